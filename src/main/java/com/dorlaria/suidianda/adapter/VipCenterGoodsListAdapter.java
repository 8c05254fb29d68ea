/*
 * Shows a list of reward items as RecyclerView rows, each with a picture, a name, a purchase value
 * and a state label. The caller passes the list and a Context. It must call setTextColors before
 * the first row is bound, because onBindViewHolder switches on that string to choose text colours
 * and state-label backgrounds. setOnItemClickListener supplies the handler that each row's click
 * passes its position to. For each row, the item's type chooses the name and image, and its get
 * status chooses the label text and style.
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
import com.dorlaria.suidianda.bean.PersonalInfoActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView8;

import java.util.List;

public class VipCenterGoodsListAdapter extends RecyclerView.Adapter<VipCenterGoodsListAdapter.ViewHolder> {
    /**
     * Held by reference rather than copied, so getItemCount and onBindViewHolder see the caller's
     * later changes. Every element must be a
     * PersonalInfoActivityBean.DataBean.TotalConsumptionBean, because each one is cast to that
     * type.
     */
    private List<?> mList;
    private Context mContext;
    /**
     * Read when a row is clicked, not when it is bound, so a listener set after binding still
     * reaches rows already on screen.
     */
    OnItemClickListener onItemClickListener;
    /**
     * Compared against the three theme names in onBindViewHolder. Any other non-null value takes
     * the default branch, and a null value makes the String switch throw NullPointerException.
     */
    private String colosr;

    public VipCenterGoodsListAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself. Passing parent still lets
        // the row's layout params be resolved against it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_vip_center_goods_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The cast cannot be checked at compile time because mList is List<?>, so an element of
        // another type fails here with ClassCastException.
        PersonalInfoActivityBean.DataBean.TotalConsumptionBean glListBean = (PersonalInfoActivityBean.DataBean.TotalConsumptionBean) mList.get(position);
        holder.tvGouwuzhi.setText(glListBean.getPurchase_value());
        // Type "3" marks a coupon. Its name is built from the doorsill and the price, so doorsill
        // "100" and price "10" give 满¥100减¥10, and the coupon image is shown. Any other type,
        // including null, uses the title and the cover image; "3".equals keeps a null type from
        // throwing.
        if ("3".equals(glListBean.getType())) {
            holder.tvAnme.setText("满¥" + glListBean.getCoupon_doorsill() + "减¥" + glListBean.getCoupon_price());
            GlideUtil.ShowImage(mContext, glListBean.getCoupon_image(), holder.ivPic);
        } else {
            holder.tvAnme.setText(glListBean.getTitle());
            GlideUtil.ShowImage(mContext, glListBean.getCover_image(), holder.ivPic);
        }
        // Each theme branch sets both purchase-value texts to the theme colour and then styles
        // tvState by the get status. All four branches map the statuses the same way and differ
        // only in colours and drawables.
        switch (colosr) {

            case "浅蓝":
                holder.tvGouwuzhi.setTextColor(mContext.getResources().getColor(R.color.colorF338EE2));
                holder.tvGouwuzhiText.setTextColor(mContext.getResources().getColor(R.color.colorF338EE2));
                // Status "1" and any unlisted status get the filled background with white text,
                // while "2" and "3" get the bian background with color22 text. Every case sets the
                // text, the colour and the background, so a recycled holder keeps no styling from
                // its previous item.
                switch (glListBean.getGet_status()) {
                    case "1":
                        holder.tvState.setText("领取");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_corner_30));
                        break;
                    case "2":
                        holder.tvState.setText("已领取");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color22));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_bian_corner_30));
                        break;
                    case "3":
                        holder.tvState.setText("未达到");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color22));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_bian_corner_30));
                        break;
                    default:
                        holder.tvState.setText("领取");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_corner_30));
                        break;
                }
                break;
            case "深蓝":
                holder.tvGouwuzhi.setTextColor(mContext.getResources().getColor(R.color.color1D3FC4));
                holder.tvGouwuzhiText.setTextColor(mContext.getResources().getColor(R.color.color1D3FC4));
                switch (glListBean.getGet_status()) {
                    case "1":
                        holder.tvState.setText("领取");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));
                        break;
                    case "2":
                        holder.tvState.setText("已领取");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color22));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_bian_corner_30));
                        break;
                    case "3":
                        holder.tvState.setText("未达到");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color22));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_bian_corner_30));
                        break;
                    default:
                        holder.tvState.setText("领取");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));
                        break;
                }
                break;
            case "紫色":
                holder.tvGouwuzhi.setTextColor(mContext.getResources().getColor(R.color.color6E2B99));
                holder.tvGouwuzhiText.setTextColor(mContext.getResources().getColor(R.color.color6E2B99));
                switch (glListBean.getGet_status()) {
                    case "1":
                        holder.tvState.setText("领取");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));
                        break;
                    case "2":
                        holder.tvState.setText("已领取");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color22));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_bian_corner_30));
                        break;
                    case "3":
                        holder.tvState.setText("未达到");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color22));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_bian_corner_30));
                        break;
                    default:
                        holder.tvState.setText("领取");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));
                        break;
                }
                break;
            default:
                // Values other than the three names reuse the colorF338EE2 text colour together
                // with the bg_zi drawables.
                holder.tvGouwuzhi.setTextColor(mContext.getResources().getColor(R.color.colorF338EE2));
                holder.tvGouwuzhiText.setTextColor(mContext.getResources().getColor(R.color.colorF338EE2));
                switch (glListBean.getGet_status()) {
                    case "1":
                        holder.tvState.setText("领取");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));
                        break;
                    case "2":
                        holder.tvState.setText("已领取");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color22));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_bian_corner_30));
                        break;
                    case "3":
                        holder.tvState.setText("未达到");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color22));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_bian_corner_30));
                        break;
                    default:
                        holder.tvState.setText("领取");
                        holder.tvState.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));
                        break;
                }
                break;
        }
        // A new listener is set on every bind and replaces the holder's previous one. It reports
        // the position captured at bind time, so after inserts or removals that are not rebound,
        // that position can differ from the row's current adapter position.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size. After changing the list, the caller must notify
        // the adapter so the RecyclerView stays consistent.
        return mList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. The fields are
     * package-private because the generated binding class writes them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        RoundImageView8 ivPic;
        @BindView(R.id.tv_anme)
        TextView tvAnme;
        @BindView(R.id.tv_gouwuzhi)
        TextView tvGouwuzhi;
        @BindView(R.id.tv_gouwuzhi_text)
        TextView tvGouwuzhiText;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the matching _ViewBinding class and fills the annotated fields. The
            // returned Unbinder is discarded, so the fields stay set for the holder's whole
            // lifetime.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Only one listener is held, and a later call replaces it for all rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    /**
     * Only stores the value, so rows already on screen keep their old colours until they are
     * rebound, for example after notifyDataSetChanged.
     */
    public void setTextColors(String colosr){
        this.colosr=colosr;
    }
}
