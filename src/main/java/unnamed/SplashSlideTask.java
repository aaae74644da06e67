package unnamed;

import net.valvinex.support.ui.ObSplashActivity;
import net.valvinex.support.ui.ObSplashActivity$1;

public class SplashSlideTask implements Runnable {
    final ObSplashActivity activity;

    private SplashSlideTask(ObSplashActivity activity) {
        this.activity = activity;
    }

    public SplashSlideTask(ObSplashActivity obSplashActivity, ObSplashActivity$1 obSplashActivity$1) {
        this(obSplashActivity);
    }

    @Override
    public void run() {
        ObSplashActivity.setCurrentPage(this.activity, (ObSplashActivity.getCurrentPage(this.activity) + 1) % ObSplashActivity.getPageCount(this.activity));
        ObSplashActivity.getViewPager(this.activity).setCurrentItem(ObSplashActivity.getCurrentPage(this.activity), true);
        ObSplashActivity.getHandler(this.activity).postDelayed(this, 3500L);
    }
}
