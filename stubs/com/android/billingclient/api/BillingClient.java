// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library 7), which is not served here.
// It connects at once, returns product details for the requested ids from the catalog file named by the system
// property "billing.catalog" (default stubs/data/billing/catalog.json), answers every purchase as cancelled by the
// user, finds no purchases and acknowledges with OK. Every answer is posted on the main looper, as the real client does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class BillingClient {
    /**
     * Test hook, for code under src/test only: null (the default) means the user cancels every purchase flow.
     * A test sets it to Purchase.PurchaseState.PURCHASED or PENDING to have launchBillingFlow answer with an
     * unacknowledged purchase of the launched product in that state (and resets it to null afterwards).
     */
    public static Integer purchaseAnswer = null;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Purchase> ownedPurchases = new ArrayList<>();
    private boolean ready;
    private BillingFlowParams lastBillingFlowParams;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Unlike the library, the connection always succeeds on the next main-looper turn, and
        // onBillingServiceDisconnected is never called.
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            mainHandler.post(() -> responseListener.onProductDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."), new ArrayList<>()));
            return;
        }
        mainHandler.post(() -> {
            // Product details come from this JSON file rather than from Google Play. An unreadable
            // or malformed file gives ERROR with an empty list.
            String path = System.getProperty("billing.catalog", "stubs/data/billing/catalog.json");
            List<ProductDetails> details = new ArrayList<>();
            try {
                JSONArray catalog = new JSONArray(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
                for (QueryProductDetailsParams.Product product : params.getProductList()) {
                    for (int i = 0; i < catalog.length(); i++) {
                        JSONObject entry = catalog.getJSONObject(i);
                        if (product.getProductId().equals(entry.getString("productId"))
                                && product.getProductType().equals(entry.getString("type"))) {
                            details.add(new ProductDetails(entry.toString()));
                        }
                    }
                }
            } catch (Exception e) {
                responseListener.onProductDetailsResponse(
                        result(BillingResponseCode.ERROR, "Catalog " + path + " unreadable: " + e), new ArrayList<>());
                return;
            }
            responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details);
        });
    }

    /** The flow is launched (OK); its outcome reaches the PurchasesUpdatedListener afterwards. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            BillingResult disconnected = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
            mainHandler.post(() -> listener.onPurchasesUpdated(disconnected, null));
            return disconnected;
        }
        lastBillingFlowParams = params;
        Integer answer = purchaseAnswer;
        // Unlike the library, no purchase screen is shown. The outcome arrives on the next
        // main-looper turn and is a cancellation unless purchaseAnswer was set when the flow
        // launched.
        mainHandler.post(() -> {
            if (answer == null) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null);
                return;
            }
            List<Purchase> purchases = new ArrayList<>();
            try {
                String productId = params.getProductDetailsParamsList().get(0).getProductDetails().getProductId();
                JSONObject json = new JSONObject()
                        .put("orderId", "GPA.stand-in-" + (ownedPurchases.size() + 1))
                        .put("packageName", context.getPackageName())
                        .put("productIds", new JSONArray().put(productId))
                        .put("purchaseTime", System.currentTimeMillis())
                        .put("purchaseState", answer == Purchase.PurchaseState.PENDING ? 4 : 0)
                        .put("purchaseToken", "stand-in-token-" + productId + "-" + (ownedPurchases.size() + 1))
                        .put("autoRenewing", true)
                        .put("acknowledged", false);
                Purchase purchase = new Purchase(json.toString(), "");
                purchases.add(purchase);
                ownedPurchases.add(purchase);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
        });
        return result(BillingResponseCode.OK, "");
    }

    /** The parameters of the last launched flow (what the user was offered). */
    public BillingFlowParams getLastBillingFlowParams() {
        return lastBillingFlowParams;
    }

    /** Answers with the purchases made through this client (none unless a test made a flow paid). */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // Unlike the library, which answers SERVICE_DISCONNECTED when the client is not connected,
        // this ignores the connection state and the requested product type.
        List<Purchase> purchases = new ArrayList<>(ownedPurchases);
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        mainHandler.post(() -> {
            for (int i = 0; i < ownedPurchases.size(); i++) {
                Purchase owned = ownedPurchases.get(i);
                if (owned.getPurchaseToken().equals(params.getPurchaseToken())) {
                    try {
                        JSONObject json = new JSONObject(owned.getOriginalJson());
                        ownedPurchases.set(i, new Purchase(json.put("acknowledged", true).toString(), ""));
                    } catch (org.json.JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
        });
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * Unlike the library, build() does not require enablePendingPurchases to have been called,
         * and that method ignores its params.
         */
        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }

    /**
     * Only four of the library's response codes are defined here, with the library's values.
     */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
