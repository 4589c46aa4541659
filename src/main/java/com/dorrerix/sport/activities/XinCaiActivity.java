/*
 * Hosts a web view inside webFrame with a five-tab bottom bar and pull-to-refresh. onCreate reads
 * three page addresses and a comma-separated label string from the intent, then initView sets up
 * refreshing, writes the tab labels and creates the AgentWeb instance that loads home_url. The
 * tabs load one of the three addresses, go back or reload, and leaving needs a second back press
 * within two seconds.
 */
package com.dorrerix.sport.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.dorrerix.sport.R;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public class XinCaiActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Created at the end of initView; onDestroy, the refresh callbacks and the tab handlers all
     * dereference it.
     */
    AgentWeb mAgentWeb;
    @BindView(R.id.web_frame)
    LinearLayout webFrame;
    private String kc_url;
    private String home_url;
    private String service_url;
    /**
     * Time of the last back press that showed the exit hint; 0 means none yet.
     */
    private long firstTime = 0;

    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.txt_view1)
    TextView txtView1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.txt_view2)
    TextView txtView2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.txt_view3)
    TextView txtView3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.txt_view4)
    TextView txtView4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.txt_view5)
    TextView txtView5;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swiper;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xincai);
        ButterKnife.bind(this);
        kc_url = getIntent().getStringExtra("kc_url");
        home_url = getIntent().getStringExtra("home_url");
        service_url = getIntent().getStringExtra("service_url");
        String ImgArr = getIntent().getStringExtra("buttonImage");
        String ButtonArr = getIntent().getStringExtra("buttonArr");
        initView(ImgArr, ButtonArr);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initView(String imgarr, String buttonarr) {
        //刷新
        swiper.setOnRefreshListener(this);
        swiper.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Returning true while the page is scrolled down keeps the swipe gesture from refreshing,
        // so a pull only refreshes at the page top. The callback reads mAgentWeb, which is
        // assigned later in this same method, before any gesture can run it.
        swiper.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                return mAgentWeb.getWebCreator().getWebView().getScrollY() > 0;
            }
        });
        //初始化按钮

        imgarr.split(",");

        // Needs at least five comma-separated labels in tab order; fewer throws
        // ArrayIndexOutOfBoundsException, and any beyond the fifth are ignored.
        String[] ButtonArr = buttonarr.split(",");
        txtView1.setText(ButtonArr[0]);
        txtView2.setText(ButtonArr[1]);
        txtView3.setText(ButtonArr[2]);
        txtView4.setText(ButtonArr[3]);
        txtView5.setText(ButtonArr[4]);

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webFrame, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(home_url);
    }

    @Override
    protected void onDestroy() {
        // Passes destruction on to the web view so the library can release it before the activity
        // goes.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Two-second window: a press at t shows the hint and records t; a second press at t+1500
        // exits the process, while one at t+2500 shows the hint again and restarts the window.
        // With firstTime at 0 the first press always shows the hint.
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            System.exit(0);
        }
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab1:
                mAgentWeb.getLoader().loadUrl(home_url);
                break;
            case R.id.ll_tab2:
                //后退
                mAgentWeb.back();
                break;
            case R.id.ll_tab3:
                mAgentWeb.getLoader().loadUrl(service_url);
                break;
            default:
                break;
            case R.id.ll_tab4:
                mAgentWeb.getLoader().loadUrl(kc_url);
                break;
            case R.id.ll_tab5:
                //再次刷新
                mAgentWeb.getLoader().reload();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared right after the reload is requested, not when the page finishes
        // loading.
        mAgentWeb.getLoader().reload();
        swiper.setRefreshing(false);
    }
}
