/*
 * Single-method callback reporting a clicked View with two indices, position and subPosition.
 */
package com.dorlaria.suidianda.utils;

import android.view.View;

public interface OnItemClickListener2 {

    void onItemClick(View view, int position, int subPosition);
}
