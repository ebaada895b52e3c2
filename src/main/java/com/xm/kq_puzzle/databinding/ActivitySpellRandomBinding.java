/*
 * Creates or wraps the activity_spell_random view tree and holds its LinearLayout root plus nine
 * children: a frame container, a back LinearLayout, five RoundLinearLayout items and two
 * TextViews. inflate builds the tree from that layout and passes the root to bind. bind finds each
 * child by ID in a fixed order and either returns the holder or throws naming the first missing
 * ID. The field set and lookup order match the long-figure binding, so both layouts must declare
 * the same nine IDs.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.xm.kq_puzzle.R;

public final class ActivitySpellRandomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  /**
   * A LinearLayout found under img_back, typed as a layout rather than an image view.
   */
  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final RoundLinearLayout pQq;

  @NonNull
  public final RoundLinearLayout pWechat;

  @NonNull
  public final RoundLinearLayout pct;

  @NonNull
  public final RoundLinearLayout pzm;

  @NonNull
  public final RoundLinearLayout qcpt;

  @NonNull
  public final TextView stitchingTypes;

  @NonNull
  public final TextView tvTitle;

  private ActivitySpellRandomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull LinearLayout imgBack,
      @NonNull RoundLinearLayout pQq, @NonNull RoundLinearLayout pWechat,
      @NonNull RoundLinearLayout pct, @NonNull RoundLinearLayout pzm,
      @NonNull RoundLinearLayout qcpt, @NonNull TextView stitchingTypes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.imgBack = imgBack;
    this.pQq = pQq;
    this.pWechat = pWechat;
    this.pct = pct;
    this.pzm = pzm;
    this.qcpt = qcpt;
    this.stitchingTypes = stitchingTypes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params for the root from parent
    // without attaching; addView below attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_spell_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellRandomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a null result breaks out with id still holding that view's
    // ID; if p_wechat is absent, the message names it and the five later lookups are skipped.
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      LinearLayout imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.p_qq;
      RoundLinearLayout pQq = rootView.findViewById(id);
      if (pQq == null) {
        break missingId;
      }

      id = R.id.p_wechat;
      RoundLinearLayout pWechat = rootView.findViewById(id);
      if (pWechat == null) {
        break missingId;
      }

      id = R.id.pct;
      RoundLinearLayout pct = rootView.findViewById(id);
      if (pct == null) {
        break missingId;
      }

      id = R.id.pzm;
      RoundLinearLayout pzm = rootView.findViewById(id);
      if (pzm == null) {
        break missingId;
      }

      id = R.id.qcpt;
      RoundLinearLayout qcpt = rootView.findViewById(id);
      if (qcpt == null) {
        break missingId;
      }

      id = R.id.stitching_types;
      TextView stitchingTypes = rootView.findViewById(id);
      if (stitchingTypes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException rather than the
      // missing-ID error.
      return new ActivitySpellRandomBinding((LinearLayout) rootView, expressContainer, imgBack,
          pQq, pWechat, pct, pzm, qcpt, stitchingTypes, tvTitle);
    }
    // Converts the numeric ID into its full package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
