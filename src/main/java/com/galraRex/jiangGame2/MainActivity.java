/*
 * Hosts the libGDX game as an Android activity and adds analytics, a top banner ad, an
 * interstitial ad and platform login. onCreate stores the activity in the static instance, starts
 * the game, then builds both ads and asks for login. The static login methods, the callbacks and
 * the game code reach the activity only through instance. The back key opens a confirm dialog
 * chosen by DrawCanvas.gameStatus. Its yes button either tears the game down and exits, or goes
 * back to the menu. Helpers that change views post their work with runOnUiThread.
 */
package com.galraRex.jiangGame2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.update.UmengUpdateAgent;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.galraRex.MainGame.DoBilling;
import com.galraRex.MainGame.DrawCanvas;
import com.galraRex.jiangGame2.mi.R;

import org.json.JSONObject;

public class MainActivity extends AndroidApplication{
	/**
	 * Set in onCreate before anything else runs. MiLogin, MiLoginInGame and the dialog and ad
	 * helpers all reach the activity through it, so they need onCreate to have run.
	 */
	public static MainActivity instance;
	/**
	 * Becomes true when login returns code 0; nothing here sets it back to false.
	 */
	public boolean bSuccessLoginMi=false;
	public String daoyoudaoKey="YOUR_DAOYOUDAO_KEY";
	public AdView adView;
	public InterstitialAd interAd;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance=this;
		
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useGL20 = true;
        // initialize installs the game view first, so the banner that loadBaiduBannerAd later adds
        // with addContentView sits on top of it.
        initialize(new MainLibGdxGame(),cfg);
        //UM
        UMGameAgent.init(this);
		MobclickAgent.updateOnlineConfig(this);
		UmengUpdateAgent.update(this);
        
		initBaidu();
		MiLogin();

	}
	/**
	 * Takes a View visibility constant such as View.VISIBLE or View.GONE. The change is posted to
	 * the UI thread because views may only be changed there, and adView must already exist from
	 * initBaidu.
	 */
	public void showAdViewVisible(final int visible){
		instance.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				adView.setVisibility(visible);	
			}});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Status 2 or 10 asks whether to quit (type 0), and status 15 asks whether to go
				// back to the menu (type 1). Any other status does nothing.
				switch(DrawCanvas.gameStatus){
				case 2:case 10:
					everExit(0,"确定要退出游戏吗?");
					break;
				case 15:
					everExit(1,"确定要返回主菜单吗?");
					break;
				}
				// The back key never reaches super, so the default back handling does not run and
				// the dialog alone decides what happens.
				return false;
			default:
				break;
		 }
		 return super.onKeyDown(keyCode, event);
	}
	/**
	 * On code 0 it shows a success toast and sets bSuccessLoginMi, and on -18006 it shows a
	 * failure toast. Every other code is ignored.
	 */
	public static void MiLogin(){
		MiCommplatform.getInstance().miLogin(instance, new OnLoginProcessListener() {
	         @Override
	         public void finishLoginProcess(int code, MiAccountInfo arg1) {
	                switch (code) {
	                case 0:
	                    // 登录成功
	                    instance.showGameDialog("登录成功!");
	                    instance.bSuccessLoginMi=true;
	                    break;
	                // This case falls through into default, which only breaks, so the fallthrough
	                // adds nothing.
	                case -18006:
	                	instance.showGameDialog("登录失败!");
                default:
	                    break;
	                }
	            }
	    });
	}
	public void initYM(){
	}
	public void initDaoYouDaoAd(){
	}
	public void showDaoYouDaoAd(){
		// Shows the interstitial built by loadBaiduChapinAd.
		showBaiduAd();
	}
	/**
	 * Both adView and interAd must exist before showAdViewVisible or showBaiduAd is called.
	 */
	public void initBaidu(){
		loadBaiduBannerAd();
		loadBaiduChapinAd();

	}
	public void loadBaiduBannerAd(){
		String adPlaceId = "YOUR_BANNER_AD_PLACE_ID";
		adView = new AdView(this, adPlaceId);
		adView.setListener(new AdViewListener() {

			@Override
			public void onAdClick(JSONObject arg0) {
				Log.w("", "onAdClick " + arg0.toString());
			}

			@Override
			public void onAdFailed(String arg0) {
				Log.w("", "onAdFailed " + arg0);
			}

			@Override
			public void onAdReady(AdView arg0) {
				Log.w("", "onAdReady " + arg0);
			}

			@Override
			public void onAdShow(JSONObject arg0) {
				 Log.w("", "onAdShow " + arg0.toString());
			}

			@Override
			public void onAdSwitch() {
				Log.w("", "onAdSwitch");
			}

			public void onVideoFinish() {
				Log.w("", "onVideoFinish");
			}

			public void onVideoStart() {
				Log.w("", "onVideoStart");
			}
	    });

        // The banner is anchored top-centre and sized to its content. It starts GONE, so it stays
        // hidden until showAdViewVisible makes it visible.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = 0;
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        adView.setVisibility(View.GONE);

        this.addContentView(adView, params);
	}
	public void loadBaiduChapinAd(){
		String adPlaceId = "YOUR_INTERSTITIAL_AD_PLACE_ID";
        interAd = new InterstitialAd(this, adPlaceId); 
        interAd.setListener(new InterstitialAdListener() {
			@Override
			public void onAdClick(InterstitialAd arg0) {
				Log.i("InterstitialAd", "onAdClick");
			}
			@Override
			public void onAdDismissed() {
				Log.i("InterstitialAd", "onAdDismissed");
	        	// The next interstitial starts loading as soon as one is closed, so a later
	        	// showBaiduAd has one to show.
	        	interAd.loadAd();
			}
			@Override
			public void onAdFailed(String arg0) {
				Log.i("InterstitialAd", "onAdFailed");
			}
			@Override
			public void onAdPresent() {
				Log.i("InterstitialAd", "onAdPresent");
			}
			@Override
			public void onAdReady() {
				Log.i("InterstitialAd", "onAdReady");
			}
        });
        interAd.loadAd();

	}
	public void showBaiduAd(){
		interAd.showAd(this);
	}
	/**
	 * Works like MiLogin, but on success it also calls DoBilling.doXiaomiBilling with the entry of
	 * DoBilling.smsDes at DoBilling.smsIndex, so the pending billing goes on once login finishes.
	 */
	public static void MiLoginInGame(){
		MiCommplatform.getInstance().miLogin(instance, new OnLoginProcessListener() {
	         @Override
	         public void finishLoginProcess(int code, MiAccountInfo arg1) {
	                switch (code) {
	                case 0:
	                    // 登录成功
	                    instance.showGameDialog("登录成功!");
	                    instance.bSuccessLoginMi=true;
	                    DoBilling.doXiaomiBilling(DoBilling.smsDes[DoBilling.smsIndex]);
	                    break;
	                case -18006:
	                	instance.showGameDialog("登录失败!");
                default:
	                    break;
	                }
	            }
	    });
	}
	public void showGameDialog(final String info){
		instance.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				Toast toast=Toast.makeText(instance.getApplicationContext(), info, Toast.LENGTH_SHORT);
		    	// The toast is built as short and then switched to LENGTH_LONG, so it stays up for
		    	// the long duration.
		    	toast.setDuration(Toast.LENGTH_LONG);
		    	toast.show();}
		});
	
	}
	public void showMoreGames(){
		instance.runOnUiThread(new Runnable(){
			@Override
			public void run() {
			}});
	}
	/**
	 * Builds an AlertDialog, so it must run on the UI thread, as it does when onKeyDown calls it.
	 */
	public void everExit(final int type,String str){
		AlertDialog.Builder build =new AlertDialog.Builder(this);
		build.setMessage(str).
        setIcon(R.drawable.icon).setPositiveButton("是", new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialog, int which) {
            	switch(type){
            	case 0:
            		// Releases the shared batch, the sound tools and the screen, then ends the
            		// process with System.exit(0).
            		MainLibGdxGame.batch.dispose();
            		MainLibGdxGame.me.myCanvas.waf.Free();
            		MainLibGdxGame.me.screen.dispose();
            		System.exit(0);
            		break;
            	case 1:
            		// Goes back to status 2, the status in which the back key offers to quit. It
            		// then calls StartBackMusic(4, true) to restart looping background music.
            		DrawCanvas.instance.setST((byte) 2);
    				MainLibGdxGame.me.myCanvas.waf.StartBackMusic(4, true);
            		break;
            	}
            }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            
            // The dialog dismisses itself when a button is pressed, so "no" only closes it.
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
	}
	/*友盟*/
	@Override
	public void onResume() {
		super.onResume();
		// Paired with UMGameAgent.onPause so the analytics agent sees each time the activity comes
		// to the front.
		UMGameAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		UMGameAgent.onPause(this);
	}
}
