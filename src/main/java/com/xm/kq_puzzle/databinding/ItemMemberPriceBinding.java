/*
 * Collects the six child views of a layout rooted in a RelativeLayout into final fields. inflate
 * creates the tree with the parent's layout params and passes it to bind. bind looks each child up
 * by id in field order and stops at the first one not found, throwing with that id's resource
 * name. The root itself is reachable only through getRoot.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.kq_puzzle.R;

/**
 * Instances come only from bind, since the constructor is private, so every field refers to a view
 * that was found.
 */
public final class ItemMemberPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final LinearLayout itenMoney;

  @NonNull
  public final TextView openingTime;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final TextView rmb;

  private ItemMemberPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentPrice, @NonNull LinearLayout itenMoney,
      @NonNull TextView openingTime, @NonNull TextView originalPrice, @NonNull TextView recommend,
      @NonNull TextView rmb) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.itenMoney = itenMoney;
    this.openingTime = openingTime;
    this.originalPrice = originalPrice;
    this.recommend = recommend;
    this.rmb = rmb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before calling findViewById, so after a break id is the first required
    // view that was absent; e.g. if current_price exists but iten_money does not, the exception
    // names iten_money and the later ids are never searched.
    missingId: {
      id = R.id.current_price;
      TextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.iten_money;
      LinearLayout itenMoney = rootView.findViewById(id);
      if (itenMoney == null) {
        break missingId;
      }

      id = R.id.opening_time;
      TextView openingTime = rootView.findViewById(id);
      if (openingTime == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = rootView.findViewById(id);
      if (rmb == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemMemberPriceBinding((RelativeLayout) rootView, currentPrice, itenMoney,
          openingTime, originalPrice, recommend, rmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
