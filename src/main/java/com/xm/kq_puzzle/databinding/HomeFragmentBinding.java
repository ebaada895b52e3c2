/*
 * Binds the home_fragment layout, whose root is a LinearLayout, to two RecyclerViews and six
 * ImageViews held as final public fields. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves all eight ids before the private constructor runs, so a returned binding
 * never holds a null view. The first id that is not found ends binding with a NullPointerException
 * naming it.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.kq_puzzle.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView classifyRcy;

  @NonNull
  public final ImageView huiYuan;

  @NonNull
  public final ImageView ivFreeProduct;

  @NonNull
  public final ImageView ivHy;

  @NonNull
  public final ImageView ivIdPhoto;

  @NonNull
  public final ImageView ivPct;

  @NonNull
  public final ImageView ivWallpaper;

  /**
   * Uses the same id name, recyclerView, as the vertical type and wallpaper list bindings.
   * findViewById searches only this root's own tree, so the shared name does not clash.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView classifyRcy, @NonNull ImageView huiYuan,
      @NonNull ImageView ivFreeProduct, @NonNull ImageView ivHy, @NonNull ImageView ivIdPhoto,
      @NonNull ImageView ivPct, @NonNull ImageView ivWallpaper,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.classifyRcy = classifyRcy;
    this.huiYuan = huiYuan;
    this.ivFreeProduct = ivFreeProduct;
    this.ivHy = ivHy;
    this.ivIdPhoto = ivIdPhoto;
    this.ivPct = ivPct;
    this.ivWallpaper = ivWallpaper;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as this layout's root. When
    // attachToParent is true, the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, with iv_hy and
      // recyclerView both absent, id holds R.id.iv_hy at the break and recyclerView is never
      // looked up.
      id = R.id.classify_rcy;
      RecyclerView classifyRcy = rootView.findViewById(R.id.classify_rcy);
      if (classifyRcy == null) {
        break missingId;
      }

      id = R.id.hui_yuan;
      ImageView huiYuan = rootView.findViewById(R.id.hui_yuan);
      if (huiYuan == null) {
        break missingId;
      }

      id = R.id.iv_free_product;
      ImageView ivFreeProduct = rootView.findViewById(R.id.iv_free_product);
      if (ivFreeProduct == null) {
        break missingId;
      }

      id = R.id.iv_hy;
      ImageView ivHy = rootView.findViewById(R.id.iv_hy);
      if (ivHy == null) {
        break missingId;
      }

      id = R.id.iv_id_photo;
      ImageView ivIdPhoto = rootView.findViewById(R.id.iv_id_photo);
      if (ivIdPhoto == null) {
        break missingId;
      }

      id = R.id.iv_pct;
      ImageView ivPct = rootView.findViewById(R.id.iv_pct);
      if (ivPct == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = rootView.findViewById(R.id.iv_wallpaper);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // All eight lookups passed. The cast to LinearLayout throws ClassCastException if the
      // layout's root is some other ViewGroup.
      return new HomeFragmentBinding((LinearLayout) rootView, classifyRcy, huiYuan, ivFreeProduct,
          ivHy, ivIdPhoto, ivPct, ivWallpaper, recyclerView);
    }
    // Turns the int id back into its resource name for the exception message. For example, with
    // iv_pct absent, the name ends in id/iv_pct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
