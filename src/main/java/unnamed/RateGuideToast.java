/*
 * Full-screen guide that points the user at the rate button. showGuide builds it: the layout is
 * inflated by resource name and the description is filled with the app label. The bottom fade-in
 * starts next, and the hand animation follows 400 ms later. A separate Toast carrying the same
 * root view is posted to the main looper after the requested delay. The context is held weakly and
 * read back at each use.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Show a guide to let user know where your rate button is located
 */

public final class RateGuideToast extends Toast {
    /**
     * Read through get() at each use here, and also by ShowToastRunnable when it builds its toast.
     */
    WeakReference<Context> contextRef;
    final ViewGroup rootView;

    int handPlayCount = 0;
    ImageView handImage;
    private View bottomLayout;

    /**
     * Private, so showGuide is the only way in, and views are bound before any animation starts.
     */
    private RateGuideToast(Context context) {
        super(context);
        contextRef = new WeakReference<>(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int id = ResourceUtils.getLayoutIdByName(context, "rga_view_rate_guide");
        // The inflated root has no parent; ShowToastRunnable later installs it as its toast's
        // view.
        rootView = (ViewGroup) Objects.requireNonNull(inflater).inflate(id, null);
        bindViews(rootView);
    }

    public static void showGuide(Context context, long delayInMillis) {
        RateGuideToast guideToast = new RateGuideToast(context);
        guideToast.showDelayed(delayInMillis);
    }

    private void bindViews(ViewGroup rootView) {
        Context context = contextRef.get();
        final int tvId = ResourceUtils.getIdByName(context, "rga_tv_rate_desc");
        final int resId = ResourceUtils.getStringIdByName(context, "rga_review_title");

        TextView tvDesc = rootView.findViewById(tvId);
        // The string resource is formatted with the app label as its argument, and an unknown
        // label becomes an empty string.
        tvDesc.setText(context.getString(resId, getAppName(contextRef.get())));

        handImage = rootView.findViewById(ResourceUtils.getIdByName(context, "rga_iv_hand"));
        bottomLayout = rootView.findViewById(ResourceUtils.getIdByName(context, "rga_layout_bottom"));
    }

    /**
     * Returns "" when the package lookup fails, so the description still renders.
     */
    private String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    private void showDelayed(long delayInMillis) {
        // Animations start now, before the toast appears after the delay.
        startAnimations();

        try {
            // A main-looper handler, so the show runs on the UI thread whatever thread called
            // showGuide.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new ShowToastRunnable(this), delayInMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startAnimations() {
        fadeIn(bottomLayout);

        // The hand animation begins 400 ms after the fade-in starts.
        handImage.postDelayed(new AnimateGuideRunnable(this), 400);
    }

    private void fadeIn(View v) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.play(objectAnimator);

        objectAnimator.setDuration(800);
        // Alpha runs from 0 to 1 over 800 ms; the animator is started directly.
        objectAnimator.start();
    }

    final void animateHand() {
        handImage.setVisibility(View.VISIBLE);

        WindowManager manager = (WindowManager) contextRef.get().getSystemService(Context.WINDOW_SERVICE);
        // Full display height in pixels, taken from the default display.
        int height = manager.getDefaultDisplay().getHeight();

        // 200 dp converted to pixels with rounding: at density 3 this is 600.5, truncated to 600.
        int handHeight = (int) (200 * contextRef.get().getResources().getDisplayMetrics().density + 0.5f);
        // The hand rises by the screen height less its own height: a 1920-pixel screen at density
        // 3 gives 1320, animated from 0 to -1320.
        int translateY = height - handHeight;

        ObjectAnimator oaFade = ObjectAnimator.ofFloat(handImage, "alpha", 1f, 0f);
        ObjectAnimator oaSlide = ObjectAnimator.ofObject(handImage, "translationY",
                new FloatEvaluator(), 0, -translateY
        );
        oaFade.setDuration(800);
        oaSlide.setDuration(800);

        AnimatorSet set = new AnimatorSet();
        // Fade-out and slide run together for 800 ms, and the listener receives the set's
        // lifecycle callbacks.
        set.playTogether(oaFade, oaSlide);
        set.addListener(new ToastAnimatorListener(this));

        set.start();
    }
}
