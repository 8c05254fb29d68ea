/*
 * Binds each home-page selected-goods row from one SelectedgoodBean: cover image, title, a
 * preorder tag that shows for any type other than "1", stock and price. One listener object is
 * built per bind and attached to the whole row, the add-to-cart text and the buy button. Each tap
 * reports the clicked view and the row position to the OnItemClickListener set through
 * setOnItemClickListener. The adapter keeps the caller's list rather than a copy, so edits to that
 * list appear only after the host notifies this adapter.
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
import com.dorlaria.suidianda.bean.OneFragmentBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

/**
 * 首页精选商品，每一项是 OneFragmentBean.DataBean.SelectedgoodBean。
 * 整行(ll_item)、加入购物车(tv_add_card)、立即购买(btn_buy)都交给同一个监听器，监听器按 view 的 id 区分。
 */
public class ChoicenessGoodsListAdapter extends RecyclerView.Adapter<ChoicenessGoodsListAdapter.ViewHolder> {
    /**
     * The caller's list itself; its size is the row count, and each element is cast to
     * SelectedgoodBean at bind time.
     */
    private List<?> mList;
    private Context mContext;
    /**
     * Left null until setOnItemClickListener is called, and every tap reads it without a check, so
     * it must be set before the list can be tapped.
     */
    OnItemClickListener onItemClickListener;

    public ChoicenessGoodsListAdapter(List<?> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_choiceness_goods_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every element must be a SelectedgoodBean; any other type throws ClassCastException when
        // its row is bound.
        OneFragmentBean.DataBean.SelectedgoodBean bean = (OneFragmentBean.DataBean.SelectedgoodBean) mList.get(position);
        GlideUtil.ShowImage(mContext, bean.getCover_image(), holder.picGoods);
        holder.tvTitle.setText(bean.getTitle());
        // type "1" 不是预定商品，隐藏预定标签
        if ("1".equals(bean.getType())) {
            holder.tvYuding.setVisibility(View.GONE);
        } else {
            // Both branches are needed because holders are recycled: without this one, a preorder
            // row reusing a holder from a type "1" row would keep the tag hidden.
            holder.tvYuding.setVisibility(View.VISIBLE);
        }
        // Values are joined as given; for example, an inventory of 12 and a price of 9.9 show as
        // 库存12 and ¥ 9.9.
        holder.tvNumKucun.setText("库存" + bean.getInventory());
        holder.tvPrice.setText("¥ " + bean.getNow_price());

        // One listener serves all three views, so the host must tell them apart by view.getId().
        // The position is the one captured when this row was bound.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        };
        holder.llItem.setOnClickListener(listener);
        holder.tvAddCard.setOnClickListener(listener);
        holder.btnBuy.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the inflated
     * _item_choiceness_goods_list row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_goods)
        RoundImageView picGoods;
        @BindView(R.id.tv_yuding)
        TextView tvYuding;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num_kucun)
        TextView tvNumKucun;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_add_card)
        TextView tvAddCard;
        @BindView(R.id.btn_buy)
        TextView btnBuy;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
