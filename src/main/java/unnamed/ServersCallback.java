/*
 * Fills the location list from the server-list response. On success it hides the progress bar,
 * then either shows the no-data view for an empty country list or rebuilds the adapter's items. On
 * failure it hides the progress bar and shows the no-data view.
 */
package unnamed;

import android.view.View;

import com.caketube.ApiException;
import com.caketube.ResponseCallback;
import com.caketube.pojo.ServerItem;
import com.caketube.pojo.ServersResponse;

import java.util.ArrayList;
import java.util.List;

import vpn.client.R;
import vpn.client.activity.SelectLocationActivity;
import vpn.client.model.MyServerItem;

public class ServersCallback implements ResponseCallback{

    final SelectLocationActivity activity;

    @Override
    public void success(Object o) {
        // The cast assumes the API delivers a ServersResponse here.
        onServersLoaded((ServersResponse) o);
    }

    @Override
    public void failure(ApiException exception) {
        activity.mProgressBar.setVisibility(View.GONE);
        activity.mNodataView.setVisibility(View.VISIBLE);
    }

    public ServersCallback(SelectLocationActivity activity) {
        this.activity = activity;
    }

    public void onServersLoaded(ServersResponse serversResponse) {
        activity.mProgressBar.setVisibility(View.GONE);
        List<ServerItem> countries = serversResponse.getCountries();
        List<MyServerItem> servers = new ArrayList<>();
        if (!countries.isEmpty()) {
            activity.mNodataView.setVisibility(View.GONE);
            // Clears the list before adding, so a repeated load replaces the items instead of
            // appending to them, and reapplies the activity's selected country.
            SelectLocationActivity.getAdapter(activity).clearServers();
            SelectLocationActivity.getAdapter(activity).setSelectedCountry(SelectLocationActivity.getSelectedCountry(activity));

            for(ServerItem item : countries) {
                try {
                    // Each item gets its own Math.random() value. An item whose construction
                    // throws is silently left out.
                    servers.add(new MyServerItem(item.getCountry(), item.getServersCount(), Math.random()));
                } catch (Exception e){}
            }
            // Inserted at index 0 with count -1 and value 1.0, which is above any Math.random()
            // result, since those lie in [0, 1). For example, three countries give four rows, with
            // the random-server row first.
            servers.add(0, new MyServerItem(activity.getResources().getString(R.string.random_server), -1, 1.0));
            SelectLocationActivity.getAdapter(activity).addServers(servers);
        } else {
            activity.mNodataView.setVisibility(View.VISIBLE);
        }
    }
}
