/*
 * Binds a row layout rooted in a RelativeLayout. It holds three ImageViews and a TextView found by
 * id, plus itemClick, which is the root itself. inflate creates the tree and defers to bind, which
 * throws with the name of the first id it cannot find.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.kq_puzzle.R;

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RelativeLayout itemClick;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvItem;

  private ItemMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconRight, @NonNull RelativeLayout itemClick, @NonNull ImageView iv,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconRight = iconRight;
    this.itemClick = itemClick;
    this.iv = iv;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below just when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order icon, icon_right, iv, tv_item, and id is set before each one. A
    // break therefore leaves id on the first absent view; e.g. a layout without icon_right fails
    // with that name even if iv is missing too.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      // itemClick and the returned root are the same object; the cast fails with
      // ClassCastException if the root is not a RelativeLayout, before iv or tv_item are searched.
      RelativeLayout itemClick = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemMineBinding((RelativeLayout) rootView, icon, iconRight, itemClick, iv, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
