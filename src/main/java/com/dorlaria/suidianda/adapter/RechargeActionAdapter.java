/*
 * Shows a list of recharge offers. Each row has a gift image, a price, a weekly target text and an
 * action label, and inside it a four-column grid of that offer's weeks. Rows whose is_recharge is
 * "1" also show the recharge date, a progress bar and a claim label; other rows hide them. Every
 * bind builds a new RechargeActionAdapter2 for the row's week list. Row taps go to the
 * setOnItemClickListener listener with the row position. Week taps go to the
 * setOnItemClickListener2 listener with both row and week positions, so both listeners must be set
 * before taps arrive.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.RechargeActionActivityBean;
import com.dorlaria.suidianda.utils.ArithmeticUtils;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.OnItemClickListener2;
import com.dorlaria.suidianda.view.NoScrollRecycleView;
import com.dorlaria.suidianda.view.RoundImageView8;

import java.util.List;

public class RechargeActionAdapter extends RecyclerView.Adapter<RechargeActionAdapter.ViewHolder> {
    /**
     * onBindViewHolder casts every element to RechargeActionActivityBean.DataBean, so the list
     * must hold only that type. The list is kept by reference, so RecyclerView sees later changes
     * only after the adapter is notified.
     */
    private List<?> mList;
    private Context mContext;

    public RechargeActionAdapter(List<?> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RechargeActionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it; RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(mContext).inflate(R.layout._item_recharge_action_list, parent, false);
        RechargeActionAdapter.ViewHolder holder = new RechargeActionAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RechargeActionAdapter.ViewHolder holder, final int position) {
        // position is the adapter position at bind time. The click handlers below capture this
        // same value.
        RechargeActionActivityBean.DataBean h = (RechargeActionActivityBean.DataBean) mList.get(position);
        GlideUtil.ShowImage(mContext, h.getGift_image(), holder.ivPic);
        holder.tvAnme.setText(h.getGift());
        // The amount is shown as received, after a yuan sign, with no number formatting or
        // rounding.
        holder.tvPrice.setText("¥" + h.getMoney());

        holder.tvTotalTime.setText("共领取" + h.getHowmuch_week() + "周");
        holder.tvNumDangqian.setText("当前领取：第" + h.getWhich_week() + "周");

        holder.tvDes.setText("每周" + h.getReach_order_count() + "单以上累计金额达到" + h.getReach_total_money() + "元");


        // Only the exact string "1" counts as recharged. Null or any other value takes the else
        // branch, which shows the 充值 (recharge) label. Each branch sets visibility in both
        // directions because a recycled holder keeps the previous row's state.
        if ("1".equals(h.getIs_recharge())) {
            holder.llItemJindu.setVisibility(View.VISIBLE);

            holder.tvRechargeAction.setText("查看");
            holder.tvRechargeAction.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvRechargeAction.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_cor_30));
            holder.tvRechargeTime.setVisibility(View.VISIBLE);
            holder.tvRechargeTime.setText("充值日期：" + h.getCreatetime());

            String numfen = "100";

            // A target of "0" is drawn as a full bar and never reaches the ArithmeticUtils.div
            // call below, so it is not used as a divisor.
            if ("0".equals(h.getReach_total_money())) {
                //计算百分比 设置进度
                holder.progress.setProgress(Integer.parseInt("100"));
            } else {
                //计算百分比 设置进度
                String scale = ArithmeticUtils.mul(numfen, h.getWeek_totalmoney(), 0);
                // The progress string is built from "100" and week_totalmoney through
                // ArithmeticUtils.mul, then passed to ArithmeticUtils.div with reach_total_money.
                // Both calls take 0 as their last argument. The string result is parsed as an int
                // for setProgress.
                String jinduStr = ArithmeticUtils.div(scale, h.getReach_total_money(), 0);
                // An empty result becomes "0" because Integer.parseInt throws on an empty string.
                if (TextUtils.isEmpty(jinduStr)) {
                    jinduStr = "0";
                }
                holder.progress.setProgress(Integer.parseInt(jinduStr));
            }


            // The claim label checks is_reach first, then get_status. get_status "1" and "3" both
            // show 领取 in themeColor, and "2" shows 已领取 in color88. Any is_reach other than "1"
            // shows 未达标.
            if ("1".equals(h.getIs_reach())) {
                //已达标
                if ("1".equals(h.getGet_status())) {
                    //可领取
                    holder.tvLingqu.setText("领取");
                    holder.tvLingqu.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                } else if ("2".equals(h.getGet_status())) {
                    //已领取
                    holder.tvLingqu.setText("已领取");
                    holder.tvLingqu.setTextColor(mContext.getResources().getColor(R.color.color88));
                } else if ("3".equals(h.getGet_status())) {
                    //未领取
                    holder.tvLingqu.setText("领取");
                    holder.tvLingqu.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                }
            } else {
                //未达标
                holder.tvLingqu.setText("未达标");
                holder.tvLingqu.setTextColor(mContext.getResources().getColor(R.color.color88));
            }


        } else {
            // Hiding the progress area and the date here matters because the holder may be reused
            // from a recharged row that made them visible.
            holder.llItemJindu.setVisibility(View.GONE);

            holder.tvRechargeAction.setText("充值");
            holder.tvRechargeAction.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvRechargeAction.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_cor_30));
            holder.tvRechargeTime.setVisibility(View.GONE);
        }

        // 每周领取：周列表的点击以（行，周）交给 onItemClickListener2
        RechargeActionAdapter2 adapter2 = new RechargeActionAdapter2(h.getWeekarr(), mContext);
        // Every bind creates a new layout manager and a new week adapter, replacing whatever a
        // previous row left on this holder's grid. The grid has four columns.
        holder.recycleViewItem.setLayoutManager(new GridLayoutManager(mContext, 4));
        holder.recycleViewItem.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position2) {
                // position is the outer row captured at bind; position2 is the index of the tapped
                // week inside h.getWeekarr().
                onItemClickListener2.onItemClick(v, position, position2);
            }
        });

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the row position captured at bind, which is also the index into mList.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the backing list's size, read each time RecyclerView asks for it.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        RoundImageView8 ivPic;
        @BindView(R.id.tv_anme)
        TextView tvAnme;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_recharge_action)
        TextView tvRechargeAction;
        @BindView(R.id.tv_recharge_time)
        TextView tvRechargeTime;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_total_time)
        TextView tvTotalTime;
        @BindView(R.id.tv_num_dangqian)
        TextView tvNumDangqian;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.tv_lingqu)
        TextView tvLingqu;
        @BindView(R.id.ll_item_jindu)
        LinearLayout llItemJindu;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.recycleView_item)
        NoScrollRecycleView recycleViewItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    //---------定义点击事件的接口--------------------
    OnItemClickListener onItemClickListener;
    /**
     * Receives week taps as (view, row position, week position). The per-row
     * RechargeActionAdapter2 listener forwards its taps to this one.
     */
    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

}
