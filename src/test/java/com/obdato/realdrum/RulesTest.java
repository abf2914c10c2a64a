/*
 * Checks the small rules that other screens depend on: the repeat-tap guard, the rotary tempo
 * knob, the default logged-out user, and the tempo and volume arithmetic in DataMusicUtil. Each
 * test starts from freshInstall(), which clears stored preferences and the static tap time, so
 * guard timings are counted from zero. The knob test feeds synthetic touch sequences through
 * drag() and reads the fragment's private rate field to see what the knob reported when the finger
 * lifted.
 */
package com.obdato.realdrum;

import static com.obdato.realdrum.TestSupport.field;
import static com.obdato.realdrum.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.obdato.realdrum.ui.MainActivity;
import com.obdato.realdrum.ui.fragment.GujiFragment;
import com.obdato.realdrum.utils.data.DataMusicUtil;
import com.obdato.realdrum.utils.help.ViewClickHelp;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.view.custom.TempView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the jobs rest on: the double-tap guard, the tempo knob, the logged-out user, and the
 * drum machine's tempo and volume arithmetic.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Static state such as the last tap time survives from one Robolectric test to the next, so it
     * has to be reset before each test.
     */
    @Before
    public void setUp() {
        TestSupport.freshInstall();
    }

    @Test
    public void aRepeatTapWithinHalfASecondIsIgnored() {
        // The guard measures the gap since the last accepted tap: the first tap at 600 ms is
        // accepted, a tap 499 ms later is rejected, and one more millisecond, a 500 ms gap, is
        // accepted again.
        idle(600);
        assertTrue(ViewClickHelp.isOKClick());
        idle(499);
        assertFalse(ViewClickHelp.isOKClick());
        idle(1);
        assertTrue(ViewClickHelp.isOKClick());
    }

    /**
     * Sends the first point as DOWN, the last as UP and every point in between as MOVE, all with
     * the same timestamp, so the knob only sees positions. Repeating the last point makes the lift
     * happen where the turn ended.
     */
    private static void drag(TempView knob, float[][] points) {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            knob.dispatchTouchEvent(MotionEvent.obtain(now, now, action, points[i][0], points[i][1], 0));
        }
    }

    @Test
    public void tempoKnobTurnsWithinItsRangeAndReportsOnLift() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GujiFragment fragment = (GujiFragment) main.getSupportFragmentManager().findFragmentById(R.id.id_fl);
        TempView knob = main.findViewById(R.id.temp_view);
        // A 200 by 200 layout puts the knob's centre at (100, 100), so the points used below sit
        // on its right, bottom and left edges.
        TestSupport.layOut(knob, 200, 200);
        // Out and back again: the tempo is unchanged, so nothing is reported.
        drag(knob, new float[][]{{200, 100}, {100, 200}, {200, 100}, {200, 100}});
        // Rate is the ratio of the chosen tempo to the track's tempo, so 1 means the tempo was
        // left unchanged.
        assertEquals(1f, (float) field(fragment, "rate"), 0f);
        // A half turn is 180 steps, held to the top of the 40..140 range of the 90 BPM track.
        drag(knob, new float[][]{{200, 100}, {100, 200}, {0, 100}, {0, 100}});
        assertEquals(DataMusicUtil.round(140, 90), (float) field(fragment, "rate"), 0f);
        knob.setCanRotate(false);
        // Once rotation is switched off, the knob does not consume a touch.
        assertFalse(knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 100, 0)));
    }

    @Test
    public void aLoggedOutUserIsAnOrdinaryOne() {
        assertFalse(UserUtils.isLogin());
        // With no stored user, getUser() still returns an object, at level 1 and with no openId.
        assertEquals(1, UserUtils.getUser().getLevel());
        assertNull(UserUtils.getUser().getOpenId());
        // timeslashData turns a timestamp into a date string written with slashes.
        assertEquals("2027/01/01", UserUtils.timeslashData(1798776000L));
    }

    @Test
    public void trackTempoAndVolumeArithmetic() {
        // The tempo is read from the number after the dash in the file name; a name without one
        // falls back to 90.
        assertEquals(126, DataMusicUtil.getRate("funk13-126.mp3"));
        assertEquals(90, DataMusicUtil.getRate("no-tempo"));
        // round keeps two decimals of the quotient, so 1 over 3 gives 0.33.
        assertEquals(0.33f, DataMusicUtil.round(1, 3), 0f);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        assertEquals(1f, DataMusicUtil.getVolumeBFB(), 0f);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        // Volume is given in whole tenths, cut off rather than rounded: with a maximum of 15, half
        // is 7, and 7*10/15 is 4, which gives 0.4.
        assertEquals(Float.parseFloat("0." + (max / 2 * 10 / max)), DataMusicUtil.getVolumeBFB(), 0f);
    }
}
