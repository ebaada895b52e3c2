/*
 * Binds a layout rooted in a LinearLayout that holds one RoundImageView with id single_image.
 * inflate creates the tree and defers to bind, which finds that view and returns the holder or
 * throws naming single_image.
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

public final class ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView singleImage;

  private ItemWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView singleImage) {
    this.rootView = rootView;
    this.singleImage = singleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // findViewById returns null when no view in the tree has this id, which sends control to the
      // throw below instead of building a holder with a null field.
      id = R.id.single_image;
      RoundImageView singleImage = rootView.findViewById(id);
      if (singleImage == null) {
        break missingId;
      }

      return new ItemWallpaperBinding((LinearLayout) rootView, singleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
