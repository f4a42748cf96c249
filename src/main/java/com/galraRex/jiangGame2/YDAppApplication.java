/*
 * When the application starts, fills a MiAppInfo with the app id and key and passes it to
 * MiCommplatform.Init, keeping it in the static appInfo for later login calls.
 */
package com.galraRex.jiangGame2;

import android.app.Application;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class YDAppApplication extends Application {  
	 
    public static MiAppInfo appInfo = null;  
     
    @Override  
    public void onCreate() {  
         
        super.onCreate();  
        appInfo = new MiAppInfo();  
        appInfo.setAppId("YOUR_MI_APP_ID");  
        appInfo.setAppKey("YOUR_MI_APP_KEY");  
        MiCommplatform.Init(this,appInfo);
      }  
}
