/*
 * RecyclerView adapter that lists VPN server countries. Each row shows the country's display name,
 * flag and a signal icon derived from signal strength. For four countries, and only when the
 * setting in AppSettings is on, a row also shows an ads badge. The row matching the selected
 * country always shows full signal and no badge. Taps go to the ServerItemClickListener together
 * with the selected country, and items are appended with addServers or cleared with clearServers,
 * each refreshing the whole list.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vpn.client.model.MyServerItem;
import vpn.client.model.VpnServerFlags;

public class ServerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ServerItemClickListener listener;
    private List<MyServerItem> serverList;
    /**
     * View types returned by getItemViewType; onBindViewHolder only binds COUNTRY rows.
     */
    private static final int COUNTRY = 0;
    private static final int PROGRESS = 1;
    private VpnServerFlags vpnServerFlags;
    private Context context;
    private AppSettings appSettings;
    /**
     * Starts empty, so no row matches until setSelectedCountry is called. It must not be set to
     * null, because onBindViewHolder calls equalsIgnoreCase on it.
     */
    private String selectedCountry = "";

    public ServerListAdapter(Context context, ServerItemClickListener listener) {
        this.context = context;
        serverList = new ArrayList<>();
        vpnServerFlags = VpnServerFlags.get();
        this.listener = listener;
    }

    public void setSelectedCountry(String selectedCountry) {
        // Rows are not rebound here, so visible rows keep the old highlight until the list is
        // refreshed.
        this.selectedCountry = selectedCountry;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type, PROGRESS included, is inflated as an item_port row with a
        // ServerViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_port, parent, false);
        // appSettings is fetched here, before any bind can read it.
        appSettings = AppSettings.getInstance(context);
        return new ServerViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == COUNTRY) {
            ServerViewHolder serverViewHolder = (ServerViewHolder) holder;
            MyServerItem item = serverList.get(position);
            String name = item.getCountry();
            // The auto entry is matched against the localized title string and shown as is. Any
            // other name is treated as a country code, so "de" shows as Germany in an English
            // locale.
            if (name.equals(context.getResources().getString(R.string.title_auto))) {
                serverViewHolder.countryName.setText(name);
            } else {
                serverViewHolder.countryName.setText(new Locale("", name).getDisplayCountry());
            }
            serverViewHolder.flagIcon.setImageResource(vpnServerFlags.getByCountryCode(name));
            // The selected country is matched ignoring case and always gets the full signal icon
            // and no ads badge.
            if (selectedCountry.equalsIgnoreCase(name)) {
                serverViewHolder.signalIcon.setImageResource(R.drawable.vpn_signal_full);
                serverViewHolder.badgeIcon.setVisibility(View.GONE);
            } else {
                // A signal strength of 0.2 or below shows the low icon and anything higher shows
                // the medium one: 0.2 gives low, 0.25 gives medium.
                serverViewHolder.signalIcon.setImageResource(item.getSignalStrength() <= 0.2 ? R.drawable.vpn_signal_low : R.drawable.vpn_signal_medium);
                // The badge appears only for de, jp, fr and us, compared ignoring case, and only
                // while the ad badge setting is on.
                if (appSettings.isAdBadgeEnabled()) {
                    if (isPopularCountry(name)) {
                        serverViewHolder.badgeIcon.setVisibility(View.VISIBLE);
                        serverViewHolder.badgeIcon.setImageResource(R.drawable.vpn_badge_watching_ads);
                        serverViewHolder.signalIcon.setImageResource(item.getSignalStrength() <= 0.2 ? R.drawable.vpn_signal_low : R.drawable.vpn_signal_medium);
                    } else {
                        serverViewHolder.signalIcon.setImageResource(item.getSignalStrength() <= 0.2 ? R.drawable.vpn_signal_low : R.drawable.vpn_signal_medium);
                        serverViewHolder.badgeIcon.setVisibility(View.GONE);
                    }
                } else {
                    serverViewHolder.signalIcon.setImageResource(item.getSignalStrength() <= 0.2 ? R.drawable.vpn_signal_low : R.drawable.vpn_signal_medium);
                }
            }
            // The click listener is set again on every bind, so a recycled row reports the item it
            // now shows.
            serverViewHolder.itemContainer.setOnClickListener(view -> onServerClicked(item, view));
        }
    }

    private void onServerClicked(MyServerItem item, View view) {
        listener.onItemClick(item, selectedCountry);
    }

    private boolean isPopularCountry(String countryCode) {
        return countryCode.equalsIgnoreCase("de")
                || countryCode.equalsIgnoreCase("jp")
                || countryCode.equalsIgnoreCase("fr")
                || countryCode.equalsIgnoreCase("us");
    }


    @Override
    public int getItemCount() {
        return serverList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // a server count of -1000 marks a progress item
        if (serverList.get(position).getServersCount() == -1000) {
            return PROGRESS;
        } else {
            return COUNTRY;
        }
    }

    public void addServers(List<MyServerItem> myServerItemList) {
        if (serverList == null) {
            return;
        }
        serverList.addAll(myServerItemList);
        // Every row is redrawn, not just the inserted range.
        notifyDataSetChanged();
    }

    public void clearServers() {
        if (serverList == null) {
            return;
        }

        serverList.clear();
        notifyDataSetChanged();
    }
}
