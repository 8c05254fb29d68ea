/*
 * Lists branch search results, one row per SearchBranchActivityBean.DataBean, showing the avatar,
 * name, distance and address. RecyclerView inflates each row through onCreateViewHolder, and
 * ButterKnife binds the holder's views. onBindViewHolder then copies the bean's fields into those
 * views and wires a tap on the row to the listener given in setOnItemClickListener. The list
 * passed to the constructor is stored, not copied, and both getItemCount and binding read from it.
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
import com.dorlaria.suidianda.bean.SearchBranchActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

public class SearchBranchListAdapter extends RecyclerView.Adapter<SearchBranchListAdapter.ViewHolder> {

    private List<?> mList;
    private Context mContext;
    /**
     * There is no null check on this listener, so it has to be set before any row is tapped.
     */
    OnItemClickListener onItemClickListener;

    public SearchBranchListAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_choice_branch_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every list element must be a SearchBranchActivityBean.DataBean, or this cast throws.
        final SearchBranchActivityBean.DataBean bean = (SearchBranchActivityBean.DataBean) mList.get(position);
        // The avatar value and the target view are passed to GlideUtil.ShowImage, which fills
        // picShop.
        GlideUtil.ShowImage(mContext, bean.getAvatar(), holder.picShop);
        holder.tvTitle.setText(bean.getPointname());
        // The distance string is shown as delivered, with no unit or formatting added here.
        holder.tvJuli.setText(bean.getDistance());
        holder.tvAddress.setText(bean.getAddress());

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the position captured at bind time, so a caller gets back the index into
                // mList that this row was bound from.
                onItemClickListener.onItemClick(v, position);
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
     * tvChoice is bound along with the others, though onBindViewHolder does not set it.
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
