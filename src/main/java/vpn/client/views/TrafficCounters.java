/*
 * Shows two rates as whole numbers followed by KB/s. The view inflates its layout, binds its
 * children with ButterKnife and shows zero for both at once. Later values arrive through the
 * TrafficListener callback.
 */
package vpn.client.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import java.util.Locale;
import unnamed.TrafficListener;

/**
 * The download and upload counters of the main screen, in kilobytes per second.
 */
public class TrafficCounters extends LinearLayout implements TrafficListener {
    @BindView(R.id.trafficInText)
    TextView trafficInText;
    @BindView(R.id.trafficOutText)
    TextView trafficOutText;
    @BindView(R.id.viewIncoming)
    RelativeLayout viewIncoming;
    @BindView(R.id.viewOutgoing)
    RelativeLayout viewOutgoing;
    @BindView(R.id.ivDownload)
    ImageView ivDownload;
    @BindView(R.id.ivUpload)
    ImageView ivUpload;

    public TrafficCounters(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_traffic_counters, this, true);
        ButterKnife.bind(this);
        // Starts both texts at 0 KB/s, so they are never blank before the first callback.
        onTrafficChanged(0f, 0f);
    }

    /** Upload first, then download, both in kilobytes. */
    @Override
    public void onTrafficChanged(float upload, float download) {
        // %.0f rounds to a whole number, so 12.6 shows as 13. Locale.US keeps the digits the same
        // on every device locale.
        trafficOutText.setText(String.format(Locale.US, "%.0f KB/s", upload));
        trafficInText.setText(String.format(Locale.US, "%.0f KB/s", download));
    }
}
