/*
 * Holds the views of a layout whose root is a MyScrollView, exposed both through getRoot and as
 * nsv. The root contains a RecyclerView mRcy and a StickerView sticker_view. inflate creates the
 * tree and calls bind, which finds the two children by id and throws with the name of the first
 * one missing.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xiaopo.flying.sticker.StickerView;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.utlis.MyScrollView;

public final class LongFigureLayoutBinding implements ViewBinding {
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final MyScrollView nsv;

  @NonNull
  public final StickerView stickerView;

  private LongFigureLayoutBinding(@NonNull MyScrollView rootView, @NonNull RecyclerView mRcy,
      @NonNull MyScrollView nsv, @NonNull StickerView stickerView) {
    this.rootView = rootView;
    this.mRcy = mRcy;
    this.nsv = nsv;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LongFigureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongFigureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; the explicit addView below is the only place the
    // view is attached.
    View root = inflater.inflate(R.layout.long_figure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongFigureLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      // nsv needs no lookup since it is the root. The cast sits between the two searches, so a
      // root of the wrong type throws ClassCastException before sticker_view is searched.
      MyScrollView nsv = (MyScrollView) rootView;

      id = R.id.sticker_view;
      StickerView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

      return new LongFigureLayoutBinding((MyScrollView) rootView, mRcy, nsv, stickerView);
    }
    // id holds mRcy or sticker_view, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
