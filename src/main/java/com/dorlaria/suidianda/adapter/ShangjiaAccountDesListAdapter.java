/*
 * Turns account-ledger entries into rows of memo, creation time and amount. Binding casts each
 * element to the bean type, copies three strings into the bound TextViews and makes the whole row
 * report its position to the listener. No formatting is applied here, so the row shows the bean's
 * strings unchanged. The list is kept by reference and must not change without a notify call.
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
import com.dorlaria.suidianda.bean.ShangjiaAccountDesListActivityBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

/**
 * 商家账户明细：每行显示说明、时间和金额。Every element of mList must be
 * ShangjiaAccountDesListActivityBean.DataBean.
 */
public class ShangjiaAccountDesListAdapter extends RecyclerView.Adapter<ShangjiaAccountDesListAdapter.ViewHolder> {
    private List<?> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public ShangjiaAccountDesListAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_shangjia_account_des_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The cast happens at bind time, so a wrong element type shows up as a ClassCastException
        // only when its row scrolls into view.
        ShangjiaAccountDesListActivityBean.DataBean bean = (ShangjiaAccountDesListActivityBean.DataBean) mList.get(position);
        holder.tvTitle.setText(bean.getMemo());
        holder.tvTime.setText(bean.getCreatetime());
        // The amount is shown as sent, sign included.
        holder.tvMoney.setText(bean.getMoney());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must already be set. The position is the one this row had when it
                // was bound.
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
