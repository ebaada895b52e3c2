/*
 * Gives typed access to the eight required views of the activity_download_wallpaper layout: six
 * LinearLayouts and two ImageViews under a LinearLayout root. bind checks them in field order,
 * from download to unlockLayout, and returns a binding only when all are present; otherwise it
 * throws with the name of the first absent ID. Both inflate overloads create the view tree and
 * delegate to bind, so every path to an instance goes through the same checks.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.kq_puzzle.R;

public final class ActivityDownloadWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ImageView icCollect;

  /**
   * Typed as a LinearLayout, so the view under img_back must be one, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout pay;

  @NonNull
  public final LinearLayout play;

  @NonNull
  public final LinearLayout unlockLayout;

  private ActivityDownloadWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout download, @NonNull LinearLayout downloadLayout,
      @NonNull ImageView icCollect, @NonNull LinearLayout imgBack, @NonNull ImageView imgPreview,
      @NonNull LinearLayout pay, @NonNull LinearLayout play, @NonNull LinearLayout unlockLayout) {
    this.rootView = rootView;
    this.download = download;
    this.downloadLayout = downloadLayout;
    this.icCollect = icCollect;
    this.imgBack = imgBack;
    this.imgPreview = imgPreview;
    this.pay = pay;
    this.play = play;
    this.unlockLayout = unlockLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attachToParent is honoured by the addView
    // below instead.
    View root = inflater.inflate(R.layout.activity_download_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: with both pay and play
      // absent, the block exits at pay and the message names pay.
      id = R.id.download;
      LinearLayout download = (LinearLayout) rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_layout;
      LinearLayout downloadLayout = (LinearLayout) rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.ic_collect;
      ImageView icCollect = (ImageView) rootView.findViewById(id);
      if (icCollect == null) {
        break missingId;
      }

      id = R.id.img_back;
      LinearLayout imgBack = (LinearLayout) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // The ID here is imgPreview in camel case, unlike the underscored IDs around it, so the
      // layout must use that exact name.
      id = R.id.imgPreview;
      ImageView imgPreview = (ImageView) rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.pay;
      LinearLayout pay = (LinearLayout) rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.play;
      LinearLayout play = (LinearLayout) rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.unlock_layout;
      LinearLayout unlockLayout = (LinearLayout) rootView.findViewById(id);
      if (unlockLayout == null) {
        break missingId;
      }

      return new ActivityDownloadWallpaperBinding((LinearLayout) rootView, download, downloadLayout,
          icCollect, imgBack, imgPreview, pay, play, unlockLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
