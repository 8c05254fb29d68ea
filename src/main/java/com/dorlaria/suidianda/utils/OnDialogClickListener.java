/*
 * Single-method callback that passes the clicked View to its listener.
 */
package com.dorlaria.suidianda.utils;

import android.view.View;

public interface OnDialogClickListener {
    void onDialogClick(View view);
}
