/*
 * Receives WeChat Pay results. onCreate creates an IWXAPI, registers the app id and passes the
 * launching intent to the SDK, which calls back onReq or onResp on this activity. Only pay
 * responses are handled: errCode 0 posts four LiveEventBus refresh and close events and shows a
 * success toast. -1 and -2 show a failure or cancel toast and post the same cancel event. The
 * activity finishes after every pay response.
 */
package com.dorlaria.suidianda.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    public static final String APPID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);

        api.registerApp(APPID);
        // Registration comes first so the SDK can match the incoming intent to this app before
        // dispatching it to the handlers below.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Non-pay responses get no toast or event, and the activity is not finished for them.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // An errCode other than 0, -1 or -2 matches no case, so nothing is shown or posted,
            // but finish() still runs.
            switch (resp.errCode) {
                case 0: {//WeChat payment succeeded
                    LiveEventBus.get().with("updateFourFragment").post("");
                    LiveEventBus.get().with("closeGoodsConfirmOrderActivity").post("");
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateRechargeActionActivity").post("");
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                    break;
                }
                case -1: {
                    Log.e("微信支付", "WXPayEntryActivity支付失败");
                    Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
                    LiveEventBus.get().with("canclePayActivity").post("");
                    break;
                }
                case -2: //user canceled
                    Log.e("微信支付", "WXPayEntryActivity支付取消");
                    Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show();
                    LiveEventBus.get().with("canclePayActivity").post("");
                    break;
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
