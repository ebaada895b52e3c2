package com.hx.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A RadioGroup whose RadioButtons may sit inside child layouts: checking any of them unchecks the
 * others, as with direct children.
 */
public class CaiNiaoRadioGroup extends RadioGroup {

    public CaiNiaoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Direct children are grouped by RadioGroup itself.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewGroup) {
                bindNested((ViewGroup) child);
            }
        }
    }

    private void bindNested(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof RadioButton) {
                if (view.getId() == View.NO_ID) {
                    view.setId(View.generateViewId());
                }
                ((RadioButton) view).setOnCheckedChangeListener((button, isChecked) -> {
                    if (isChecked) {
                        check(button.getId());
                    }
                });
            } else if (view instanceof ViewGroup) {
                bindNested((ViewGroup) view);
            }
        }
    }
}
