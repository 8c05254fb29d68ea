/*
 * Fills shopping-cart rows in a RecyclerView from a list of FourFragmentBean.DataBean items.
 * onCreateViewHolder inflates the row layout, and its holder binds its views through ButterKnife.
 * onBindViewHolder copies the image, title, prices, stock, spec, quantity, discount and check
 * state into those views. Five controls per row (llItem, tvAddCard, btnIvJia, btnIvJian,
 * btnIvCheck) all report to the same OnItemClickListener with the row position, and the receiver
 * tells them apart by the view it gets.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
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
import com.dorlaria.suidianda.bean.FourFragmentBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

public class ShopingCarListAdapter extends RecyclerView.Adapter<ShopingCarListAdapter.ViewHolder> {
    /**
     * Kept as given rather than copied, so changes the caller makes show once the adapter is
     * notified. Every element must be a FourFragmentBean.DataBean, or binding fails on the cast.
     */
    private List<?> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public ShopingCarListAdapter(List<?> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        ViewHolder holder = new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout._item_shoping_cart_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Unchecked cast from the wildcard list; an element of another type throws
        // ClassCastException here.
        FourFragmentBean.DataBean bean = (FourFragmentBean.DataBean) mList.get(position);
        GlideUtil.ShowImage(mContext, bean.getCover_image(), holder.picGoods);
        holder.tvTitle.setText(bean.getTitle());
        // Every visibility below is set in both branches because holders are reused, and a view
        // left GONE by one item would otherwise stay hidden for the next. Only type "1" hides
        // tvYuding; any other value, null included, shows it.
        if ("1".equals(bean.getType())) {
            holder.tvYuding.setVisibility(View.GONE);
        } else {
            holder.tvYuding.setVisibility(View.VISIBLE);
        }
        holder.tvGoodsNum.setText(bean.getCart_num());

        holder.tvPrice.setText("¥ " + bean.getNow_price());
        // setFlags replaces the paint's flag set with strike-through. It runs on every bind, so a
        // reused holder always shows the old price struck through.
        holder.tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        holder.tvPriceOld.setText("¥ " + bean.getOld_price());
        holder.tvNum.setText("库存：" + bean.getInventory());


        // An empty or null spec name shows the label followed by 无; otherwise the name follows the
        // label.
        if (TextUtils.isEmpty(bean.getGoods_sku_name())) {
            holder.tvGuige.setText("规格：无");
        } else {
            holder.tvGuige.setText("规格：" + bean.getGoods_sku_name());
        }
        // Only the exact string "0" switches the row to tvAddCard. Any other value, null included,
        // shows the llAdd quantity controls; for example, "2" shows llAdd with 2 in tvGoodsNum.
        if (!"0".equals(bean.getCart_num())) {
            holder.llAdd.setVisibility(View.VISIBLE);
            holder.tvAddCard.setVisibility(View.GONE);
        } else {
            holder.llAdd.setVisibility(View.GONE);
            holder.tvAddCard.setVisibility(View.VISIBLE);

        }
        // The icon reflects only bean.isCheck(), so changing the selection means updating the bean
        // and rebinding this position.
        if (bean.isCheck()) {
            holder.btnIvCheck.setImageResource(R.mipmap.xaunzhongg);
        } else {
            holder.btnIvCheck.setImageResource(R.mipmap.weixuanzhong);
        }


        //设置商品折扣，通过is_discount is_discount=1时有折扣
        if ("1".equals(bean.getIs_discount())) {
            // The regex strips only a trailing dot and its zeros. For example, "8.0" and "8.00"
            // both become "8", giving 8折, while "8.5" stays as 8.5折. Only is_discount "1" reaches
            // this branch, and getDiscount must then be non-null.
            holder.tvZhekou.setVisibility(View.VISIBLE);
            //去掉折扣中多余的 .0
            holder.tvZhekou.setText(bean.getDiscount().replaceAll("\\.0+$", "") + "折");
        } else {
            holder.tvZhekou.setVisibility(View.GONE);

        }

        // position is captured at bind time, not read at click time, so it is the index the row
        // had at its last bind.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        holder.tvAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        holder.btnIvJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        holder.btnIvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        holder.btnIvCheck.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Must be set before any row is clicked, because every handler in onBindViewHolder calls this
     * field directly.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The fields stay package-visible because the binding class assigns them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_iv_check)
        ImageView btnIvCheck;
        @BindView(R.id.tv_zhekou)
        TextView tvZhekou;
        @BindView(R.id.pic_goods)
        RoundImageView picGoods;
        @BindView(R.id.tv_yuding)
        TextView tvYuding;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_old)
        TextView tvPriceOld;
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.btn_iv_jian)
        ImageView btnIvJian;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.btn_iv_jia)
        ImageView btnIvJia;
        @BindView(R.id.ll_add)
        LinearLayout llAdd;
        @BindView(R.id.tv_add_card)
        TextView tvAddCard;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the matching binding class and runs its constructor, which
            // fills the fields above before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }

    }
}
