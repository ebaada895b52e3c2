/*
 * Binds the conditions_options_layout layout, whose root is a LinearLayout, to 23 typed child
 * references: seven LinearLayouts, one RelativeLayout, five ImageViews, five RecyclerViews, four
 * TextViews and a Slider. bind looks up each id in a fixed order, and the first lookup that fails
 * stops the whole binding. So if a layout change drops or renames any of these ids, every bind and
 * inflate call throws. The private constructor only stores the references. Each field type must
 * match the widget class declared in the layout, because findViewById returns whatever type the
 * assignment expects.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.utlis.Slider;

/**
 * Instances do not change after construction: every field is final and is set once in the
 * constructor.
 */
public final class ConditionsOptionsLayoutBinding implements ViewBinding {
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
  public final LinearLayout proportionLayout;

  @NonNull
  public final LinearLayout saveBrush;

  /**
   * Slider is the only widget here whose class comes from the app's own utlis package. bind gets
   * it from findViewById with no extra handling, so the layout must declare that class or a
   * subclass.
   */
  @NonNull
  public final Slider slider;

  @NonNull
  public final RecyclerView templateRcy;

  @NonNull
  public final RecyclerView textRcy;

  @NonNull
  public final TextView tvProportion1;

  @NonNull
  public final TextView tvProportion2;

  @NonNull
  public final TextView tvProportion3;

  @NonNull
  public final TextView tvProportion4;

  @NonNull
  public final LinearLayout withdrawLayout;

  /**
   * Takes the children in the same order as the fields. bind is the only caller and calls it only
   * after all lookups have succeeded, so no argument is null.
   */
  private ConditionsOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull RecyclerView chartletRcy,
      @NonNull ImageView clickDraw, @NonNull LinearLayout closeBrush,
      @NonNull RelativeLayout colorLayout, @NonNull LinearLayout decalsLayout,
      @NonNull LinearLayout drawLayout, @NonNull ImageView icEraser, @NonNull ImageView ivBack,
      @NonNull ImageView ivBrush, @NonNull ImageView ivWithdraw, @NonNull RecyclerView mRcyColor,
      @NonNull RecyclerView pinupNameRcy, @NonNull LinearLayout proportionLayout,
      @NonNull LinearLayout saveBrush, @NonNull Slider slider, @NonNull RecyclerView templateRcy,
      @NonNull RecyclerView textRcy, @NonNull TextView tvProportion1,
      @NonNull TextView tvProportion2, @NonNull TextView tvProportion3,
      @NonNull TextView tvProportion4, @NonNull LinearLayout withdrawLayout) {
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
    this.proportionLayout = proportionLayout;
    this.saveBrush = saveBrush;
    this.slider = slider;
    this.templateRcy = templateRcy;
    this.textRcy = textRcy;
    this.tvProportion1 = tvProportion1;
    this.tvProportion2 = tvProportion2;
    this.tvProportion3 = tvProportion3;
    this.tvProportion4 = tvProportion4;
    this.withdrawLayout = withdrawLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionsOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, which leaves the root without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionsOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root. The root is added to the
    // parent afterwards when asked; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.conditions_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionsOptionsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_layout;
      // Lookups run in the order of the fields. For example, with both back_layout and slider
      // absent, the block breaks here and only back_layout is reported.
      LinearLayout backLayout = rootView.findViewById(R.id.back_layout);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.chartlet_rcy;
      RecyclerView chartletRcy = rootView.findViewById(R.id.chartlet_rcy);
      if (chartletRcy == null) {
        break missingId;
      }

      id = R.id.click_draw;
      ImageView clickDraw = rootView.findViewById(R.id.click_draw);
      if (clickDraw == null) {
        break missingId;
      }

      id = R.id.close_brush;
      LinearLayout closeBrush = rootView.findViewById(R.id.close_brush);
      if (closeBrush == null) {
        break missingId;
      }

      id = R.id.color_layout;
      RelativeLayout colorLayout = rootView.findViewById(R.id.color_layout);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.decals_layout;
      LinearLayout decalsLayout = rootView.findViewById(R.id.decals_layout);
      if (decalsLayout == null) {
        break missingId;
      }

      id = R.id.draw_layout;
      LinearLayout drawLayout = rootView.findViewById(R.id.draw_layout);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.ic_eraser;
      ImageView icEraser = rootView.findViewById(R.id.ic_eraser);
      if (icEraser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_brush;
      ImageView ivBrush = rootView.findViewById(R.id.iv_brush);
      if (ivBrush == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      ImageView ivWithdraw = rootView.findViewById(R.id.iv_withdraw);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.mRcy_color;
      RecyclerView mRcyColor = rootView.findViewById(R.id.mRcy_color);
      if (mRcyColor == null) {
        break missingId;
      }

      id = R.id.pinup_name_rcy;
      RecyclerView pinupNameRcy = rootView.findViewById(R.id.pinup_name_rcy);
      if (pinupNameRcy == null) {
        break missingId;
      }

      id = R.id.proportion_layout;
      LinearLayout proportionLayout = rootView.findViewById(R.id.proportion_layout);
      if (proportionLayout == null) {
        break missingId;
      }

      id = R.id.save_brush;
      LinearLayout saveBrush = rootView.findViewById(R.id.save_brush);
      if (saveBrush == null) {
        break missingId;
      }

      id = R.id.slider;
      // If the layout holds a view with id slider whose class is not Slider, the cast implied by
      // this assignment throws ClassCastException. That happens instead of the missing-view error.
      Slider slider = rootView.findViewById(R.id.slider);
      if (slider == null) {
        break missingId;
      }

      id = R.id.template_rcy;
      RecyclerView templateRcy = rootView.findViewById(R.id.template_rcy);
      if (templateRcy == null) {
        break missingId;
      }

      id = R.id.text_rcy;
      RecyclerView textRcy = rootView.findViewById(R.id.text_rcy);
      if (textRcy == null) {
        break missingId;
      }

      id = R.id.tv_proportion1;
      // Each proportion label is required on its own. Dropping tv_proportion3 from the layout, for
      // example, leaves id set to R.id.tv_proportion3 at the break, and the message names it.
      TextView tvProportion1 = rootView.findViewById(R.id.tv_proportion1);
      if (tvProportion1 == null) {
        break missingId;
      }

      id = R.id.tv_proportion2;
      TextView tvProportion2 = rootView.findViewById(R.id.tv_proportion2);
      if (tvProportion2 == null) {
        break missingId;
      }

      id = R.id.tv_proportion3;
      TextView tvProportion3 = rootView.findViewById(R.id.tv_proportion3);
      if (tvProportion3 == null) {
        break missingId;
      }

      id = R.id.tv_proportion4;
      TextView tvProportion4 = rootView.findViewById(R.id.tv_proportion4);
      if (tvProportion4 == null) {
        break missingId;
      }

      id = R.id.withdraw_layout;
      LinearLayout withdrawLayout = rootView.findViewById(R.id.withdraw_layout);
      if (withdrawLayout == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new ConditionsOptionsLayoutBinding((LinearLayout) rootView, backLayout, chartletRcy,
          clickDraw, closeBrush, colorLayout, decalsLayout, drawLayout, icEraser, ivBack, ivBrush,
          ivWithdraw, mRcyColor, pinupNameRcy, proportionLayout, saveBrush, slider, templateRcy,
          textRcy, tvProportion1, tvProportion2, tvProportion3, tvProportion4, withdrawLayout);
    }
    // getResourceName gives a package:type/name string for the id that failed. The failure
    // surfaces as a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
