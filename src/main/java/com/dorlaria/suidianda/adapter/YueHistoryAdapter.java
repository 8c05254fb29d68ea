/*
 * Shows a list of records as RecyclerView rows, each with a memo, a creation time and a money
 * amount. The caller passes the list and a Context. onCreateViewHolder inflates the row layout,
 * ButterKnife fills the holder's fields from the generated binding class, and onBindViewHolder
 * copies the three text values of each item into those views.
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
import com.dorlaria.suidianda.bean.RechargeHistoryListActivityBean2;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public class YueHistoryAdapter extends RecyclerView.Adapter<YueHistoryAdapter.ViewHolder> {
    private List<?> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;
    private String state;

    public YueHistoryAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_yue_history_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // mList is List<?>, so each element must be a
        // RechargeHistoryListActivityBean2.DataBeanX.DataBean, or this cast throws
        // ClassCastException.
        RechargeHistoryListActivityBean2.DataBeanX.DataBean dataBean = (RechargeHistoryListActivityBean2.DataBeanX.DataBean) mList.get(position);
        holder.tvTitleJifen.setText(dataBean.getMemo());
        holder.tvTimeJifen.setText(dataBean.getCreatetime());
        holder.tvMoneyJifen.setText(dataBean.getMoney());

    }

    @Override
    public int getItemCount() {
        // The list given to the constructor is held by reference, so the count follows later
        // changes to it once the adapter is notified.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_jifen)
        TextView tvTitleJifen;
        @BindView(R.id.tv_time_jifen)
        TextView tvTimeJifen;
        @BindView(R.id.tv_money_jifen)
        TextView tvMoneyJifen;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setState(String state) {
        this.state = state;
    }
}
