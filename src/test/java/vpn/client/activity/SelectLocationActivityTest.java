/*
 * Robolectric tests of the location list: useServers writes a JSON server list to a temporary file
 * and points the caketube.servers system property at it, and the property is cleared after each
 * test. The activity tests go from the main screen to the list and back with a chosen country, and
 * cover an empty list. The adapter test lays out a RecyclerView by hand so it can read the bound
 * rows' icons, badges and text.
 */
package vpn.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppSettings;
import unnamed.ServerListAdapter;
import vpn.client.R;
import vpn.client.model.MyServerItem;

@RunWith(RobolectricTestRunner.class)
public class SelectLocationActivityTest {

    /**
     * Must be called before the screen is built; the file is deleted when the JVM exits.
     */
    private static void useServers(String json) throws Exception {
        File file = File.createTempFile("servers", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("caketube.servers", file.getPath());
    }

    @After
    public void useTheShippedServers() {
        // Without the property, later tests read the server list from its default source again.
        System.clearProperty("caketube.servers");
    }

    /**
     * Works only for a row that is laid out; for any other position
     * findViewHolderForAdapterPosition returns null.
     */
    private static String rowText(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.countryName)).getText().toString();
    }

    /**
     * A RecyclerView makes no rows until it is measured and laid out; an exact 720 × 1280 size
     * gives view holders for the rows that fit on screen.
     */
    private static RecyclerView layOut(ServerListAdapter adapter) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    private static int signalOf(RecyclerView list, int position) {
        ImageView signal = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.signalIcon);
        // getCreatedFromResId gives the drawable resource the icon was loaded from, so signal
        // levels are compared by resource id.
        return shadowOf(signal.getDrawable()).getCreatedFromResId();
    }

    private static int badgeOf(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.badge_icon).getVisibility();
    }

    @Test
    public void choosingACountryInTheListChangesTheMainScreensCountry() throws Exception {
        // Three countries give four rows, because the random-server row comes first; the rows keep
        // the JSON order, with codes shown as country names.
        useServers("[{\"country\":\"jp\",\"servers\":3},{\"country\":\"de\",\"servers\":2},{\"country\":\"sg\",\"servers\":1}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.statusCountryView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectLocationActivity.class.getName(), open.getComponent().getClassName());

        SelectLocationActivity list = Robolectric.buildActivity(SelectLocationActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.mProgressBar.getVisibility());
        assertEquals(4, list.countriesListView.getAdapter().getItemCount());
        assertEquals(list.getString(R.string.random_server), rowText(list.countriesListView, 0));
        assertEquals("Japan", rowText(list.countriesListView, 1));
        assertEquals("Germany", rowText(list.countriesListView, 2));
        assertEquals("Singapore", rowText(list.countriesListView, 3));

        // Row 2 is Germany: clicking it finishes the list, updates the main screen's label and
        // sets "de" as the server manager's country.
        list.countriesListView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(list.isFinishing());
        assertEquals("Germany", ((TextView) main.findViewById(R.id.status_country)).getText().toString());
        assertEquals("de", ((app.MainApplication) main.getApplication()).getServerManager().getCountry().getCountry());

        // The list opened again marks the chosen country.
        SelectLocationActivity again = Robolectric.buildActivity(SelectLocationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView signal = again.countriesListView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.signalIcon);
        assertEquals(R.drawable.vpn_signal_full, shadowOf(signal.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aListWithoutCountriesShowsTheNoDataView() throws Exception {
        // An empty array gives the no-data view and no rows at all, not even the random-server
        // row.
        useServers("[]");
        SelectLocationActivity list = Robolectric.buildActivity(SelectLocationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.mNodataView.getVisibility());
        assertEquals(0, list.countriesListView.getAdapter().getItemCount());
    }

    @Test
    public void adapterMarksTheChosenRowBadgesPopularCountriesAndTypesProgressRows() {
        Context context = RuntimeEnvironment.getApplication();
        // A listener that does nothing, since only the binding of rows is checked.
        ServerListAdapter adapter = new ServerListAdapter(context, (item, selected) -> { });
        // "FR" selects the "fr" item despite the different case: that row gets the full-signal
        // icon, while "us" with the same 0.1 gets the low one and "sg" with 0.9 the medium one.
        adapter.setSelectedCountry("FR");
        adapter.addServers(Arrays.asList(new MyServerItem("fr", 2, 0.1), new MyServerItem("us", 2, 0.1),
                new MyServerItem("sg", 2, 0.9), new MyServerItem("xx", -1000, 0.5)));
        RecyclerView list = layOut(adapter);
        assertEquals(R.drawable.vpn_signal_full, signalOf(list, 0));
        assertEquals(R.drawable.vpn_signal_low, signalOf(list, 1));
        assertEquals(R.drawable.vpn_signal_medium, signalOf(list, 2));
        assertEquals(View.VISIBLE, badgeOf(list, 1));
        assertEquals(View.GONE, badgeOf(list, 2));
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(3));
        // A progress row is not filled in.
        assertEquals("", rowText(list, 3));

        // A subscriber sees no badge.
        AppSettings.getInstance(context).setPaySub(true);
        list = layOut(adapter);
        assertEquals(View.GONE, badgeOf(list, 1));
    }
}
