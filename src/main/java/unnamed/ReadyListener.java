/*
 * One-method callback announcing readiness; implementers act when onReady is called.
 */
package unnamed;

public interface ReadyListener {
    void onReady();
}
