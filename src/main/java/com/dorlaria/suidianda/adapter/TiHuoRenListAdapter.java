/*
 * Lists pickup people as rows of name and mobile number, with two separate callbacks on the row
 * container. A tap goes to the OnItemClickListener and a long press goes to the
 * OnItemLongClickListener, each with the row's position. Both listeners are plain fields set
 * through their setters, and both must be in place before the user can touch a row. Binding casts
 * each element to the bean, so the list contents and the bean type must match.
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
import com.dorlaria.suidianda.bean.TiHuoRenActivityBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.OnItemLongClickListener;

import java.util.List;

/**
 * 提货人列表。Every element of mList must be TiHuoRenActivityBean.DataBean. A tap reports to
 * onItemClickListener, a long press (delete) to onItemLongClickListener.
 */
public class TiHuoRenListAdapter extends RecyclerView.Adapter<TiHuoRenListAdapter.ViewHolder> {
    private List<?> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;
    OnItemLongClickListener onItemLongClickListener;

    public TiHuoRenListAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_tihuoren_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Name and mobile are copied as given; a null from either getter leaves its TextView
        // empty.
        TiHuoRenActivityBean.DataBean bean = (TiHuoRenActivityBean.DataBean) mList.get(position);
        holder.tvName.setText(bean.getUsername());
        holder.tvPhone.setText(bean.getMobile());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the position captured when the row was bound. After an insert or
                // removal without a notify call, it can point at another entry.
                onItemClickListener.onItemClick(view, position);
            }
        });
        // Returning true consumes the long press, so no tap follows it.
        holder.llItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Called with no null check, so setOnItemLongClickListener is required before long
                // presses.
                onItemLongClickListener.onItemLongClick(view, position);
                return true;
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

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
