/*
 * Binds the update_dialog layout, exposing a RecyclerView, two TextViews and a RoundTextView from
 * the flyco roundview library under a LinearLayout root. inflate builds the tree and calls bind.
 * bind resolves the four children by ID in declaration order and constructs the binding only when
 * all are found, so its fields are never null once it exists.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.kq_puzzle.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView updateContent;

  /**
   * Declared as RoundTextView, so the view under R.id.update_now must be that class or a subclass;
   * a plain TextView there would fail in bind.
   */
  @NonNull
  public final RoundTextView updateNow;

  @NonNull
  public final TextView versionNumberTv;

  private UpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView updateContent, @NonNull RoundTextView updateNow,
      @NonNull TextView versionNumberTv) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.updateContent = updateContent;
    this.updateNow = updateNow;
    this.versionNumberTv = versionNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the new root, which bind needs. The parent
    // argument only supplies layout params.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = rootView.findViewById(id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_now;
      RoundTextView updateNow = rootView.findViewById(id);
      if (updateNow == null) {
        break missingId;
      }

      id = R.id.version_number_tv;
      TextView versionNumberTv = rootView.findViewById(id);
      if (versionNumberTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast fails for any root that is not a
      // LinearLayout.
      return new UpdateDialogBinding((LinearLayout) rootView, mRecyclerView, updateContent,
          updateNow, versionNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
