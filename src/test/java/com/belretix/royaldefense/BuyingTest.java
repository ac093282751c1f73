/*
 * Robolectric tests of in-app buying: a pay request through SDK init and order to the engine's pay
 * result, the pay code of each buy type, the texts IAPListener makes of billing codes, and what it
 * prints for query and unsubscribe results. They run against the billing SDK stub, which pays only
 * after setTestPaid(true), and read the engine side through ShadowNativeLib. Handler messages wait
 * on the main looper, so each test idles it before asserting.
 */
package com.belretix.royaldefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.drarivia.ShadowNativeLib;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyingTest {

    @Test
    public void payGoesThroughInitAndOrderToEngine() {
        Robolectric.buildActivity(GameActivity.class).setup();

        GameActivity.pay(PurchaseInfo.BUY_GEMS20_REQUEST_CODE);
        // Idling delivers the posted messages: IAPHandler's INIT_FINISH sets pay_inited and orders
        // the pending type, and the unpaid order's result must reach the engine as false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GameActivity.pay_inited);
        assertEquals(Boolean.FALSE, ShadowNativeLib.paySuccess);

        // Purchase's paid flag is static and nothing resets it between tests, so the finally block
        // must clear it.
        Purchase.setTestPaid(true);
        try {
            GameActivity.pay(PurchaseInfo.BUY_GEMS50_REQUEST_CODE);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Boolean.TRUE, ShadowNativeLib.paySuccess);
            // An unlisted type is ordered at once with no pay code, and fails even when paid.
            GameActivity.pay(5);
            shadowOf(Looper.getMainLooper()).idle();
            // FALSE here, after TRUE above, shows that each order result replaces the engine's
            // last one.
            assertEquals(Boolean.FALSE, ShadowNativeLib.paySuccess);
        } finally {
            Purchase.setTestPaid(false);
        }
    }

    @Test
    public void payCodes() {
        String scenes = PurchaseInfo.getPayCode(PurchaseInfo.UNLOCK_SCENE2_CODE);
        assertNotNull(scenes);
        for (int type = 1; type <= 4; type++) {
            assertEquals(scenes, PurchaseInfo.getPayCode(type));
        }
        int[] others = {10, 11, 20, 21, 22, 23, 24, 25, 30, 31, 32};
        Set<String> codes = new HashSet<String>();
        codes.add(scenes);
        for (int type : others) {
            // HashSet.add returns false on a repeat, so this fails if a listed type shares a code
            // with another type or with the scene unlock.
            assertTrue(codes.add(PurchaseInfo.getPayCode(type)));
        }
        // A null code would have gone into the set once, since add gives true for a first null.
        assertFalse(codes.contains(null));
        assertNull(PurchaseInfo.getPayCode(5));
        assertNull(PurchaseInfo.getPayCode(12));
    }

    @Test
    public void billingResultTexts() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        final List<Object> results = new ArrayList<Object>();
        // The override records msg.obj and skips super, so nothing is passed on to GameActivity or
        // ordered, and payType 0 is never used.
        IAPListener listener = new IAPListener(activity, new IAPHandler(activity, 0) {
            @Override
            public void handleMessage(Message msg) {
                results.add(msg.obj);
            }
        });
        HashMap<String, String> paid = new HashMap<String, String>();
        paid.put("Paycode", "P");

        listener.onBillingFinish(102, paid);
        listener.onBillingFinish(104, paid);
        listener.onBillingFinish(104, null);
        listener.onBillingFinish(401, paid);
        // Once idled, results sit in posting order: 102 and 104 with an order map read success,
        // 104 without one does not, and 401 reads fail.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success", results.get(0));
        assertEquals("success", results.get(1));
        assertFalse("success".equalsIgnoreCase((String) results.get(2)));
        assertEquals("fail", results.get(3));
    }

    @Test
    public void queryAndUnsubscribeResultsArePrinted() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        IAPListener listener = new IAPListener(activity, new IAPHandler(activity, 0));
        HashMap<String, String> found = new HashMap<String, String>();
        found.put("LeftDay", "30");
        // A blank OrderId; the expected line below carries only the LeftDay and Paycode values.
        found.put("OrderId", " ");
        found.put("Paycode", "P");
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            listener.onQueryFinish(101, found);
            listener.onUnsubscribeFinish(Purchase.INIT_OK);
        } finally {
            System.setOut(out);
        }
        String[] lines = printed.toString().split("\n");
        assertEquals("查询成功,该商品已购买,剩余时间  :30,Paycode:P", lines[0]);
        // The unsubscribe line is a fixed prefix plus the SDK's reason text for the code.
        assertEquals("删除结果" + Purchase.getReason(Purchase.INIT_OK), lines[1]);
    }
}
