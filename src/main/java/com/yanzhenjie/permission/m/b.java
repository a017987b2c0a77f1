package com.yanzhenjie.permission.m;

import android.content.Context;

import androidx.appcompat.app.e;

import com.yanzhenjie.permission.d;

/**
 * <p>等待对话框。</p>
 *
 */

public class b extends e {

    public b(Context context) {
        // The wait theme must go to the superclass constructor; it cannot be applied after
        // creation.
        super(context, com.yanzhenjie.permission.e.Permission_Theme_Dialog_Wait);

        setContentView(d.permission_dialog_wait);
    }

}
