/*
 * Hosts the game screen and its purchase flow. onCreate passes the APK path, the offset and length
 * of the data.mp3 asset, and a writable data directory to NativeLib. It then shows a GLView under
 * a dialog that cannot be cancelled, which stays up until showGame is called. Purchases go through
 * the static myHandler: pay posts a pay type, the first request starts SDK initialization, later
 * requests order the mapped pay code, and string results go to NativeLib.paySuccess. The static
 * context is set in onCreate and is used by purchaseInit and IAPListener, so onCreate must run
 * before any pay call.
 */
package com.belretix.royaldefense;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.drarivia.NativeLib;

import java.io.File;

import mm.purchasesdk.Purchase;

public class GameActivity extends Activity
{
    /**
     * Set to true on every onResume and never reset in this class.
     */
    public static boolean isFirst = false;

    private GLView mView;

    /**
     * Static so the static handler and purchaseInit can reach the activity; IAPListener casts it
     * back to GameActivity.
     */
    private static Context context = null;
    private static Dialog dialog = null;
    private static IAPListener mListener;
    private static Purchase purchase;
    
    /**
     * While false, every message to myHandler goes to purchaseInit instead of placing an order or
     * reporting a result.
     */
    public static boolean pay_inited = false;

    private static final String APPID = "YOUR_APP_ID";
    private static final String APPKEY = "YOUR_APP_KEY";
    private ProgressDialog mProgressDialog;
    
    // Pay results carry a message object; requests carry only the pay type in msg.what
    public static Handler myHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {


            // Before initialization, the pay type in msg.what only starts purchaseInit, and this
            // handler places no order for that message.
            if(pay_inited)
            {
   
                if (msg.obj != null) {
                	// Any non-null obj is cast to String; only "success", in any case, reports
                	// true, so "fail" or any other text reports false.
                	if (((String) msg.obj).equalsIgnoreCase("success"))
                	{
                		NativeLib.paySuccess(true);
					}else
					{
						NativeLib.paySuccess(false);
					}	
				}else
				{
					 // A null obj means the message came from pay; msg.what is looked up in
					 // PurchaseInfo, so type 20 orders the pay code mapped to
					 // BUY_GEMS20_REQUEST_CODE.
					 purchase.order(context, PurchaseInfo.getPayCode(msg.what),
							 mListener);
				}
 
            }
            else
            {
            	purchaseInit(msg.what);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        Log.v( "GameActivity", "onCreate" );
        super.onCreate( savedInstanceState );

        context = this;

        
        String aPath = "";
        String aApkPath = "";
        try
        {
        	// Without external storage the data path falls back to the internal files dir.
        	File aExternalStorage = getExternalFilesDir(null);
        	if (aExternalStorage == null)
        	{
        		aExternalStorage = getFilesDir();
        	}
        	aPath = aExternalStorage.getAbsolutePath();
        	aApkPath = getPackageCodePath();
        }
        catch (Exception e){
        	
        }
        
        AssetFileDescriptor aData = null;
        try
        {
        	aData = getResources().getAssets().openFd("data.mp3");
        }
        catch (Exception e){
        	
        }
        
        // Only the asset's start offset and length go to the native side, together with the APK
        // path from getPackageCodePath; the descriptor is closed right after this call.
        NativeLib.onCreate(aApkPath, aData.getStartOffset(), aData.getLength(), aPath );
        try
        {
        	aData.close();
        }
        catch (Exception e){
        	
        }
        mView = new GLView( getApplication() );
        setContentView( mView );
        
        // Built from layout main and made non-cancelable, so Back cannot close it and it stays
        // until showGame dismisses it.
        dialog = new Dialog(context, R.style.dialog);
        View view = getLayoutInflater().inflate(R.layout.main, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        		ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(view, params);
        dialog.setCancelable(false);
        dialog.show();
        
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage("请稍等...");
        
        purchase = Purchase.getInstance();
        
        try {
            purchase.setAppInfo(APPID, APPKEY);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

   


    @Override
    protected void onPause()
    {
        super.onPause();

        mView.onPause();

        NativeLib.onPause();
    }

    @Override
    protected void onResume()
    {
        Log.v( "GameActivity", "onResume" );
        super.onResume();

        isFirst = true;

        mView.onResume();

        NativeLib.onResume();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        
        NativeLib.onDestroy();
        // Ends the whole process after native teardown, so no static state such as context,
        // purchase or pay_inited carries into a later launch.
        System.exit( 0 );
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event )
    {
        // Back reaches the default handling only when NativeLib.exit returns true; every other key
        // is consumed by returning true.
        if( keyCode == KeyEvent.KEYCODE_BACK )
        {
            // Quit...
            if( NativeLib.exit() )
            {
                return super.onKeyDown( keyCode, event );
            }
            else
            {
                return true;
            }
        }

        return true;
    }

 
    /**
     * Posts an empty message whose what is the pay type; myHandler decides whether it starts
     * initialization or places an order.
     */
    public static void pay( int type )
    {
    	myHandler.sendEmptyMessage(type);
    }


    public static void showGame()
    {
        if( dialog != null )
        {
        	// Only a dialog that is showing gets dismissed and cleared; once it is cleared, later
        	// calls find null and do nothing.
        	if (dialog.isShowing())
        	{
        		 dialog.dismiss();
                 dialog = null;			
			}
           
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
    	super.onActivityResult(requestCode, resultCode, data);
    
    }
    
 
    /**
     * Called by IAPListener after billing, query and unsubscribe results.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    
    private static  void purchaseInit(final int payType) 
    {
        // Skipped once pay_inited is set, or if purchase has not been created yet in onCreate.
        if (purchase != null&&!pay_inited) 
        {
            // The listener is created only once, so its IAPHandler keeps the pay type of the first
            // request that got here.
            if (mListener == null) {
            	
                mListener = new IAPListener(context,
                        new IAPHandler((Activity) context,payType));
            }
            purchase.init(context, mListener);
        } 
    }
    private void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("请稍等...");
            mProgressDialog.setCancelable(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }
    
    
}
