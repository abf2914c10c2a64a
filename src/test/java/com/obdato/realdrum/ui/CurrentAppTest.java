/*
 * Covers the launch flow with and without stored privacy consent, the agreement and privacy text
 * pages opened from the info screen, the main screen's buttons, the web tutorial page, and the
 * about screen. Each test starts from freshInstall(), so the consent flag is unset unless a test
 * stores it. Navigation is checked through the application's queue of started activities, and the
 * target activities are built from the captured intents to check what they show.
 */
package com.obdato.realdrum.ui;

import static com.obdato.realdrum.TestSupport.nextStarted;
import static com.obdato.realdrum.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.obdato.realdrum.MyApplication;
import com.obdato.realdrum.R;
import com.obdato.realdrum.TestSupport;
import com.obdato.realdrum.ui.activity.gu.MainGuCopyActivity;
import com.obdato.realdrum.ui.activity.info.InfoActivity;
import com.obdato.realdrum.ui.activity.splash.SplashActivity;
import com.obdato.realdrum.ui.activity.web.AboutUsActivity;
import com.obdato.realdrum.ui.activity.web.WebActivity;
import com.obdato.realdrum.ui.activity.web.WebTextActivity;
import com.obdato.realdrum.ui.fragment.GujiFragment;
import com.obdato.realdrum.utils.user.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 1, 2, 3, 10 and 11: launch with consent, the agreement texts, the main screen, about and
 * the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentAppTest {

    /**
     * Without the reset, consent or a user stored by an earlier test would skip the consent
     * dialog.
     */
    @Before
    public void setUp() {
        TestSupport.freshInstall();
    }

    /**
     * Accepting consent stores the flag and creates the WeChat API at once, but the main screen is
     * only started after a 500 ms delay, and the splash then finishes.
     */
    @Test
    public void freshInstallAsksConsentThenOpensMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tap(splash.findViewById(R.id.tvSure));
        assertTrue(SPUtils.getInstance().getBoolean(UserUtils.SpreContant.SP_IS_PRIVACY));
        assertNotNull(MyApplication.mWxApi);
        assertNull(nextStarted());
        TestSupport.idle(500);
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
    }

    /**
     * Refusing closes the splash without storing consent. When consent is already stored, no
     * dialog is inflated, so tvSure is absent and the main screen follows after the same delay.
     */
    @Test
    public void refusedConsentClosesAndStoredConsentGoesStraightOn() {
        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tap(refused.findViewById(R.id.tvCancel));
        assertTrue(refused.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean(UserUtils.SpreContant.SP_IS_PRIVACY));

        SPUtils.getInstance().put(UserUtils.SpreContant.SP_IS_PRIVACY, true);
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(later.findViewById(R.id.tvSure));
        TestSupport.idle(500);
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void infoRowsShowAgreementAndPrivacyTexts() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        String[] titles = {"用户协议", "隐私政策"};
        int[] rows = {R.id.ll_info_user, R.id.ll_info_pri};
        for (int i = 0; i < rows.length; i++) {
            tap(info.findViewById(rows[i]));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Each row starts the text page with its own intent, and the page's title and the
            // start of its body must match the row's label.
            WebTextActivity text = Robolectric.buildActivity(WebTextActivity.class, intent).setup().get();
            TestSupport.idle(0);
            assertEquals(titles[i], ((TextView) text.findViewById(R.id.title)).getText().toString());
            assertTrue(((TextView) text.findViewById(R.id.text_web_view)).getText().toString().startsWith(titles[i]));
        }
    }

    /**
     * On launch the main screen hosts the drum machine fragment and immediately starts the drum
     * kit screen, whose start is consumed here before the button checks.
     */
    @Test
    public void mainScreenHostsDrumMachineOpensDrumKitAndButtons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.id_fl) instanceof GujiFragment);
        assertEquals(MainGuCopyActivity.class.getName(), nextStarted());

        tap(main.findViewById(R.id.img_info));
        assertEquals(InfoActivity.class.getName(), nextStarted());
        tap(main.findViewById(R.id.tv_to_gu));
        assertEquals(MainGuCopyActivity.class.getName(), nextStarted());
        tap(main.findViewById(R.id.img_studio));
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tutorial button passes the tutorial address as the url extra, and the web page loads
        // exactly that address.
        assertEquals(WebActivity.tutorialUrl, web.getStringExtra("url"));

        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals("教程", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals(WebActivity.tutorialUrl, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * The version label is read on screen, and tapping the filing text opens the public filing
     * site through an ACTION_VIEW intent.
     */
    @Test
    public void aboutShowsVersionAndOpensFiling() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("V:1.0.0", ((TextView) about.findViewById(R.id.tv_code)).getText().toString());
        about.findViewById(R.id.tv_about_hao).performClick();
        Intent view = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("https://beian.miit.gov.cn"));
    }
}
