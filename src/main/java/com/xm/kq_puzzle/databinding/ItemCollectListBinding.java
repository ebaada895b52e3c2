/*
 * Binds the item_collect_list layout, whose LinearLayout root contains a single RoundImageView
 * from the org.raphets.roundimageview package. inflate builds the item and passes it to bind. bind
 * looks up imgItem and, when it is absent, fails with a NullPointerException that names the id.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.kq_puzzle.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgItem;

  private ItemCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgItem) {
    this.rootView = rootView;
    this.imgItem = imgItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a RecyclerView as the parent and attachToParent false, the item gets layout params from
    // that parent but is not added to it. This leaves placement to the RecyclerView.
    View root = inflater.inflate(R.layout.item_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgItem;
      RoundImageView imgItem = rootView.findViewById(R.id.imgItem);
      if (imgItem == null) {
        break missingId;
      }

      // rootView itself is not looked up but cast, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemCollectListBinding((LinearLayout) rootView, imgItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
