/*
 * Lists invited friends in two row styles, chosen by the state string given to setState. When
 * state is "1", a row shows the avatar, name and invite time, a reward name in tvDes, and a status
 * button whose text, color and background follow the bean's getstatus code. Otherwise the row
 * shows the avatar, name, time and superior's name, and hides the button and tvDes. Each list
 * element is cast to InviteFriendHistoryListActivityBean.DataBean when bound. Row taps go, with
 * the bound position, to the listener set through setOnItemClickListener.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.InviteFriendHistoryListActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public  class InviteFriendHistoryAdapter extends RecyclerView.Adapter<InviteFriendHistoryAdapter.ViewHolder> {

    /**
     * Declared as List<?>, but onBindViewHolder treats every element as a DataBean.
     */
    private List<?> mList;
    private Context mContext;

    public InviteFriendHistoryAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public InviteFriendHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout._item_invite_friend_history_list,parent,false);
        return new InviteFriendHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteFriendHistoryAdapter.ViewHolder holder, int position) {
        // An element of any other type throws ClassCastException here.
        InviteFriendHistoryListActivityBean.DataBean bean = (InviteFriendHistoryListActivityBean.DataBean) mList.get(position);
        // "1".equals(state) is false when state is null. Until setState("1") is called, every row
        // uses the second style.
        if ("1".equals(state)){
            GlideUtil.ShowCircleImg(mContext,bean.getAvatar(),holder.ivPic);
            holder.tvTime.setText("邀请时间："+bean.getCreatetime());
            holder.tvAnme.setText(bean.getUsername());
            holder.tvDes.setText(bean.getGetname());
            holder.tvYonghuxiadan.setText("用户下单可领取");
            holder.tvRechargeAction.setVisibility(View.VISIBLE);
            holder.tvDes.setVisibility(View.VISIBLE);
            // Status "1" and "3" use dark text on the f2 background, and "2" uses white text on
            // the theme background. Any other status leaves the button's text and colors as this
            // holder's previous row set them.
            switch (bean.getGetstatus()){
                case "1":
                    holder.tvRechargeAction.setText("未下单");
                    holder.tvRechargeAction.setTextColor(mContext.getResources().getColor(R.color.color22));
                    holder.tvRechargeAction.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f2_cor_30));
                    break;
                case "2":
                    holder.tvRechargeAction.setText("领取");
                    holder.tvRechargeAction.setTextColor(mContext.getResources().getColor(R.color.white));
                    holder.tvRechargeAction.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_cor_30));
                    break;
                case "3":
                    holder.tvRechargeAction.setText("已领取");
                    holder.tvRechargeAction.setTextColor(mContext.getResources().getColor(R.color.color22));
                    holder.tvRechargeAction.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f2_cor_30));
                    break;
                default:
                    break;
            }

        }else {
            GlideUtil.ShowCircleImg(mContext,bean.getAvatar(),holder.ivPic);
            holder.tvTime.setText("邀请时间："+bean.getCreatetime());
            holder.tvAnme.setText(bean.getUsername());
            // In this style the same view shows the superior's name instead of the claim hint.
            holder.tvYonghuxiadan.setText("上级："+bean.getSuperiorsname());

            // The first branch sets both views back to VISIBLE, so a holder rebound after state
            // changes shows the right views.
            holder.tvRechargeAction.setVisibility(View.GONE);
            holder.tvDes.setVisibility(View.GONE);
        }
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
    OnItemClickListener onItemClickListener;
    /**
     * Read on every bind to pick the row style. It is null until setState is called.
     */
    private String state;
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_anme)
        TextView tvAnme;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_yonghuxiadan)
        TextView tvYonghuxiadan;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_recharge_action)
        TextView tvRechargeAction;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * Only stores the value. Rows already on screen keep their style until they are bound again.
     */
    public void setState(String state) {
        this.state = state;
    }
}
