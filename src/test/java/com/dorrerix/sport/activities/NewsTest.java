/*
 * Robolectric tests of the news flow. NewDisplayActivity is built with or without a "name" extra,
 * and its header and rows are read through the list's adapter. A row click must start
 * WebViewActivity with that row's url, and WebViewActivity must load its extra and free the web
 * view on destroy. The about screen's update entry must show a toast.
 */
package com.dorrerix.sport.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrerix.sport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The news list, its article page and the about screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * setup() creates, starts and resumes the activity before the test reads its views.
     */
    private NewDisplayActivity news(Intent intent) {
        return Robolectric.buildActivity(NewDisplayActivity.class, intent).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSportsHeaderAndFourRowsInOrder() {
        NewDisplayActivity activity = news(new Intent().putExtra("name", 1));
        ListView list = activity.imageListView;
        assertEquals("篮球新闻", activity.headTitle.getText().toString());
        assertEquals(4, list.getAdapter().getCount());
        String[] times = {"8分钟前", "12分钟前", "20分钟前", "34分钟前"};
        for (int i = 0; i < 4; i++) {
            // A null convertView makes every call inflate a fresh row, so each row is checked on
            // its own, without recycling.
            assertEquals(times[i], text(list.getAdapter().getView(i, null, list), R.id.item_time));
        }
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("格林为季后赛首吃T喊冤 追梦：嘘我的人都是真爱", text(row, R.id.item_title));
        ImageView image = row.findViewById(R.id.item_img);
        // The ImageView holds only a drawable, so the test compares the resource id that drawable
        // was created from.
        assertEquals(R.drawable.basketball_1, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withoutASportKeepsTheHeaderAndShowsNoRows() {
        // An intent with no "name" extra; the test expects the default header and an empty list.
        NewDisplayActivity activity = news(new Intent());
        assertEquals("新闻", activity.headTitle.getText().toString());
        assertEquals(0, activity.imageListView.getAdapter().getCount());
    }

    @Test
    public void tappingARowOpensItsUrl() {
        NewDisplayActivity activity = news(new Intent().putExtra("name", 2));
        ListView list = activity.imageListView;
        // Passes position 1 and id 1, the second row of sport 2, whose url the next lines expect.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://view.inews.qq.com/a/SPO2018051300045100", started.getStringExtra("Details_url"));
    }

    @Test
    public void articleLoadsDetailsUrl() {
        Intent intent = new Intent().putExtra("Details_url", "http://localhost/a.htm");
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        // Child 1 is the web view, because the indicator bar is inserted at index 0 ahead of it.
        WebView web = (WebView) ((ViewGroup) controller.get().findViewById(R.id.web_frame)).getChildAt(1);
        assertEquals("http://localhost/a.htm", shadowOf(web).getLastLoadedUrl());
        // Destroying the controller runs onDestroy, which must reach WebView.destroy().
        controller.destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void updateCheckSaysUpToDate() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.findViewById(R.id.update_id).performClick();
        // Idles the looper so the toast posted by the click exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已经是最新版", ShadowToast.getTextOfLatestToast());
    }
}
