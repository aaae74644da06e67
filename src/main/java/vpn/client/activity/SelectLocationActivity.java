/*
 * Lists VPN server countries and lets the user pick one, then reports the choice on the app event
 * bus and closes. onCreate reads the current selection from the server manager and sets up a
 * RecyclerView with a ServerListAdapter, whose click listener leads to selectCountry. It then asks
 * the server manager for servers, passing a ServersCallback bound to this activity. An
 * interstitial ad is built in onCreate, and each onResume loads, reloads or shows it depending on
 * its state.
 */
package vpn.client.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import app.MainApplication;

import butterknife.BindView;

import com.admatrix.channel.admob.AdMobInterstitialOptions;
import com.admatrix.channel.appkit.SMAXInterstitialOptions;
import com.admatrix.channel.unity.UnityInterstitialOptions;
import com.admatrix.interstitial.MatrixInterstitialAd;
import com.caketube.pojo.ServerItem;
import com.google.gson.Gson;

import unnamed.AdTestDevices;
import unnamed.AppEventBus;
import unnamed.RemoteConfigManager;
import unnamed.ServerItemClickListener;
import unnamed.ServerListAdapter;
import unnamed.ServersCallback;

import vpn.client.base.BaseActivity;
import vpn.client.event.SelectLocationEvent;
import vpn.client.model.MyServerItem;

public class SelectLocationActivity extends BaseActivity {
    /**
     * Intent extra read in onCreate; its value is passed unchanged in every SelectLocationEvent
     * this screen posts.
     */
    public static final String KEY_AUTO_CONNECT = "auto_connect";
    @BindView(R.id.countries_list)
    RecyclerView countriesListView;
    @BindView(R.id.loading_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.lyt_no_data)
    public View mNodataView;
    private ServerListAdapter adapter;
    private ServerItemClickListener listener;
    /**
     * An empty string means no country is selected. onCreate replaces it from the server manager,
     * and loadServers replaces it again from preferences.
     */
    private String selectedCountry = "";
    private boolean autoConnect;
    private MatrixInterstitialAd interstitialAd;

    // Static accessors for classes outside this activity
    public static ServerListAdapter getAdapter(SelectLocationActivity activity) {
        return activity.adapter;
    }

    public static String getSelectedCountry(SelectLocationActivity activity) {
        return activity.selectedCountry;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        titleView.setText(getString(R.string.ng_group_5_select_country));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The selection is read before the adapter is created, so setSelectedCountry below can
        // mark it before the list is attached.
        ServerItem savedCountry = MainApplication.getInstance().getServerManager().getCountry();
        if (savedCountry != null) {
            selectedCountry = savedCountry.getCountry();
        }
        autoConnect = getIntent().getBooleanExtra(KEY_AUTO_CONNECT, false);

        // Every row click from the adapter ends in selectCountry, which posts the event and
        // finishes this screen.
        listener = (item, currentCountry) -> selectCountry(item, currentCountry);
        adapter = new ServerListAdapter(this, listener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        countriesListView.setLayoutManager(layoutManager);
        countriesListView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setSelectedCountry(selectedCountry);
        countriesListView.setAdapter(adapter);
        loadServers();
        loadInterstitialAd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    private void selectCountry(MyServerItem item, String currentCountry) {
        if (item == null) {
            return;
        }
        String country = item.getCountry();
        // An item that reports -1 servers is sent with an empty country, the same value used when
        // nothing is saved. For example, a row with country "US" and count -1 posts "" rather than
        // "US".
        if (item.getServersCount() == -1) {
            country = "";
        }

        Log.i("VPNProxy", "Country select: " + country);
        // The event carries the chosen country, the previous one and the auto-connect flag. finish
        // follows, so the picker closes right after posting.
        AppEventBus.getInstance().post(new SelectLocationEvent(country, currentCountry, autoConnect));
        finish();
    }

    private void loadServers() {
        MainApplication.getInstance().getServerManager().getServers(new ServersCallback(this), this);
        // Replaces the selection with the country stored in preferences, or with the empty string
        // when none is stored. The adapter keeps the value it was given in onCreate.
        if (getSavedCountry() != null) {
            ServerItem serverItem = getSavedCountry();
            selectedCountry = serverItem.getCountry();
        } else {
            selectedCountry = "";
        }

    }

    /**
     * Reads the saved country as JSON under the key below and parses it with Gson. A missing or
     * empty entry returns null instead of being parsed.
     */
    public ServerItem getSavedCountry() {
        String json = getPrefs().getString("country_key_ng", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(json, ServerItem.class);
    }

    private SharedPreferences getPrefs() {
        return getSharedPreferences("NORTHGHOST_SHAREDPREFS_KEY", MODE_PRIVATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (interstitialAd == null) {
            loadInterstitialAd();
        }
        // An ad that is not loaded yet starts a load; a loaded ad that was already shown reloads;
        // a loaded ad not yet shown is shown. After onCreate, the first resume normally takes the
        // load branch, and a later resume with a ready ad shows it.
        if (!interstitialAd.isAdLoaded()) {
            interstitialAd.load();
        } else if (interstitialAd.isAdShowed()) {
            interstitialAd.reload();
        } else {
            interstitialAd.show();
        }
    }

    /**
     * Only builds the ad; loading and showing happen in onResume. Remote config flags under one
     * placement key switch the whole ad and each network on or off. AdMob takes its ad unit id
     * from remote config, with a fallback default.
     */
    private void loadInterstitialAd() {
        interstitialAd = new MatrixInterstitialAd.Builder(this)
                .setEnabled(RemoteConfigManager.getInstance().isAdEnabled("it_select_country_resume_live"))
                .setAdMobOptions(new AdMobInterstitialOptions.Builder()
                        .setEnabled(RemoteConfigManager.getInstance().isAdMobEnabled("it_select_country_resume_live"))
                        .setAdUnitId(RemoteConfigManager.getInstance().getStringOrDefault("it_select_country_resume", "Y2EtYXBwLXB1Yi05NTc0OTMyNDQ5OTE1NjYwLzc3MDk5NzExMTY="))
                        .setDeviceList(AdTestDevices.getDeviceList())
                        .build())
                .setSMAXOptions(new SMAXInterstitialOptions.Builder()
                        .setEnabled(RemoteConfigManager.getInstance().isSmaxEnabled("it_select_country_resume_live"))
                        .build())
                .setUnityOptions(new UnityInterstitialOptions.Builder().setAdUnitId("video")
                        .setEnabled(RemoteConfigManager.getInstance().isUnityEnabled("it_select_country_resume_live"))
                        .build())
                .setAdPriority(RemoteConfigManager.getInstance().getAdPriority("p_it_select_country_resume"))
                .setAdPlacementName("select_country_resume")
                .build();
    }
}
