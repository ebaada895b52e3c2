/*
 * Checks the start screen's tab handling in MainActivity: Home and Mine live side by side in
 * R.id.container, the tabs hide one and show the other, and the middle button starts the collage
 * picker screen. A second test recreates the activity, as rotation does, and checks the restored
 * fragments are reused rather than added again. visible picks the shown tab as the first fragment
 * that is not hidden.
 */
package com.xm.kq_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.xm.kq_puzzle.ui.activity.home.SpellRandomActivity;
import com.xm.kq_puzzle.ui.fragment.HomeFragment;
import com.xm.kq_puzzle.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Extends AppCase for launch, click and started.
 */
public class MainActivityTest extends AppCase {

    /** J1: Home first; the tabs switch Home and Mine and keep both; the middle button opens the collage. */
    @Test
    public void tabsSwitchHomeAndMine() {
        MainActivity main = launch(MainActivity.class);
        // Right after setup the container already holds the Home fragment.
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(home instanceof HomeFragment);
        click(main.findViewById(R.id.rb_3));
        // Mine is found as the only fragment that is not hidden.
        Fragment mine = visible(main);
        assertTrue(mine instanceof MineFragment);
        // Home is hidden rather than removed, so the same instance returns below.
        assertTrue(home.isHidden());
        click(main.findViewById(R.id.rb_1));
        // assertEquals on the instance proves the tab switch reused the first Home fragment.
        assertEquals(home, visible(main));
        assertFalse(home.isHidden());
        click(main.findViewById(R.id.id_photo_album));
        // Clicking the middle button starts SpellRandomActivity.
        assertEquals(SpellRandomActivity.class.getName(), started(main).getComponent().getClassName());
    }

    /** A recreated start screen (rotation) reuses its two tabs and keeps the one that was shown. */
    @Test
    public void recreationKeepsTheTwoTabs() {
        // The controller is kept so the same activity can be recreated below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get().findViewById(R.id.rb_3));
        // recreate saves state, destroys this instance and builds a new one from that state.
        MainActivity main = controller.recreate().get();
        idle();
        // Exactly two: the restored fragments are reused and no new pair is added on top.
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
        // The tab shown before recreation is still the one shown after.
        assertTrue(visible(main) instanceof MineFragment);
        click(main.findViewById(R.id.rb_1));
        assertTrue(visible(main) instanceof HomeFragment);
    }

    /**
     * Returns the first fragment that is not hidden, in manager order, or null; it relies on only
     * one being shown at a time.
     */
    private static Fragment visible(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }
}
