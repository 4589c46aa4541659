/*
 * Clicks two launcher entries in a Robolectric activity and checks each started intent. The
 * bingbing entry must open NewDisplayActivity with "name" 5, and the about entry must open
 * AboutActivity.
 */
package com.dorrerix.sport.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorrerix.sport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void entriesOpenTheirSportAndTheAboutScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.bingbing_id).performClick();
        // Runs pending main-looper tasks so the click's effects are done before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewDisplayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("name", 0));
        activity.findViewById(R.id.about_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity hands out intents in start order, so this reads the about intent,
        // not the earlier one again.
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
