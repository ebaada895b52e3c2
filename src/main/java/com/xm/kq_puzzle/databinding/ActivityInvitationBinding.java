/*
 * Gives typed access to the ten required views of the activity_invitation layout, with the view at
 * title_bar wrapped in a TitleBarBaseBinding. Inflation hands the new root to bind, which resolves
 * each id in order and throws on the first one it can't find. Only a complete set produces an
 * instance, whose fields never change afterward.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.kq_puzzle.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView appUrl;

  @NonNull
  public final TextView codeNumber;

  @NonNull
  public final RoundTextView copyCode;

  @NonNull
  public final RoundTextView copyLink;

  @NonNull
  public final TextView invitationCode;

  /**
   * Unlike the other fields this is a binding object made from the title_bar view, and its
   * children are reached through it.
   */
  @NonNull
  public final TitleBarBaseBinding titleBar;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final TextView tvRule4;

  /**
   * Only bind calls this; the six TextViews and three RoundTextViews are easy to swap unnoticed,
   * so argument order must follow the call in bind.
   */
  private ActivityInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView appUrl, @NonNull TextView codeNumber, @NonNull RoundTextView copyCode,
      @NonNull RoundTextView copyLink, @NonNull TextView invitationCode,
      @NonNull TitleBarBaseBinding titleBar, @NonNull TextView tvRule1, @NonNull TextView tvRule2,
      @NonNull TextView tvRule3, @NonNull TextView tvRule4) {
    this.rootView = rootView;
    this.appUrl = appUrl;
    this.codeNumber = codeNumber;
    this.copyCode = copyCode;
    this.copyLink = copyLink;
    this.invitationCode = invitationCode;
    this.titleBar = titleBar;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRule3 = tvRule3;
    this.tvRule4 = tvRule4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root, which bind needs to
    // search and cast.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The ids are checked in this order, so app_url is the one reported if it and any later view
    // are missing.
    missingId: {
      id = R.id.app_url;
      RoundTextView appUrl = rootView.findViewById(id);
      if (appUrl == null) {
        break missingId;
      }

      id = R.id.code_number;
      TextView codeNumber = rootView.findViewById(id);
      if (codeNumber == null) {
        break missingId;
      }

      id = R.id.copy_code;
      RoundTextView copyCode = rootView.findViewById(id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.copy_link;
      RoundTextView copyLink = rootView.findViewById(id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      TextView invitationCode = rootView.findViewById(id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built right after its null check; an exception from this nested bind ends the method
      // before the tv_rule views are checked.
      TitleBarBaseBinding binding_titleBar = TitleBarBaseBinding.bind(titleBar);

      id = R.id.tv_rule1;
      TextView tvRule1 = rootView.findViewById(id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_rule2;
      TextView tvRule2 = rootView.findViewById(id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_rule3;
      TextView tvRule3 = rootView.findViewById(id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.tv_rule4;
      TextView tvRule4 = rootView.findViewById(id);
      if (tvRule4 == null) {
        break missingId;
      }

      // Only reached with all ten views found; the cast still throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityInvitationBinding((LinearLayout) rootView, appUrl, codeNumber, copyCode,
          copyLink, invitationCode, binding_titleBar, tvRule1, tvRule2, tvRule3, tvRule4);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
