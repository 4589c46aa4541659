/*
 * Shows a static about screen where tapping the update entry only pops a short toast saying the
 * app is already up to date, with no check of any kind behind it.
 */
package com.dorrerix.sport.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrerix.sport.R;

public class AboutActivity extends AppCompatActivity {
    @BindView(R.id.update_id)
    TextView updateVersions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView so the annotated view ids can be found in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.update_id})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_id:
                Toast.makeText(this, "已经是最新版",Toast.LENGTH_SHORT).show();
                break;
        }

    }

}
