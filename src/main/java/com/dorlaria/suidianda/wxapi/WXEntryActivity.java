/*
 * Handles WeChat callbacks through the Umeng callback activity, but deals itself only with
 * mini-program launch results. The text the mini program returns in extMsg decides which toast is
 * shown. On success, four LiveEventBus channels are posted so that listening screens can close or
 * refresh. Every other response type goes to the superclass.
 */
package com.dorlaria.suidianda.wxapi;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.dorlaria.suidianda.utils.ToastUtils;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
            // The match is exact, so any other extMsg, including null, falls to the failure toast.
            if ("success".equals(extraData)) {
                ToastUtils.showToast("支付成功");
                LiveEventBus.get().with("closeGoodsConfirmOrderActivity").post("");
                LiveEventBus.get().with("updateFourFragment").post("");
                LiveEventBus.get().with("updateRechargeActionActivity").post("");
                LiveEventBus.get().with("updateCarNum").post("");
            } else if ("cancel  已取消支付".equals(extraData)) {
                ToastUtils.showToast("支付取消");
            } else {
                ToastUtils.showToast("支付失败");
            }
            // Only a mini-program result closes this activity here; other responses are left to
            // the superclass.
            finish();
        } else {
            super.onResp(baseResp);
        }
    }

}
