/*
 * Single-method callback reporting a long-clicked View and its integer position.
 */
package com.dorlaria.suidianda.utils;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
