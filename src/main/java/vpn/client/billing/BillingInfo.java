package vpn.client.billing;

import java.util.Date;

/** The order of the subscription that the store reported, and when it was bought. */
public class BillingInfo {
    private final String orderId;
    private final Date purchaseTime;

    public BillingInfo(String orderId, Date purchaseTime) {
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
    }
}
