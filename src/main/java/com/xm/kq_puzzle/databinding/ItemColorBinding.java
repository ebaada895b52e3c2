/*
 * Binds the item_color layout, whose LinearLayout root is also exposed as itemClick, to a
 * RoundLinearLayout child with id iv_icon. Only iv_icon is looked up. The root needs no lookup, so
 * it can never be the id reported as missing.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.xm.kq_puzzle.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root into this field rather than finding
   * it by id.
   */
  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final RoundLinearLayout ivIcon;

  private ItemColorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemClick,
      @NonNull RoundLinearLayout ivIcon) {
    this.rootView = rootView;
    this.itemClick = itemClick;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is taken directly, so no id is needed on it. id stays unset until the next line.
      // Java's definite assignment rule allows the error path to read id only because every break
      // comes after an assignment.
      LinearLayout itemClick = (LinearLayout) rootView;

      id = R.id.iv_icon;
      RoundLinearLayout ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      // rootView and itemClick are passed as the same LinearLayout, so getRoot() == itemClick
      // holds for every instance.
      return new ItemColorBinding((LinearLayout) rootView, itemClick, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
