/*
 * Title-less loading dialog with a transparent window around its layout. Touching outside does not
 * close it, but the back key still can, because cancelable keeps Dialog's default of true.
 */
package com.hx.lib_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.hx.lib_common.databinding.CircleProBinding;

/**
 * 加载中
 */
public class CircleProgress extends Dialog {

    public CircleProgress(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(CircleProBinding.inflate(LayoutInflater.from(context)).getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }
}
