/*
 * Holds typed references to the views of the activity_free_spell layout. Either inflate overload
 * builds the view tree and hands its root to bind, and a caller with an existing tree can call
 * bind directly. bind looks up each required id in a fixed order, then either builds the instance
 * or throws naming the first id it can't find. The views at base_title and conditions_options are
 * wrapped in their own binding objects rather than kept as bare views. All fields are final and
 * set once in the private constructor.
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

import com.xiaopo.flying.sticker.StickerView;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.utlis.DrawBoardView;

public final class ActivityFreeSpellBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot; it is the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, made from the view at base_title by
   * TitleBarBaseBinding.bind.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final LinearLayout biliClick;

  @NonNull
  public final DrawBoardView board;

  @NonNull
  public final PuzzleOptionsLayoutBinding conditionsOptions;

  @NonNull
  public final RecyclerView freeSpellRcy;

  @NonNull
  public final LinearLayout huabiClick;

  @NonNull
  public final ImageView ivBili;

  @NonNull
  public final ImageView ivHuabi;

  @NonNull
  public final ImageView ivMoban;

  @NonNull
  public final ImageView ivTiezhi;

  @NonNull
  public final ImageView ivWenzi;

  @NonNull
  public final RelativeLayout layoutSize;

  @NonNull
  public final LinearLayout mobanClick;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final LinearLayout tiezhiClick;

  @NonNull
  public final TextView tvBili;

  @NonNull
  public final TextView tvHuabi;

  @NonNull
  public final TextView tvMoban;

  @NonNull
  public final TextView tvTiezhi;

  @NonNull
  public final TextView tvWenzi;

  @NonNull
  public final LinearLayout wenziClick;

  /**
   * Only bind calls this. Six LinearLayouts, five ImageViews and five TextViews share types, so
   * swapped arguments still compile; keep this order matching the call at the end of bind.
   */
  private ActivityFreeSpellBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull LinearLayout biliClick,
      @NonNull DrawBoardView board, @NonNull PuzzleOptionsLayoutBinding conditionsOptions,
      @NonNull RecyclerView freeSpellRcy, @NonNull LinearLayout huabiClick, @NonNull ImageView ivBili,
      @NonNull ImageView ivHuabi, @NonNull ImageView ivMoban, @NonNull ImageView ivTiezhi,
      @NonNull ImageView ivWenzi, @NonNull RelativeLayout layoutSize,
      @NonNull LinearLayout mobanClick, @NonNull StickerView stickerView,
      @NonNull LinearLayout tiezhiClick, @NonNull TextView tvBili, @NonNull TextView tvHuabi,
      @NonNull TextView tvMoban, @NonNull TextView tvTiezhi, @NonNull TextView tvWenzi,
      @NonNull LinearLayout wenziClick) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.biliClick = biliClick;
    this.board = board;
    this.conditionsOptions = conditionsOptions;
    this.freeSpellRcy = freeSpellRcy;
    this.huabiClick = huabiClick;
    this.ivBili = ivBili;
    this.ivHuabi = ivHuabi;
    this.ivMoban = ivMoban;
    this.ivTiezhi = ivTiezhi;
    this.ivWenzi = ivWenzi;
    this.layoutSize = layoutSize;
    this.mobanClick = mobanClick;
    this.stickerView = stickerView;
    this.tiezhiClick = tiezhiClick;
    this.tvBili = tvBili;
    this.tvHuabi = tvHuabi;
    this.tvMoban = tvMoban;
    this.tvTiezhi = tvTiezhi;
    this.tvWenzi = tvWenzi;
    this.wenziClick = wenziClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller places the root, for example by passing getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityFreeSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; with true the inflater would return
    // the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_free_spell, parent, false);
    // A null parent with attachToParent true throws at addView; the root is added before bind
    // runs, so it stays in the parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeSpellBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Checks stop at the first null, so when several views are absent only the earliest in this
    // sequence is named.
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // Built right after its null check, so anything this nested bind throws ends the method
      // before the later ids are checked.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.bili_click;
      LinearLayout biliClick = rootView.findViewById(id);
      if (biliClick == null) {
        break missingId;
      }

      id = R.id.board;
      // The generic findViewById casts to DrawBoardView on assignment, so a view of another class
      // under board throws ClassCastException instead of reaching the null check.
      DrawBoardView board = rootView.findViewById(id);
      if (board == null) {
        break missingId;
      }

      id = R.id.conditions_options;
      View conditionsOptions = rootView.findViewById(id);
      if (conditionsOptions == null) {
        break missingId;
      }
      PuzzleOptionsLayoutBinding binding_conditionsOptions = PuzzleOptionsLayoutBinding.bind(conditionsOptions);

      id = R.id.free_spell_rcy;
      RecyclerView freeSpellRcy = rootView.findViewById(id);
      if (freeSpellRcy == null) {
        break missingId;
      }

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

      id = R.id.iv_moban;
      ImageView ivMoban = rootView.findViewById(id);
      if (ivMoban == null) {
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

      id = R.id.layout_size;
      RelativeLayout layoutSize = rootView.findViewById(id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.moban_click;
      LinearLayout mobanClick = rootView.findViewById(id);
      if (mobanClick == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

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

      id = R.id.tv_moban;
      TextView tvMoban = rootView.findViewById(id);
      if (tvMoban == null) {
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

      // Reached only when all 21 lookups found a view; the cast still throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityFreeSpellBinding((LinearLayout) rootView, binding_baseTitle, biliClick,
          board, binding_conditionsOptions, freeSpellRcy, huabiClick, ivBili, ivHuabi, ivMoban,
          ivTiezhi, ivWenzi, layoutSize, mobanClick, stickerView, tiezhiClick, tvBili, tvHuabi,
          tvMoban, tvTiezhi, tvWenzi, wenziClick);
    }
    // id holds the first missing one; with both iv_bili and tv_bili absent, iv_bili is named
    // because it is checked earlier. getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
