/*
 * Shows the sub-order goods of a Shangjia order list entry as a row of cover images. Each element
 * is an OrderSonBean from ShangjiaOrderListActivityBean. onCreateViewHolder inflates a row and the
 * holder binds its image view. onBindViewHolder passes the goods cover to GlideUtil.ShowImage.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.ShangjiaOrderListActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

public class OrderListGoodsShangjiaAdapter extends RecyclerView.Adapter<OrderListGoodsShangjiaAdapter.ViewHolder> {

    /**
     * Elements must be OrderSonBean instances; each is cast when its row is bound.
     */
    private List<?> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public OrderListGoodsShangjiaAdapter(List<?> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as OrderListGoodsUserAdapter but binds only iv_pic, so the
        // other views in that layout keep their layout defaults.
        View view = LayoutInflater.from(mContext).inflate(R.layout._item_order_goods_user_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the cover is read from the bean.
        ShangjiaOrderListActivityBean.DataBean.OrderSonBean listBean = (ShangjiaOrderListActivityBean.DataBean.OrderSonBean) mList.get(position);
        GlideUtil.ShowImage(mContext, listBean.getGoods_cover(), holder.ivPic);
    }

    @Override
    public int getItemCount() {
        // Tracks the caller's list; changes appear after the caller notifies the adapter.
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        RoundImageView ivPic;

        public ViewHolder(View view){
            super(view);
            // Binds ivPic before onBindViewHolder can use it.
            ButterKnife.bind(this, view);
        }
    }
}
