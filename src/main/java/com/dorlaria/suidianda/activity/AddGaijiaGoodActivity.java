/*
 * Shows a paged, searchable list of goods from the goodslist endpoint, and opens a detail screen
 * for the tapped item. One shared page counter and keyword drive every request. Typing in the
 * search box or pulling to refresh resets the page to 1, load-more advances it, and a failed
 * load-more steps it back. initDate sends the request, replaces the list for page 1 and appends
 * for later pages, then toggles the empty-state view. A "closeAddGaijiaGoodActivity" event
 * finishes the screen from elsewhere.
 */
package com.dorlaria.suidianda.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.AddGaijiaGoodAdapter;
import com.dorlaria.suidianda.bean.AddGaijiaGoodActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.StatusBarCompat;
import com.dorlaria.suidianda.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGaijiaGoodActivity extends BaseActivity {
    @BindView(R.id.btn_ll_fanhui)
    LinearLayout btnLlFanhui;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    @BindView(R.id.et_text)
    EditText etText;
    /**
     * user_id comes from the launching intent and is only forwarded to the detail screen. keyword
     * stays null until the search box first changes.
     */
    private String user_id,keyword;
    private AddGaijiaGoodAdapter mAdapter;
    private List<AddGaijiaGoodActivityBean.DataBean> mList = new ArrayList<>();
    /**
     * The page is 1-based. It is sent as a string with each request and is the only paging state.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this);
        user_id = getIntent().getStringExtra("user_id");
        initViews();
        initDate();
        // afterTextChanged runs on every edit, so each keystroke resets to page 1 and sends a new
        // request with the whole current text.
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = etText.getText().toString();
                page = 1;
                initDate();
            }
        });
        // Another screen can post to this channel to close this one. The posted value is ignored.
        LiveEventBus.get().with("closeAddGaijiaGoodActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String integer) {
                        finish();
                    }
                });
    }

    @OnClick(R.id.btn_ll_fanhui)
    public void onViewClicked() {
        finish();
    }
    private void initViews() {
        ProgressLayout headerView = new ProgressLayout(mContext);
        // The refresh header uses the theme colour. Float refresh keeps the list under the header
        // while it spins.
        headerView.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        refresh.setFloatRefresh(true);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(mContext);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-to-refresh restarts from page 1 with the current keyword, so the list is
                // replaced on success.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request. The failure paths in initDate undo this
                // if the load fails.
                page++;
                initDate();
            }
        });
        mAdapter = new AddGaijiaGoodAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked element is cast to Serializable to use that putExtra overload. It
                // reaches the detail screen under "json", along with user_id.
                startActivity(new Intent(mContext, GoodGaijiaDesActivity.class).putExtra("user_id", user_id).putExtra("json",(Serializable)mList.get(position)));
            }
        });
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        // Each request sends the stored token, the current keyword and the page, so the server
        // does both the filtering and the paging.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        //模糊搜索时使用
        map.put("keyword", keyword);
        map.put("page", page + "");
        Logger.d("map", "keyword=" + keyword + ", page=" + page);
        OkgoUtils.upJson(MyUrl.goodslist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both indicators are stopped on every response, whichever gesture started the
                // request. The null check guards against a missing refresh view.
                if(refresh!=null){
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
                Logger.d("首页", response.body());
                AddGaijiaGoodActivityBean mDatabean = new Gson().fromJson(response.body(), AddGaijiaGoodActivityBean.class);
                if(Contans.LOGIN_CODE1==mDatabean.getCode()){
                    // Page 1 replaces the list and later pages append to it. Example: with 20
                    // items shown, a page-2 reply of 10 leaves 30.
                    if(page==1){
                        mList.clear();
                    }
                    mList.addAll(mDatabean.getData());
                    mAdapter.notifyDataSetChanged();
                    // The empty-state view depends on the merged list, so an empty later page
                    // still shows the earlier items.
                    if(mList.size()==0){
                        ivNoData.setVisibility(View.VISIBLE);
                    }else {
                        ivNoData.setVisibility(View.GONE);
                    }
                }else {
                    // Example: a load-more moves page from 2 to 3, and the server rejects it. Page
                    // drops back to 2, so the next load-more asks for 3 again.
                    if(page>1){
                        page--;
                    }
                    ToastUtils.showToast(mDatabean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if(refresh!=null){
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
                // On error the current list is left unchanged and a load-more's page steps back.
                if(page>1){
                    page--;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_add_gaijia_good;
    }

    @Override
    public String setTitleText() {
        return null;
    }
}
