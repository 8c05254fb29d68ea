/*
 * Shows the sub-order goods of a user's order list entry as cover images, each with an optional
 * discount badge. Each element is an OrderSonBean from OrderListUserActivityBean. onBindViewHolder
 * loads the cover, shows the badge only when is_discount is "1", and sends image taps with the row
 * position to the listener from setOnItemClickListener.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.OrderListUserActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

public class OrderListGoodsUserAdapter extends RecyclerView.Adapter<OrderListGoodsUserAdapter.ViewHolder> {

    private List<?> mList;
    private Context mContext;
    /**
     * Must be set before an image is tapped, because the click handler calls it without checking.
     */
    OnItemClickListener onItemClickListener;

    public OrderListGoodsUserAdapter(List<?> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout._item_order_goods_user_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Throws ClassCastException if the list holds another bean type.
        OrderListUserActivityBean.DataBean.OrderSonBean listBean = (OrderListUserActivityBean.DataBean.OrderSonBean) mList.get(position);
        GlideUtil.ShowImage(mContext, listBean.getGoods_cover(), holder.ivPic);

        // Only the exact string "1" shows the badge; any other value, including null, hides it.
        if ("1".equals(listBean.getIs_discount())){
            // Only a fraction made entirely of zeros is dropped: 8.00 also gives 8折, while 8.5 and
            // 8.50 keep their fractions.
            holder.tvZhekou.setVisibility(View.VISIBLE);
            // Removing trailing zero decimals makes whole discounts read cleanly, so "8.0" becomes 8折.
            holder.tvZhekou.setText(listBean.getDiscount().replaceAll("\\.0+$", "") + "折");
        }else {
            // Hidden explicitly because a recycled holder may still show the previous row's badge.
            holder.tvZhekou.setVisibility(View.GONE);
        }

        // Only the image is clickable; the listener receives the position captured at bind time.
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the caller's list; changes need an adapter notification to show.
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        RoundImageView ivPic;
        @BindView(R.id.tv_zhekou)
        TextView tvZhekou;

        public ViewHolder(View view){
            super(view);
            // Binds both fields before the first onBindViewHolder call.
            ButterKnife.bind(this, view);
        }
    }
}
