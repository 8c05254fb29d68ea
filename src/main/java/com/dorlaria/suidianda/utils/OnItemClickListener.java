/*
 * Single-method callback reporting a clicked View and its integer position.
 */
package com.dorlaria.suidianda.utils;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
