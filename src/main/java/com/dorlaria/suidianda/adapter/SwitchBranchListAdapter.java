/*
 * Lists selectable branches, one row per SwitchBranchActivityBean.DataBean.PointlistBean, showing
 * the avatar, point name, distance and address. onCreateViewHolder inflates the row, and its
 * holder binds views through ButterKnife. onBindViewHolder fills those views and routes a tap on
 * the row to the listener set by setOnItemClickListener, passing the row view and position.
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
import com.dorlaria.suidianda.bean.SwitchBranchActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

public class SwitchBranchListAdapter extends RecyclerView.Adapter<SwitchBranchListAdapter.ViewHolder> {
    private List<?> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public SwitchBranchListAdapter(List<?> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout._item_choice_branch_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The unchecked cast requires every element to be a PointlistBean.
        SwitchBranchActivityBean.DataBean.PointlistBean bean = (SwitchBranchActivityBean.DataBean.PointlistBean) mList.get(position);
        // The avatar loads through GlideUtil using the adapter's context.
        GlideUtil.ShowImage(mContext, bean.getAvatar(), holder.picShop);
        holder.tvTitle.setText(bean.getPointname());
        // Distance is shown exactly as the bean returns it; no unit or formatting is added here.
        holder.tvJuli.setText(bean.getDistance());
        holder.tvAddress.setText(bean.getAddress());

        // The position is the one captured at this bind. The listener must be set before the tap,
        // because the handler calls it directly.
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
     * Field names and types must match SwitchBranchListAdapter$ViewHolder_ViewBinding, which
     * assigns them when ButterKnife.bind runs in the constructor.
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
        @BindView(R.id.tv_choice)
        TextView tvChoice;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
