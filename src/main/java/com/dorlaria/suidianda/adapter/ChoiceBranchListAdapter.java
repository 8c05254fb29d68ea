/*
 * Lists pickup points as rows showing an avatar, a name, a distance and an address, and passes a
 * tap on a row to the listener given to setOnItemClickListener. Each element of the untyped list
 * is cast to ChoiceBranchActivityBean2.DataBean.ListBean when its row binds. Any other type throws
 * ClassCastException there. Only the caller's list reference is stored, so updates appear once the
 * caller notifies the adapter.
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
import com.dorlaria.suidianda.bean.ChoiceBranchActivityBean2;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

/**
 * 首次进入选择自提点的列表，每一项是 ChoiceBranchActivityBean2.DataBean.ListBean，点一行交给监听器
 */
public class ChoiceBranchListAdapter extends RecyclerView.Adapter<ChoiceBranchListAdapter.ViewHolder> {
    private List<?> mList;
    private Context mContext;
    /**
     * Must be set before a row can be tapped, since the click handler calls it directly with no
     * null check.
     */
    OnItemClickListener onItemClickListener;

    public ChoiceBranchListAdapter(List<?> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_choice_branch_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ChoiceBranchActivityBean2.DataBean.ListBean bean = (ChoiceBranchActivityBean2.DataBean.ListBean) mList.get(position);
        // The avatar is handed to GlideUtil with this adapter's context. The image arrives
        // asynchronously into the reused RoundImageView.
        GlideUtil.ShowImage(mContext, bean.getAvatar(), holder.picShop);
        holder.tvTitle.setText(bean.getPointname());
        // Distance and address are shown exactly as the bean returns them. No unit or formatting
        // is added here.
        holder.tvJuli.setText(bean.getDistance());
        holder.tvAddress.setText(bean.getAddress());

        // Each bind replaces the row's listener. The captured position is the one at bind time, so
        // it is only correct while the list order is unchanged.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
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
     * Inner class holding the row views. ButterKnife.bind fills them through
     * ChoiceBranchListAdapter$ViewHolder_ViewBinding when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_shop)
        RoundImageView picShop;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_juli)
        TextView tvJuli;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
