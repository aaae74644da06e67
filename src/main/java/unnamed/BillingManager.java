/*
 * Wraps a BillingProcessor for a monthly and a yearly subscription and mirrors their state into
 * AppSettings. Construction starts the processor. Its onBillingInitialized callback then caches
 * the SKU listings, stores the order details and sets the pay-subscription flag, and
 * onProductPurchased sets the flag and logs one analytics event per product. The shared instance
 * is created by initialize(context) and read through getInstance(), which returns null until
 * initialize has run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;

import java.util.Date;

import vpn.client.billing.BillingInfo;

public class BillingManager implements BillingProcessor.IBillingHandler {

    private Context context;

    /**
     * volatile, so an instance written by one thread is seen by other threads reading it through
     * getInstance().
     */
    private static volatile BillingManager instance;
    private BillingProcessor billingProcessor;
    /**
     * Null until onBillingInitialized fills them, so getMonthlySku and getYearlySku return null
     * before then.
     */
    private SkuDetails monthlySku;
    private SkuDetails yearlySku;

    public BillingManager(Context context) {
        this.context = context;
        String lisenceKey = "BASE64_LICENSE_KEY_PLACEHOLDER";
        billingProcessor = new BillingProcessor(context, lisenceKey, this);
        // Starts the processor; this object, passed as the handler, receives onBillingInitialized
        // once it is ready.
        billingProcessor.initialize();
    }

    // ---------- BillingManager Singleton STARTS ------------------
    public static void initialize(Context context) {
        // Once instance is set, later calls return without touching it, so the context they pass
        // is ignored.
        if (instance == null) {
            synchronized (SingletonLock.class) {
                instance = new BillingManager(context);
            }
        }
    }

    public static BillingManager getInstance() {
        return instance;
    }
    // ---------- BillingManager Singleton ENDS ------------------

    public BillingProcessor getBillingProcessor() {
        return billingProcessor;
    }


    // Purchase Product
    public void purchaseProduct(Activity activity, String sku) {
        // Starts the subscription purchase flow from the given activity. The outcome comes back
        // through onProductPurchased or onBillingError.
        billingProcessor.subscribe(activity, sku);
    }


    public void releaseBilling() {
        if (billingProcessor != null) {
            billingProcessor.release();
        }
    }


    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

        Log.i("Billing", "onProductPurchased: " + productId);

        // Product ids are compared ignoring case, so BY_SUBS_1_MONTH also matches. Any other
        // product id leaves both the flag and analytics untouched.
        boolean isPaySub1 = productId.equalsIgnoreCase("by_subs_1_month");
        boolean isPaySub12 = productId.equalsIgnoreCase("by_subs_12_month");

        // A purchase only ever sets the flag to true. It is set to false only in
        // onBillingInitialized, when neither subscription has transaction details.
        if (isPaySub1 || isPaySub12) {
            setSubscribed(true);
        }

        if (isPaySub1) {
            Analytics.getInstance().logEvent("purcharse_success_1_month");
        }

        if (isPaySub12) {
            Analytics.getInstance().logEvent("purcharse_success_12_month");
        }

    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {

        // Errors are only logged. errorCode is not used, and the subscribed flag is left as it is.
        Log.i("Billing", "onBillingError: " + error);
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingInitialized() {

        monthlySku = billingProcessor.getSubscriptionListingDetails("by_subs_1_month");
        yearlySku = billingProcessor.getSubscriptionListingDetails("by_subs_12_month");
        TransactionDetails monthlySubscriptionDetails = billingProcessor.getSubscriptionTransactionDetails("by_subs_1_month");
        TransactionDetails yearlySubscriptionDetails = billingProcessor.getSubscriptionTransactionDetails("by_subs_12_month");
        // Holding either subscription counts as subscribed: monthly details present and yearly
        // null gives true, both null gives false.
        boolean isPaySub = monthlySubscriptionDetails != null || yearlySubscriptionDetails != null;

        saveBillingInfo(monthlySubscriptionDetails, yearlySubscriptionDetails);
        setSubscribed(isPaySub);

    }

    /**
     * Writes one BillingInfo, holding an order id and a purchase time, into AppSettings. The
     * monthly details are handled first; when both sets are complete, the yearly write comes
     * second. If the monthly details lack any of purchaseInfo, purchaseData, orderId or
     * purchaseTime, the whole method returns, so the yearly details are not saved either.
     */
    private void saveBillingInfo(TransactionDetails monthlySubscriptionDetails, TransactionDetails yearlySubscriptionDetails) {

        AppSettings settings = AppSettings.getInstance(context);

        if (monthlySubscriptionDetails != null) {
            if (monthlySubscriptionDetails.purchaseInfo == null ||
                    monthlySubscriptionDetails.purchaseInfo.purchaseData == null ||
                    monthlySubscriptionDetails.purchaseInfo.purchaseData.orderId == null ||
                    monthlySubscriptionDetails.purchaseInfo.purchaseData.purchaseTime == null) {
                return;
            }
            String orderId = monthlySubscriptionDetails.purchaseInfo.purchaseData.orderId;
            Date date = monthlySubscriptionDetails.purchaseInfo.purchaseData.purchaseTime;
            settings.setBillingInfo(new BillingInfo(orderId, date));
        }

        if (yearlySubscriptionDetails != null) {
            if (yearlySubscriptionDetails.purchaseInfo == null ||
                    yearlySubscriptionDetails.purchaseInfo.purchaseData == null ||
                    yearlySubscriptionDetails.purchaseInfo.purchaseData.orderId == null ||
                    yearlySubscriptionDetails.purchaseInfo.purchaseData.purchaseTime == null) {
                return;
            }
            String orderId = yearlySubscriptionDetails.purchaseInfo.purchaseData.orderId;
            Date date = yearlySubscriptionDetails.purchaseInfo.purchaseData.purchaseTime;
            settings.setBillingInfo(new BillingInfo(orderId, date));
        }

    }

    private void setSubscribed(boolean isPaySub) {

        // The log text names onBillingInitialized, but this method is also reached from
        // onProductPurchased.
        Log.i("Billing", "onBillingInitialized: isPaySub = " + isPaySub);

        AppSettings appSettings = AppSettings.getInstance(context);
        appSettings.setPaySub(isPaySub);
    }

    public SkuDetails getMonthlySku() {
        return monthlySku;
    }

    public SkuDetails getYearlySku() {
        return yearlySku;
    }

    /**
     * Starts the processor only when it does not report itself as initialized, so repeated calls
     * do nothing once it is ready.
     */
    public void initBillingIfNeeded(){
         if (billingProcessor.isInitialized())
            return; // already initialized

        billingProcessor.initialize();
    }

}
