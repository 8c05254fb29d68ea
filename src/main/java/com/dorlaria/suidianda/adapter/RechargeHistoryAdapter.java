/*
 * Lists past recharges, one row per RechargeHistoryListActivityBean.DataBean. Each row shows the
 * gift image, gift name, price, number of weeks, the weekly target text and the recharge date.
 * Unlike RechargeActionAdapter, every row gets the same fixed 查看 (view) action and a visible date,
 * with no progress bar or week grid. Tapping a row reports its position to the listener set
 * through setOnItemClickListener, which must be set before taps arrive.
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
import com.dorlaria.suidianda.bean.RechargeHistoryListActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.OnItemClickListener2;
import com.dorlaria.suidianda.view.RoundImageView8;

import java.util.List;

public class RechargeHistoryAdapter extends RecyclerView.Adapter<RechargeHistoryAdapter.ViewHolder> {
    /**
     * onBindViewHolder casts every element to RechargeHistoryListActivityBean.DataBean, so the
     * list must hold only that type. The constructor stores the caller's list itself.
     */
    private List<?> mList;
    private Context mContext;

    public RechargeHistoryAdapter(List<?> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout._item_recharge_history_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        RechargeHistoryListActivityBean.DataBean h = (RechargeHistoryListActivityBean.DataBean) mList.get(position);
        GlideUtil.ShowImage(mContext, h.getGift_image(), holder.ivPic);
        holder.tvAnme.setText(h.getGift());
        holder.tvPrice.setText("¥" + h.getMoney());
        // Only the week count and the 周 unit are shown, without the 共领取 prefix used in
        // RechargeActionAdapter.
        holder.tvTotalTime.setText(h.getHowmuch_week() + "周");

        holder.tvDes.setText("每周买" + h.getReach_order_count() + "单以上累计金额达到" + h.getReach_total_money() + "元可领取");


        // The label, color, background and date visibility are set the same way on every bind. So
        // nothing from a previous row carries over when RecyclerView reuses a holder.
        holder.tvRechargeAction.setText("查看");
        holder.tvRechargeAction.setTextColor(mContext.getResources().getColor(R.color.themeColor));
        holder.tvRechargeAction.setBackground(mContext.getResources().getDrawable(R.drawable.bg_feeaea_corner_30));
        holder.tvRechargeTime.setVisibility(View.VISIBLE);
        holder.tvRechargeTime.setText("充值日期：" + h.getCreatetime());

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
        return mList.size();
    }

    /**
     * ButterKnife.bind fills these fields through RechargeHistoryAdapter$ViewHolder_ViewBinding,
     * which assigns them directly. For that reason they are not private, and every id must exist
     * in _item_recharge_history_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        RoundImageView8 ivPic;
        @BindView(R.id.tv_anme)
        TextView tvAnme;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_total_time)
        TextView tvTotalTime;
        @BindView(R.id.tv_recharge_action)
        TextView tvRechargeAction;
        @BindView(R.id.tv_recharge_time)
        TextView tvRechargeTime;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    //---------定义点击事件的接口--------------------
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

}
