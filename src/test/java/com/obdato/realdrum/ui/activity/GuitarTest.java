/*
 * Checks the guitar screen under Robolectric by sliding a finger down the strings view with 21
 * synthetic touch events. With the default sample set, each of the six t0 samples must be played
 * exactly once, no string may stay selected after the finger lifts, and no sample of set 4 may
 * play. Each of the five chord buttons is then clicked, the pool's play record is cleared, and a
 * fresh slide must play every sample of that button's rawIdsTab array.
 */
package com.obdato.realdrum.ui.activity;

import static com.obdato.realdrum.TestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.obdato.realdrum.R;
import com.obdato.realdrum.TestSupport;
import com.obdato.realdrum.ui.activity.guitar.MainGuitarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The guitar: a slide across the six strings plays each one once and lifting the finger
 * clears the highlight, and a chord button switches
 * the samples.
 */
@RunWith(RobolectricTestRunner.class)
public class GuitarTest {

    /** Slides a finger down the middle of the strings, from the first to the last. */
    private static void slide(MainGuitarActivity guitar) {
        View strings = guitar.findViewById(R.id.backBaseView);
        int[] at = new int[2];
        // Screen coordinates are used because the events carry positions relative to the view's
        // own screen location.
        strings.getLocationOnScreen(at);
        float x = at[0] + strings.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int step = 0; step <= 20; step++) {
            // Step 0 sends DOWN, step 20 sends UP, and steps 1 to 19 send MOVE.
            int action = actions[step == 0 ? 0 : step == 20 ? 2 : 1];
            // The finger runs from 1 pixel below the top to 1 pixel above the bottom; with a
            // height of 1000, step 10 lands at top + 1 + 998 * 10 / 20 = top + 500.
            float y = at[1] + 1 + (strings.getHeight() - 2) * step / 20f;
            strings.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
    }

    @Test
    public void slidePlaysEveryStringAndChordButtonsSwitchSamples() {
        MainGuitarActivity guitar = Robolectric.buildActivity(MainGuitarActivity.class).setup().get();
        TestSupport.idle(0);
        SoundPool pool = field(guitar, "mSoundPool");
        slide(guitar);
        for (int raw : new int[]{R.raw.t0_1, R.raw.t0_2, R.raw.t0_3, R.raw.t0_4, R.raw.t0_5, R.raw.t0_6}) {
            // Exactly one playback per string shows that moving across a string sounds it once and
            // not on every move event.
            assertEquals(1, shadowOf(pool).getResourcePlaybacks(raw).size());
        }
        for (int string : new int[]{R.id.image_cord1, R.id.image_cord2, R.id.image_cord3, R.id.image_cord4, R.id.image_cord5, R.id.image_cord6}) {
            assertFalse(guitar.findViewById(string).isSelected());
        }
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.t4_1));

        int[] chords = {R.id.jiepai1, R.id.jiepai2, R.id.jiepai3, R.id.jiepai4, R.id.jiepai5};
        int[][] samples = {guitar.rawIdsTab1, guitar.rawIdsTab2, guitar.rawIdsTab3, guitar.rawIdsTab4, guitar.rawIdsTab5};
        for (int i = 0; i < chords.length; i++) {
            guitar.findViewById(chords[i]).performClick();
            assertTrue(guitar.findViewById(chords[i]).isSelected());
            // Clearing the play record before each slide means the checks see only the samples
            // played with the chord just selected.
            shadowOf(pool).clearPlayed();
            slide(guitar);
            for (int raw : samples[i]) {
                assertTrue(shadowOf(pool).wasResourcePlayed(raw));
            }
        }
    }
}
