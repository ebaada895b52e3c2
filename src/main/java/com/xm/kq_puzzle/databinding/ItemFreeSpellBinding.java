/*
 * Binds the three PhotoViews of the item_free_spell layout, puzzle1_1 to puzzle1_3, to final
 * fields under a RelativeLayout root. inflate builds the layout and passes its root to bind. bind
 * checks each id in order and returns a binding only when all three are present. Otherwise it
 * throws with the name of the first missing id.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.xm.kq_puzzle.R;

public final class ItemFreeSpellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView puzzle11;

  @NonNull
  public final PhotoView puzzle12;

  @NonNull
  public final PhotoView puzzle13;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemFreeSpellBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView puzzle11,
      @NonNull PhotoView puzzle12, @NonNull PhotoView puzzle13) {
    this.rootView = rootView;
    this.puzzle11 = puzzle11;
    this.puzzle12 = puzzle12;
    this.puzzle13 = puzzle13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_free_spell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeSpellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if only puzzle1_3 is missing, two checks pass and the thrown message names
    // puzzle1_3.
    missingId: {
      id = R.id.puzzle1_1;
      PhotoView puzzle11 = rootView.findViewById(id);
      if (puzzle11 == null) {
        break missingId;
      }

      id = R.id.puzzle1_2;
      PhotoView puzzle12 = rootView.findViewById(id);
      if (puzzle12 == null) {
        break missingId;
      }

      id = R.id.puzzle1_3;
      PhotoView puzzle13 = rootView.findViewById(id);
      if (puzzle13 == null) {
        break missingId;
      }

      // Here the root must be a RelativeLayout, unlike the LinearLayout roots of the other
      // item_free_spell bindings.
      return new ItemFreeSpellBinding((RelativeLayout) rootView, puzzle11, puzzle12, puzzle13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
