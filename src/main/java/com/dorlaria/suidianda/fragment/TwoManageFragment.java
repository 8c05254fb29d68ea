/*
 * Shows the signed-in user's avatar, name and mobile number, and offers a confirmed logout. Once
 * the view is inflated and bound, onViewCreated posts the stored token to the personal-data
 * endpoint and fills the bound views from the parsed reply. Tapping btn_tuichudenglu opens a
 * DialogHint. Confirming it sends the logout request, blanks the stored token and user id, opens
 * LoginActivity and finishes every activity that ActivityUtils tracks. mContext is set in onAttach
 * and used by the dialog, the image loading and the error toasts.
 */
package com.dorlaria.suidianda.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.login.LoginActivity;
import com.dorlaria.suidianda.bean.PersonalInfoActivityBean;
import com.dorlaria.suidianda.dialog.DialogHint;
import com.dorlaria.suidianda.utils.ActivityUtils;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

public class TwoManageFragment extends Fragment {
    /**
     * Assigned in onAttach and never cleared here, so network callbacks that arrive late still use
     * the context that was last attached.
     */
    Context mContext;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_ll_head)
    LinearLayout btnLlHead;
    @BindView(R.id.btn_tuichudenglu)
    LinearLayout btnTuichudenglu;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_manage_two, null, false);
        // The Unbinder is kept so that onDestroyView can null the bound fields and remove the
        // click listener.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only after binding, so the view fields exist when a fast reply comes
        // back.
        initDate();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls ivHead and the other fields, which is why onSuccess checks ivHead before
        // it touches any view.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_tuichudenglu)
    public void onViewClicked() {
        new DialogHint(mContext, "确认", "是否确认退出登录？", new DialogHint.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                //退出
                baselogout();
                // baselogout has already put the current token into its request map, so blanking
                // the stored token here does not empty the token that request sends.
                SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN,"");
                SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID,"");
                startActivity(new Intent(mContext, LoginActivity.class).putExtra("from",1));
                // LoginActivity is started before the tracked activities are finished, so the app
                // is not left with no screen between the two steps.
                ActivityUtils.getInstance().finishAllActivity();
            }
        });
    }

    //获取个人资料
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Only the map keys are logged, so the token value does not appear in the log.
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.personaldata, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取个人资料", response.body());
                PersonalInfoActivityBean personalInfoActivityBean = new Gson().fromJson(response.body(), PersonalInfoActivityBean.class);
                // The reply's code chooses the branch. LOGIN_CODE1 fills the views, LOGIN_CODE4
                // asks for a new login, and any other code shows the server's message.
                if (Contans.LOGIN_CODE1 == personalInfoActivityBean.getCode()) {
                    // The reply can arrive after onDestroyView has nulled the fields. In that case
                    // it is dropped instead of failing on a null view.
                    if (ivHead == null) return;
                    GlideUtil.ShowCircleImg(mContext, personalInfoActivityBean.getData().getAvatar(), ivHead);
                    tvName.setText(personalInfoActivityBean.getData().getUsername());
                    tvPhone.setText(personalInfoActivityBean.getData().getMobile());
                } else if (Contans.LOGIN_CODE4 == personalInfoActivityBean.getCode()) {
                    // UtilBox.anewLogin gets the server message for the LOGIN_CODE4 case.
                    UtilBox.anewLogin(mContext, personalInfoActivityBean.getMsg());
                } else {
                    ToastUtils.showToast(personalInfoActivityBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network failures show a fixed error string from resources instead of a server
                // message.
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    //退出
    private void baselogout() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.logout, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The logout reply is only logged. The caller clears local login state straight
                // after sending, whatever the server answers.
                Logger.d("退出登录", response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }
}
