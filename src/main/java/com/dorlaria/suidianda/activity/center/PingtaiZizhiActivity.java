/*
 * Shows the platform-qualification images as a vertical list. The data comes from the aboutus
 * endpoint, which is called with the stored login token. A pull-down refresh and a load-more both
 * call initDate again, and each reply replaces the whole list instead of adding to it. Tapping a
 * row opens ImageZoom at that row's position over the same list. onCreate must bind views before
 * initViews, because initViews configures refresh and recycleZizhi.
 */
package com.dorlaria.suidianda.activity.center;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.ServerPhotoListAdapter;
import com.dorlaria.suidianda.bean.AboutUsActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.ImageZoom;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 平台资质
 */
public class PingtaiZizhiActivity extends BaseActivity {


    @BindView(R.id.recycle_zizhi)
    RecyclerView recycleZizhi;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * This list object is never reassigned; initDate only clears and refills it and then notifies
     * the adapter, and ImageZoom reads it on tap.
     */
    private List<String> mListPhoto = new ArrayList<>();//相册
    private ServerPhotoListAdapter mAdapterPhoto;

    @Override
    public int setBaseView() {
        return R.layout.activity_pingtai_zizhi;
    }

    @Override
    public String setTitleText() {
        return "平台资质";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which dereferences the bound refresh and recycleZizhi fields.
        ButterKnife.bind(this);
        initViews();

        // First load; later loads come from the refresh listener below.
        initDate();
    }

    private void initViews() {
//刷新头部
        ProgressLayout headerView = new ProgressLayout(mContext);
        headerView.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        refresh.setFloatRefresh(true);
        refresh.setHeaderView(headerView);
        refresh.setBottomView(new LoadingView(mContext));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initDate();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                //加载数据
                initDate();

            }
        });

        mAdapterPhoto = new ServerPhotoListAdapter(mListPhoto, mContext);
        recycleZizhi.setLayoutManager(new LinearLayoutManager(mContext));
        recycleZizhi.setAdapter(mAdapterPhoto);
        mAdapterPhoto.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mListPhoto directly, so the zoom view opens on the same image
                // as the tapped row.
                ImageZoom.show(PingtaiZizhiActivity.this, position, mListPhoto);
            }
        });
    }

    /**
     * 获取数据
     */
    private void initDate() {

        Map<String, String> map = new HashMap<>();
        // The request body carries only the login token saved under Contans.LOGIN_TOKEN.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));

        OkgoUtils.upJson(MyUrl.aboutus, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("关于我们", response.body());
                // Both indicators are finished because the callback can't tell whether a pull-down
                // or a load-more started the request; the null check skips this if the field has
                // been cleared.
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
                Gson gson = new Gson();
                AboutUsActivityBean jsonDate = gson.fromJson(response.body(), AboutUsActivityBean.class);
                // Only LOGIN_CODE1 updates the list; any other code, including a login-expiry one,
                // only toasts the server message and keeps the old rows.
                if (Contans.LOGIN_CODE1 == jsonDate.getCode()) {

                    // Clear then addAll, so a reply with an empty qualification list leaves the
                    // screen empty.
                    mListPhoto.clear();
                    mListPhoto.addAll(jsonDate.getData().getPlatform_qualification());
                    mAdapterPhoto.notifyDataSetChanged();

                } else {
                    ToastUtils.showToast(jsonDate.getMsg());
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
                // On a network failure the indicators stop, a generic error string is toasted, and
                // the current list is left unchanged.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }


}
