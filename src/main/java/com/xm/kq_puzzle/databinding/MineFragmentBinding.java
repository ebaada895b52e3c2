/*
 * Collects eight views of a screen layout rooted in a NestedScrollView. They are a
 * RoundLinearLayout edit, a CircleImageView, a RoundTextView, a RecyclerView, an ImageView and
 * three TextViews. inflate builds the tree and hands it to bind, which looks each view up by id
 * and returns the holder, or throws with the name of the first id that is absent. The constructor
 * is private and bind calls it only after every lookup succeeds, so no field of a returned
 * instance is null.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.kq_puzzle.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundLinearLayout edit;

  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final RoundTextView notLogin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSignature;

  private MineFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundLinearLayout edit, @NonNull CircleImageView ivHeadPortrait,
      @NonNull RoundTextView notLogin, @NonNull RecyclerView recyclerView,
      @NonNull ImageView setting, @NonNull TextView tvCollection, @NonNull TextView tvNickname,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivHeadPortrait = ivHeadPortrait;
    this.notLogin = notLogin;
    this.recyclerView = recyclerView;
    this.setting = setting;
    this.tvCollection = tvCollection;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create matching layout params, while attachToRoot false
    // leaves attaching to the addView below.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookups run in declaration order, from edit through tv_signature, each setting id first.
    // E.g. if not_login and setting are both absent, the break at not_login leaves id on
    // not_login, and setting is never searched.
    missingId: {
      id = R.id.edit;
      RoundLinearLayout edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      CircleImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.not_login;
      RoundTextView notLogin = rootView.findViewById(id);
      if (notLogin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a NestedScrollView throws ClassCastException
      // here even though all eight children were found.
      return new MineFragmentBinding((NestedScrollView) rootView, edit, ivHeadPortrait, notLogin,
          recyclerView, setting, tvCollection, tvNickname, tvSignature);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
