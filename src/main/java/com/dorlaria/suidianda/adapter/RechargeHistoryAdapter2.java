/*
 * Fills a list of weekly recharge rows, one row per WeekarrBean. Each row shows the week number, a
 * reach-status label and a claim button whose text and look follow the claim status. RecyclerView
 * calls onCreateViewHolder to inflate a row, whose ViewHolder binds its views through ButterKnife.
 * It then calls onBindViewHolder for each position, which reads the bean at that position and
 * forwards row taps to the listener set through setOnItemClickListener.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.RechargeHistoryDesActivityBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public class RechargeHistoryAdapter2 extends RecyclerView.Adapter<RechargeHistoryAdapter2.ViewHolder> {

    /**
     * The caller's list reference is stored as is, and every element must be a
     * RechargeHistoryDesActivityBean.DataBean.WeekarrBean or the cast in onBindViewHolder throws.
     */
    private List<?> mList;
    private Context mContext;
    /**
     * Must be set before any row is tapped, since the click handler calls it without a null check.
     */
    OnItemClickListener onItemClickListener;

    public RechargeHistoryAdapter2(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new RechargeHistoryAdapter2.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_recharge_action_list2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RechargeHistoryDesActivityBean.DataBean.WeekarrBean bean = (RechargeHistoryDesActivityBean.DataBean.WeekarrBean) mList.get(position);
        holder.tvTiem.setText("第" + bean.getWeeknum() + "周");
        // Only is_reach values "0", "1" and "2" set a label. Any other value leaves whatever text
        // the recycled holder last showed.
        if ("0".equals(bean.getIs_reach())) {
            holder.tvState.setText("未达标");
        } else if ("1".equals(bean.getIs_reach())) {
            holder.tvState.setText("已达标");
        } else if ("2".equals(bean.getIs_reach())) {
            holder.tvState.setText("未到时间");
        }

        // get_status "1", "2" and "3" each set text, colour and background together. For "2", a
        // gettime of "05-12" shows as "05-12领取".
        if ("1".equals(bean.getGet_status())){
            holder.tvLing.setText("领取");
            holder.tvLing.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvLing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_cor_30));
        }else if ("2".equals(bean.getGet_status())){
            holder.tvLing.setText(bean.getGettime()+"领取");
            holder.tvLing.setTextColor(mContext.getResources().getColor(R.color.themeColor));
            holder.tvLing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_feeaea_corner_30));
        }else if ("3".equals(bean.getGet_status())){
            holder.tvLing.setText("未领取");
            holder.tvLing.setTextColor(mContext.getResources().getColor(R.color.color66));
            holder.tvLing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f2_cor_30));
        }

        // The position is captured at bind time, so the listener gets the index this row had when
        // it was last bound.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the stored list, so changes the caller makes to that list show up
        // here.
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Inner class whose constructor hands field binding to ButterKnife, which resolves the
     * matching _ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tiem)
        TextView tvTiem;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_ling)
        TextView tvLing;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
