/*
 * Exercises the two drum-kit screens, MainGuCopyActivity (SoundPool) and MainGuActivity
 * (AudioTrack players), under Robolectric, starting every test from a fresh install. Samples load
 * asynchronously, so tests wait with idleUntil until the private soundMap holds all entries before
 * touching pads. Pads are struck with a single ACTION_DOWN through touch(), and pickLesson opens
 * the lesson dialog and taps a category row and then a lesson row. The last test parses every
 * listed lesson JSON asset and checks its note list.
 */
package com.obdato.realdrum.ui.activity;

import static com.obdato.realdrum.TestSupport.field;
import static com.obdato.realdrum.TestSupport.idleUntil;
import static com.obdato.realdrum.TestSupport.lastToast;
import static com.obdato.realdrum.TestSupport.nextStarted;
import static com.obdato.realdrum.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioTrack;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.obdato.realdrum.R;
import com.obdato.realdrum.TestSupport;
import com.obdato.realdrum.model.bean.BeginnerBean;
import com.obdato.realdrum.model.bean.LessonDto;
import com.obdato.realdrum.model.bean.LessonList;
import com.obdato.realdrum.ui.activity.gu.MainGuActivity;
import com.obdato.realdrum.ui.activity.gu.MainGuCopyActivity;
import com.obdato.realdrum.ui.activity.info.InfoActivity;
import com.obdato.realdrum.utils.help.GsonAssetUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Jobs 5 and 6, the two drum kits: pads, the ride's bell, lessons with their notes and markers,
 * the VIP and login checks; and every listed lesson file.
 */
@RunWith(RobolectricTestRunner.class)
public class DrumKitTest {

    @Before
    public void setUp() {
        TestSupport.freshInstall();
    }

    /**
     * Only a down event is sent, with x and y relative to the view, because the pads sound on
     * touch-down and need no up event.
     */
    private static void touch(Activity screen, int id, float x, float y) {
        long now = SystemClock.uptimeMillis();
        screen.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** Opens the lesson dialog, shows a category and picks a lesson of it. */
    private static void pickLesson(Activity kit, int category, int lesson) {
        tap(kit.findViewById(R.id.tv_lesson));
        RecyclerView top = kit.findViewById(R.id.recycler_top);
        RecyclerView list = kit.findViewById(R.id.recycler_list);
        TestSupport.layOut(top, 1080, 1920);
        TestSupport.layOut(list, 1080, 1920);
        tap(top.findViewHolderForAdapterPosition(category).itemView);
        // Tapping a category replaces the lesson rows, so the list is laid out again before a
        // lesson's view holder is looked up.
        list.layout(0, 0, 1080, 1920);
        tap(list.findViewHolderForAdapterPosition(lesson).itemView);
    }

    @Test
    public void padsPlayTheirSamplesAndTheRideHasABell() {
        MainGuCopyActivity kit = Robolectric.buildActivity(MainGuCopyActivity.class).setup().get();
        Map<Integer, Integer> sounds = field(kit, "soundMap");
        // The pool loads its 13 samples asynchronously, and hits made before loading finishes
        // could be lost, so the test waits for all of them.
        idleUntil(() -> sounds.size() == 13);
        SoundPool pool = field(kit, "mSoundPool");
        touch(kit, R.id.snare, 5, 5);
        // The ride's sound depends on where it is hit: (90, 80) plays the bell sample and not the
        // ride, while (10, 10) below plays the ride itself.
        touch(kit, R.id.rideImage, 90, 80);
        idleUntil(() -> shadowOf(pool).wasResourcePlayed(R.raw.snare) && shadowOf(pool).wasResourcePlayed(R.raw.bell));
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.ride));
        touch(kit, R.id.rideImage, 10, 10);
        idleUntil(() -> shadowOf(pool).wasResourcePlayed(R.raw.ride));
    }

    @Test
    public void freeLessonPlaysItsNotesWithHitMarkers() {
        MainGuCopyActivity kit = Robolectric.buildActivity(MainGuCopyActivity.class).setup().get();
        Map<Integer, Integer> sounds = field(kit, "soundMap");
        idleUntil(() -> sounds.size() == 13);
        pickLesson(kit, 0, 0);
        View kickMarker = kit.findViewById(R.id.kickl_dian);
        // The kick's hit marker appears while the lesson plays its notes and is hidden again about
        // 200 ms after the notes have played.
        idleUntil(() -> kickMarker.getVisibility() == View.VISIBLE);
        SoundPool pool = field(kit, "mSoundPool");
        idleUntil(() -> shadowOf(pool).wasResourcePlayed(R.raw.kick) && shadowOf(pool).wasResourcePlayed(R.raw.snare));
        TestSupport.idle(200);
        assertEquals(View.GONE, kickMarker.getVisibility());
    }

    @Test
    public void vipLessonAsksALoggedOutUserToLogIn() {
        MainGuCopyActivity kit = Robolectric.buildActivity(MainGuCopyActivity.class).setup().get();
        nextStarted();
        // Category 1 holds VIP lessons, so for a logged-out user picking one shows the login toast
        // and opens InfoActivity instead of playing.
        pickLesson(kit, 1, 0);
        assertTrue(lastToast().contains("请先登录"));
        assertEquals(InfoActivity.class.getName(), nextStarted());
    }

    @Test
    public void otherKitPlaysThroughAudioTracksAndLocksTheSnare() {
        MainGuActivity kit = Robolectric.buildActivity(MainGuActivity.class).setup().get();
        Map<Integer, Object> players = field(kit, "soundMap");
        // This kit keeps 14 players keyed by integer, each wrapping its own AudioTrack, read here
        // through the private audioTrack field.
        idleUntil(() -> players.size() == 14);
        touch(kit, R.id.kickl, 5, 5);
        AudioTrack kick = field(players.get(1), "audioTrack");
        idleUntil(() -> kick.getPlayState() == AudioTrack.PLAYSTATE_PLAYING);

        nextStarted();
        // The snare is locked for a logged-out user; once a user with level 2 is saved, the same
        // touch plays the player stored under key 3.
        touch(kit, R.id.snare, 5, 5);
        assertTrue(lastToast().contains("请先登录"));
        assertEquals(InfoActivity.class.getName(), nextStarted());
        TestSupport.saveUser("o-member", 2);
        touch(kit, R.id.snare, 5, 5);
        AudioTrack snare = field(players.get(3), "audioTrack");
        idleUntil(() -> snare.getPlayState() == AudioTrack.PLAYSTATE_PLAYING);
    }

    @Test
    public void everyListedLessonIsAPlayableBeat() {
        // The note values a lesson may contain; any other value fails the check below, with the
        // lesson's access name as the message.
        List<Integer> known = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 8, 10, 11, 12, 14);
        int lessons = 0;
        for (LessonList category : GsonAssetUtil.getAllLessonList()) {
            for (LessonDto dto : category.getList()) {
                BeginnerBean bean = GsonUtils.fromJson(GsonAssetUtil.getAssetsJson(dto.getAccess()), BeginnerBean.class);
                List<BeginnerBean.DataNotes> notes = bean.getNotes();
                // Each lesson must hold more than 8 notes and must end with a note of value 0.
                assertTrue(dto.getAccess(), notes.size() > 8);
                assertEquals(dto.getAccess(), 0, notes.get(notes.size() - 1).getNote());
                for (BeginnerBean.DataNotes note : notes) {
                    assertTrue(dto.getAccess(), known.contains(note.getNote()));
                }
                lessons++;
            }
        }
        // Exactly 55 lessons must be listed across all categories.
        assertEquals(55, lessons);
    }
}
