/*
 * Shows refund photos plus an optional add cell in one list of strings. On bind, an entry equal to
 * the add-cell marker gets the add picture and a hidden delete button. Any other entry is loaded
 * as an image with the delete button shown. One listener per bind reports taps on either view with
 * the bound position. The host adds or removes entries in the shared list and notifies this
 * adapter.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

/**
 * 申请退款上传的图片。mList holds image URLs plus, while there is room, the add cell, stored as
 * String.valueOf(R.mipmap.tianjiatupian). The add cell shows that picture and no delete button;
 * a photo shows its delete button. Taps on iv_head and iv_close go to one listener, which tells
 * them apart by view id.
 */
public class SelectPhotoListAdapter extends RecyclerView.Adapter<SelectPhotoListAdapter.ViewHolder> {
    /**
     * The caller's list of strings; the add marker, when present, sits among the URLs as an
     * ordinary entry.
     */
    private List<String> mList;
    private Context mContext;
    /**
     * Must be set before any tap, because onClick calls it directly.
     */
    OnItemClickListener onItemClickListener;

    public SelectPhotoListAdapter(List<String> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_select_photo_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String pic = mList.get(position);
        // equals is called on the marker string, so a null entry falls through to the photo branch
        // instead of throwing.
        if (String.valueOf(R.mipmap.tianjiatupian).equals(pic)) {
            holder.ivHead.setImageResource(R.mipmap.tianjiatupian);
            // Hiding here and showing in the other branch keeps recycled cells correct; otherwise
            // an add cell could inherit a photo's delete button.
            holder.ivClose.setVisibility(View.GONE);
        } else {
            GlideUtil.ShowImage(mContext, pic, holder.ivHead);
            holder.ivClose.setVisibility(View.VISIBLE);
        }
        // With a list of two photos and the marker, a tap on the third cell's image reports
        // position 2, and a tap on the first cell's delete button reports position 0.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        };
        holder.ivHead.setOnClickListener(listener);
        holder.ivClose.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds the two views filled by ButterKnife.bind from _item_select_photo_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_close)
        ImageView ivClose;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
