/*
 * Lists city names for the choose-city dialog, one SwitchBranchActivityBean2.DataBean per row.
 * Binding sets only the name and a row click listener. The listener passes the tapped view and the
 * bound position to the host's OnItemClickListener, and the host reads the chosen entry from its
 * own list at that index.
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
import com.dorlaria.suidianda.bean.SwitchBranchActivityBean2;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

/**
 * 选择城市弹窗的城市列表，每一项是 SwitchBranchActivityBean2.DataBean，点一行交给监听器
 */
public class DialogChoiceAddressAdapter extends RecyclerView.Adapter<DialogChoiceAddressAdapter.ViewHolder> {
    /**
     * The caller's list, not a copy; rows follow its current size and contents after a notify.
     */
    private List<?> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public DialogChoiceAddressAdapter(List<?> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_dialog_choice_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each element must be a SwitchBranchActivityBean2.DataBean, or this cast throws when the
        // row is bound.
        SwitchBranchActivityBean2.DataBean bean = (SwitchBranchActivityBean2.DataBean) mList.get(position);
        holder.tvName.setText(bean.getName());

        // A new listener is set on every bind, replacing the one from the holder's previous row.
        // The listener field must be set before the first tap, because onClick calls it without a
        // null check.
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
     * Its two fields are filled by ButterKnife.bind and must match ids in
     * _item_dialog_choice_address.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
