/*
 * Binds the views of the item_free_spell_4 layout to final fields: twelve PhotoViews, puzzle1_1
 * through puzzle3_4, and three LinearLayouts. Both inflate overloads end in bind. bind finds each
 * of the fifteen ids under the given root in a fixed order and returns a binding only when none is
 * missing. On the first miss it throws a NullPointerException naming that id, so a returned
 * binding always has every field set.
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

public final class ItemFreeSpell4Binding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView puzzle11;

  @NonNull
  public final PhotoView puzzle12;

  @NonNull
  public final PhotoView puzzle13;

  @NonNull
  public final PhotoView puzzle14;

  @NonNull
  public final PhotoView puzzle21;

  @NonNull
  public final PhotoView puzzle22;

  @NonNull
  public final PhotoView puzzle23;

  @NonNull
  public final PhotoView puzzle24;

  @NonNull
  public final PhotoView puzzle31;

  @NonNull
  public final PhotoView puzzle32;

  @NonNull
  public final PhotoView puzzle33;

  @NonNull
  public final PhotoView puzzle34;

  /**
   * findViewById searches the root and all its descendants, so these layouts and the PhotoViews
   * need not be direct children of the root.
   */
  @NonNull
  public final LinearLayout puzzleLayout1;

  @NonNull
  public final LinearLayout puzzleLayout2;

  @NonNull
  public final LinearLayout puzzleLayout3;

  /**
   * Private, so the only way in is bind, which passes views already checked non-null.
   */
  private ItemFreeSpell4Binding(@NonNull LinearLayout rootView, @NonNull PhotoView puzzle11,
      @NonNull PhotoView puzzle12, @NonNull PhotoView puzzle13, @NonNull PhotoView puzzle14,
      @NonNull PhotoView puzzle21, @NonNull PhotoView puzzle22, @NonNull PhotoView puzzle23,
      @NonNull PhotoView puzzle24, @NonNull PhotoView puzzle31, @NonNull PhotoView puzzle32,
      @NonNull PhotoView puzzle33, @NonNull PhotoView puzzle34,
      @NonNull LinearLayout puzzleLayout1, @NonNull LinearLayout puzzleLayout2,
      @NonNull LinearLayout puzzleLayout3) {
    this.rootView = rootView;
    this.puzzle11 = puzzle11;
    this.puzzle12 = puzzle12;
    this.puzzle13 = puzzle13;
    this.puzzle14 = puzzle14;
    this.puzzle21 = puzzle21;
    this.puzzle22 = puzzle22;
    this.puzzle23 = puzzle23;
    this.puzzle24 = puzzle24;
    this.puzzle31 = puzzle31;
    this.puzzle32 = puzzle32;
    this.puzzle33 = puzzle33;
    this.puzzle34 = puzzle34;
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
  public static ItemFreeSpell4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeSpell4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind to search, not
    // parent. Attaching is a separate addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_free_spell_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeSpell4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before each lookup, so when the block is left early it holds exactly the id
    // that failed. For example, a missing puzzle2_4 leaves id set to puzzle2_4 after seven lookups
    // have passed.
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

      id = R.id.puzzle1_4;
      PhotoView puzzle14 = rootView.findViewById(id);
      if (puzzle14 == null) {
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

      id = R.id.puzzle2_3;
      PhotoView puzzle23 = rootView.findViewById(id);
      if (puzzle23 == null) {
        break missingId;
      }

      id = R.id.puzzle2_4;
      PhotoView puzzle24 = rootView.findViewById(id);
      if (puzzle24 == null) {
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

      id = R.id.puzzle3_3;
      PhotoView puzzle33 = rootView.findViewById(id);
      if (puzzle33 == null) {
        break missingId;
      }

      id = R.id.puzzle3_4;
      PhotoView puzzle34 = rootView.findViewById(id);
      if (puzzle34 == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even though every lookup
      // succeeded.
      return new ItemFreeSpell4Binding((LinearLayout) rootView, puzzle11, puzzle12, puzzle13,
          puzzle14, puzzle21, puzzle22, puzzle23, puzzle24, puzzle31, puzzle32, puzzle33, puzzle34,
          puzzleLayout1, puzzleLayout2, puzzleLayout3);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
