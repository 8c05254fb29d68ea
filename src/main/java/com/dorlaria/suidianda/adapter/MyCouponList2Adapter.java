/*
 * Renders a list of coupons, all in one usable style. Every row hides the reason text, colours the
 * name and amount in the theme colour, and shows a threshold line, a validity period and a white
 * "使用" button on a themed background. Each row takes its values from the
 * MyCouponListActivityBean.DataBean at the same position. Row clicks are passed with that position
 * to the listener set through setOnItemClickListener, which must be set before any click.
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
import com.dorlaria.suidianda.bean.MyCouponListActivityBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

/**
 * description:  我的优惠券  使用  adapter
 */
public class MyCouponList2Adapter extends RecyclerView.Adapter<MyCouponList2Adapter.ViewHolder> {


    private Context mContext;
    private List<MyCouponListActivityBean.DataBean> mList;

    public MyCouponList2Adapter(List<MyCouponListActivityBean.DataBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout._my_coupon_used_item_list2, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        MyCouponListActivityBean.DataBean dataBean = mList.get(position);

        // Hidden on every bind, so no recycled row shows a reason left from another item.
        viewHolder.tvCause.setVisibility(View.GONE);//理由

        //使用
        viewHolder.tvYouhuiName.setTextColor(mContext.getResources().getColor(R.color.themeColor));
        viewHolder.tvYouhuiMony.setTextColor(mContext.getResources().getColor(R.color.themeColor));
        // The amount is shown exactly as the bean gives it, with no currency sign. The threshold
        // line wraps its value, so a doorsill of 100 reads "满100元使用".
        viewHolder.tvYouhuiMony.setText(dataBean.getCoupon_price());
        viewHolder.tvDes.setTextColor(mContext.getResources().getColor(R.color.color22));
        viewHolder.tvDes.setText("满" + dataBean.getCoupon_doorsill() + "元使用");
        // The two times are joined by a tilde: a begin of A and an end of B read "使用期限：A~B".
        viewHolder.tvYishouNum.setText("使用期限：" + dataBean.getUse_begin_time() + "~" + dataBean.getUse_end_time());
        viewHolder.tvUse.setText("使用");
        viewHolder.tvUse.setTextColor(mContext.getResources().getColor(R.color.white));
        // The button text, colour and background are reset on every bind, so every row looks the
        // same whichever holder is reused.
        viewHolder.tvUse.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_cor_30));


        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured by the anonymous listener as effectively final, which Java
                // 8 allows without the final modifier.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Null until setOnItemClickListener is called; the click handler calls it without a check.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        onItemClickListener = itemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cause)
        TextView tvCause;
        @BindView(R.id.tv_youhui_name)
        TextView tvYouhuiName;
        @BindView(R.id.tv_youhui_mony)
        TextView tvYouhuiMony;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_use)
        TextView tvUse;
        @BindView(R.id.tv_yishou_num)
        TextView tvYishouNum;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        /**
         * The annotated fields are looked up once here, when the holder is created, instead of on
         * every bind.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
