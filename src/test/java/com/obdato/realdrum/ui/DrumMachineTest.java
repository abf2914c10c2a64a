/*
 * Drives the drum-machine fragment hosted in MainActivity under Robolectric: each test starts from
 * TestSupport.freshInstall(), builds and sets up the activity, then finds the fragment placed in
 * R.id.id_fl. The two helpers lay out the category list and the track list so that a row's view
 * holder exists before a test taps or reads it. The tests cover switching track lists by category,
 * playing and stopping a free track and stopping it on pause, the login prompt on a locked track,
 * clearing Constant.needRefresh on resume, and a non-empty MP3 asset for each listed track.
 */
package com.obdato.realdrum.ui;

import static com.obdato.realdrum.TestSupport.lastToast;
import static com.obdato.realdrum.TestSupport.nextStarted;
import static com.obdato.realdrum.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.obdato.realdrum.R;
import com.obdato.realdrum.TestSupport;
import com.obdato.realdrum.ui.activity.info.InfoActivity;
import com.obdato.realdrum.ui.adapter.RightAdapter;
import com.obdato.realdrum.ui.fragment.GujiFragment;
import com.obdato.realdrum.utils.data.DataMusicUtil;
import com.obdato.realdrum.utils.data.GjBean;
import com.obdato.realdrum.utils.help.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;

/**
 * The drum machine: categories, tracks, free and locked tracks, play/stop, pause when hidden
 * and the badge refresh; and the loop assets behind every track.
 */
@RunWith(RobolectricTestRunner.class)
public class DrumMachineTest {

    private ActivityController<MainActivity> controller;
    private GujiFragment fragment;

    @Before
    public void setUp() {
        TestSupport.freshInstall();
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // and has a view when the next line looks it up.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = (GujiFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.id_fl);
    }

    private RecyclerView list(int id) {
        return fragment.requireView().findViewById(id);
    }

    private View row(int listId, int position) {
        RecyclerView list = list(listId);
        // findViewHolderForAdapterPosition only returns holders for rows that are laid out, so the
        // list is scrolled to the row and laid out on a 1080x1920 area before the lookup; without
        // this a far row gives null.
        list.scrollToPosition(position);
        TestSupport.layOut(list, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void categoriesSwapTracksWithBpmTips() {
        assertEquals(DataMusicUtil.getGjBean().size(), list(R.id.recycler_top).getAdapter().getItemCount());
        // The first category is selected at start, so row 0 of the track list shows its first
        // track with the BPM appended to the name.
        assertEquals("Pop 1-BPM:90", ((TextView) row(R.id.recycler_list, 0).findViewById(R.id.item_name)).getText());
        tap(row(R.id.recycler_top, 2));
        assertTrue(row(R.id.recycler_top, 2).isSelected());
        // After tapping category 2, the same row 0 now shows a track of that category, which
        // proves the list was swapped.
        assertEquals("Funk 1-BPM:84", ((TextView) row(R.id.recycler_list, 0).findViewById(R.id.item_name)).getText());
    }

    @Test
    public void freeTrackPlaysAndStopsAndPausesWhenHidden() {
        tap(row(R.id.recycler_list, 1));
        TestSupport.idle(100);
        RightAdapter adapter = (RightAdapter) list(R.id.recycler_list).getAdapter();
        // Row 1 of the default category maps to this file name, and its hidden VIP badge marks it
        // as free.
        assertEquals("pop2-90.mp3", adapter.getCurrentMusic());
        assertEquals(View.INVISIBLE, row(R.id.recycler_list, 1).findViewById(R.id.item_vip).getVisibility());

        ImageView play = fragment.requireView().findViewById(R.id.btn_play);
        tap(play);
        assertTrue(play.isSelected());
        // The icon is checked by the drawable resource it was inflated from: the stop icon while
        // playing, the start icon once stopped.
        assertEquals(R.drawable.svg_gj_stop, shadowOf(play.getDrawable()).getCreatedFromResId());
        tap(play);
        assertFalse(play.isSelected());

        tap(play);
        // Pausing the activity while playing must stop playback and reset the button.
        controller.pause();
        assertFalse(play.isSelected());
        assertEquals(R.drawable.svg_gj_start, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void lockedTrackAsksALoggedOutUserToLogIn() {
        View locked = row(R.id.recycler_list, 3);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.item_vip).getVisibility());
        // Called once beforehand with its result dropped, so that the later call reports the
        // screen the tap started.
        nextStarted();
        tap(locked);
        assertTrue(lastToast().contains("请先登录"));
        assertEquals(InfoActivity.class.getName(), nextStarted());
    }

    @Test
    public void badgesRefreshOnceWhenShownAgain() {
        Constant.needRefresh = true;
        // A pause and resume cycle must consume the flag and set it back to false.
        controller.pause().resume();
        assertFalse(Constant.needRefresh);
    }

    @Test
    public void everyTrackOfEveryCategoryHasItsLoopAsset() throws Exception {
        int tracks = 0;
        for (GjBean category : DataMusicUtil.getGjBean()) {
            for (String name : category.getMusicName()) {
                // Each track's asset name is the lowercase hex MD5 of a fixed prefix joined to the
                // track name, inside the music folder.
                String path = "music/" + EncryptUtils.encryptMD5ToString("zsq1236547890a" + name).toLowerCase() + ".mp3";
                try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
                    // Reading at least one byte proves the asset is not empty, and the path
                    // becomes the failure message.
                    assertTrue(path, in.read() >= 0);
                }
                tracks++;
            }
        }
        assertEquals(327, tracks);
        assertNotNull(fragment);
    }
}
