package net.valvinex.support.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import unnamed.OnboardingConfig;
import unnamed.OnboardingItem;
import unnamed.ResourceIds;
import unnamed.SplashAdConfig;
import unnamed.SplashAdManager;
import unnamed.SplashLayoutResolver;
import unnamed.SplashPreferences;
import unnamed.SplashSlideTask;

/**
 * The start screen. On the first run it shows the onboarding pages, which move on by themselves
 * every 3.5 s and by swipe, with the consent text and a button to accept it and go on. Once the
 * policy was accepted it shows the splash alone for a moment and goes on by itself. Going on shows
 * the splash ad when one loaded, else the next screen opens.
 *
 * Subclasses give the onboarding (createOnboardingConfig()), the splash ad (createSplashAdConfig())
 * and the consent text (setupConsentText(TextView)).
 */
public abstract class ObSplashActivity extends AppCompatActivity {
    private final Handler handler = new Handler();
    private final Runnable slideTask = new SplashSlideTask(this);
    private ViewPager viewPager;
    private int currentPage;
    private int pageCount;
    private SplashPreferences preferences;
    private SplashAdManager adManager;
    private boolean goingOn;

    public abstract OnboardingConfig createOnboardingConfig();

    public abstract SplashAdConfig createSplashAdConfig();

    /** Fills the consent text, whose links open the documents. */
    public abstract void setupConsentText(TextView consentView);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnboardingConfig config = createOnboardingConfig();
        preferences = new SplashPreferences(this);
        setContentView(SplashLayoutResolver.getActivitySplashLayout(this, config.getStyleId()));
        View content = findViewById(ResourceIds.getIdResource(this, "obs_layout_content"));
        ImageView icon = findViewById(ResourceIds.getIdResource(this, "obs_iv_icon"));
        icon.setImageResource(config.getIconRes());
        TextView title = findViewById(ResourceIds.getIdResource(this, "obs_tv_title"));
        if (config.getTitleConfig() != null) {
            config.getTitleConfig().applyTo(title);
        }

        SplashAdConfig adConfig = createSplashAdConfig();
        adConfig.setNextActivity(config.getNextActivity());
        adConfig.setAdTag(title.getText().toString());
        adManager = new SplashAdManager(this, adConfig);
        adManager.setViews(content, findViewById(ResourceIds.getIdResource(this, "obs_stub_ad")));
        adManager.showSplashAd();

        View onboarding = findViewById(ResourceIds.getIdResource(this, "obs_layout_onboarding"));
        if (preferences.isPolicyAccepted() || config.isSplashOnly()) {
            onboarding.setVisibility(View.GONE);
            new DelayCallbackHost(this::goOn).start(this);
            return;
        }
        List<OnboardingItem> items = config.getItems() == null ? new ArrayList<>() : config.getItems();
        pageCount = items.size();
        viewPager = findViewById(ResourceIds.getIdResource(this, "obs_view_pager"));
        viewPager.setAdapter(new PagesAdapter(items, config.getStyleId()));
        setupConsentText(findViewById(ResourceIds.getIdResource(this, "obs_tv_consent")));
        findViewById(ResourceIds.getIdResource(this, "obs_btn_start")).setOnClickListener(v -> goOn());
        if (pageCount > 1) {
            handler.postDelayed(slideTask, 3500L);
        }
    }

    /**
     * Goes on from the splash: the policy counts as accepted, and the splash ad shows when one
     * loaded, else the next screen opens. Returns true when it went on now, false when it
     * already had.
     */
    public boolean goOn() {
        if (goingOn || isFinishing()) {
            return false;
        }
        goingOn = true;
        handler.removeCallbacks(slideTask);
        preferences.markPolicyAccepted();
        adManager.showAd();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        adManager.pauseAdDisplay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.resumeAdDisplay();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(slideTask);
        adManager.destroyAds();
        super.onDestroy();
    }

    public static int getCurrentPage(ObSplashActivity activity) {
        return activity.currentPage;
    }

    public static void setCurrentPage(ObSplashActivity activity, int page) {
        activity.currentPage = page;
    }

    public static int getPageCount(ObSplashActivity activity) {
        return activity.pageCount;
    }

    public static ViewPager getViewPager(ObSplashActivity activity) {
        return activity.viewPager;
    }

    public static Handler getHandler(ObSplashActivity activity) {
        return activity.handler;
    }

    /** One onboarding page a view; a swipe moves the automatic turning on from there. */
    private class PagesAdapter extends PagerAdapter {
        private final List<OnboardingItem> items;
        private final int styleId;

        PagesAdapter(List<OnboardingItem> items, int styleId) {
            this.items = items;
            this.styleId = styleId;
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                }
            });
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            OnboardingItem item = items.get(position);
            View page = LayoutInflater.from(container.getContext())
                    .inflate(SplashLayoutResolver.getOnboardingLayout(container.getContext(), styleId), container, false);
            ImageView icon = page.findViewById(ResourceIds.getIdResource(container.getContext(), "obs_iv_page_icon"));
            TextView title = page.findViewById(ResourceIds.getIdResource(container.getContext(), "obs_tv_page_title"));
            TextView description = page.findViewById(ResourceIds.getIdResource(container.getContext(), "obs_tv_page_desc"));
            icon.setImageResource(item.getIconRes());
            title.setText(item.getTitle());
            description.setText(item.getDescription());
            if (item.getTitleConfig() != null) {
                item.getTitleConfig().applyTo(title);
            }
            if (item.getDescConfig() != null) {
                item.getDescConfig().applyTo(description);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
