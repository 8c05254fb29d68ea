/*
 * Runs an Alipay order payment off the main thread and reports the outcome on the main thread. pay
 * starts a new thread that calls PayTask.payV2 with the order string, reads resultStatus from the
 * returned map and posts it to a main-looper Handler. onResult then shows a toast and posts
 * LiveEventBus messages so that other screens refresh or close. The context must be an Activity,
 * because it is cast for PayTask.
 */
package com.dorlaria.suidianda.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Map;

/**
 * 支付宝 App 支付。orderInfo 为服务器签好名的订单串，支付在子线程进行，结果回到主线程：
 * resultStatus 为 9000 表示支付成功，发出与微信支付成功相同的通知；6001 为用户取消，其余为失败。
 */
public class AlipayUtils {

    private final Context context;

    public AlipayUtils(Context context) {
        this.context = context;
    }

    public void pay(final String orderInfo) {
        // Bound to the main looper, so onResult runs on the UI thread no matter which thread calls
        // pay.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = null;
                try {
                    // payV2 blocks until the payment ends, which is why it runs on its own thread;
                    // true asks the SDK to show its loading UI.
                    result = new PayTask((Activity) context).payV2(orderInfo, true);
                } catch (Exception e) {
                    // SDK 内部出错按支付失败处理
                    e.printStackTrace();
                }
                // An exception, or a map without the key, leaves resultStatus null, and null falls
                // through to the failure branch in onResult.
                final String resultStatus = result == null ? null : result.get("resultStatus");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(resultStatus);
                    }
                });
            }
        }).start();
    }

    private void onResult(String resultStatus) {
        Log.d("支付宝支付", "resultStatus:" + resultStatus);
        if ("9000".equals(resultStatus)) {
            LiveEventBus.get().with("updateFourFragment").post("");
            LiveEventBus.get().with("closeGoodsConfirmOrderActivity").post("");
            LiveEventBus.get().with("updateCarNum").post("");
            LiveEventBus.get().with("updateRechargeActionActivity").post("");
            ToastUtils.showToast("支付成功");
        } else if ("6001".equals(resultStatus)) {
            ToastUtils.showToast("支付取消");
            // The cancel and failure branches post the same canclePayActivity event and differ
            // only in their toast text.
            LiveEventBus.get().with("canclePayActivity").post("");
        } else {
            ToastUtils.showToast("支付失败");
            LiveEventBus.get().with("canclePayActivity").post("");
        }
    }
}
