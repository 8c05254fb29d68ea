/*
 * Shows a list of categories in a RecyclerView, one row per element of mList, by inflating
 * _item_type_list and binding its name text and row layout through ButterKnife. onBindViewHolder
 * casts each element, paints the row by its check flag and passes taps, with the bound position,
 * to the listener set through setOnItemClickListener. The adapter stores the caller's list itself
 * rather than a copy, so edits the host makes to that list appear after the host calls a notify
 * method.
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
import com.dorlaria.suidianda.bean.TwoFragmentBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

/**
 * 分类列表。Every element of mList must be TwoFragmentBean.DataBean. The checked category is drawn
 * white with theme-coloured text, the others grey; the host sets check and notifies.
 */
public class TypeListAdapter extends RecyclerView.Adapter<TypeListAdapter.ViewHolder> {
    /**
     * Typed as a wildcard list, so the element type is checked only by the cast in
     * onBindViewHolder, which throws ClassCastException for any other element.
     */
    private List<?> mList;
    private Context mContext;
    /**
     * Stays null until setOnItemClickListener is called, and the row click handler calls it
     * without a check, so it must be set before any row can be tapped.
     */
    OnItemClickListener onItemClickListener;

    public TypeListAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_type_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        TwoFragmentBean.DataBean bean = (TwoFragmentBean.DataBean) mList.get(position);
        holder.tvName.setText(bean.getName());
        if (bean.isCheck()) {
            holder.llItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.themeColor));
        } else {
            holder.llItem.setBackgroundColor(mContext.getResources().getColor(R.color.line));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color22));
        }
        // Each bind sets a new listener that replaces the one from the row's previous position, so
        // a recycled row reports the position it was last bound to.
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
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            // Finds tvName and llItem in the inflated row by id, so the item layout must contain
            // both ids.
            ButterKnife.bind(this, view);
        }
    }
}
