package app;

import android.app.Application;

/**
 * The application object; screens and receivers reach the app-wide parts through getInstance.
 */
public class MainApplication extends Application {
    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
