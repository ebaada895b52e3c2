/*
 * Holds typed references to the views of a layout whose root is a LinearLayout containing a
 * PhotoView with id iv. inflate creates the tree and passes it to bind. bind resolves each view
 * and returns the holder, or throws with the name of the first id it could not find.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.xm.kq_puzzle.R;

public final class ItemLongFigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemIv;

  @NonNull
  public final PhotoView iv;

  private ItemLongFigureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemIv,
      @NonNull PhotoView iv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongFigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_long_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongFigureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // itemIv needs no lookup because it is the root itself; a root of another type fails this
      // cast with ClassCastException.
      LinearLayout itemIv = (LinearLayout) rootView;

      id = R.id.iv;
      PhotoView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      return new ItemLongFigureBinding((LinearLayout) rootView, itemIv, iv);
    }
    // id still holds the id that was being searched when the block broke, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
