// Stand-in for the billing SDK's listener interface; the SDK itself is not rebuilt here.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

    void onAfterApply();

    void onAfterDownload();

    void onBeforeApply();

    void onBeforeDownload();

    void onInitFinish(int code);

    void onBillingFinish(int code, HashMap orderInfo);

    void onQueryFinish(int code, HashMap orderInfo);

    void onUnsubscribeFinish(int code);
}
