/*
 * Title-less confirmation dialog with a transparent window, set up through chained setters. Both
 * buttons pass the dialog itself to the ActionLister. Only the right button closes the dialog
 * before calling back, so onLeftClick must dismiss it if it should close.
 */
package com.hx.lib_common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.hx.lib_common.databinding.DialogCustomBinding;

/**
 * 确认弹窗: 左边取消, 右边确认 (确认后关闭弹窗)
 */
public class DialogCustom extends Dialog {
    private final DialogCustomBinding binding;
    /**
     * Read on each click rather than at construction, so it may be set after the constructor but
     * must be set before either button is tapped.
     */
    private ActionLister actionLister;

    public DialogCustom(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogCustomBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvCancel.setOnClickListener(v -> actionLister.onLeftClick(this));
        binding.tvEnter.setOnClickListener(v -> {
            // The right actions never dismiss (and may finish the activity), so it is done here.
            dismiss();
            actionLister.onRightClick(this);
        });
    }

    /**
     * For String arguments Java picks this overload over Dialog.setTitle(CharSequence); it fills
     * the layout's own title view instead of the window title, which FEATURE_NO_TITLE removed.
     */
    public DialogCustom setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public DialogCustom setMsg(String msg) {
        binding.tvMsg.setText(msg);
        return this;
    }

    public DialogCustom setActionLister(ActionLister actionLister) {
        this.actionLister = actionLister;
        return this;
    }

    public interface ActionLister {
        void onLeftClick(Dialog dialog);

        void onRightClick(Dialog dialog);
    }
}
