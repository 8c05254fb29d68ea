/*
 * Shows the weeks of one recharge offer as cells, each with the week number, a reach state and a
 * claim label, and reports cell taps by position to a single listener. RechargeActionAdapter
 * creates a new instance on each row bind, passing in that row's week list. It then sets the
 * listener right away, so the listener is in place before any cell can be tapped.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.RechargeActionActivityBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public class RechargeActionAdapter2 extends RecyclerView.Adapter<RechargeActionAdapter2.ViewHolder> {
    /**
     * onBindViewHolder casts every element to RechargeActionActivityBean.DataBean.WeekarrBean, so
     * the list must hold only that type. The list is held by reference.
     */
    private List<?> mList;
    private Context mContext;

    public RechargeActionAdapter2(List<?> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RechargeActionAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout._item_recharge_action_list2, parent, false);
        RechargeActionAdapter2.ViewHolder holder = new RechargeActionAdapter2.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RechargeActionAdapter2.ViewHolder holder, final int position) {
        RechargeActionActivityBean.DataBean.WeekarrBean w = (RechargeActionActivityBean.DataBean.WeekarrBean) mList.get(position);
        holder.tvTiem.setText("第" + w.getWeeknum() + "周");
        // Only the is_reach values "0", "1" and "2" are mapped, to 未达标 (not reached), 已达标
        // (reached) and 未到时间 (not yet due).
        if ("0".equals(w.getIs_reach())) {
            holder.tvState.setText("未达标");
        } else if ("1".equals(w.getIs_reach())) {
            holder.tvState.setText("已达标");
        } else if ("2".equals(w.getIs_reach())) {
            holder.tvState.setText("未到时间");
        }

        // get_status sets text, color and background together. "1" shows 领取 in white on
        // bg_theme_cor_30. "2" shows the getGettime value followed by 领取, on bg_feeaea_corner_30.
        // "3" shows 未领取 on bg_f2_cor_30.
        if ("1".equals(w.getGet_status())) {
            holder.tvLing.setText("领取");

            holder.tvLing.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvLing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_cor_30));

        } else if ("2".equals(w.getGet_status())) {
            holder.tvLing.setText(w.getGettime() + "领取");
            holder.tvLing.setTextColor(mContext.getResources().getColor(R.color.themeColor));
            holder.tvLing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_feeaea_corner_30));

        } else if ("3".equals(w.getGet_status())) {
            holder.tvLing.setText("未领取");
            holder.tvLing.setTextColor(mContext.getResources().getColor(R.color.color66));
            holder.tvLing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f2_cor_30));
        }

        // The tap reports this cell's bound position; RechargeActionAdapter passes it on as the
        // second index of its two-index callback.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * RechargeActionAdapter2$ViewHolder_ViewBinding fills these fields when ButterKnife.bind runs,
     * so each id must exist in _item_recharge_action_list2 with a matching view type.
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


    //---------定义点击事件的接口--------------------
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
