/*
 * Receives purchase SDK callbacks. Initialization and billing outcomes are sent as messages to the
 * IAPHandler, and query and unsubscribe outcomes are printed. Billing, query and unsubscribe each
 * also close the activity's progress dialog. The constructor casts the context to GameActivity, so
 * it must be given that activity.
 */
package com.belretix.royaldefense;

import android.content.Context;
import android.os.Message;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {

    private final String TAG = "IAPListener";

    private GameActivity context;
    private IAPHandler iapHandler;

    public IAPListener(Context context, IAPHandler iapHandler) {
        this.context = (GameActivity) context;
        this.iapHandler = iapHandler;
    }

    @Override
    public void onAfterApply() {

    }

    @Override
    public void onAfterDownload() {

    }

    @Override
    public void onBeforeApply() {

    }

    @Override
    public void onBeforeDownload() {

    }

    @Override
    public void onInitFinish(int code) {

        // 初始化结果在此处理
        Message message = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
        // The SDK's reason text for the code travels as obj in a message with what INIT_FINISH.
        String result = "初始化结果：" + Purchase.getReason(code);

        message.obj = result;
        message.sendToTarget();

    }

    @Override
    public void onBillingFinish(int code, HashMap orderInfo) {

        String result = "订购结果：订购成功";
        Message message = iapHandler.obtainMessage(IAPHandler.BILL_FINISH);
        // The result is "success" only for code 102 or 104 with a non-null orderInfo. Any other
        // code gives "fail", while 102 or 104 with a null orderInfo keeps the initial text.
        if (code == 102
                || code == 104) {
            if (orderInfo != null) {
            	result = "success";
			}
        }else
    	{
          result = "fail";
		}

        message.obj = result;
        message.sendToTarget();

        context.dismissProgressDialog();

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onQueryFinish(int code, HashMap orderInfo) {

        iapHandler.obtainMessage(10002);

        String result = "查询成功,该商品已购买";
         
        // Code 101 is treated as already bought. For it, each of LeftDay, OrderId and Paycode is
        // appended only when not blank; for example, OrderId "A1" alone adds ",OrderID :A1".
        if (code != 101) {
            result = "查询结果:" + Purchase.getReason(code);
        } else {
            String leftday = (String) orderInfo.get("LeftDay");
            if (leftday != null && leftday.trim().length() != 0) {
                result += ",剩余时间  :" + leftday;
            }
            String orderID = (String) orderInfo.get("OrderId");
            if (orderID != null && orderID.trim().length() != 0) {
                result += ",OrderID :" + orderID;
            }
            String paycode = (String) orderInfo.get("Paycode");
            if (paycode != null && paycode.trim().length() != 0) {
                result += ",Paycode:" + paycode;
            }
        }

        System.out.println(result);
        context.dismissProgressDialog();

    }

    @Override
    public void onUnsubscribeFinish(int code) {

        String result = "删除结果" + Purchase.getReason(code);
         System.out.println(result);
        context.dismissProgressDialog();

    }

}
