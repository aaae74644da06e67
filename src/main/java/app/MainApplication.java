package app;

import android.app.Application;
import com.caketube.ApiException;
import com.caketube.ResponseCallback;
import com.caketube.VpnClient;
import unnamed.ConsentManager;
import unnamed.ConsentViewerIntentBuilder;
import unnamed.ImageLoader;
import unnamed.ServerManager;
import vpn.client.R;

/**
 * The application object; screens and receivers reach the app-wide parts through getInstance.
 */
public class MainApplication extends Application {
    private static MainApplication instance;
    private VpnClient vpnClient;
    private ServerManager serverManager;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        vpnClient = new VpnClient(this);
        serverManager = new ServerManager(this, vpnClient);
        signIn();
        ImageLoader.initialize();
        ConsentManager.init(this, new ConsentViewerIntentBuilder()
                .setFirstDocUrl(getString(R.string.terms_of_service_url))
                .setSecondDocUrl(getString(R.string.privacy_policy_url)));
    }

    /** Signs in to the VPN service; a failure is only logged, connecting then asks again. */
    public void signIn() {
        vpnClient.login(new ResponseCallback() {
            @Override
            public void success(Object response) {
            }

            @Override
            public void failure(ApiException exception) {
                exception.printStackTrace();
            }
        });
    }

    public VpnClient getVpnClient() {
        return vpnClient;
    }

    public ServerManager getServerManager() {
        return serverManager;
    }
}
