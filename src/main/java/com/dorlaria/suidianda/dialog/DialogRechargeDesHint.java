/*
 * Shows a popup listing the weekly reward rows of one recharge record, then fills that list from
 * the server. The popup is shown first with an empty list and the request is sent last, so rows
 * appear only when the reply arrives. mList is shared by the adapter, the click handler and the
 * reply callback, and it is refilled in place.
 */
package com.dorlaria.suidianda.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.GoodsAwardConfirmOrderActivity;
import com.dorlaria.suidianda.adapter.RechargeHistoryDesDialogAdapter;
import com.dorlaria.suidianda.bean.DialogRechargeDesHintBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.view.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值记录的每周奖励。Shows itself, then loads the record's weeks (rechargeloginfo) into
 * RechargeHistoryDesDialogAdapter. A week whose reward can be claimed (get_status "1") opens the
 * claim order for this record and week, as the recharge page does; the listener hears of it first.
 */
public class DialogRechargeDesHint extends PopupWindow {

    public interface setOnDialogClickListener {
        void onClick(View view);
    }

    /**
     * Handed to the adapter by reference; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<DialogRechargeDesHintBean.DataBean.WeekarrBean> mList = new ArrayList<>();

    public DialogRechargeDesHint(final Context context, final String id, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_recharge_des, null);
        MaxHeightRecyclerView recycle_view = view.findViewById(R.id.recycle_view);
        final RechargeHistoryDesDialogAdapter adapter = new RechargeHistoryDesDialogAdapter(mList, context);
        recycle_view.setLayoutManager(new LinearLayoutManager(context));
        recycle_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //1-待领取 2-已领取 3-未领取
                String get_status = mList.get(position).getGet_status();
                // Only status "1" opens anything. "2" and "3" just toast, and any other value,
                // including null, does nothing.
                if ("1".equals(get_status)) {
                    // The listener is called first, while the popup is still showing, so a caller
                    // can react before the claim screen opens.
                    onDialogClick.onClick(v);
                    // The record id comes from the constructor and weeknum from the tapped row, so
                    // each row opens the claim for its own week.
                    context.startActivity(new Intent(context, GoodsAwardConfirmOrderActivity.class)
                            .putExtra("id", id)
                            .putExtra("weeknum", mList.get(position).getWeeknum())
                            .putExtra("type", "4"));//来自充值界面
                    dismiss();
                } else if ("2".equals(get_status)) {
                    ToastUtils.showToast("已领取");
                } else if ("3".equals(get_status)) {
                    ToastUtils.showToast("未领取");
                }
            }
        });
        view.findViewById(R.id.btn_guanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch not taken by a child, such as on the dimmed area, closes the popup
                // without calling the listener.
                dismiss();
                return true;
            }
        });

        Map<String, String> map = new HashMap<>();
        // The saved login token and the record id make up the request body; the same id later goes
        // into the claim screen's extras.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("rechargelog", id);
        Logger.d("map", "rechargelog=" + id);
        OkgoUtils.upJson(MyUrl.rechargeloginfo, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("充值记录每周奖励", response.body());
                DialogRechargeDesHintBean bean = new Gson().fromJson(response.body(), DialogRechargeDesHintBean.class);
                // Only the success code fills the list. Any other code shows the server's message
                // and leaves the list as it was.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Clear then addAll keeps the same list object, so the adapter refresh below
                    // sees the new rows.
                    mList.clear();
                    mList.addAll(bean.getData().getWeekarr());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network or HTTP failure the list stays empty and the popup stays open, with
                // a generic error toast.
                super.onError(response);
                ToastUtils.showToast(context.getResources().getString(R.string.errintent));
            }
        });
    }
}
