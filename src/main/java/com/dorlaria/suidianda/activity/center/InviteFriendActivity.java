/*
 * Invite screen: onCreate posts the login token to the invite endpoint. On success it keeps the
 * invite link, shows the invite code and hands the rules content to UtilBox.showInfo with the
 * WebView. The share button does nothing until that link has arrived; after that it opens
 * DialogShareHint and shares the link as a web page to SHARE_MEDIA.WEIXIN or WEIXIN_CIRCLE,
 * depending on the dialog button tapped. The history button opens InviteFriendHistoryListActivity,
 * and a closeInviteFriendActivity event finishes the screen.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.InviteFriendActivityBean;
import com.dorlaria.suidianda.dialog.DialogShareHint;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

/**
 * 邀请好友：邀请码、邀请规则，分享邀请链接，查看邀请记录
 */
public class InviteFriendActivity extends BaseActivity {

    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * 分享的邀请链接，接口返回前为空
     */
    private String inviteLink;

    @Override
    public int setBaseView() {
        return R.layout.activity_invite_friend;
    }

    @Override
    public String setTitleText() {
        return "邀请好友";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initDate();

        // 领取邀请奖励下单成功后关闭本页
        LiveEventBus.get().with("closeInviteFriendActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }

    @OnClick({R.id.btn_history, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_history:
                startActivity(new Intent(mContext, InviteFriendHistoryListActivity.class));
                break;
            case R.id.btn_share:
                // A tap before the invite reply arrives, or after a failed one, does nothing,
                // since there is no link to share yet.
                if (TextUtils.isEmpty(inviteLink)) {
                    return;
                }
                new DialogShareHint(mContext, new DialogShareHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked when a dialog button is tapped, not when the dialog opens, so a
                        // missing client is reported only after the user picks a target.
                        if (!UMShareAPI.get(mContext).isInstall(InviteFriendActivity.this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast("请先安装微信客户端");
                            return;
                        }
                        // The link held in inviteLink is wrapped as a web page with a fixed title,
                        // the app logo as thumbnail and a single-space description.
                        UMWeb web = new UMWeb(inviteLink);
                        web.setTitle("随点达");//标题
                        web.setThumb(new UMImage(mContext, R.mipmap.logo));  //缩略图
                        web.setDescription(" ");//描述
                        // The pengyouquan button picks WEIXIN_CIRCLE; any other button id coming
                        // from the dialog shares to a WEIXIN chat.
                        new ShareAction(InviteFriendActivity.this).withMedia(web)
                                .setPlatform(v.getId() == R.id.btn_pengyouquan ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                                .setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {

                                    }
                                }).share();
                    }
                });
                break;
        }
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.upJson(MyUrl.invite, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("邀请好友", response.body());
                InviteFriendActivityBean bean = new Gson().fromJson(response.body(), InviteFriendActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Only a LOGIN_CODE1 reply sets inviteLink; on LOGIN_CODE4 the message goes to
                    // UtilBox.anewLogin, otherwise it is toasted, and in both cases share stays
                    // inert.
                    inviteLink = bean.getData().getInvite_link();
                    tvInviteCode.setText(bean.getData().getInvite_code());
                    UtilBox.showInfo(webView, bean.getData().getContent());
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network error leaves inviteLink null, so share stays inert; initDate runs only
                // from onCreate, so nothing here tries the request again.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
