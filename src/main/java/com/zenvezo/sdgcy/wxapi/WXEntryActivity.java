/*
 * Receives WeChat SDK callbacks through the shared AppActivity.wxApi handler and closes itself
 * after each request or response. On a successful response while AppActivity.ReqState is 0, it
 * reads the response as an authorization and passes its code to AppActivity.listener_weiXin;
 * ReqState is then set to -1 whatever the result.
 */
package com.zenvezo.sdgcy.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Dispatches the incoming intent to onReq or onResp on this activity; a failure is
            // logged and closes it.
            AppActivity.wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not processed; the activity only logs and closes.
        Log.d("AD_TAG", "onPayFinish, errCode = " );
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("AD_TAG", "微信回调" + resp.errCode);
        switch (resp.errCode) {
            // Cancel logs two messages, then, like every other case, falls through to the ReqState
            // reset below.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e("AD_TAG", "发送取消");
                Log.e("AD_TAG", "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e("AD_TAG", "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The cast to SendAuth.Resp happens only when ReqState is 0; other successful
                // responses are ignored.
                if (AppActivity.ReqState == 0) {
                    SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                    String code = sendResp.code;//即为所需的code
                    AppActivity.listener_weiXin(code);
                }
                break;
            default:
                Log.e("AD_TAG", "发送返回");
                break;
        }
        // Because this runs after every error code, a later response passes its code on only if
        // ReqState is set to 0 again.
        AppActivity.ReqState = -1;
        finish();
    }
}
