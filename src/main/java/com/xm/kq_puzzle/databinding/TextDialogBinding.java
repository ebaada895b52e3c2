/*
 * Binds the text_dialog layout, exposing its RelativeLayout root plus three TextViews, an EditText
 * and a FrameLayout as typed fields. inflate builds the view tree and delegates to bind. bind
 * looks up each child by ID in a fixed order and throws on the first one that is absent, so a
 * constructed instance always holds all five.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.kq_puzzle.R;

public final class TextDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final EditText mEditText;

  private TextDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull FrameLayout expressContainer, @NonNull TextView hintTv,
      @NonNull EditText mEditText) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.expressContainer = expressContainer;
    this.hintTv = hintTv;
    this.mEditText = mEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done by addView below so that bind receives
    // the layout's own root rather than the parent returned by an attaching inflate.
    View root = inflater.inflate(R.layout.text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here decides which ID is reported when several are missing. With both hint_tv
      // and mEditText absent, the block breaks at hint_tv and the message names it.
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = rootView.findViewById(id);
      if (mEditText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type fails with
      // ClassCastException even when all child IDs were found.
      return new TextDialogBinding((RelativeLayout) rootView, cancelTv, confirmTv, expressContainer,
          hintTv, mEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
