/*
 * Shows a list of points records, one row per SignInDesListActivityBean.DataBean, with its remark,
 * creation time and score. Tapping a row forwards the row view and its bound position to the
 * listener given through setOnItemClickListener. That listener must be set before the first tap,
 * because the handler calls it directly.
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
import com.dorlaria.suidianda.bean.SignInDesListActivityBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public class SignInDesListAdapter extends RecyclerView.Adapter<SignInDesListAdapter.ViewHolder> {
    private List<?> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public SignInDesListAdapter(List<?> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout._signin_des_item_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An element of another type fails on this cast with ClassCastException.
        SignInDesListActivityBean.DataBean bean = (SignInDesListActivityBean.DataBean) mList.get(position);
        holder.tvTitleJifen.setText(bean.getRemark());
        holder.tvTimeJifen.setText(bean.getCreatetime());
        // The score is prefixed with a plus sign, so it always reads as a gain; for example, score
        // 5 gives +5.
        holder.tvMoneyJifen.setText("+" + bean.getScore());
        // The click carries the position from this bind, not one looked up when tapped.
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_jifen)
        TextView tvTitleJifen;
        @BindView(R.id.tv_time_jifen)
        TextView tvTimeJifen;
        @BindView(R.id.tv_money_jifen)
        TextView tvMoneyJifen;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
