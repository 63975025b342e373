/*
 * Checks with Robolectric that WXEntryActivity passes a login code on only while a request is
 * pending. The first answer after login_weiXin sets weiXinCode; a repeat answer without a new
 * login, and a cancelled one, leave it at c1, and ReqState ends at -1.
 */
package com.zenvezo.sdgcy.wxapi;

import static org.junit.Assert.assertEquals;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void onlyPendingLoginDeliversCode() {
        // Creating the activity sets wxApi, which login_weiXin needs.
        Robolectric.buildActivity(AppActivity.class).create();
        AppActivity.login_weiXin();
        answer(BaseResp.ErrCode.ERR_OK, "c1");
        assertEquals("c1", AppActivity.weiXinCode);
        answer(BaseResp.ErrCode.ERR_OK, "c2");
        AppActivity.login_weiXin();
        answer(BaseResp.ErrCode.ERR_USER_CANCEL, "c3");
        assertEquals("c1", AppActivity.weiXinCode);
        assertEquals(-1, AppActivity.ReqState);
    }

    /**
     * Builds a fresh WXEntryActivity for each reply and hands it a SendAuth response.
     */
    private static void answer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
    }
}
