/*
 * Holds the views of one server row. They are looked up once by id when the holder is created, so
 * binding does not search the layout again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ServerViewHolder extends RecyclerView.ViewHolder {
    ImageView flagIcon;
    ImageView signalIcon;
    final ServerListAdapter adapter;
    ViewGroup itemContainer;
    TextView countryName;
    ImageView badgeIcon;

    public ServerViewHolder(ServerListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        countryName = itemView.findViewById(R.id.countryName);
        flagIcon = itemView.findViewById(R.id.flagIcon);
        signalIcon = itemView.findViewById(R.id.signalIcon);
        itemContainer = itemView.findViewById(R.id.item_container);
        badgeIcon = itemView.findViewById(R.id.badge_icon);

    }

}
