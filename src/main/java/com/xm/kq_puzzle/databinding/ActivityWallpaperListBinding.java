/*
 * Binds the activity_wallpaper_list layout, whose root is a LinearLayout, to a nested title bar
 * binding and a RecyclerView. Both inflate overloads funnel into bind. bind checks base_title
 * first and then recyclerView, so the error names whichever of the two is found absent first.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.kq_puzzle.R;

public final class ActivityWallpaperListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWallpaperListBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so the view
    // passed to bind is this layout's own root.
    View root = inflater.inflate(R.layout.activity_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(R.id.base_title);
      if (baseTitle == null) {
        break missingId;
      }
      // The title view is bound as soon as it is found, before recyclerView is looked up. If
      // recyclerView then proves absent, that binding is dropped and the error is thrown.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWallpaperListBinding((LinearLayout) rootView, binding_baseTitle,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
