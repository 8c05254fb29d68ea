/*
 * Lists the goods of one order detail, one ListBean from OrderDetailsUserActivityBean per row. It
 * has the same style handling as the Shangjia detail adapter: 1 priced in ¥, 2 in points, 3 with
 * no price. For style 1 it also shows a refund action label plus a separate state badge, both
 * driven by refund_status. The row and the action label both report taps to the single listener
 * set through setOnItemClickListener, with the row position.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.OrderDetailsUserActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

public class OrderDetailsGoodsUserAdapter extends RecyclerView.Adapter<OrderDetailsGoodsUserAdapter.ViewHolder> {

    /**
     * Elements must be ListBean instances; each is cast in onBindViewHolder.
     */
    private List<?> mList;
    private Context mContext;
    /**
     * Must be set before taps occur; both click handlers call it directly.
     */
    OnItemClickListener onItemClickListener;

    public OrderDetailsGoodsUserAdapter(List<?> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout._item_order_detail_goods_user_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The cast throws ClassCastException if the list holds another bean type.
        OrderDetailsUserActivityBean.DataBean.ListBean listBean = (OrderDetailsUserActivityBean.DataBean.ListBean) mList.get(position);
        GlideUtil.ShowImage(mContext, listBean.getGoods_cover(), holder.picGoods);
        holder.tvTitle.setText(listBean.getGoods_title());

        // The literal goes first so a null style skips every branch instead of throwing.
        if ("1".equals(listBean.getStyle())) {
            holder.tvGoodsPrice.setText("¥" + listBean.getGoods_price());

            // Null and empty spec names both show 规格：无.
            if (TextUtils.isEmpty(listBean.getGoods_sku_name())) {
                holder.tvGuige.setText("规格：无");
            } else {
                holder.tvGuige.setText("规格：" + listBean.getGoods_sku_name());
            }

            // Made visible here because styles 2 and 3 hide it, and this holder may have shown
            // such a row before.
            holder.tvTuiDes.setVisibility(View.VISIBLE);
            // refund_status must be non-null for the String switch; it is matched against the
            // codes "0" to "3".
            switch (listBean.getRefund_status()){
                case "0": //未申请
                    // Not applied yet: the label offers 申请退款 ("apply for refund") and the state
                    // badge is hidden.
                    holder.tvTuiDes.setText("申请退款");
                    holder.tvTuiState.setVisibility(View.GONE);
                    break;
                case "1": //申请中
                    // Pending and successful refunds switch the label to 退款详情 ("refund details"),
                    // while a failed one offers a new application.
                    holder.tvTuiDes.setText("退款详情");
                    holder.tvTuiState.setVisibility(View.VISIBLE);
                    holder.tvTuiState.setText("审核中");
                    break;
                case "2": //成功
                    holder.tvTuiDes.setText("退款详情");
                    holder.tvTuiState.setVisibility(View.VISIBLE);
                    holder.tvTuiState.setText("退款成功");
                    break;
                case "3": //失败
                    holder.tvTuiDes.setText("申请退款");
                    holder.tvTuiState.setVisibility(View.VISIBLE);
                    holder.tvTuiState.setText("退款失败");
                    break;
            }
        }else if ("2".equals(listBean.getStyle())){ //积分商品
            // For example, goods_price 150 shows 150积分; points rows hide both refund views.
            holder.tvGoodsPrice.setText(listBean.getGoods_price() + "积分");
            holder.tvGuige.setText("积分商品");
            holder.tvTuiDes.setVisibility(View.GONE);
            holder.tvTuiState.setVisibility(View.GONE);
        }else if ("3".equals(listBean.getStyle())){ //领取商品
            // Cleared so a recycled holder does not keep the previous row's price.
            holder.tvGoodsPrice.setText("");
            holder.tvGuige.setText("领取商品");
            holder.tvTuiDes.setVisibility(View.GONE);
            holder.tvTuiState.setVisibility(View.GONE);
        }

        // Set for every style, after the branches.
        holder.tvGoodsNum.setText("共" + listBean.getGoods_num() + "件");

        holder.llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when this row is bound.
                onItemClickListener.onItemClick(v, position);
            }
        });

        // Both handlers pass the same position, and only the view argument differs, so a listener
        // that must tell a row tap from a refund-action tap has to check v.
        holder.tvTuiDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Tracks the list passed in; changes show once the caller notifies the adapter.
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Fields stay package-private so the binding class in this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_goods)
        RoundImageView picGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_tui_des)
        TextView tvTuiDes;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        @BindView(R.id.tv_tui_state)
        TextView tvTuiState;

        public ViewHolder(View view){
            super(view);
            // Must run before any bind so every field is set when onBindViewHolder reads it.
            ButterKnife.bind(this, view);
        }
    }
}
