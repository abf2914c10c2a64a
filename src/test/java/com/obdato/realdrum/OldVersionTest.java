/*
 * Exercises the sound-loading splash, the pad kit screen with its lesson-list and set-up popups,
 * the about screen, and the lesson step parser under Robolectric. The checks look at played sound
 * resources, view backgrounds and started activities. The @Before step builds the splash and pumps
 * the main looper until the application holds a SoundPool, so every test starts with the sounds
 * loaded and can check playback through shadowOf(pool). Popup views are looked up in the
 * application's latest popup window, so the click that opens a popup has to come before popup() is
 * called. Timed behaviour is driven by moving the main looper's clock with idle().
 */
package com.obdato.realdrum;

import static com.obdato.realdrum.TestSupport.idle;
import static com.obdato.realdrum.TestSupport.idleUntil;
import static com.obdato.realdrum.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obdato.activities.AboutActivity;
import com.obdato.activities.SplashActivity;
import com.obdato.bean.Lesson;
import com.obdato.storage.LessonStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Jobs 13 to 15, the older version: the sound-loading splash, the 14-pad kit with its lesson and
 * set-up popups, the about screen; and the lesson steps and their pause rule.
 */
@RunWith(RobolectricTestRunner.class)
public class OldVersionTest {

    /**
     * The running application, which owns the sound map and the SoundPool that the splash fills.
     */
    private com.obdato.activities.MyApplication app;
    /**
     * The pool that every playback assertion inspects; it is set only after loading has finished.
     */
    private SoundPool pool;

    /**
     * Sound loading finishes off the main thread, so idleUntil keeps running the looper until
     * getSoundPool() is non-null. The assertion then shows that the splash closes itself once
     * loading is done.
     */
    @Before
    public void loadSounds() {
        app = (com.obdato.activities.MyApplication) RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> app.getSoundPool() != null);
        pool = app.getSoundPool();
        assertTrue(splash.isFinishing());
    }

    /**
     * Looks the id up in the content view of the most recent popup window, so it only finds views
     * in whichever popup was opened last.
     */
    private static View popup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    /**
     * Gives the resource id the view's background drawable was inflated from, so a test can
     * compare it directly with an R.drawable id.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void splashLoadsEverySoundThenOpensTheKit() {
        HashMap<?, ?> sounds = app.getSounds();
        // The splash must load 46 sounds into the map before it hands over to the kit.
        assertEquals(46, sounds.size());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    /**
     * A pad press briefly enlarges the pad and plays its sound; after 100 ms the pad's width is
     * back to its resting value.
     */
    @Test
    public void padPlaysItsSoundWithAPressEffect() {
        MainActivity kit = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the pending layout pass so the pads have a real size and position before they are
        // measured.
        idle(0);
        View snare = kit.findViewById(R.id.layout_snare);
        View pads = (View) snare.getParent();
        assertTrue(pads.getHeight() > 0);
        Rect window = new Rect();
        kit.getWindow().getDecorView().getGlobalVisibleRect(window);
        int[] at = new int[2];
        snare.getLocationInWindow(at);
        // The snare pad must lie fully inside the window's visible rectangle, so it can actually
        // be reached by a tap.
        assertTrue(window.contains(at[0], at[1], at[0] + snare.getWidth(), at[1] + snare.getHeight()));
        int rest = snare.getLayoutParams().width;
        snare.performClick();
        assertTrue(snare.getLayoutParams().width > rest);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.snare));
        idle(100);
        assertEquals(rest, snare.getLayoutParams().width);
        // The sine pad plays the bell resource, so a pad's sound is not named after its view id.
        kit.findViewById(R.id.layout_sine).performClick();
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.bell));
    }

    /**
     * The list button opens the lesson popup. Choosing a lesson plays its steps over time;
     * pressing the button again pauses playback and shows the stop icon, and a third press shows
     * the play icon and reopens the list.
     */
    @Test
    public void chosenLessonPlaysItsStepsUntilPausedThenTheListReopens() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity kit = controller.get();
        kit.findViewById(R.id.main_lie_biao).performClick();
        popup(R.id.pop_lop).performClick();
        assertEquals(View.VISIBLE, popup(R.id.pop_loops).getVisibility());
        ListView lessons = (ListView) popup(R.id.pop_lesson);
        assertEquals(3, lessons.getCount());
        int rock = 0;
        // Finds the lesson by name instead of by a fixed index, because the test does not depend
        // on the order the store lists lessons in.
        while (!((Lesson) lessons.getItemAtPosition(rock)).getName().equals("Rock Basics")) {
            rock++;
        }
        lessons.performItemClick(null, rock, rock);
        // Pausing and resuming the activity is what lets the chosen lesson start playing.
        controller.pause().resume();
        idle(0);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.rock01));
        // The first step plays at once; the crash sound only arrives after two seconds of looper
        // time.
        idle(2000);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.crashr));

        kit.findViewById(R.id.main_lie_biao).performClick();
        assertEquals(R.drawable.bt_stop, background(kit.findViewById(R.id.tu_biao)));
        // Clears the played record so the next check only covers what happens while paused; five
        // silent seconds show that no further kick step fires.
        shadowOf(pool).clearPlayed();
        idle(5000);
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.kick));
        kit.findViewById(R.id.main_lie_biao).performClick();
        assertEquals(R.drawable.bt_play, background(kit.findViewById(R.id.tu_biao)));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /**
     * Picks three replacement pads in the set-up popup; the swap only takes effect after the popup
     * closes and the activity resumes, and the default option restores the original pads the same
     * way.
     */
    @Test
    public void setUpSwitchesPadsAfterCloseAndDefaultResetsThem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity kit = controller.get();
        kit.findViewById(R.id.main_bt_setup).performClick();
        for (int option : new int[]{R.id.set_up_stack, R.id.set_up_china, R.id.set_up_tambourine}) {
            popup(option).performClick();
        }
        // Each picked option shows its check mark, while options that were not picked stay
        // invisible.
        assertEquals(View.VISIBLE, popup(R.id.set_up_stack_ok).getVisibility());
        assertEquals(View.INVISIBLE, popup(R.id.set_up_splash_ok).getVisibility());
        popup(R.id.set_up_close).performClick();
        controller.pause().resume();
        // After resume, the splash, second-crash and second-kick pads carry the chosen images, and
        // clicking them plays the matching replacement sounds.
        assertEquals(R.drawable.stack, background(kit.findViewById(R.id.layout_splash)));
        assertEquals(R.drawable.china, background(kit.findViewById(R.id.layout_crash2)));
        assertEquals(R.drawable.tambourine, background(kit.findViewById(R.id.layout_kick2)));
        for (int pad : new int[]{R.id.layout_splash, R.id.layout_crash2, R.id.layout_kick2}) {
            kit.findViewById(pad).performClick();
        }
        for (int raw : new int[]{R.raw.stack, R.raw.china, R.raw.tambourine}) {
            assertTrue(shadowOf(pool).wasResourcePlayed(raw));
        }

        kit.findViewById(R.id.main_bt_setup).performClick();
        // Reopening the set-up popup shows that the three choices are still marked.
        for (int shown : new int[]{R.id.set_up_stack_ok, R.id.set_up_china_ok, R.id.set_up_tambourine_ok}) {
            assertEquals(View.VISIBLE, popup(shown).getVisibility());
        }
        assertEquals(View.INVISIBLE, popup(R.id.set_up_splash_ok).getVisibility());
        popup(R.id.set_up_default).performClick();
        popup(R.id.set_up_close).performClick();
        controller.pause().resume();
        assertEquals(R.drawable.splash, background(kit.findViewById(R.id.layout_splash)));
        assertEquals(R.drawable.kick2, background(kit.findViewById(R.id.layout_kick2)));
    }

    /**
     * Also covers key handling: volume up is consumed and raises the music stream from 5 to 6, and
     * back is consumed without closing the kit until the dialog's positive button is pressed.
     */
    @Test
    public void aboutOpensAndClosesVolumeKeysStepOnceAndBackAsksBeforeExit() {
        MainActivity kit = Robolectric.buildActivity(MainActivity.class).setup().get();
        kit.findViewById(R.id.main_about).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.about_back).performClick();
        assertTrue(about.isFinishing());

        AudioManager audio = (AudioManager) kit.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        assertTrue(kit.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(kit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(kit.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The finish happens through a posted message, so the looper has to run before isFinishing
        // turns true.
        idle(0);
        assertTrue(kit.isFinishing());
    }

    @Test
    public void stepsAreNonEmptyLinesAndAPausedLessonPlaysNothing() {
        LessonStore store = new LessonStore();
        // The parser handles both \r\n and \n line endings, trims each line and drops blank lines,
        // so the three raw lines become two steps.
        assertEquals(Arrays.asList("Rock 01,2000", "8,400"), store.parseLoops("Rock 01,2000\r\n\n 8,400 \n"));
        // A missing folder gives an empty array and a missing lesson gives an empty string, not an
        // exception.
        assertEquals(0, store.listLessons(app, "no-such-folder").length);
        assertEquals("", store.readLesson(app, "no-such-lesson"));

        MainActivity kit = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two 100 ms steps are fed straight into the kit, and message 1 is the handler's step
        // message.
        kit.loopItems = Arrays.asList("1,100", "2,100");
        kit.playing = true;
        kit.handler.sendEmptyMessage(1);
        idle(500);
        // While playing is true the message advances nothing, so selectedPosition stays -1 and no
        // kick plays.
        assertEquals(-1, kit.selectedPosition);
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.kick));
        kit.playing = false;
        kit.handler.sendEmptyMessage(1);
        idle(500);
        // With playing false, 500 ms covers both steps, so the position ends on the last index, 1,
        // and both the kick and the snare have played.
        assertEquals(1, kit.selectedPosition);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.kick) && shadowOf(pool).wasResourcePlayed(R.raw.snare));
    }
}
