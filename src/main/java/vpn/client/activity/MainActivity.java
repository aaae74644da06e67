/*
 * Runs the main screen: it builds a VpnManager on the application's VpnClient, shows the chosen
 * server and mirrors each VPN state change into the button, status text, timer and traffic
 * counters. Connecting first requests credentials through CredentialsCallback while inProgress
 * blocks further taps; disconnecting captures the connection's figures and opens the report
 * screen. Network changes, VPN errors, location picks and network status events arrive through two
 * broadcast receivers and two AppEventBus subscriptions registered in onCreate and released in
 * onDestroy. Static accessors at the end expose private state, the handler and the dialogs to
 * other classes.
 */
package vpn.client.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.MainApplication;
import com.admatrix.channel.admob.AdMobInterstitialOptions;
import com.admatrix.channel.admob.AdMobNativeOptions;
import com.admatrix.channel.appkit.SMAXNativeOptions;
import com.admatrix.interstitial.MatrixInterstitialAd;
import com.admatrix.nativead.MatrixNativeAd;
import com.admatrix.nativead.MatrixNativeAdView;
import com.admatrix.nativead.template.TemplateStyle;
import com.caketube.AFConnectionService.VPNConnectionState;
import com.caketube.pojo.ServerItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Locale;
import pl.droidsonroids.gif.GifImageView;
import unnamed.AdDisplayConfig;
import unnamed.AdManager;
import unnamed.AdTestDevices;
import unnamed.AppEventBus;
import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.ClearFlagRunnable;
import unnamed.ConnectionTimerRunnable;
import unnamed.CredentialsCallback;
import unnamed.ErrorDialogReceiver;
import unnamed.ExitDialog;
import unnamed.MainInterstitialAdListener;
import unnamed.MainNativeAdListener;
import unnamed.MessageDialog;
import unnamed.NativeAdViewImpl;
import unnamed.RatingDialog;
import unnamed.RemoteConfigManager;
import unnamed.RewardedAdListener;
import unnamed.ServerManager;
import unnamed.TrafficListener;
import unnamed.TrafficStatsUpdater;
import unnamed.UpdateCheckTask;
import unnamed.UpdateDialog;
import unnamed.VpnManager;
import unnamed.VpnStateReceiver;
import unnamed.VpnStatusEvent;
import vpn.client.R;
import vpn.client.base.BaseActivity;
import vpn.client.event.SelectLocationEvent;
import vpn.client.helpers.MessageDialogHelper;
import vpn.client.model.VpnServerFlags;
import vpn.client.views.ConnectionButton;
import vpn.client.views.ConnectionStatusView;
import vpn.client.views.PointToLineRotate;

/**
 * The main screen: the chosen server, the connect button with the connection's time and traffic,
 * the feature buttons and the drawer menu.
 */
public class MainActivity extends BaseActivity {
    public GifImageView gifBeeAnim;
    public DrawerLayout mDrawerLayout;
    public ViewGroup mDrawerHeader;
    public LinearLayout mDrawerContainer;
    public LinearLayout mDrawerItemContainer;
    public ConnectionButton connectButton;
    public PointToLineRotate mPointToLineRotate;
    public ConnectionStatusView statusCountryView;
    public TextView tvStatusConnected;
    public TextView tvTimeConnected;
    public MatrixNativeAdView layoutAdContainer;
    public ViewGroup layoutAds;
    public ImageView ivGift;
    public ViewGroup layoutFeature;

    /**
     * One handler, created on the main thread, carries the timer, the traffic updater and the
     * ClearFlagRunnable; onDestroy removes everything queued on it.
     */
    private final Handler handler = new Handler();
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final Runnable connectionTimer = new ConnectionTimerRunnable(this);
    private final Runnable trafficUpdater = new TrafficStatsUpdater(this);
    private VpnManager vpnManager;
    private ServerManager serverManager;
    /**
     * Set by connect and cleared through setInProgress or onConnectRequestFinished; while true,
     * onConnectButtonClick ignores taps.
     */
    private boolean inProgress;
    private long connectedDuration;
    private boolean trafficMonitorRunning;
    /**
     * Byte baselines taken when the traffic monitor starts in showConnected; read and updated
     * through the static accessors below.
     */
    private long lastRxBytes;
    private long lastTxBytes;
    private TrafficListener trafficListener;
    private AlertDialog noNetworkDialog;
    private AlertDialog statusDialog;
    private VpnStateReceiver vpnStateReceiver;
    private ErrorDialogReceiver errorDialogReceiver;
    private RewardedVideoAd rewardedVideoAd;
    private MatrixInterstitialAd exitAd;
    private MatrixNativeAd nativeAd;
    private UpdateDialog updateDialog;
    /**
     * Kept per instance, so a newly created main screen can show the update dialog again.
     */
    private boolean updateDialogSuppressed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication app = (MainApplication) getApplication();
        serverManager = app.getServerManager();
        vpnManager = new VpnManager(this, app.getVpnClient());
        // The manager's listener routes each VPN state to showConnected, showConnecting or
        // showDisconnected.
        vpnManager.setListener(this::onVpnStateChanged);
        trafficListener = findViewById(R.id.traffic_counters);
        // Built once and reused for every no-network case; its positive button opens the system
        // wireless settings.
        noNetworkDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.no_network_title)
                .setMessage(R.string.no_network_message)
                .setPositiveButton(R.string.open_settings, (d, w) -> startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)))
                .setNegativeButton(R.string.cancel, null)
                .create();
        statusDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.network_back_title)
                .setMessage(R.string.network_back_message)
                .setPositiveButton(R.string.okay, null)
                .create();
        // Only the drawer items already inside mDrawerItemContainer at this point receive a click
        // listener.
        setupDrawer();
        vpnStateReceiver = new VpnStateReceiver(this);
        // Both receivers registered here are unregistered in onDestroy, so each registration has
        // exactly one matching removal.
        registerReceiver(vpnStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        errorDialogReceiver = new ErrorDialogReceiver(this);
        registerReceiver(errorDialogReceiver, new IntentFilter(VpnManager.ACTION_VPN_ERROR));
        // The disposables are collected in subscriptions so onDestroy can drop both subscriptions
        // at once.
        subscriptions.add(AppEventBus.getInstance().subscribe(SelectLocationEvent.class, this::onSelectLocation));
        subscriptions.add(AppEventBus.getInstance().subscribe(VpnStatusEvent.class, this::onVpnStatus));
        showCountry();
        // The first UI follows the client's current state, so reopening the screen while connected
        // shows the connected look and starts the timer.
        if (vpnManager.getVPNConnectionState() == VPNConnectionState.CONNECTED) {
            showConnected();
        } else {
            showDisconnected(this);
        }
        loadAds();
        // Intent extras are handled only after the manager, views and ads are set up, since
        // actions such as auto_connect use them.
        handleIntent(getIntent());
        new UpdateCheckTask(this, this, null, 0).start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent instead of the one that created the
        // activity.
        setIntent(intent);
        handleIntent(intent);
    }

    /** The extras that the notification, the widget and the receivers send. */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Only the first matching extra is acted on, in this order; auto_connect is skipped while
        // connected because onConnectButtonClick would otherwise disconnect.
        if (intent.getBooleanExtra("action_vpn_server", false)) {
            selectCountry();
        } else if (intent.getBooleanExtra("action_wifi_booster", false) || intent.getBooleanExtra("auto_boost", false)) {
            onIvHomeWifiBoosterClicked();
        } else if (intent.getBooleanExtra("action_wifi_protection", false)) {
            onIvHomeWifiProtectorClicked();
        } else if (intent.getBooleanExtra("action_check_ip", false)) {
            onIvHomeCheckIpClicked();
        } else if (intent.getBooleanExtra("auto_connect", false)
                && vpnManager.getVPNConnectionState() != VPNConnectionState.CONNECTED) {
            onConnectButtonClick();
        }
    }

    private void setupDrawer() {
        // Children added to the container later get no listener.
        for (int i = 0; i < mDrawerItemContainer.getChildCount(); i++) {
            mDrawerItemContainer.getChildAt(i).setOnClickListener(this::onDrawerItemClicked);
        }
    }

    private void onDrawerItemClicked(View item) {
        // The drawer closes on every tap, including taps on items matching none of the ids below.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getId();
        if (id == R.id.drawer_item_servers) {
            selectCountry();
        } else if (id == R.id.drawer_item_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.drawer_item_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.drawer_item_rate) {
            AppUtils.openStore(this, getPackageName());
        } else if (id == R.id.drawer_item_share) {
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, getPackageName())), getString(R.string.menu_share)));
        }
    }

    private void loadAds() {
        RemoteConfigManager config = RemoteConfigManager.getInstance();
        // When ads are hidden none of the three ad objects is created, which is why later uses
        // check them for null.
        if (AppSettings.getInstance(this).shouldHideAds()) {
            layoutAds.setVisibility(View.GONE);
            ivGift.setVisibility(View.GONE);
            return;
        }
        // Each channel and the ad as a whole are switched on by remote config flags keyed by
        // placement, and the unit ids and priority come from the same config.
        nativeAd = new MatrixNativeAd.Builder(this)
                .setAdMobOptions(new AdMobNativeOptions.Builder()
                        .setEnabled(config.isAdMobEnabled("nt_home_live"))
                        .setAdUnitId(config.getString("nt_home"))
                        .setDeviceList(AdTestDevices.getDeviceList())
                        .build())
                .setSMAXOptions(new SMAXNativeOptions.Builder()
                        .setEnabled(config.isSmaxEnabled("nt_home_live"))
                        .build())
                .setEnabled(config.isAdEnabled("nt_home_live"))
                .setAdPriority(config.getAdPriority("p_nt_home"))
                .setAdPlacementName("home")
                .setAdView(layoutAdContainer, new NativeAdViewImpl(this))
                .setTemplateStyle(TemplateStyle.INFEED_2_NEW)
                .setListener(new MainNativeAdListener(this))
                .build();
        nativeAd.load();
        exitAd = new MatrixInterstitialAd.Builder(this)
                .setEnabled(config.isAdEnabled("it_exit_app_live"))
                .setAdMobOptions(new AdMobInterstitialOptions.Builder()
                        .setEnabled(config.isAdMobEnabled("it_exit_app_live"))
                        .setAdUnitId(config.getString("it_exit_app"))
                        .setDeviceList(AdTestDevices.getDeviceList())
                        .build())
                .setAdPriority(config.getAdPriority("p_it_exit_app"))
                .setAdPlacementName("exit_app")
                .setListener(new MainInterstitialAdListener(this))
                .build();
        exitAd.load();
        // The rewarded video behind the gift button is loaded here and loaded again by
        // handleRewardedAdClosed after each showing.
        rewardedVideoAd = new RewardedVideoAd();
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedAdListener(this));
        rewardedVideoAd.loadAd(config.getString("rw_gift"));
    }

    private void showCountry() {
        ServerItem country = serverManager.getCountry();
        // No chosen server means a random one, so the random-server label and the missing-flag
        // image are shown.
        if (country == null) {
            statusCountryView.setCountry(getString(R.string.random_server), R.drawable.flag_missing);
        } else {
            // A Locale with an empty language and the country code yields the country's name in
            // the device language, for example "DE" shown as Germany on an English device.
            statusCountryView.setCountry(new Locale("", country.getCountry()).getDisplayCountry(),
                    VpnServerFlags.get().getByCountryCode(country.getCountry()));
        }
    }

    private void onSelectLocation(SelectLocationEvent event) {
        boolean connected = vpnManager.getVPNConnectionState() == VPNConnectionState.CONNECTED;
        // A country pick while connected is ignored; any other pick is stored with a zero second
        // argument and shown.
        if (event.isCountrySelected() && connected) {
            return;
        }
        serverManager.setCountry(new ServerItem(event.getCountryName(), 0));
        showCountry();
        // Connected here means the pick was not a country; the VPN is dropped and connect runs
        // directly, bypassing the inProgress check and the no-network dialog.
        if (connected) {
            vpnManager.disconnect();
            connect();
        } else if (event.isAutoConnect()) {
            onConnectButtonClick();
        }
    }

    private void onVpnStatus(VpnStatusEvent event) {
        // Only a lost network matters here, and only while the VPN is not connected, so a
        // connected tunnel keeps its UI.
        if (!event.isConnected() && vpnManager.getVPNConnectionState() != VPNConnectionState.CONNECTED) {
            showDisconnected(this);
        }
    }

    private void onVpnStateChanged(VPNConnectionState state) {
        // Every state other than CONNECTED and CONNECTING shows the disconnected look.
        if (state == VPNConnectionState.CONNECTED) {
            showConnected();
        } else if (state == VPNConnectionState.CONNECTING) {
            showConnecting();
        } else {
            showDisconnected(this);
        }
    }

    public void onConnectButtonClick() {
        // The checks run in order: a request in progress wins, then a connected VPN is
        // disconnected, then a missing network shows the dialog, and only then does a connect
        // start.
        if (inProgress) {
            return;
        }
        if (vpnManager.getVPNConnectionState() == VPNConnectionState.CONNECTED) {
            disconnect();
        } else if (!AppUtils.isNetworkConnected(this)) {
            noNetworkDialog.show();
        } else {
            connect();
        }
    }

    private void connect() {
        // The flag is set before the credentials request, so repeated taps cannot start a second
        // request.
        inProgress = true;
        showConnecting();
        ServerItem country = serverManager.getCountry();
        ((MainApplication) getApplication()).getVpnClient()
                .getCredentials(country == null ? "" : country.getCountry(), new CredentialsCallback(this));
    }

    /** Disconnects and opens the report of the connection that ends. */
    private void disconnect() {
        // The figures are read before disconnecting, so the report covers the connection up to
        // this tap; time_used is in milliseconds, for example a start 90,000 ms ago gives 90000.
        VpnManager.TrafficStats stats = vpnManager.getTrafficStats();
        long timeUsed = System.currentTimeMillis() - stats.getStartTime();
        long upload = stats.getUploadedBytes();
        long download = stats.getDownloadedBytes();
        ServerItem chosen = serverManager.getCountry();
        vpnManager.disconnect();
        // country_code comes from the stats of the ending connection; country_name is empty when
        // no server is chosen and is otherwise the display name of that same code.
        startActivity(new Intent(this, DisconnectedReportActivity.class)
                .putExtra("time_used", timeUsed)
                .putExtra("country_code", stats.getCountry())
                .putExtra("country_name", chosen == null ? "" : new Locale("", stats.getCountry()).getDisplayCountry())
                .putExtra("upload_data", upload)
                .putExtra("download_data", download));
    }

    private void showConnecting() {
        connectButton.setState(ConnectionButton.State.CONNECTING);
        tvStatusConnected.setText(R.string.status_connecting);
        mPointToLineRotate.startRotate();
    }

    private void showConnected() {
        connectButton.setState(ConnectionButton.State.CONNECTED);
        tvStatusConnected.setText(R.string.status_connected);
        mPointToLineRotate.stopRotate(true);
        tvTimeConnected.setVisibility(View.VISIBLE);
        // Removing before posting keeps a single timer loop even when CONNECTED is reported more
        // than once.
        handler.removeCallbacks(connectionTimer);
        handler.post(connectionTimer);
        // Guarded by trafficMonitorRunning, which showDisconnected clears and
        // setTrafficMonitorRunning sets; while it is true the baselines stay and no further
        // updater is posted.
        if (!trafficMonitorRunning) {
            lastRxBytes = android.net.TrafficStats.getTotalRxBytes();
            lastTxBytes = android.net.TrafficStats.getTotalTxBytes();
            handler.post(trafficUpdater);
        }
    }

    /**
     * Static so other classes holding the activity can reset the screen; it stops both handler
     * loops, clears the monitor flag and the duration, and zeroes the traffic display.
     */
    public static void showDisconnected(MainActivity activity) {
        activity.connectButton.setState(ConnectionButton.State.DISCONNECTED);
        activity.tvStatusConnected.setText(R.string.status_disconnected);
        activity.mPointToLineRotate.stopRotate(false);
        activity.tvTimeConnected.setVisibility(View.INVISIBLE);
        activity.handler.removeCallbacks(activity.connectionTimer);
        activity.handler.removeCallbacks(activity.trafficUpdater);
        activity.trafficMonitorRunning = false;
        activity.connectedDuration = 0;
        if (activity.trafficListener != null) {
            activity.trafficListener.onTrafficChanged(0f, 0f);
        }
    }

    public void selectCountry() {
        startActivity(new Intent(this, SelectLocationActivity.class));
    }

    public void doOpenGift() {
        // The video is null while ads are hidden and not loaded until loading finishes; in either
        // case a message says the gift is not ready.
        if (rewardedVideoAd != null && rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        } else {
            new MessageDialog(this).setMessage(getString(R.string.gift_not_ready)).showDialog();
        }
    }

    public void actionShowMenu() {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    /** Measures the download speed, then shows it on the result screen. */
    public void onIvHomeSpeedTestClicked() {
        // Without a network the test cannot run, so a dialog is shown and no ad is requested.
        if (!AppUtils.isNetworkConnected(this)) {
            MessageDialogHelper.showDialog(getString(R.string.no_network_title), getString(R.string.no_network_message), this);
            return;
        }
        // The result screen opens from the AdManager callback, after the ad step has run, and is
        // asked for the speed test.
        AdManager.getInstance()
                .setPlacement(3)
                .setShowLoading(true)
                .setConfig(new AdDisplayConfig())
                .setCallback((activity, noAdsDialog, isBackPress) -> startActivity(
                        new Intent(this, WifiBoosterResultActivity.class)
                                .putExtra(WifiBoosterResultActivity.VALUE_SPEED_TEST, true)))
                .show(this);
    }

    public void onIvHomeWifiProtectorClicked() {
        startActivity(new Intent(this, WifiProtectorActivity.class));
    }

    public void onIvHomeCheckIpClicked() {
        startActivity(new Intent(this, CheckMyIpActivity.class));
    }

    /** Boosts the Wi-Fi; the result screen tells by how much. */
    public void onIvHomeWifiBoosterClicked() {
        startActivity(new Intent(this, WifiBoosterResultActivity.class)
                .putExtra(WifiBoosterResultActivity.VALUE_BOOST_WIFI, false));
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first; otherwise a loaded exit ad is shown, then the rating
        // dialog for users who have not rated, and only then the exit dialog.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (exitAd != null && exitAd.isAdLoaded()) {
            exitAd.show();
        } else if (!AppSettings.getInstance(this).isRated()) {
            new RatingDialog(this, true).showDialog();
        } else {
            new ExitDialog(this).showDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed and queued handler work is dropped first, so no event or
        // runnable reaches the screen while it is torn down.
        subscriptions.dispose();
        handler.removeCallbacksAndMessages(null);
        // Pairs with the two registrations in onCreate.
        unregisterReceiver(vpnStateReceiver);
        unregisterReceiver(errorDialogReceiver);
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (exitAd != null) {
            exitAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * The static accessors from here on expose private fields to other classes that hold the
     * activity.
     */
    public static VpnManager getVpnManager(MainActivity activity) {
        return activity.vpnManager;
    }

    public static Handler getHandler(MainActivity activity) {
        return activity.handler;
    }

    /**
     * Sets the flag that onConnectButtonClick checks before acting on a tap.
     */
    public static void setInProgress(MainActivity activity, boolean inProgress) {
        activity.inProgress = inProgress;
    }

    /** Ends a connect request: the button takes taps again once the queued work has run. */
    public static void onConnectRequestFinished(MainActivity activity) {
        // Posting rather than running directly lets messages already queued on the handler run
        // first.
        activity.handler.post(new ClearFlagRunnable(activity));
    }

    /** Signs in to the VPN service again after the session was found expired. */
    public static void restartSession(MainActivity activity) {
        ((MainApplication) activity.getApplication()).signIn();
    }

    /** After the gift video: the next one is loaded. */
    public static void handleRewardedAdClosed(MainActivity activity) {
        activity.rewardedVideoAd.loadAd(RemoteConfigManager.getInstance().getString("rw_gift"));
    }

    public static long getConnectedDuration(MainActivity activity) {
        return activity.connectedDuration;
    }

    public static void setConnectedDuration(MainActivity activity, long duration) {
        activity.connectedDuration = duration;
    }

    public static void showConnectedDuration(MainActivity activity, long duration) {
        // Takes milliseconds: 3,725,000 ms is 3725 s, giving 3725/3600 = 1 hour, 3725/60 % 60 = 2
        // minutes and 3725 % 60 = 5 seconds, shown as 01:02:05; hours do not wrap, so 90,000 s
        // shows as 25:00:00, and Locale.US keeps ASCII digits whatever the device language.
        long seconds = duration / 1000;
        activity.tvTimeConnected.setText(String.format(Locale.US, "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    public static AlertDialog getNoNetworkDialog(MainActivity activity) {
        return activity.noNetworkDialog;
    }

    public static AlertDialog getStatusDialog(MainActivity activity) {
        return activity.statusDialog;
    }

    public static void setTrafficMonitorRunning(MainActivity activity, boolean running) {
        activity.trafficMonitorRunning = running;
    }

    public static long getLastRxBytes(MainActivity activity) {
        return activity.lastRxBytes;
    }

    public static void setLastRxBytes(MainActivity activity, long bytes) {
        activity.lastRxBytes = bytes;
    }

    public static long getLastTxBytes(MainActivity activity) {
        return activity.lastTxBytes;
    }

    public static void setLastTxBytes(MainActivity activity, long bytes) {
        activity.lastTxBytes = bytes;
    }

    public static TrafficListener getTrafficListener(MainActivity activity) {
        return activity.trafficListener;
    }

    public static boolean isUpdateDialogSuppressed(MainActivity activity) {
        return activity.updateDialogSuppressed;
    }

    /** The user put the update off: the dialog stays away while this screen lives. */
    public static void suppressUpdateDialog(MainActivity activity) {
        activity.updateDialogSuppressed = true;
    }

    public static UpdateDialog getUpdateDialog(MainActivity activity) {
        return activity.updateDialog;
    }

    public static void setUpdateDialog(MainActivity activity, UpdateDialog dialog) {
        activity.updateDialog = dialog;
    }
}
