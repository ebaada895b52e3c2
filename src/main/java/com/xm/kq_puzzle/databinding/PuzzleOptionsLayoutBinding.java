/*
 * Binds the puzzle_options_layout tree, giving callers typed references to its eighteen child
 * views: layouts, image views, five RecyclerViews and a Slider. inflate creates the tree and then
 * calls bind, while bind alone serves a view that was inflated elsewhere. bind resolves children
 * one at a time in a fixed order, and the private constructor only ever receives a complete set.
 * Every public field is therefore set once and is never null afterwards.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.utlis.Slider;

public final class PuzzleOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RecyclerView chartletRcy;

  @NonNull
  public final ImageView clickDraw;

  @NonNull
  public final LinearLayout closeBrush;

  @NonNull
  public final RelativeLayout colorLayout;

  @NonNull
  public final LinearLayout decalsLayout;

  @NonNull
  public final LinearLayout drawLayout;

  @NonNull
  public final ImageView icEraser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrush;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final RecyclerView mRcyColor;

  @NonNull
  public final RecyclerView pinupNameRcy;

  @NonNull
  public final LinearLayout saveBrush;

  /**
   * Typed as the app's own Slider class, so the view under R.id.slider must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final Slider slider;

  @NonNull
  public final RecyclerView templateRcy;

  @NonNull
  public final RecyclerView textRcy;

  @NonNull
  public final LinearLayout withdrawLayout;

  /**
   * Private so that instances come only from bind, which calls it after every lookup has returned
   * a view.
   */
  private PuzzleOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull RecyclerView chartletRcy,
      @NonNull ImageView clickDraw, @NonNull LinearLayout closeBrush,
      @NonNull RelativeLayout colorLayout, @NonNull LinearLayout decalsLayout,
      @NonNull LinearLayout drawLayout, @NonNull ImageView icEraser, @NonNull ImageView ivBack,
      @NonNull ImageView ivBrush, @NonNull ImageView ivWithdraw, @NonNull RecyclerView mRcyColor,
      @NonNull RecyclerView pinupNameRcy, @NonNull LinearLayout saveBrush, @NonNull Slider slider,
      @NonNull RecyclerView templateRcy, @NonNull RecyclerView textRcy,
      @NonNull LinearLayout withdrawLayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.chartletRcy = chartletRcy;
    this.clickDraw = clickDraw;
    this.closeBrush = closeBrush;
    this.colorLayout = colorLayout;
    this.decalsLayout = decalsLayout;
    this.drawLayout = drawLayout;
    this.icEraser = icEraser;
    this.ivBack = ivBack;
    this.ivBrush = ivBrush;
    this.ivWithdraw = ivWithdraw;
    this.mRcyColor = mRcyColor;
    this.pinupNameRcy = pinupNameRcy;
    this.saveBrush = saveBrush;
    this.slider = slider;
    this.templateRcy = templateRcy;
    this.textRcy = textRcy;
    this.withdrawLayout = withdrawLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, and the parent, if any, only supplies layout params. Attaching
    // here would make inflate return the parent, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.puzzle_options_layout, parent, false);
    // A true attachToParent requires a non-null parent, which receives the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleOptionsLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error reports exactly the
    // view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a full pass
    // reaches the return. Lookups run in field order, so if both click_draw and slider were
    // absent, the exception would name click_draw, the earlier one.
    missingId: {
      id = R.id.back_layout;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth
      // under the root.
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.chartlet_rcy;
      RecyclerView chartletRcy = rootView.findViewById(id);
      if (chartletRcy == null) {
        break missingId;
      }

      id = R.id.click_draw;
      ImageView clickDraw = rootView.findViewById(id);
      if (clickDraw == null) {
        break missingId;
      }

      id = R.id.close_brush;
      LinearLayout closeBrush = rootView.findViewById(id);
      if (closeBrush == null) {
        break missingId;
      }

      id = R.id.color_layout;
      RelativeLayout colorLayout = rootView.findViewById(id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.decals_layout;
      LinearLayout decalsLayout = rootView.findViewById(id);
      if (decalsLayout == null) {
        break missingId;
      }

      id = R.id.draw_layout;
      LinearLayout drawLayout = rootView.findViewById(id);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.ic_eraser;
      ImageView icEraser = rootView.findViewById(id);
      if (icEraser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_brush;
      ImageView ivBrush = rootView.findViewById(id);
      if (ivBrush == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      ImageView ivWithdraw = rootView.findViewById(id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.mRcy_color;
      RecyclerView mRcyColor = rootView.findViewById(id);
      if (mRcyColor == null) {
        break missingId;
      }

      id = R.id.pinup_name_rcy;
      RecyclerView pinupNameRcy = rootView.findViewById(id);
      if (pinupNameRcy == null) {
        break missingId;
      }

      id = R.id.save_brush;
      LinearLayout saveBrush = rootView.findViewById(id);
      if (saveBrush == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.template_rcy;
      RecyclerView templateRcy = rootView.findViewById(id);
      if (templateRcy == null) {
        break missingId;
      }

      id = R.id.text_rcy;
      RecyclerView textRcy = rootView.findViewById(id);
      if (textRcy == null) {
        break missingId;
      }

      id = R.id.withdraw_layout;
      LinearLayout withdrawLayout = rootView.findViewById(id);
      if (withdrawLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, for
      // example a view from a different layout.
      return new PuzzleOptionsLayoutBinding((LinearLayout) rootView, backLayout, chartletRcy,
          clickDraw, closeBrush, colorLayout, decalsLayout, drawLayout, icEraser, ivBack, ivBrush,
          ivWithdraw, mRcyColor, pinupNameRcy, saveBrush, slider, templateRcy, textRcy,
          withdrawLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the entry, for example one ending in id/slider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
