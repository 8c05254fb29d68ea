/*
 * Shows weekly recharge goals in a dialog list, one row per DialogRechargeDesHintBean WeekarrBean.
 * Each row shows the week, the gift, a progress bar with an "achieved/target" figure, a rule
 * sentence, a status label and a claim button. onBindViewHolder works out progress from the bean's
 * money strings. It sets the status label from is_reach, then applies get_status, which can
 * overwrite that label, and it forwards row taps to the listener set through
 * setOnItemClickListener.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.DialogRechargeDesHintBean;
import com.dorlaria.suidianda.utils.ArithmeticUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public class RechargeHistoryDesDialogAdapter extends RecyclerView.Adapter<RechargeHistoryDesDialogAdapter.ViewHolder> {

    /**
     * Held by reference, and every element must be a
     * DialogRechargeDesHintBean.DataBean.WeekarrBean for the cast below.
     */
    private List<?> mList;
    private Context mContext;
    /**
     * Must be assigned before a row is clicked, since onClick calls it directly.
     */
    OnItemClickListener onItemClickListener;

    public RechargeHistoryDesDialogAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_recharge_history_des, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DialogRechargeDesHintBean.DataBean.WeekarrBean bean = (DialogRechargeDesHintBean.DataBean.WeekarrBean) mList.get(position);
        holder.tvTiem.setText(bean.getWeeknum());
        holder.tvTitle.setText(bean.getEachweek_gift());
        // Shows the raw strings joined with a slash, so an order total of 150 and a target of 300
        // read "150/300".
        holder.tvJinduzhi.setText(""+bean.getOrder_totalmoney()+"/"+bean.getReach_total_money());
        holder.tvDes.setText("每周买"+bean.getReach_order_count()+"单以上累计金额达到"+bean.getReach_total_money()+"元");

        // Only the exact string "0" takes this branch and fills the bar completely. Dividing by
        // the target is skipped when the target is zero.
        if ("0".equals(bean.getReach_total_money())){
            holder.progress.setProgress(Integer.parseInt("100"));
        }else {
            // The percentage is the order total scaled by 100 and then divided by the target, both
            // done through ArithmeticUtils with 0 as the last argument. For example, 150 of 300
            // gives 15000, then 50.
            String  cha= ArithmeticUtils.mul("100", bean.getOrder_totalmoney(), 0);
            String  quotient= ArithmeticUtils.div(cha, bean.getReach_total_money(), 0);

            // An empty quotient becomes "0" so that parseInt gets a number. A quotient that is not
            // a whole number would still make parseInt throw.
            if (TextUtils.isEmpty(quotient)){
                quotient = "0";
            }
            holder.progress.setProgress(Integer.parseInt(quotient));
        }

        if ("0".equals(bean.getIs_reach())) {
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color88));
            holder.tvState.setText("未达标");
        } else if ("1".equals(bean.getIs_reach())) {


            // A reached week shows in the theme colour only while its reward can still be claimed
            // (get_status "1"); otherwise it stays grey.
            if ("1".equals(bean.getGet_status())){
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.themeColor));
            }else {
                holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color88));
            }

            holder.tvState.setText("已达标");
        } else if ("2".equals(bean.getIs_reach())) {
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color88));
            holder.tvState.setText("未到时间");
        }

        if ("1".equals(bean.getGet_status())){
            holder.tvLingTime.setVisibility(View.GONE);
            holder.tvLing.setText("领取");
            holder.tvLing.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvLing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_cor_30));
        }else if ("2".equals(bean.getGet_status())){
            // For a claimed week the status label is replaced here by the claim time. This block
            // runs after the is_reach block, so "已达标" gives way to, for example, "05-12领取".
            holder.tvLing.setText("已领取");
            holder.tvState.setText(bean.getGettime()+"领取");
            holder.tvLingTime.setVisibility(View.GONE);

            holder.tvLing.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvLing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ccc_corner_30));
        }else if ("3".equals(bean.getGet_status())){
            // The time view is hidden in each of the three known claim states. Any other
            // get_status leaves the recycled row's visibility and button as they were.
            holder.tvLingTime.setVisibility(View.GONE);

            holder.tvLing.setText("未领取");
            holder.tvLing.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvLing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ccc_corner_30));
        }

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports the position this row had when it was bound, not any later position.
                onItemClickListener.onItemClick(v, position);
            }
        });



    }

    @Override
    public int getItemCount() {
        // The size of the stored list, so the row count changes whenever the caller's list does.
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tiem)
        TextView tvTiem;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.tv_jinduzhi)
        TextView tvJinduzhi;
        @BindView(R.id.ll_item_jindu)
        LinearLayout llItemJindu;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_ling)
        TextView tvLing;
        @BindView(R.id.tv_ling_time)
        TextView tvLingTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
