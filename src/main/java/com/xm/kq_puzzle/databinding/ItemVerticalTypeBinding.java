/*
 * Holds the two child views of a layout rooted in a ConstraintLayout: a RoundImageView imgItem and
 * an AppCompatTextView tvTypeName. inflate creates the tree and calls bind. bind finds each child
 * by id and returns the holder, throwing with the resource name of the first child not found.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.kq_puzzle.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemVerticalTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imgItem;

  @NonNull
  public final AppCompatTextView tvTypeName;

  private ItemVerticalTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imgItem, @NonNull AppCompatTextView tvTypeName) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params; addView below attaches the view only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_vertical_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // imgItem is searched first, so if both views are absent the message names imgItem, never
      // tvTypeName.
      id = R.id.imgItem;
      RoundImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      AppCompatTextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemVerticalTypeBinding((ConstraintLayout) rootView, imgItem, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
