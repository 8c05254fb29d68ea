/*
 * Lists sign-in rewards, one row per SignInActivityBean.DataBean.SignAwardBean, each showing a day
 * count, the reward and a claim-state label. onBindViewHolder picks the reward text from the type
 * code, and picks the label, colour and background from get_status; both are string codes. Only
 * tvLian3Jifen gets a click handler, which forwards the view and position to the listener set
 * through setOnItemClickListener. That listener must be set before the label is tapped.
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
import com.dorlaria.suidianda.bean.SignInActivityBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.ViewHolder> {
    private List<?> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public SignInAdapter(List<?> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout._item_sign_in, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The list is untyped, so an element of another class throws ClassCastException on this
        // cast.
        SignInActivityBean.DataBean.SignAwardBean bean = (SignInActivityBean.DataBean.SignAwardBean) mList.get(position);
        holder.tvDays.setText(bean.getDays());
        // The day count goes between the fixed phrases; for example, days 3 gives 连续签到3天.
        holder.tvDays2.setText("连续签到" + bean.getDays() + "天");
        // A switch on a String needs a non-null value, so a null type throws NullPointerException
        // before any case is tried. Type "1" shows the score with 积分 (for example, score 10 gives
        // 10积分), "2" shows the title, and "3" shows the coupon amount with 元优惠券.
        switch (bean.getType()) {
            case "1":// 积分
                holder.tvLian3.setText(bean.getScore() + "积分");
                break;
            case "2":
                holder.tvLian3.setText(bean.getTitle());
                break;
            case "3":// 优惠券
                holder.tvLian3.setText(bean.getCoupon_price() + "元优惠券");
                break;
            // Same text as case "1", so any unlisted code renders as a score reward.
            default:
                holder.tvLian3.setText(bean.getScore() + "积分");
                break;
        }
        //get_status=1可领取 get_status=2已领取 get_status=3未达标 其他显示领取
        switch (bean.getGet_status()) {
            // get_status must be non-null for the same reason as type. "1" and any unlisted code
            // get the white-on-theme claim style, while "2" and "3" share the grey style and
            // differ only in text. Text, colour and background are set in every branch, so a
            // reused holder keeps none of the previous row's style.
            case "1":// 可领取
                holder.tvLian3Jifen.setText("领取");
                holder.tvLian3Jifen.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tvLian3Jifen.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_cor_30));
                break;
            case "2":// 已领取
                holder.tvLian3Jifen.setText("已领取");
                holder.tvLian3Jifen.setTextColor(mContext.getResources().getColor(R.color.color22));
                holder.tvLian3Jifen.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f2_cor_30));
                break;
            case "3":// 未达标
                holder.tvLian3Jifen.setText("未达标");
                holder.tvLian3Jifen.setTextColor(mContext.getResources().getColor(R.color.color22));
                holder.tvLian3Jifen.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f2_cor_30));
                break;
            default:
                holder.tvLian3Jifen.setText("领取");
                holder.tvLian3Jifen.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tvLian3Jifen.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_cor_30));
                break;
        }
        // Position is the one captured at bind time. Only this label reports clicks; llItem gets
        // no handler here.
        holder.tvLian3Jifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Field names must match those assigned by SignInAdapter$ViewHolder_ViewBinding, which
     * ButterKnife.bind runs from the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_days)
        TextView tvDays;
        @BindView(R.id.tv_days_2)
        TextView tvDays2;
        @BindView(R.id.tv_lian_3)
        TextView tvLian3;
        @BindView(R.id.tv_lian_3_jifen)
        TextView tvLian3Jifen;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
