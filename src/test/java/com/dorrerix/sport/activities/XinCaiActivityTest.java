/*
 * Robolectric tests of XinCaiActivity, started with the extras a host passes: three urls, five
 * image names and five comma-separated labels. Before each test, start() builds the activity
 * through setup() and keeps the shadow of the web view held by mAgentWeb, so every test reads
 * loads and the back and reload counts from that one view. The tests check that the labels fill
 * five text views in order and that home loads first. They also check that each tab loads its url,
 * goes back or reloads, that pull-to-refresh reloads only at the page top, that a first back press
 * shows a toast, and that destroy frees the web view.
 */
package com.dorrerix.sport.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorrerix.sport.R;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The web shell as the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class XinCaiActivityTest {
    private ActivityController<XinCaiActivity> controller;
    private XinCaiActivity activity;
    private ShadowWebView web;

    @Before
    public void start() {
        // buttonImage and buttonArr each hold five comma-separated items, one per tab. The label
        // order here is the order the test expects on txt_view1 to txt_view5.
        Intent intent = new Intent()
                .putExtra("home_url", "http://localhost/home")
                .putExtra("service_url", "http://localhost/service")
                .putExtra("kc_url", "http://localhost/kc")
                .putExtra("buttonImage", "a,b,c,d,e")
                .putExtra("buttonArr", "首页,后退,客服,课程,刷新");
        controller = Robolectric.buildActivity(XinCaiActivity.class, intent).setup();
        activity = controller.get();
        // Since this shadow is kept from setup on, loads and invocation counts add up on it
        // through the whole test.
        web = shadowOf(activity.mAgentWeb.getWebCreator().getWebView());
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void swipeDown(SwipeRefreshLayout swiper) {
        // Describes a press at y 10 that is dragged to 600 and then released: a 590-pixel pull,
        // well past the default distance that starts a refresh.
        int[] ys = {10, 60, 600, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // Every event shares down time 0 and x 100; only the action, y and event time (i times
            // 10 ms) change.
            swiper.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, actions[i], 100, ys[i], 0));
        }
    }

    @Test
    public void showsTheLabelsAndLoadsHome() {
        int[] ids = {R.id.txt_view1, R.id.txt_view2, R.id.txt_view3, R.id.txt_view4, R.id.txt_view5};
        String[] labels = {"首页", "后退", "客服", "课程", "刷新"};
        for (int i = 0; i < 5; i++) {
            assertEquals(labels[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
        }
        assertEquals("http://localhost/home", web.getLastLoadedUrl());
    }

    @Test
    public void eachTabDoesItsAction() {
        tap(R.id.ll_tab3);
        assertEquals("http://localhost/service", web.getLastLoadedUrl());
        tap(R.id.ll_tab4);
        assertEquals("http://localhost/kc", web.getLastLoadedUrl());
        tap(R.id.ll_tab1);
        assertEquals("http://localhost/home", web.getLastLoadedUrl());
        // Lets the shadow report back history, so the back tab has a page to return to.
        web.setCanGoBack(true);
        tap(R.id.ll_tab2);
        assertEquals(1, web.getGoBackInvocations());
        tap(R.id.ll_tab5);
        // Each test builds a fresh activity in start(), so the reload count begins at zero and 1
        // means the refresh tab reloaded once.
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void pullingDownAtTheTopReloadsAndClearsTheSpinner() throws Exception {
        SwipeRefreshLayout swiper = activity.findViewById(R.id.swipe_refresh);
        WebView view = activity.mAgentWeb.getWebCreator().getWebView();
        // With the page scrolled down, the same pull must leave the spinner off, because the web
        // view can still scroll up.
        view.scrollTo(0, 100);
        swipeDown(swiper);
        assertFalse(swiper.isRefreshing());
        view.scrollTo(0, 0);
        swipeDown(swiper);
        assertTrue(swiper.isRefreshing());
        // Under Robolectric the spinner's animation never ends in the listener's call, so the test
        // makes the call itself, to the listener that the activity registered.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // setAccessible lets the reflective read of the field pass Java's access checks.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swiper)).onRefresh();
        assertEquals(1, web.getReloadInvocations());
        // The listener must both reload the page and turn the spinner off.
        assertFalse(swiper.isRefreshing());
    }

    @Test
    public void firstBackPressAsksForASecond() {
        // Calls onBackPressed directly, without a key event, and checks only the toast from the
        // first press.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingDestroysTheWebView() {
        controller.destroy();
        // destroy() runs the activity's teardown, which must reach WebView.destroy().
        assertTrue(web.wasDestroyCalled());
    }
}
