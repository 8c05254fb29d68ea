/*
 * Shows refund reasons with a check icon per row. On each bind the icon is taken from the bean's
 * isCheck flag. A tap on the row only reports the view and position to the host's
 * OnItemClickListener; the adapter never changes the flags itself. The list is the caller's own,
 * so flag changes made by the host appear after it notifies.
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
import com.dorlaria.suidianda.bean.ApplyRefundOrderActivityBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

/**
 * 退款原因列表。Every element of mList must be ApplyRefundOrderActivityBean.DataBean.RefundlistBean;
 * the host keeps one reason checked and notifies.
 */
public class SelectCaseListAdapter extends RecyclerView.Adapter<SelectCaseListAdapter.ViewHolder> {
    /**
     * Shared with the host, which changes the check flags in place.
     */
    private List<?> mList;
    private Context mContext;
    /**
     * Must be set before the first tap; onClick calls it with no null check.
     */
    OnItemClickListener onItemClickListener;

    public SelectCaseListAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_select_case_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The cast throws for any element of another type.
        ApplyRefundOrderActivityBean.DataBean.RefundlistBean bean = (ApplyRefundOrderActivityBean.DataBean.RefundlistBean) mList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // Both branches set the icon, so a recycled holder never keeps the previous row's checked
        // state; with two reasons where only the second is checked, the first shows weixuanzhong
        // and the second shows xaunzhongg.
        if (bean.isCheck()) {
            holder.ivCheck.setImageResource(R.mipmap.xaunzhongg);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.weixuanzhong);
        }
        // The reported position is the one bound; the host uses it to pick which reason to check.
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
     * ButterKnife.bind fills these from _item_select_case_list when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
