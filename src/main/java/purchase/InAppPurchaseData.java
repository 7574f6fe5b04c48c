/*
 * Holds a purchase's package name, purchase token and subscription id as immutable strings.
 */
package purchase;

/** The in-app purchase a session was opened with; empty values when there is none. */
public final class InAppPurchaseData {
    private final String packageName;
    private final String purchaseToken;
    private final String subscriptionId;

    public InAppPurchaseData() {
        this("", "", "");
    }

    public InAppPurchaseData(String packageName, String purchaseToken, String subscriptionId) {
        // Null arguments become empty strings, so no getter ever returns null, and the no-argument
        // constructor leaves all three empty.
        this.packageName = packageName == null ? "" : packageName;
        this.purchaseToken = purchaseToken == null ? "" : purchaseToken;
        this.subscriptionId = subscriptionId == null ? "" : subscriptionId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }
}
