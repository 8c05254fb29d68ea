/*
 * Shows a list of LocationBean entries as rows with a title and an address, one row per element.
 * The adapter keeps the caller's list by reference. Item count and binding therefore read its
 * current contents, and a caller that changes the list must notify the adapter. A click on a row's
 * clickable area is passed, with that row's position, to the listener given to
 * setOnItemClickListener. That listener must be set before any row is clicked.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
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
import com.dorlaria.suidianda.bean.LocationBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public class LocationPoiAdapter extends RecyclerView.Adapter<LocationPoiAdapter.ViewHolder> {


    private Context mContext;
    private List<LocationBean> list;

    public LocationPoiAdapter(Context context, List<LocationBean> list) {
        this.mContext = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, the row takes the parent's layout params but is left for
        // RecyclerView to attach itself.
        ViewHolder holder = new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_location_source, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
          viewHolder.tvItemLocationPoiTitle.setText(list.get(position).getTitle());
          viewHolder.tvItemLocationPoiAddress.setText(list.get(position).getAddress());





        // Each bind installs a new listener, replacing the one left from the view's earlier
        // position, and that listener carries this bind's position.
        viewHolder.btnItemLocationPoiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Stays null until setOnItemClickListener is called; the click handler calls it without a
     * check.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        itemClickListener = itemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_location_poi_title)
        TextView tvItemLocationPoiTitle;
        @BindView(R.id.tv_item_location_poi_address)
        TextView tvItemLocationPoiAddress;
        @BindView(R.id.iv_item_location_poi_selector)
        ImageView ivItemLocationPoiSelector;
        @BindView(R.id.btn_item_location_poi_ll)
        LinearLayout btnItemLocationPoiLl;

        /**
         * Binding the annotated fields here looks up each view once, when the holder is created,
         * instead of on every bind.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
