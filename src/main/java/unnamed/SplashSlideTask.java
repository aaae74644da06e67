/*
 * Moves the splash pager to the next page with animation and re-posts itself every 3500 ms, so it
 * keeps running until removed from the handler.
 */
package unnamed;

import net.valvinex.support.ui.ObSplashActivity;

public class SplashSlideTask implements Runnable {
    final ObSplashActivity activity;

    public SplashSlideTask(ObSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The modulo wraps the index. For example, with 3 pages, page 2 goes back to 0.
        ObSplashActivity.setCurrentPage(this.activity, (ObSplashActivity.getCurrentPage(this.activity) + 1) % ObSplashActivity.getPageCount(this.activity));
        ObSplashActivity.getViewPager(this.activity).setCurrentItem(ObSplashActivity.getCurrentPage(this.activity), true);
        ObSplashActivity.getHandler(this.activity).postDelayed(this, 3500L);
    }
}
