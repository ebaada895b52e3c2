/*
 * Gives typed access to the views of the activity_long_figure layout, with three included
 * sections, at base_title, conditions_options and long_figure, each wrapped in its own binding
 * object. inflate creates the tree and passes its root to bind, which looks up sixteen ids in a
 * fixed order. A nested binding is built as soon as its view is found, so its own bind runs before
 * later ids are checked. A complete set yields an instance with final fields, and the first
 * missing id ends the call with an exception naming it.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.utlis.DrawBoardView;

public final class ActivityLongFigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final LinearLayout biliClick;

  @NonNull
  public final DrawBoardView board;

  /**
   * Typed ConditionsOptionsLayoutBinding, whereas the free-spell binding types its
   * conditions_options field as PuzzleOptionsLayoutBinding, so code shared by both screens can't
   * treat the two fields as one type.
   */
  @NonNull
  public final ConditionsOptionsLayoutBinding conditionsOptions;

  @NonNull
  public final LinearLayout huabiClick;

  @NonNull
  public final ImageView ivBili;

  @NonNull
  public final ImageView ivHuabi;

  @NonNull
  public final ImageView ivTiezhi;

  @NonNull
  public final ImageView ivWenzi;

  /**
   * A nested binding made from the view at long_figure; its children are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final LongFigureLayoutBinding longFigure;

  @NonNull
  public final LinearLayout tiezhiClick;

  @NonNull
  public final TextView tvBili;

  @NonNull
  public final TextView tvHuabi;

  @NonNull
  public final TextView tvTiezhi;

  @NonNull
  public final TextView tvWenzi;

  @NonNull
  public final LinearLayout wenziClick;

  /**
   * Only bind calls this. Four LinearLayouts besides the root, four ImageViews and four TextViews
   * share types, so a swapped argument compiles; keep the order matching the call at the end of
   * bind.
   */
  private ActivityLongFigureBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull LinearLayout biliClick,
      @NonNull DrawBoardView board, @NonNull ConditionsOptionsLayoutBinding conditionsOptions,
      @NonNull LinearLayout huabiClick, @NonNull ImageView ivBili, @NonNull ImageView ivHuabi,
      @NonNull ImageView ivTiezhi, @NonNull ImageView ivWenzi,
      @NonNull LongFigureLayoutBinding longFigure, @NonNull LinearLayout tiezhiClick,
      @NonNull TextView tvBili, @NonNull TextView tvHuabi, @NonNull TextView tvTiezhi,
      @NonNull TextView tvWenzi, @NonNull LinearLayout wenziClick) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.biliClick = biliClick;
    this.board = board;
    this.conditionsOptions = conditionsOptions;
    this.huabiClick = huabiClick;
    this.ivBili = ivBili;
    this.ivHuabi = ivHuabi;
    this.ivTiezhi = ivTiezhi;
    this.ivWenzi = ivWenzi;
    this.longFigure = longFigure;
    this.tiezhiClick = tiezhiClick;
    this.tvBili = tvBili;
    this.tvHuabi = tvHuabi;
    this.tvTiezhi = tvTiezhi;
    this.tvWenzi = tvWenzi;
    this.wenziClick = wenziClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongFigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; with true the inflater would return
    // the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_long_figure, parent, false);
    // Attaching happens before bind, so if bind throws the root has already been added; a null
    // parent with this flag set throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongFigureBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups go in this order and stop at the first null, so with both board and tv_wenzi missing
    // only board is named.
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.bili_click;
      LinearLayout biliClick = rootView.findViewById(id);
      if (biliClick == null) {
        break missingId;
      }

      id = R.id.board;
      // The generic findViewById casts to DrawBoardView on assignment; a view of another class
      // under board throws ClassCastException before the null check.
      DrawBoardView board = rootView.findViewById(id);
      if (board == null) {
        break missingId;
      }

      id = R.id.conditions_options;
      View conditionsOptions = rootView.findViewById(id);
      if (conditionsOptions == null) {
        break missingId;
      }
      ConditionsOptionsLayoutBinding binding_conditionsOptions = ConditionsOptionsLayoutBinding.bind(conditionsOptions);

      id = R.id.huabi_click;
      LinearLayout huabiClick = rootView.findViewById(id);
      if (huabiClick == null) {
        break missingId;
      }

      id = R.id.iv_bili;
      ImageView ivBili = rootView.findViewById(id);
      if (ivBili == null) {
        break missingId;
      }

      id = R.id.iv_huabi;
      ImageView ivHuabi = rootView.findViewById(id);
      if (ivHuabi == null) {
        break missingId;
      }

      id = R.id.iv_tiezhi;
      ImageView ivTiezhi = rootView.findViewById(id);
      if (ivTiezhi == null) {
        break missingId;
      }

      id = R.id.iv_wenzi;
      ImageView ivWenzi = rootView.findViewById(id);
      if (ivWenzi == null) {
        break missingId;
      }

      id = R.id.long_figure;
      View longFigure = rootView.findViewById(id);
      if (longFigure == null) {
        break missingId;
      }
      // Called only once long_figure is found; an exception from this nested bind ends the method
      // before tiezhi_click and the later ids are checked.
      LongFigureLayoutBinding binding_longFigure = LongFigureLayoutBinding.bind(longFigure);

      id = R.id.tiezhi_click;
      LinearLayout tiezhiClick = rootView.findViewById(id);
      if (tiezhiClick == null) {
        break missingId;
      }

      id = R.id.tv_bili;
      TextView tvBili = rootView.findViewById(id);
      if (tvBili == null) {
        break missingId;
      }

      id = R.id.tv_huabi;
      TextView tvHuabi = rootView.findViewById(id);
      if (tvHuabi == null) {
        break missingId;
      }

      id = R.id.tv_tiezhi;
      TextView tvTiezhi = rootView.findViewById(id);
      if (tvTiezhi == null) {
        break missingId;
      }

      id = R.id.tv_wenzi;
      TextView tvWenzi = rootView.findViewById(id);
      if (tvWenzi == null) {
        break missingId;
      }

      id = R.id.wenzi_click;
      LinearLayout wenziClick = rootView.findViewById(id);
      if (wenziClick == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast still requires the layout root
      // itself to be a LinearLayout.
      return new ActivityLongFigureBinding((LinearLayout) rootView, binding_baseTitle, biliClick,
          board, binding_conditionsOptions, huabiClick, ivBili, ivHuabi, ivTiezhi, ivWenzi,
          binding_longFigure, tiezhiClick, tvBili, tvHuabi, tvTiezhi, tvWenzi, wenziClick);
    }
    // Reached only by a break, so id is the first missing view's id; getResourceName expands it to
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
