/*
 * Callback the countdown timer invokes after it has hidden its views.
 */
package unnamed;

interface FinishListener {
    void onFinished();
}
