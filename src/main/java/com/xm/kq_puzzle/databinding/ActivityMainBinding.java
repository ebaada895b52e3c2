/*
 * Creates or wraps the activity_main view tree and keeps direct references to its FrameLayout root
 * and five children found by ID. The inflate overloads build the tree and pass its root to bind.
 * bind looks up each required child and either returns the holder or throws naming the first ID it
 * could not find. Callers use getRoot() as the screen content and then read the final public
 * fields, which keep pointing at the same views for the life of the binding.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.widget.CaiNiaoRadioGroup;
import com.xm.kq_puzzle.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot; bind has already cast it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView idPhotoAlbum;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final CaiNiaoRadioGroup rg;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView idPhotoAlbum, @NonNull RadioButton rb1, @NonNull RadioButton rb3,
      @NonNull CaiNiaoRadioGroup rg) {
    this.rootView = rootView;
    this.container = container;
    this.idPhotoAlbum = idPhotoAlbum;
    this.rb1 = rb1;
    this.rb3 = rb3;
    this.rg = rg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params for the root from parent
    // without attaching it; addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a null result breaks out with id still naming
    // that view; if rb_1 is absent, the break leaves id equal to R.id.rb_1, and rb_3 and rg are
    // never searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.id_photo_album;
      ImageView idPhotoAlbum = rootView.findViewById(id);
      if (idPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg;
      CaiNiaoRadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException instead of
      // the missing-ID error.
      return new ActivityMainBinding((FrameLayout) rootView, container, idPhotoAlbum, rb1, rb3, rg);
    }
    // Turns the numeric ID into its full package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
