/*
 * Callback for a tapped server row, given the item and the currently selected country string.
 */
package unnamed;

import vpn.client.model.MyServerItem;

public interface ServerItemClickListener {
    public void onItemClick(MyServerItem serverItem, String selectedCountry);
}
