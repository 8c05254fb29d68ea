/*
 * Lists picture URLs as images, loaded through GlideUtil.ShowImage into one ImageView per row. A
 * tap on a picture goes to the listener set by setOnItemClickListener together with its position.
 * The adapter keeps the caller's list itself, so getItemCount and binding see its current
 * contents. Item changes need a notify call to reach the screen.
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
 * 平台资质图片。mList holds image URLs; a tap reports the picture's position.
 */
public class ServerPhotoListAdapter extends RecyclerView.Adapter<ServerPhotoListAdapter.ViewHolder> {
    private List<String> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public ServerPhotoListAdapter(List<String> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_server_photo_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // mList.get(position) needs a position below mList.size(). RecyclerView only asks for
        // positions under getItemCount, which reads the same list.
        GlideUtil.ShowImage(mContext, mList.get(position), holder.ivHead);
        holder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener must be set first, because the handler calls it directly. It passes
                // the position captured when this row was bound.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
