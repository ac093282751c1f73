/*
 * Splash screen that shows activity_launch and starts GameActivity after five seconds. It then
 * releases the splash bitmap and finishes itself. Back, on key-up, closes the screen and ends the
 * process.
 */
package com.belretix.royaldefense;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;

public class LaunchActivity extends Activity {
	
	private ImageView iv = null;
    private final boolean FREE = false;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launch);
		iv = findViewById(R.id.iv_mm);
		// Show the splash image for five seconds before starting the game
		new Handler().postDelayed(new Runnable() {
			public void run() {
				startGame();
			}
		}, 5000);
	}
	private void startGame() {
		Intent aIntent = new Intent();
		aIntent.setClass(this, GameActivity.class);
		startActivity(aIntent);
		// Assumes iv_mm holds a BitmapDrawable; the view is cleared before recycle so it never
		// draws a recycled bitmap.
		Bitmap b= ((BitmapDrawable)iv.getDrawable()).getBitmap();  
        if(b!= null   && !b.isRecycled () ){      
                 iv.setImageDrawable(null);
                 b.recycle();   
                 iv= null;        
        }     
		    	
		LaunchActivity.this.finish();
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
			// Exits the process at once, so the delayed startGame never runs.
			System.exit(0);
		}
		return super.onKeyUp(keyCode, event);
	}
}
