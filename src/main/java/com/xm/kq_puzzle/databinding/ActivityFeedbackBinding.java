/*
 * Binds the activity_feedback layout, exposing three EditText fields, a TextView, a LinearLayout
 * and a RoundTextView under a LinearLayout root. bind requires each of the six IDs to resolve
 * within the given tree and throws on the first that does not. inflate creates the tree from the
 * layout and delegates to bind.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.kq_puzzle.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText idEditorDetail;

  @NonNull
  public final TextView idEditorDetailFontCount;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final EditText mailboxEt;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final RoundTextView submit;

  /**
   * Reached only through bind, after every lookup has returned a non-null view.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText idEditorDetail, @NonNull TextView idEditorDetailFontCount,
      @NonNull LinearLayout imgBack, @NonNull EditText mailboxEt, @NonNull EditText mobileEt,
      @NonNull RoundTextView submit) {
    this.rootView = rootView;
    this.idEditorDetail = idEditorDetail;
    this.idEditorDetailFontCount = idEditorDetailFontCount;
    this.imgBack = imgBack;
    this.mailboxEt = mailboxEt;
    this.mobileEt = mobileEt;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind expects; with true the
    // inflater would return the parent instead, and the LinearLayout cast in bind would not hold.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every failed lookup into a jump to the error path with id already
    // set. For example, a tree lacking mailbox_et passes the first three lookups, exits with id
    // equal to R.id.mailbox_et, and the message names that entry.
    missingId: {
      id = R.id.id_editor_detail;
      EditText idEditorDetail = (EditText) rootView.findViewById(id);
      if (idEditorDetail == null) {
        break missingId;
      }

      id = R.id.id_editor_detail_font_count;
      TextView idEditorDetailFontCount = (TextView) rootView.findViewById(id);
      if (idEditorDetailFontCount == null) {
        break missingId;
      }

      id = R.id.img_back;
      LinearLayout imgBack = (LinearLayout) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.mailbox_et;
      EditText mailboxEt = (EditText) rootView.findViewById(id);
      if (mailboxEt == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      EditText mobileEt = (EditText) rootView.findViewById(id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.submit;
      // A plain TextView at this ID would fail the cast, because the field requires a
      // RoundTextView.
      RoundTextView submit = (RoundTextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, idEditorDetail,
          idEditorDetailFontCount, imgBack, mailboxEt, mobileEt, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
