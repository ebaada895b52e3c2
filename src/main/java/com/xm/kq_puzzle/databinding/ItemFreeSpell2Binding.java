/*
 * Binds the views of the item_free_spell_2 layout to typed, final fields so callers can reach them
 * without lookups of their own. Either inflate overload builds the layout and hands its root to
 * bind. bind resolves six PhotoView ids and three LinearLayout ids in a fixed order, and builds
 * the binding only when every one is found. The instance holds no other state, so its fields point
 * at the same views for its whole life.
 */
package com.xm.kq_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.xm.kq_puzzle.R;

public final class ItemFreeSpell2Binding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; bind's cast is what makes it a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView puzzle11;

  @NonNull
  public final PhotoView puzzle12;

  @NonNull
  public final PhotoView puzzle21;

  @NonNull
  public final PhotoView puzzle22;

  @NonNull
  public final PhotoView puzzle31;

  @NonNull
  public final PhotoView puzzle32;

  @NonNull
  public final LinearLayout puzzleLayout1;

  @NonNull
  public final LinearLayout puzzleLayout2;

  @NonNull
  public final LinearLayout puzzleLayout3;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ItemFreeSpell2Binding(@NonNull LinearLayout rootView, @NonNull PhotoView puzzle11,
      @NonNull PhotoView puzzle12, @NonNull PhotoView puzzle21, @NonNull PhotoView puzzle22,
      @NonNull PhotoView puzzle31, @NonNull PhotoView puzzle32,
      @NonNull LinearLayout puzzleLayout1, @NonNull LinearLayout puzzleLayout2,
      @NonNull LinearLayout puzzleLayout3) {
    this.rootView = rootView;
    this.puzzle11 = puzzle11;
    this.puzzle12 = puzzle12;
    this.puzzle21 = puzzle21;
    this.puzzle22 = puzzle22;
    this.puzzle31 = puzzle31;
    this.puzzle32 = puzzle32;
    this.puzzleLayout1 = puzzleLayout1;
    this.puzzleLayout2 = puzzleLayout2;
    this.puzzleLayout3 = puzzleLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeSpell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeSpell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and that
    // root is what bind must search. A non-null parent still supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_free_spell_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeSpell2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if puzzle2_1 is absent, the checks for puzzle1_1 and puzzle1_2 pass, the break
    // leaves id set to puzzle2_1, and the message ends with that id's name.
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

      id = R.id.puzzle2_1;
      PhotoView puzzle21 = rootView.findViewById(id);
      if (puzzle21 == null) {
        break missingId;
      }

      id = R.id.puzzle2_2;
      PhotoView puzzle22 = rootView.findViewById(id);
      if (puzzle22 == null) {
        break missingId;
      }

      id = R.id.puzzle3_1;
      PhotoView puzzle31 = rootView.findViewById(id);
      if (puzzle31 == null) {
        break missingId;
      }

      id = R.id.puzzle3_2;
      PhotoView puzzle32 = rootView.findViewById(id);
      if (puzzle32 == null) {
        break missingId;
      }

      id = R.id.puzzle_layout1;
      LinearLayout puzzleLayout1 = rootView.findViewById(id);
      if (puzzleLayout1 == null) {
        break missingId;
      }

      id = R.id.puzzle_layout2;
      LinearLayout puzzleLayout2 = rootView.findViewById(id);
      if (puzzleLayout2 == null) {
        break missingId;
      }

      id = R.id.puzzle_layout3;
      LinearLayout puzzleLayout3 = rootView.findViewById(id);
      if (puzzleLayout3 == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout throws ClassCastException here, even after every
      // lookup passed.
      return new ItemFreeSpell2Binding((LinearLayout) rootView, puzzle11, puzzle12, puzzle21,
          puzzle22, puzzle31, puzzle32, puzzleLayout1, puzzleLayout2, puzzleLayout3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
