/*
 * Shows a summary of a finished VPN session, read from intent extras. The summary covers the
 * duration split into hours, minutes and seconds, the server flag and country, and the upload and
 * download totals in readable units. The @BindView fields are filled through
 * DisconnectedReportActivity_ViewBinding and must be set before bindReportData reads them.
 * onCreate binds the report first, then builds and loads a native result ad into the bound
 * container when remote config enables it.
 */
package vpn.client.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.admatrix.channel.admob.AdMobNativeOptions;
import com.admatrix.channel.appkit.SMAXNativeOptions;
import com.admatrix.nativead.MatrixNativeAd;
import com.admatrix.nativead.MatrixNativeAdView;
import com.admatrix.nativead.template.TemplateStyle;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.AdTestDevices;
import unnamed.NativeAdViewImpl;
import unnamed.RemoteConfigManager;
import unnamed.ResultAdListener;

import vpn.client.R;
import vpn.client.base.BaseActivity;
import vpn.client.model.VpnServerFlags;

public class DisconnectedReportActivity extends BaseActivity {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivCountryFlag)
    ImageView ivCountryFlag;
    @BindView(R.id.tvConnectedTo)
    TextView tvConnectedTo;
    @BindView(R.id.tvHourNumber)
    TextView tvHourNumber;
    @BindView(R.id.tvMinuteNumber)
    TextView tvMinuteNumber;
    @BindView(R.id.tvSecondNumber)
    TextView tvSecondNumber;
    @BindView(R.id.tvUploadSpeedValue)
    TextView tvUploadSpeedValue;
    @BindView(R.id.tvUploadSpeedUnit)
    TextView tvUploadSpeedUnit;
    @BindView(R.id.tvDownloadSpeedValue)
    TextView tvDownloadSpeedValue;
    @BindView(R.id.tvDownloadSpeedUnit)
    TextView tvDownloadSpeedUnit;
    @BindView(R.id.layout_ad_container)
    public MatrixNativeAdView layoutAdContainer;

    // Splits a byte count into a formatted value and its unit
    public static String[] readableFileSize(long size) {
        // Sizes of zero or less return "0" with "KB". This also keeps Math.log10 away from zero
        // and negatives, where it gives -Infinity or NaN.
        if (size <= 0) {
            return new String[]{"0", "KB"};
        }
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        // The cast truncates log base 1024 of size toward zero. For example, 1023 gives 0 (B),
        // 1536 gives 1 (kB), and 5,242,880 gives 2 (MB).
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // The size is divided by 1024 to the power digitGroups and formatted with grouping and at
        // most one decimal, so 1536 becomes "1.5" with "kB".
        return new String[]{new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)), units[digitGroups]};

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The report is bound before the ad, so the summary is filled even if ad setup fails; ad
        // errors are caught inside loadResultAd.
        bindReportData();
        loadResultAd();
    }

    /**
     * Any exception while building or loading the ad is printed and swallowed, so the report
     * screen stays usable.
     */
    private void loadResultAd() {
        try {
            RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
            // With the flag off nothing is built, and layoutAdContainer stays empty.
            if (!remoteConfig.isAdEnabled("nt_result_live")) {
                return;
            }
            AdMobNativeOptions adMobNativeOptions = new AdMobNativeOptions.Builder()
                    .setEnabled(remoteConfig.isAdMobEnabled("nt_result_live"))
                    .setAdUnitId(remoteConfig.getAdUnitId("nt_result", "Y2EtYXBwLXB1Yi05NTc0OTMyNDQ5OTE1NjYwLzgyMjg4NDU4NjE="))
                    .setDeviceList(AdTestDevices.getDeviceList())
                    .build();

            SMAXNativeOptions smaxNativeOptions = new SMAXNativeOptions.Builder()
                    .setEnabled(remoteConfig.isSmaxEnabled("nt_result_live"))
                    .build();

            MatrixNativeAd nativeAd = new MatrixNativeAd.Builder(this)
                    .setAdMobOptions(adMobNativeOptions)
                    .setSMAXOptions(smaxNativeOptions)
                    .setAdPlacementName("result")
                    .setAdPriority(remoteConfig.getAdPriority("p_nt_result"))
                    .setAdView(layoutAdContainer, new NativeAdViewImpl(this))
                    .setTemplateStyle(TemplateStyle.INFEED_2_NEW)
                    .setListener(new ResultAdListener(this))
                    .build();

            nativeAd.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindReportData() {
        Bundle extras = getIntent().getExtras();
        // Bundle.getLong returns 0 for a missing key, which shows as 00:00:00.
        long millis = extras.getLong("time_used");
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        tvHourNumber.setText(String.format(Locale.getDefault(), "%02d", hours));
        // Each unit subtracts the larger units already shown. For example, 3,725,000 ms gives 1
        // hour, then 125,000 ms left gives 2 minutes, then 5,000 ms gives 5 seconds, shown as 01,
        // 02 and 05. Hours are not capped, so 100 hours shows as 100.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.HOURS.toMillis(hours));
        tvMinuteNumber.setText(String.format(Locale.getDefault(), "%02d", minutes));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes));
        tvSecondNumber.setText(String.format(Locale.getDefault(), "%02d", seconds));

        ivCountryFlag.setImageResource(VpnServerFlags.get().getByCountryCode(extras.getString("country_code")));

        // Missing traffic extras default to 0, which readableFileSize shows as "0" "KB".
        String[] uploadTrafficInfo = readableFileSize(extras.getLong("upload_data", 0));
        tvUploadSpeedValue.setText(uploadTrafficInfo[0]);
        tvUploadSpeedUnit.setText(uploadTrafficInfo[1]);

        String[] downloadTrafficInfo = readableFileSize(extras.getLong("download_data", 0));
        tvDownloadSpeedValue.setText(downloadTrafficInfo[0]);
        tvDownloadSpeedUnit.setText(downloadTrafficInfo[1]);
        // A missing country name makes getString return null, and length() then throws. The catch
        // prints the trace and leaves tvConnectedTo unchanged.
        try {

            String countryName = extras.getString("country_name");
            // An empty name is replaced by the fastest_server string; otherwise the same extra is
            // read again, giving the same value.
            if (countryName.length() == 0) {
                countryName = getString(R.string.fastest_server);
            } else {
                countryName = extras.getString("country_name");
            }

            // The formatted resource is parsed as HTML, so any markup in the template is rendered
            // rather than shown literally.
            tvConnectedTo.setText(Html.fromHtml(getString(R.string.disconnected_report_connected_to, countryName)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_disconnected_report;
    }

    @Override
    public void setupToolbar() {
        // The custom title view carries the log title, and the default action bar title is hidden
        // so it does not appear twice.
        super.setupToolbar();
        titleView.setText(getString(R.string.title_ovpn_log));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

}
