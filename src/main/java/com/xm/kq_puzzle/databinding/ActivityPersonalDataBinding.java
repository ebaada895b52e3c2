/*
 * Creates or wraps the activity_personal_data view tree and holds a LinearLayout root, a nested
 * title bar binding, two EditTexts with their enclosing LinearLayouts, an avatar view and a frame
 * container. inflate builds the tree and passes the root to bind. bind looks up seven children by
 * ID and turns the title bar view into a TitleBarBaseBinding. It then returns the holder or throws
 * naming the first missing ID. All fields are final and set once, so the binding keeps referring
 * to the same views.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.widget.CircleImageView;
import com.xm.kq_puzzle.R;

public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding object built from the base_title view, not the view itself.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final LinearLayout signature;

  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull EditText etName, @NonNull EditText etSignature,
      @NonNull FrameLayout expressContainer, @NonNull CircleImageView headPortrait,
      @NonNull LinearLayout name, @NonNull LinearLayout signature) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etName = etName;
    this.etSignature = etSignature;
    this.expressContainer = expressContainer;
    this.headPortrait = headPortrait;
    this.name = name;
    this.signature = signature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params for the root from parent
    // without attaching; addView below attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a null result breaks out with id naming that view; if
    // et_signature is absent, the message names it and the four later lookups never run.
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // Runs only after base_title was found, so it never receives null; anything it throws
      // propagates past the missing-ID handling below.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_signature;
      EditText etSignature = rootView.findViewById(id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.name;
      LinearLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.signature;
      LinearLayout signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, binding_baseTitle, etName,
          etSignature, expressContainer, headPortrait, name, signature);
    }
    // Converts the numeric ID into its full package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
