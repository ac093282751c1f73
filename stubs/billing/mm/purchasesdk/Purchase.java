// Stand-in for the billing SDK; billing is not rebuilt here. It answers every order unpaid, unless
// a test itself calls setTestPaid(true).
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {

    public static final int INIT_OK = 100;
    public static final int INIT_FAILED = 110;
    public static final int ORDER_OK = 102;
    public static final int ORDER_FAILED = 401;

    private static Purchase instance = null;
    private static boolean testPaid = false;

    private String appId = null;
    private String appKey = null;
    private boolean inited = false;

    public static Purchase getInstance() {
        if (instance == null) {
            instance = new Purchase();
        }
        return instance;
    }

    /** Only a test calls this; until then every order is answered unpaid. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public static String getReason(int code) {
        switch (code) {
            case INIT_OK:
                return "init ok";
            case INIT_FAILED:
                return "init failed: no app id or key";
            case ORDER_OK:
                return "order paid";
            case ORDER_FAILED:
                return "order failed";
            default:
                return "unknown code " + code;
        }
    }

    public void setAppInfo(String appId, String appKey) throws Exception {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void init(Context context, OnPurchaseListener listener) {
        inited = appId != null && appKey != null;
        listener.onInitFinish(inited ? INIT_OK : INIT_FAILED);
    }

    /** Pays only after a good init, for a known pay code, when a test has set it to pay. */
    public void order(Context context, String payCode, OnPurchaseListener listener) {
        if (!inited || payCode == null || !testPaid) {
            listener.onBillingFinish(ORDER_FAILED, null);
            return;
        }
        HashMap<String, String> result = new HashMap<String, String>();
        result.put("Paycode", payCode);
        listener.onBillingFinish(ORDER_OK, result);
    }
}
