/*
 * Delayed callback posted by the rate guide that starts the guide's hand animation when it runs.
 */
package unnamed;

class AnimateGuideRunnable implements Runnable {
    final RateGuideToast guide;

    AnimateGuideRunnable(RateGuideToast guide) {
        this.guide = guide;
    }

    @Override
    public void run() {
        guide.animateHand();
    }
}
