package app;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import com.caketube.ApiException;
import com.caketube.ResponseCallback;
import com.caketube.VpnClient;
import java.util.Calendar;
import net.valvinex.common.latestrelease.LatestRelease;
import unnamed.AppLogger;
import unnamed.BillingManager;
import unnamed.ConsentManager;
import unnamed.ConsentViewerIntentBuilder;
import unnamed.ImageLoader;
import unnamed.JobConfig;
import unnamed.JobRunner;
import unnamed.NoOpLogger;
import unnamed.PeriodicJob;
import unnamed.ServerManager;
import vpn.client.R;
import vpn.client.receiver.AlarmReceiver;
import vpn.client.receiver.HotSpotInfoReceiver;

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
        AppLogger.setAdapter(new NoOpLogger());
        vpnClient = new VpnClient(this);
        serverManager = new ServerManager(this, vpnClient);
        signIn();
        ImageLoader.initialize();
        ConsentManager.init(this, new ConsentViewerIntentBuilder()
                .setFirstDocUrl(getString(R.string.terms_of_service_url))
                .setSecondDocUrl(getString(R.string.privacy_policy_url)));
        // Apps no longer get connectivity changes through the manifest, so the receiver is
        // registered here.
        registerReceiver(new HotSpotInfoReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        scheduleReminder();
        // An update answer is kept for 30 minutes.
        LatestRelease.init(this, new LatestRelease.Options(true, "", false, 30, Calendar.MINUTE));
        BillingManager.initialize(this);
    }

    /** Sets the reminder alarm, through the job that is due whenever the app starts. */
    private void scheduleReminder() {
        JobConfig config = new JobConfig("schedule_reminder_alarm", true);
        if (!config.isFlag()) {
            return;
        }
        JobRunner.of(new PeriodicJob(this, config.getName(), config.getTimerValue(), config.getScheduleUnit()) {
            @Override
            protected void onExecute() {
                AlarmReceiver.scheduleAlarm(context);
                scheduleNext();
            }
        }).run();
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
