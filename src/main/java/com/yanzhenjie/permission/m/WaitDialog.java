package com.yanzhenjie.permission.m;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.yanzhenjie.permission.R;

/**
 * <p>等待对话框。</p>
 *
 */

public class WaitDialog extends AppCompatDialog {

    public WaitDialog(Context context) {
        // The wait theme must go to the superclass constructor; it cannot be applied after
        // creation.
        super(context, R.style.Permission_Theme_Dialog_Wait);

        setContentView(R.layout.permission_dialog_wait);
    }

}
