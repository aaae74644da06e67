/*
 * Looks up details for an IP address and shows them on screen. onCreate builds the Picasso
 * instance, binds the views and the no-network dialog, registers a connectivity receiver and then
 * gets the IpLocationManager with this activity as its listener. loadIpInfo reads an optional "ip"
 * extra and calls presenter.fetch; the manager answers through onLookupStart, onSuccess, onError
 * and onCancelled, which switch the loaders, texts, flag image and button listeners. resetViews
 * returns every field to "N/A" with loaders visible, and the no-network dialog is shown or hidden
 * through setNoNetworkDialogVisible.
 */
package net.valvinex.whatismyip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import net.valvinex.whatismyip.loadingview.ThreeDotLoadingView;

import unnamed.HttpClientBuilder;
import unnamed.IpInfo;
import unnamed.IpLocationManager;
import unnamed.IpLookupListener;
import unnamed.NetworkChangeReceiver;

/**
 * includes ip addresses and details (country name, city name, region name, ...)
 * <p>
 * Started as an activity
 * Provides details from an ip
 */
public class WhatIsMyIpActivity extends AppCompatActivity implements IpLookupListener {

  /**
   * Overwritten from the intent on each loadIpInfo call; null there means the fetch is sent an
   * empty string.
   */
  private String ip;

  /**
   * Assigned only in initPresenter, which onCreate runs after the views are bound, so callbacks to
   * this listener can touch the views.
   */
  private IpLocationManager presenter;

  /**
   * This button and layoutViewMore are always switched as a pair: one VISIBLE while the other is
   * GONE.
   */
  private View btnViewMore;
  private View layoutViewMore;

  // ads layout
  private ViewGroup adsLayout;

  // show loading while geting ip info
  private ThreeDotLoadingView ipLoading;
  private ThreeDotLoadingView countryLoading;
  private ThreeDotLoadingView cityLoading;
  private ThreeDotLoadingView regionLoading;

  private ImageView copyIpButton;
  private ImageView flagImage;
  // Layout data
  private TextView addressIp;
  private TextView countryName;
  private TextView cityName;
  private TextView regionName;
  private TextView continentName;
  private TextView ispName;
  private TextView latitudeName;
  private TextView longitudeName;
  private TextView typeName;
  private Button viewOnMapButton;

  // network monitor
  private AlertDialog noNetworkDialog;
  /**
   * Stays null until registerNetworkReceiver creates it, which is why unregisterNetworkReceiver
   * checks for null.
   */
  private NetworkChangeReceiver networkReceiver;

  /**
   * Built once in initPresenter's sibling initPicasso with the client from createHttpClient, and
   * used only to load the flag in onSuccess.
   */
  private Picasso picasso;

  private void showDetails(View v) {
    layoutViewMore.setVisibility(View.VISIBLE);
    btnViewMore.setVisibility(View.GONE);
  }

  /**
   * Builds a geo URI with the coordinates twice plus a label, e.g. 48.85, 2.35, "France", "Paris"
   * gives "geo:48.850000,2.350000?q=48.850000,2.350000(France - Paris)"; an empty city drops the "
   * - " part.
   */
  private void openInMaps(IpInfo location, View view) {
    try {
      double latitude = location.getLatitude();
      double longitude = location.getLongitude();

      // Locale.US keeps a dot as the decimal separator; in a locale that formats 2.35 as "2,35"
      // the comma would break the coordinate pair.
      String uri = String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)",
              latitude, longitude,
              latitude, longitude,
              location.getCountryName()
                      + (TextUtils.isEmpty(location.getCity()) ? "" : " - " + location.getCity()));

      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
      // The intent is limited to this one package, so when it is not installed resolveActivity
      // returns null and the tap does nothing.
      intent.setPackage("com.google.android.apps.maps"); // for viewing in google-maps
      if (intent.resolveActivity(getPackageManager()) != null) {
        startActivity(intent);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void copyIpToClipboard(ClipboardManager clipboard, View view) {
    // Copies whatever the text view holds at that moment, which can be "N/A" or an error text as
    // well as an address, under an empty clip label.
    ClipData clip = ClipData.newPlainText("", addressIp.getText());
    clipboard.setPrimaryClip(clip);

    Toast.makeText(this, R.string.copy_clipboard, Toast.LENGTH_SHORT).show(); // show toast
  }

  /**
   * Called for every failed flag load; it only prints the trace, while the image falls back to the
   * error drawable set in onSuccess.
   */
  private static void logPicassoError(Picasso picasso, final Uri uri, final Exception exception) {
    exception.printStackTrace();
  }

  protected void initActionBar() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  /**
   * Prepare
   */
  private void initViews() {

    // Must run before the findViewById calls below, otherwise each of them returns null.
    setContentView(R.layout.activity_as_whatismyip);

    // setup action bar
    initActionBar();

    // Advertisements
    adsLayout = findViewById(R.id.ads_layout);

    btnViewMore = findViewById(R.id.btn_view_more);
    layoutViewMore = findViewById(R.id.layout_view_more);

    countryName = findViewById(R.id.tv_country_name);
    cityName = findViewById(R.id.tv_city_name);
    regionName = findViewById(R.id.tv_region_name);
    continentName = findViewById(R.id.tv_continent_name);
    ispName = findViewById(R.id.tv_isp_name);
    latitudeName = findViewById(R.id.tv_latitude_name);
    longitudeName = findViewById(R.id.tv_longitude_name);
    typeName = findViewById(R.id.tv_type_name);
    addressIp = findViewById(R.id.tv_address_ip);

    flagImage = findViewById(R.id.iv_flag_country);
    copyIpButton = findViewById(R.id.iv_copy_ip);

    viewOnMapButton = findViewById(R.id.btn_view_on_map);

    countryLoading = findViewById(R.id.ldv_country);
    cityLoading = findViewById(R.id.ldv_city);
    regionLoading = findViewById(R.id.ldv_region);
    ipLoading = findViewById(R.id.ldv_ip);

    // Fetched once here and captured by the copy button's lambda.
    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    // Copy ip to clipboard
    copyIpButton.setOnClickListener(v -> copyIpToClipboard(clipboard, v));

    // Created once and reused; showing and hiding go through setNoNetworkDialogVisible. The
    // dismiss listener fires on every dismissal, including the programmatic one in loadIpInfo, so
    // that path also shows the toast.
    noNetworkDialog = new AlertDialog.Builder(this)
            .setTitle(R.string.wimip_turnon_network_title)
            .setMessage(R.string.wimip_turnon_network_msg)
            .setNeutralButton(R.string.wimip_turnon_mobiledata_btn, (dialog, which) -> openMobileDataSettings(dialog, which))
            .setPositiveButton(R.string.wimip_turnon_wifi_btn, (dialog, which) -> openWifiSettings(dialog, which))
            .setOnDismissListener(dialog -> onNoNetworkDialogDismissed(dialog))
            .create();
  }

  /**
   * Opens the general wireless settings screen; if no activity can handle it, the exception is
   * caught and a short "Error" toast is shown.
   */
  private void openMobileDataSettings(DialogInterface dialog, int which) {
    try {
      Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
      startActivity(intent);
    } catch (Exception ex) {
      Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Same pattern as openMobileDataSettings but for the Wi-Fi settings screen.
   */
  private void openWifiSettings(DialogInterface dialog, int which) {
    try {
      startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    } catch (Exception e) {
      Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
    }
  }

  private void onNoNetworkDialogDismissed(final DialogInterface dialog) {
    Toast.makeText(this, R.string.wimip_turnon_network_msg, Toast.LENGTH_SHORT).show();
  }

  /**
   * The listener receives only load failures and passes them to logPicassoError.
   */
  private void initPicasso() {
    picasso = new Picasso.Builder(this)
        .downloader(createHttpClient())
        .listener((picasso, uri, exception) -> logPicassoError(picasso, uri, exception))
        .build();
  }

  /**
   * Listens for the platform's CONNECTIVITY_ACTION broadcast; registration errors are printed and
   * the activity keeps running.
   */
  private void registerNetworkReceiver() {
    try {
      networkReceiver = new NetworkChangeReceiver(this);
      IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
      registerReceiver(networkReceiver, intentFilter);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Paired with registerNetworkReceiver in onDestroy; errors such as the receiver not being
   * registered are printed.
   */
  private void unregisterNetworkReceiver() {
    try {
      if (networkReceiver != null) unregisterReceiver(networkReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only the map button is disabled; the texts and loaders keep whatever state they had.
   */
  @Override
  public void onCancelled() {
    viewOnMapButton.setOnClickListener(null); // disable map button
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, e.g. when returning from a settings screen, so the dialog appears when
    // no network is found and is dismissed when one is.
    setNoNetworkDialogVisible(!isNetworkAvailable(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // setup components
    initPicasso();  // Get flag images
    // Order matters: views are bound before initPresenter so that any callback arriving from the
    // manager finds them set.
    initViews();    // Prepare
    registerNetworkReceiver();
    initPresenter();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The receiver is unregistered and the manager is asked to cancel, so the activity stops
    // taking broadcasts and lookup callbacks after it is destroyed.
    unregisterNetworkReceiver();
    if (presenter != null) {
      presenter.cancel();
    }

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.toolbar_item, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    //noinspection SimplifiableIfStatement
    if (id == android.R.id.home) {
      // The Up arrow enabled in initActionBar behaves like the back key.
      onBackPressed();
      return true;
    } else if (id == R.id.as_wimip_reload) {
      resetViews();
      loadIpInfo();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  protected void initPresenter() {
    // setListener returns the manager itself, which the chain stores in presenter.
    presenter = IpLocationManager
        .getInstance(this)
        .setListener(this);
  }

  /**
   * Protected so a subclass can supply another client for the flag downloads.
   */
  protected OkHttp3Downloader createHttpClient() {
    return new OkHttp3Downloader(new HttpClientBuilder().build());
  }

  /**
   * Custom ad view supplied by subclasses
   *
   * @return ad view
   */
  protected View getAdView() {
    // With the default null, loadIpInfo never touches adsLayout; an override is called twice
    // there, once for the check and once to add it.
    return null;
  }

  /**
   * Active ip feature
   */
  public void loadIpInfo() {
    // Hiding the dialog here fires its dismiss listener and its toast when it was showing.
    setNoNetworkDialogVisible(false);

    // When the intent lacks the extra, getStringExtra gives null and the lookup is sent an empty
    // string.
    Intent intent = getIntent();
    if (intent != null) {
      this.ip = intent.getStringExtra("ip");
    }

    // fall back to an empty ip when none was passed
    presenter.fetch(ip != null ? ip : "");

    // Show ads if ad view exists
    if (getAdView() != null && adsLayout != null) {
      // Clearing first keeps repeated reloads from stacking views in the ads layout.
      adsLayout.removeAllViews();
      adsLayout.setVisibility(View.VISIBLE);
      adsLayout.addView(getAdView());
    }
  }

  public void showLoading() {
    // Despite the name, this shows the no-network dialog, hides the ads and resets the views.
    setNoNetworkDialogVisible(true);

    if (adsLayout != null)
      adsLayout.setVisibility(View.GONE);

    resetViews();
  }

  @Override
  public void onLookupComplete() {

  }

  /**
   * A lookup started: the loaders show until its result.
   */
  @Override
  public void onLookupStart() {
    // The loaders stay visible until onSuccess or onError changes them.
    resetViews();
  }

  /**
   * The isFinishing check avoids showing or dismissing a window for an activity that is closing,
   * and the isShowing checks make repeated calls harmless; any window error is printed.
   */
  private void setNoNetworkDialogVisible(boolean visible){
    if (visible) {
      try {
        if (!isFinishing() && !noNetworkDialog.isShowing()) {
          noNetworkDialog.show();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      try {
        if (!isFinishing() && noNetworkDialog.isShowing()) {
          noNetworkDialog.dismiss();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Counts only Wi-Fi, cellular and VPN; from API 23 it reads the active network's capabilities,
   * below that the active NetworkInfo type. A device on Ethernet alone, or with no
   * ConnectivityManager, gets false and onResume shows the dialog.
   */
  private boolean isNetworkAvailable(Context context) {
    ConnectivityManager cm = (ConnectivityManager)
        context.getSystemService(CONNECTIVITY_SERVICE);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cm != null) {
      NetworkCapabilities networkCapabilities =
          cm.getNetworkCapabilities(cm.getActiveNetwork());
      return networkCapabilities != null && (
          networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
              || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
              || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
      );
    } else if (cm != null) {
      NetworkInfo networkInfo = cm.getActiveNetworkInfo();
      return networkInfo != null && (
          networkInfo.getType() == ConnectivityManager.TYPE_WIFI
              || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
              || networkInfo.getType() == ConnectivityManager.TYPE_VPN
      );
    }
    return false;
  }

  /**
   * Static wrapper that reaches the private check on the given activity; the context passed may
   * differ from the activity.
   */
  public static boolean checkNetwork(WhatIsMyIpActivity activity, Context context) {
    return activity.isNetworkAvailable(context);
  }

  private void resetViews() {
    // show loading views
    ipLoading.setVisibility(View.VISIBLE);
    // The IP text below becomes INVISIBLE so it keeps its space, while country, city and region
    // become GONE.
    countryLoading.setVisibility(View.VISIBLE);
    cityLoading.setVisibility(View.VISIBLE);
    regionLoading.setVisibility(View.VISIBLE);

    // hide views waiting for loading result
    addressIp.setVisibility(View.INVISIBLE);
    countryName.setVisibility(View.GONE);
    cityName.setVisibility(View.GONE);
    regionName.setVisibility(View.GONE);

    // reset details texts
    addressIp.setText("N/A");
    // Needed because onError turns this text red and the next lookup would otherwise stay red.
    addressIp.setTextColor(getResources().getColor(R.color.ip_address_text)); // after an error's red
    countryName.setText("N/A");
    cityName.setText("N/A");
    regionName.setText("N/A");
    continentName.setText("N/A");
    ispName.setText("N/A");
    latitudeName.setText("N/A");
    longitudeName.setText("N/A");
    typeName.setText("N/A");

    // reset default flag image
    flagImage.setImageResource(R.drawable.flag_missing);

    // Hide more details
    btnViewMore.setOnClickListener(null); // disable view more button
    // With both listeners cleared the buttons do nothing until onSuccess sets them again.
    viewOnMapButton.setOnClickListener(null); // disable map button

    // Collapses the details if they were expanded, restoring the "view more" button.
    if (layoutViewMore.getVisibility() == View.VISIBLE) {
      layoutViewMore.setVisibility(View.GONE);
      btnViewMore.setVisibility(View.VISIBLE);
    }
  }

  /**
   * A null result is ignored and the loaders keep showing. Otherwise the flag URL is built from
   * the country code lowercased with Locale.ROOT and trimmed, e.g. "US " becomes ".../us.png"; the
   * missing-flag drawable shows while loading and on failure. The details and map buttons are
   * enabled last, the map lambda keeping this ipInfo.
   */
  @Override
  public void onSuccess(IpInfo ipInfo) {
    if (ipInfo == null) return;

    // Hide Loading views (ips, country, city, region,...)
    ipLoading.setVisibility(View.GONE);
    countryLoading.setVisibility(View.GONE);
    regionLoading.setVisibility(View.GONE);
    cityLoading.setVisibility(View.GONE);

    // Show views
    addressIp.setVisibility(View.VISIBLE);
    countryName.setVisibility(View.VISIBLE);
    regionName.setVisibility(View.VISIBLE);
    cityName.setVisibility(View.VISIBLE);

    // Populate value
    addressIp.setText(ipInfo.getIp());
    countryName.setText(ipInfo.getCountryName());
    regionName.setText(ipInfo.getRegion());
    cityName.setText(ipInfo.getCity());
    ispName.setText(ipInfo.getOrganisation());
    continentName.setText(ipInfo.getContinentName());
    // The coordinates are shown as Java's default double text, e.g. 48.85.
    latitudeName.setText(String.valueOf(ipInfo.getLatitude()));
    longitudeName.setText(String.valueOf(ipInfo.getLongitude()));
    typeName.setText(ipInfo.getType());

    // Picasso image
    picasso
        .load("https://ipdata.co/flags/" + ipInfo.getCountryCode().toLowerCase(Locale.ROOT).trim() + ".png")
        .placeholder(R.drawable.flag_missing)
        .error(R.drawable.flag_missing)
        .into(flagImage);

    // Show more details
    btnViewMore.setOnClickListener(v -> showDetails(v));

    // Show On Map
    viewOnMapButton.setOnClickListener(v -> openInMaps(ipInfo, v));
  }

  @Override
  public void onError(Throwable t) {
    // Resets first so the details read "N/A", then reveals only the IP row in red; the country,
    // city and region loaders stay visible because only ipLoading is hidden.
    resetViews();

    ipLoading.setVisibility(View.GONE);

    addressIp.setVisibility(View.VISIBLE);
    addressIp.setTextColor(Color.RED);

    // An ANError with code 404 shows "Error (404)"; any other throwable shows "Error...".
    addressIp.setText(t instanceof ANError
        ? "Error (" + ((ANError) t).getErrorCode() + ")"
        : "Error...");
  }

}
