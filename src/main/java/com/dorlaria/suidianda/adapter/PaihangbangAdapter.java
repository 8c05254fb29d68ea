/*
 * Feeds a ranking list into a RecyclerView, drawing the first three entries together as one podium
 * row and every later entry as a numbered row of its own. Each item is built from the single
 * layout _item_paihangbang_. In onBindViewHolder, its four sections ll1, ll2 and ll3 (podium
 * places) and ll4 (list row) are shown or hidden per position. ViewHolder gets its view fields
 * from ButterKnife.bind, which uses the matching binding class. The podium is bound at the last of
 * the first min(size, 3) positions, and the positions before it are bound with all four sections
 * GONE. Avatars and grade images load through GlideUtil with the context given to the constructor.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.PaihangbangActivityBean2;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView24;

import java.util.List;

public class PaihangbangAdapter extends RecyclerView.Adapter<PaihangbangAdapter.ViewHolder> {
    OnItemClickListener onItemClickListener;

    /**
     * Entries in rank order: index 0 fills place one of the podium, index 1 place two and index 2
     * place three. Each index n from 3 upward gets its own row labelled n + 1. The list is held,
     * not copied, so changes the caller makes need a notify call on this adapter before they show.
     */
    private List<PaihangbangActivityBean2.DataBean> mList;
    private Context mContext;

    /**
     * mList must not be null, because getItemCount and every bind call read its size.
     */
    public PaihangbangAdapter(List<PaihangbangActivityBean2.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with parent but attachToRoot false, so the row gets layout params from the
        // RecyclerView while the RecyclerView adds it itself. Every position uses this one layout,
        // so there is a single view type.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_paihangbang_, parent, false));
    }

    /**
     * Chooses what a row shows from the list size and the position. Every branch sets the
     * visibility of all four sections, and that is needed because holders are recycled: a holder
     * last used for the podium would otherwise keep ll1 to ll3 visible at a list-row position.
     * Example with five entries: positions 0 and 1 show nothing, position 2 shows entries 0, 1 and
     * 2 on the podium, and positions 3 and 4 show list rows ranked 4 and 5.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With one entry only position 0 exists. ll2 and ll3 are INVISIBLE rather than GONE, so
        // they keep their space in the layout while place one is drawn.
        if (mList.size() == 1) {
            holder.ll1.setVisibility(View.VISIBLE);
            holder.ll2.setVisibility(View.INVISIBLE);
            holder.ll3.setVisibility(View.INVISIBLE);
            holder.ll4.setVisibility(View.GONE);
            GlideUtil.ShowImage(mContext, mList.get(0).getAvatar(), holder.ivHead1);
            GlideUtil.ShowImage(mContext, mList.get(0).getGrade_image(),
                    holder.ivDengji1Xiaofei);

            // Picks the ring behind the avatar and the background of the grade section from the
            // entry's grade colour. The three named values map to the lan, shenlan and zi
            // drawables, and any other value gets the same pair as the first case. A null colour
            // would throw NullPointerException, since a switch on a String dereferences it.
            switch (mList.get(0).getGrade_color()) {
                case "浅蓝":
                    holder.ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_24));
                    holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                    break;
                case "深蓝":
                    holder.ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_line_24));
                    holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));
                    break;
                case "紫色":
                    holder.ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_line_24));
                    holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));
                    break;

                default:
                    holder.ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_24));
                    holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                    break;

            }

            holder.tv1Dengji.setText(mList.get(0).getGrade_id());
            holder.tv1Name.setText(mList.get(0).getUsername());
            holder.tv1jifen.setText(mList.get(0).getTotal_money());
        } else if (mList.size() == 2) {
            // With two entries the podium is drawn at position 1, the last item, so position 0 is
            // an empty row with every section GONE.
            if (position == 0) {
                holder.ll1.setVisibility(View.GONE);
                holder.ll2.setVisibility(View.GONE);
                holder.ll3.setVisibility(View.GONE);
                holder.ll4.setVisibility(View.GONE);
            } else {
                holder.ll1.setVisibility(View.VISIBLE);
                holder.ll2.setVisibility(View.VISIBLE);
                // Place three has no entry, so it is made INVISIBLE to keep its space, as in the
                // single-entry case.
                holder.ll3.setVisibility(View.INVISIBLE);
                holder.ll4.setVisibility(View.GONE);
                GlideUtil.ShowImage(mContext, mList.get(0).getAvatar(), holder.ivHead1);
                GlideUtil.ShowImage(mContext, mList.get(0).getGrade_image(),
                        holder.ivDengji1Xiaofei);
                switch (mList.get(0).getGrade_color()) {
                    case "浅蓝":
                        holder.ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_24));
                        holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                        break;
                    case "深蓝":
                        holder.ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_line_24));
                        holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));
                        break;
                    case "紫色":
                        holder.ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_line_24));
                        holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));
                        break;

                    default:
                        holder.ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_24));
                        holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                        break;

                }
                holder.tv1Dengji.setText(mList.get(0).getGrade_id());
                holder.tv1Name.setText(mList.get(0).getUsername());
                holder.tv1jifen.setText(mList.get(0).getTotal_money());

                // Place two uses the same colour mapping as place one, applied to ivHead2 and
                // ll2Dengji and filled from entry 1.
                GlideUtil.ShowImage(mContext, mList.get(1).getAvatar(), holder.ivHead2);
                GlideUtil.ShowImage(mContext, mList.get(1).getGrade_image(),
                        holder.ivDengji2Xiaofei);
                switch (mList.get(1).getGrade_color()) {
                    case "浅蓝":
                        holder.ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_24));
                        holder.ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                        break;
                    case "深蓝":
                        holder.ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_line_24));
                        holder.ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));
                        break;
                    case "紫色":
                        holder.ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_line_24));
                        holder.ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));
                        break;

                    default:
                        holder.ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_24));
                        holder.ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                        break;

                }

                holder.tv2Dengji.setText(mList.get(1).getGrade_id());
                holder.tv2Name.setText(mList.get(1).getUsername());
                holder.tv2jifen.setText(mList.get(1).getTotal_money());
            }
        } else if (mList.size() >= 3) {
            // With three or more entries, positions 0 and 1 are empty rows. The podium at position
            // 2 comes after them, and list rows start at position 3.
            if (position == 0 || position == 1) {
                holder.ll1.setVisibility(View.GONE);
                holder.ll2.setVisibility(View.GONE);
                holder.ll3.setVisibility(View.GONE);
                holder.ll4.setVisibility(View.GONE);
            } else if (position == 2) {
                holder.ll1.setVisibility(View.VISIBLE);
                holder.ll2.setVisibility(View.VISIBLE);
                holder.ll3.setVisibility(View.VISIBLE);
                holder.ll4.setVisibility(View.GONE);
                GlideUtil.ShowImage(mContext, mList.get(0).getAvatar(), holder.ivHead1);
                GlideUtil.ShowImage(mContext, mList.get(0).getGrade_image(), holder.ivDengji1Xiaofei);
                switch (mList.get(0).getGrade_color()) {
                    case "浅蓝":
                        holder.ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_24));
                        holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                        break;
                    case "深蓝":
                        holder.ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_line_24));
                        holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));
                        break;
                    case "紫色":
                        holder.ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_line_24));
                        holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));
                        break;

                    default:
                        holder.ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_24));
                        holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                        break;

                }
                holder.tv1Dengji.setText(mList.get(0).getGrade_id());
                holder.tv1Name.setText(mList.get(0).getUsername());
                holder.tv1jifen.setText(mList.get(0).getTotal_money());

                GlideUtil.ShowImage(mContext, mList.get(1).getAvatar(), holder.ivHead2);
                GlideUtil.ShowImage(mContext, mList.get(1).getGrade_image(), holder.ivDengji2Xiaofei);
                switch (mList.get(1).getGrade_color()) {
                    case "浅蓝":
                        holder.ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_24));
                        holder.ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                        break;
                    case "深蓝":
                        holder.ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_line_24));
                        holder.ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));
                        break;
                    case "紫色":
                        holder.ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_line_24));
                        holder.ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));
                        break;

                    default:
                        holder.ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_24));
                        holder.ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                        break;

                }
                holder.tv2Dengji.setText(mList.get(1).getGrade_id());
                holder.tv2Name.setText(mList.get(1).getUsername());
                holder.tv2jifen.setText(mList.get(1).getTotal_money());

                // Place three repeats the same steps with entry 2 and the third set of views; a
                // fourth entry or beyond never reaches the podium.
                GlideUtil.ShowImage(mContext, mList.get(2).getAvatar(), holder.ivHead3);

                GlideUtil.ShowImage(mContext, mList.get(2).getGrade_image(), holder.ivDengji3Xiaofei);

                switch (mList.get(2).getGrade_color()) {
                    case "浅蓝":
                        holder.ivHead3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_24));
                        holder.ll3Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                        break;
                    case "深蓝":
                        holder.ivHead3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_line_24));
                        holder.ll3Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));
                        break;
                    case "紫色":
                        holder.ivHead3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_line_24));
                        holder.ll3Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));
                        break;

                    default:
                        holder.ivHead3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_24));
                        holder.ll3Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                        break;

                }

                holder.tv3Dengji.setText(mList.get(2).getGrade_id());
                holder.tv3Name.setText(mList.get(2).getUsername());
                holder.tv3jifen.setText(mList.get(2).getTotal_money());
            } else {
                // Positions 3 and up: only the list row is shown, filled from the entry at the
                // same index as the position.
                holder.ll1.setVisibility(View.GONE);
                holder.ll2.setVisibility(View.GONE);
                holder.ll3.setVisibility(View.GONE);
                holder.ll4.setVisibility(View.VISIBLE);
                // position + 1 is added before the empty string is appended, so position 3 shows
                // "4", not "31". The shown rank is one more than the index because podium entries
                // hold ranks 1 to 3.
                holder.tvPaiming.setText(position + 1 + "");
                // The list-row avatar goes through ShowCircleImg into a plain ImageView, while
                // podium avatars go through ShowImage into RoundImageView24 views.
                GlideUtil.ShowCircleImg(mContext, mList.get(position).getAvatar(), holder.picHead);
                GlideUtil.ShowImage(mContext, mList.get(position).getGrade_image(), holder.ivDengjiXiaofei);
                holder.tvName.setText(mList.get(position).getUsername());
                holder.tv4Dengji.setText(mList.get(position).getGrade_id());
                // The total goes into ivJifen, which is declared and bound as a TextView.
                holder.ivJifen.setText(mList.get(position).getTotal_money());
            }
        }

    }

    /**
     * One item per entry, so an empty list binds nothing, and for three or more entries the podium
     * and its two empty rows take the first three items.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds every section of the shared layout, because as holders are recycled any holder may be
     * bound as an empty row, the podium or a list row. The fields are package-private so that the
     * binding class can assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head_2)
        RoundImageView24 ivHead2;
        @BindView(R.id.iv_dengji2_xiaofei)
        ImageView ivDengji2Xiaofei;
        @BindView(R.id.tv_2_dengji)
        TextView tv2Dengji;
        @BindView(R.id.ll_2_dengji)
        LinearLayout ll2Dengji;
        @BindView(R.id.tv_2_name)
        TextView tv2Name;
        @BindView(R.id.tv_2jifen)
        TextView tv2jifen;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.iv_head_1)
        RoundImageView24 ivHead1;
        @BindView(R.id.iv_dengji1_xiaofei)
        ImageView ivDengji1Xiaofei;
        @BindView(R.id.tv_1_dengji)
        TextView tv1Dengji;
        @BindView(R.id.ll_1_dengji)
        LinearLayout ll1Dengji;
        @BindView(R.id.tv_1_name)
        TextView tv1Name;
        @BindView(R.id.tv_1jifen)
        TextView tv1jifen;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.iv_head_3)
        RoundImageView24 ivHead3;
        @BindView(R.id.iv_dengji3_xiaofei)
        ImageView ivDengji3Xiaofei;
        @BindView(R.id.tv_3_dengji)
        TextView tv3Dengji;
        @BindView(R.id.ll_3_dengji)
        LinearLayout ll3Dengji;
        @BindView(R.id.tv_3_name)
        TextView tv3Name;
        @BindView(R.id.tv_3jifen)
        TextView tv3jifen;
        @BindView(R.id.ll_3)
        LinearLayout ll3;
        @BindView(R.id.tv_paiming)
        TextView tvPaiming;
        @BindView(R.id.pic_head)
        ImageView picHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_dengji_xiaofei)
        ImageView ivDengjiXiaofei;
        @BindView(R.id.tv_4_dengji)
        TextView tv4Dengji;
        @BindView(R.id.ll_4_dengji)
        LinearLayout ll4Dengji;
        @BindView(R.id.iv_jifen)
        TextView ivJifen;
        @BindView(R.id.ll_4)
        LinearLayout ll4;

        /**
         * ButterKnife.bind runs after super so that all view fields are set from the inflated row
         * before onBindViewHolder first uses this holder.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the stored listener with the one given; a null argument is stored as is.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
