/*
 * Shows coupon records in a RecyclerView, one inflated item per DataBean, and passes taps on a row
 * to an OnItemClickListener. The state string set through setState applies to the whole adapter
 * and picks the look of every row. A state of "1" gives colored text and an action button; any
 * other value, null included, grays the row and shows a cause line. Within each mode, the bean's
 * status "1" chooses between two button labels. onBindViewHolder reads state, and the click
 * handler calls the listener directly, so both setters belong before rows are bound or tapped.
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
import com.dorlaria.suidianda.bean.MyCouponListActivityBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public class MyCouponListAdapter extends RecyclerView.Adapter<MyCouponListAdapter.ViewHolder> {

    /**
     * Kept by reference, so changes the caller makes to this list appear once the RecyclerView is
     * notified.
     */
    private List<MyCouponListActivityBean.DataBean> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public MyCouponListAdapter(List<MyCouponListActivityBean.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._my_coupon_used_item_list, parent, false));
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MyCouponListActivityBean.DataBean bean = mList.get(position);
        // Active mode. A null state fails this equals check and takes the else branch.
        if ("1".equals(state)) {
            // Each property changed in one branch is set again in the other, so a recycled holder
            // carries no styling from its previous row.
            holder.tvCause.setVisibility(View.GONE);
            holder.tvYouhuiName.setTextColor(mContext.getResources().getColor(R.color.themeColor));
            holder.tvYouhuiMony.setTextColor(mContext.getResources().getColor(R.color.themeColor));
            holder.tvYouhuiMony.setText(bean.getCoupon_price());

            holder.tvDes.setTextColor(mContext.getResources().getColor(R.color.color22));
            holder.tvDes.setText("满" + bean.getCoupon_doorsill() + "元使用");
            holder.tvYishouNum.setText("使用期限：" + bean.getUse_begin_time() + "~" + bean.getUse_end_time());

            // A status of "1" gets the filled button. Any other status, null included, gets the
            // expired label on the other background.
            if ("1".equals(bean.getStatus())) {
                holder.tvUse.setText("使用");
                holder.tvUse.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tvUse.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_cor_30));
            } else {
                holder.tvUse.setText("已到期");
                holder.tvUse.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tvUse.setBackground(mContext.getResources().getDrawable(R.drawable.banner_d2));
            }
        } else {
            // Inactive mode. The cause line shows getUsetime when status is "1" and
            // getUse_end_time otherwise.
            holder.tvCause.setVisibility(View.VISIBLE);
            if ("1".equals(bean.getStatus())) {
                holder.tvCause.setText("使用时间：" + bean.getUsetime());
            } else {
                holder.tvCause.setText("到期时间：" + bean.getUse_end_time());
            }

            holder.tvYouhuiName.setTextColor(mContext.getResources().getColor(R.color.color99));
            holder.tvYouhuiMony.setTextColor(mContext.getResources().getColor(R.color.color99));
            holder.tvYouhuiMony.setText(bean.getCoupon_price());

            holder.tvDes.setTextColor(mContext.getResources().getColor(R.color.color99));
            holder.tvDes.setText("满" + bean.getCoupon_doorsill() + "元使用");
            holder.tvYishouNum.setText("使用期限：" + bean.getUse_begin_time() + "~" + bean.getUse_end_time());

            // Only the label depends on status here. Text color and background below are the same
            // in both cases.
            if ("1".equals(bean.getStatus())) {
                holder.tvUse.setText("已使用");
            } else {
                holder.tvUse.setText("已到期");
            }
            holder.tvUse.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvUse.setBackground(mContext.getResources().getDrawable(R.drawable.banner_d2));
        }


        // A new listener is attached on every bind. The final position is captured, so a tap
        // reports the index this row had when it was last bound.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

    }

    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private String state;

    /**
     * Affects only rows bound after the call. Rows already on screen keep their look until they
     * are rebound.
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from itemView, using the ids in the
     * annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cause)
        TextView tvCause;
        @BindView(R.id.tv_youhui_name)
        TextView tvYouhuiName;
        @BindView(R.id.tv_youhui_mony)
        TextView tvYouhuiMony;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_use)
        TextView tvUse;
        @BindView(R.id.tv_yishou_num)
        TextView tvYishouNum;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
