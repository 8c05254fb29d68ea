/*
 * Lists user records in a RecyclerView, one inflated item per element, showing avatar, name, phone
 * and creation time. A tap on a row is passed to the listener set through setOnItemClickListener,
 * along with that row's position.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.OneManageFragmentBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public class OneManageFragmentListAdapter extends RecyclerView.Adapter<OneManageFragmentListAdapter.ViewHolder> {

    /**
     * Typed as List<?>, but onBindViewHolder casts each element to OneManageFragmentBean.DataBean.
     * The list must hold only those beans, or binding throws ClassCastException.
     */
    private List<?> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public OneManageFragmentListAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_onemanagefragment_list, parent, false));
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        OneManageFragmentBean.DataBean bean = (OneManageFragmentBean.DataBean) mList.get(position);
        // The avatar is handed to GlideUtil.ShowCircleImg together with the target image view.
        GlideUtil.ShowCircleImg(mContext, bean.getAvatar(), holder.picGoods);
        holder.tvName.setText(bean.getUsername());
        holder.tvPhone.setText(bean.getMobile());
        holder.tvTime.setText(bean.getCreatetime());

        // A new listener is set on each bind. It reports the position captured at bind time, so
        // the listener must be set before the first tap.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });


    }

    /**
     * The row count is read live from the shared list.
     */
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * ButterKnife.bind fills these fields from itemView when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_goods)
        ImageView picGoods;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_gaijia)
        TextView tvGaijia;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
