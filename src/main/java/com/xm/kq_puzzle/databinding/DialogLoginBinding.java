/*
 * Binds the dialog_login layout, whose root is a LinearLayout holding three ImageViews and one
 * TextView, to final fields that need no further lookups. inflate builds the view tree and hands
 * it to bind. bind checks is_agree_iv, login_qq, login_wechat and termsService in that order and
 * throws on the first one that is absent.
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

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isAgreeIv;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final TextView termsService;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView isAgreeIv,
      @NonNull ImageView loginQq, @NonNull ImageView loginWechat, @NonNull TextView termsService) {
    this.rootView = rootView;
    this.isAgreeIv = isAgreeIv;
    this.loginQq = loginQq;
    this.loginWechat = loginWechat;
    this.termsService = termsService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller must place getRoot() into a
    // container, or use it as the dialog's content, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params. The root is added by hand below, so
    // this method can still return the binding for this layout.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.is_agree_iv;
      ImageView isAgreeIv = rootView.findViewById(R.id.is_agree_iv);
      if (isAgreeIv == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = rootView.findViewById(R.id.login_qq);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      ImageView loginWechat = rootView.findViewById(R.id.login_wechat);
      if (loginWechat == null) {
        break missingId;
      }

      // Unlike the other ids here, termsService is written in camel case. The id in the layout
      // must match it exactly for this lookup to succeed.
      id = R.id.termsService;
      TextView termsService = rootView.findViewById(R.id.termsService);
      if (termsService == null) {
        break missingId;
      }

      // All four lookups passed. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new DialogLoginBinding((LinearLayout) rootView, isAgreeIv, loginQq, loginWechat,
          termsService);
    }
    // getResourceName converts the failing id back into its package:type/name form. For example,
    // with login_qq absent, the message ends in id/login_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
