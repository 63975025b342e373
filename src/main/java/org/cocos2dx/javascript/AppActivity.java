/*
 * Sets up the WeChat SDK when the activity is created and keeps login state in static fields
 * shared across the app. onCreate must run first, since login_weiXin sends its auth request
 * through wxApi; listener_weiXin stores the code a reply brings back.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** The app's start: a plain stand-in for the game engine's activity, with only its WeChat login. */
public class AppActivity extends Activity {
    /** The app's id on the WeChat open platform (a placeholder). */
    public static final String APP_ID = "wx0000000000000000";
    public static IWXAPI wxApi;
    /**
     * Starts at -1; login_weiXin sets it to 0 before each request.
     */
    public static int ReqState = -1;
    /** The last login's code, read by the game. */
    public static String weiXinCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        wxApi.registerApp(APP_ID);
    }

    public static void login_weiXin() {
        ReqState = 0;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        wxApi.sendReq(req);
    }

    public static void listener_weiXin(String code) {
        weiXinCode = code;
    }
}
