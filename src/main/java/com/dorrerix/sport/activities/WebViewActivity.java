/*
 * Loads the url from the "Details_url" extra into a web view that AgentWeb places inside webFrame,
 * filling it and showing a progress indicator, and frees that view when the activity ends. The
 * builder chain must run after ButterKnife.bind, because webFrame is null before that.
 */
package com.dorrerix.sport.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.dorrerix.sport.R;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * Shows the news page whose url NewDisplayActivity hands on as the "Details_url" extra.
 */
public class WebViewActivity extends AppCompatActivity {
    AgentWeb mAgentWeb;
    @BindView(R.id.web_frame)
    LinearLayout webFrame;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webFrame, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("Details_url"));
    }

    @Override
    protected void onDestroy() {
        // Frees the web view before the activity's own teardown; mAgentWeb is set only in
        // onCreate.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
