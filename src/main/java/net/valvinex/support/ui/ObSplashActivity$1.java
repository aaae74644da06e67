package net.valvinex.support.ui;

/**
 * Marks the constructor of SplashSlideTask that ObSplashActivity uses; callers pass null.
 */
public final class ObSplashActivity$1 {
    private ObSplashActivity$1() {
    }
}
