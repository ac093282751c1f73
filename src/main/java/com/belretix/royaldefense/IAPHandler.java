package com.belretix.royaldefense;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/**
 * Takes IAPListener's messages on the activity's main thread: 10000 when SDK init has finished,
 * 10001 when an order has finished, each with the result text as msg.obj.
 */
public class IAPHandler extends Handler
{
    public static final int INIT_FINISH = 10000;
    public static final int BILL_FINISH = 10001;

    // The pay type that started SDK init; it is ordered once init has finished.
    private final int payType;

    public IAPHandler( Activity activity, int payType )
    {
        super( activity.getMainLooper() );
        this.payType = payType;
    }

    @Override
    public void handleMessage( Message msg )
    {
        switch( msg.what )
        {
            case INIT_FINISH:
                GameActivity.pay_inited = true;
                GameActivity.pay( payType );
                break;
            case BILL_FINISH:
                // A message with an object is a pay result for GameActivity.myHandler.
                GameActivity.myHandler.obtainMessage( msg.what, msg.obj ).sendToTarget();
                break;
        }
        super.handleMessage( msg );
    }
}
