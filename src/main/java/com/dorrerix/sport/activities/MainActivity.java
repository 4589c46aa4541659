/*
 * Maps each launcher entry's view id to a sport number from 1 to 6 and starts NewDisplayActivity
 * with it as the int "name" extra. The about entry starts AboutActivity instead and returns early.
 * ButterKnife wires the click handler after the layout is set, so the layout must hold every
 * listed id.
 */
package com.dorrerix.sport.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrerix.sport.R;

/**
 * The launcher: one entry a sport, each opening NewDisplayActivity with that sport's number as the
 * "name" extra, and an entry that opens AboutActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since ButterKnife finds the @OnClick ids only in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.basketball_id, R.id.football_id, R.id.volleyball_id, R.id.billiards_id,
            R.id.bingbing_id, R.id.badminton_id, R.id.about_id})
    public void onClick(View view) {
        // Each id listed in @OnClick either sets this or returns, so 0 reaches the intent only for
        // an id the switch does not handle.
        int newId = 0;
        switch (view.getId()) {
            case R.id.basketball_id:
                newId = 1;
                break;
            case R.id.football_id:
                newId = 2;
                break;
            case R.id.volleyball_id:
                newId = 3;
                break;
            case R.id.billiards_id:
                newId = 4;
                break;
            case R.id.bingbing_id:
                newId = 5;
                break;
            case R.id.badminton_id:
                newId = 6;
                break;
            case R.id.about_id:
                startActivity(new Intent(this, AboutActivity.class));
                // Returning here keeps the about entry from also starting NewDisplayActivity
                // below.
                return;
        }
        // For example, bingbing_id gives 5, which the test reads back with getIntExtra.
        startActivity(new Intent(this, NewDisplayActivity.class).putExtra("name", newId));
    }
}
