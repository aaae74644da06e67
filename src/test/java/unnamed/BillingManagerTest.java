/*
 * Checks under Robolectric that the paid state reported by AppSettings.shouldHideAds drives the
 * main screen's ads. A fresh app shows the ad layout and the gift icon, and a purchase of
 * BY_SUBS_12_MONTH hides both. onBillingInitialized then sets the state again from the store's own
 * list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vpn.client.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theAppStartsUnpaidAndShowsItsAds() {
        assertNotNull(BillingManager.getInstance());
        assertFalse(AppSettings.getInstance(app).shouldHideAds());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.layoutAds.getVisibility());
        assertEquals(View.VISIBLE, main.ivGift.getVisibility());
    }

    @Test
    public void aSubscriptionHidesTheAdsAndTheStoresStateWins() {
        // What the store would report, handed to the billing handler by the test.
        BillingManager billing = new BillingManager(app);
        // A purchase of any other product id leaves the app unpaid; only the subscription id below
        // changes the state.
        billing.onProductPurchased("other_product", null);
        assertFalse(AppSettings.getInstance(app).shouldHideAds());
        billing.onProductPurchased("BY_SUBS_12_MONTH", null);
        assertTrue(AppSettings.getInstance(app).shouldHideAds());
        // This main screen is built after the purchase, so its setup reads the paid state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.layoutAds.getVisibility());
        assertEquals(View.GONE, main.ivGift.getVisibility());

        // The store's own list, read when billing starts, holds no subscription: unpaid again.
        billing.onBillingInitialized();
        assertFalse(AppSettings.getInstance(app).shouldHideAds());
    }
}
