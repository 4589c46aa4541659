/*
 * Shows a news list for one sport chosen by an integer intent extra, and opens the tapped row's
 * link in WebViewActivity. onCreate reads the extra and hands it to updateTitle, which sets the
 * heading, fills four parallel arrays from hard-coded data, zips them into one map per row in
 * newlist and attaches an ImageListViewAdapter. The click listener later reads the url back out of
 * newlist by position, so the list order must match the row order on screen.
 */
package com.dorrerix.sport.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrerix.sport.R;
import com.dorrerix.sport.adapters.ImageListViewAdapter;
import com.dorrerix.sport.views.ImageListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewDisplayActivity extends AppCompatActivity {
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.new_list_id)
    ImageListView imageListView;

    /**
     * Parallel arrays: entry i of imgId, title, time and url all describe the same row, so every
     * case must give them equal length; the loop runs to imgId.length, and a shorter array would
     * throw ArrayIndexOutOfBoundsException.
     */
    int[] imgId;
    String[] title;
    String[] time;
    String[] url;
    /**
     * Read by both the adapter and the click listener; each row map uses the keys imgId, url,
     * title and time. It is never cleared, so each updateTitle call appends to it.
     */
    final List<Map<String,Object>> newlist = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_display);
        ButterKnife.bind(this);
        // Codes 1 to 6 pick a category; a missing extra gives 0, which matches no case below.
        int newId = getIntent().getIntExtra("name", 0);
        updateTitle(newId);
    }

    /**
     * Builds the whole screen, not just the heading: it picks the category, fills newlist, then
     * wires the adapter and click handling. For a code outside 1 to 6 no case runs, so the heading
     * is left unchanged and the adapter gets an empty list.
     */
    private void updateTitle(int newId) {
        switch (newId) {
            // Every case follows the same pattern with its own heading, drawables and four rows;
            // adding a row means adding one element to all four arrays at the same position.
            case 1:
                headTitle.setText("篮球新闻");
                imgId = new int[]{R.drawable.basketball_1, R.drawable.basketball_2, R.drawable.basketball_3, R.drawable.basketball_4};
                title = new String[]{"格林为季后赛首吃T喊冤 追梦：嘘我的人都是真爱", "季后赛压哨绝杀：詹皇历史第一 科比仅有一次", "ESPN最新预测：火箭晋级概率超6成 骑士已近8成", "浓眉罚球数=勇士边缘人 他是最未受到尊敬的超巨"};
                // The time labels are fixed strings, not computed from any clock.
                time = new String[]{"8分钟前", "12分钟前", "20分钟前", "34分钟前"};
                url = new String[]{"http://sports.qq.com/a/20180507/005368.htm", "http://sports.qq.com/a/20180507/003546.htm#p=1", "http://sports.qq.com/a/20180505/000327.htm", "http://sports.qq.com/a/20180505/000266.htm"};
                // Builds one map per index, e.g. i = 0 pairs the first drawable, first title,
                // first time label and first link into the first row.
                for (int i = 0; i < imgId.length; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("imgId", imgId[i]);
                    map.put("url", url[i]);
                    map.put("title", title[i]);
                    map.put("time", time[i]);
                    newlist.add(map);
                }
                break;
            case 2:
                headTitle.setText("足球新闻");
                imgId = new int[]{R.drawable.football_1, R.drawable.football_2, R.drawable.football_3, R.drawable.football_4};
                title = new String[]{"梅西轮休巴萨就出大事 “四星连珠”=自毁长城？", "西甲-马竞客场1-0赫塔菲 科克建功门神扑点", "伊涅斯塔：终身合同是荣誉不是饭碗 不与巴萨为敌而婉拒曼城", "最后一次努力！曝马竞将开超2000万年薪挽留格子"};
                time = new String[]{"5分钟前", "12分钟前", "25分钟前", "35分钟前"};
                url = new String[]{"http://sports.qq.com/a/20180514/003575.htm", "http://view.inews.qq.com/a/SPO2018051300045100", "http://sports.qq.com/a/20180515/026814.htm", "http://sports.qq.com/a/20180514/030457.htm"};
                for (int i = 0; i < imgId.length; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("imgId", imgId[i]);
                    map.put("url", url[i]);
                    map.put("title", title[i]);
                    map.put("time", time[i]);
                    newlist.add(map);
                }
                break;
            case 3:
                headTitle.setText("排球新闻");
                imgId = new int[]{R.drawable.volleyball_1, R.drawable.volleyball_2, R.drawable.volleyball_3, R.drawable.volleyball_4};
                title = new String[]{"男排欧冠俄超豪门喀山夺4连冠 意女排37岁名将退役", "中国女排年度首秀14人确定 朱婷颜妮休战李盈莹入围", "天津女排3-2荣膺11冠王 上海总决赛胜场3-4夺银", "朱婷：一切都听从郎导安排 盼从她身上学到更多"};
                time = new String[]{"1分钟前", "12分钟前", "26分钟前", "40分钟前"};
                url = new String[]{"http://sports.qq.com/a/20180515/031314.htm", "http://sports.qq.com/a/20180513/015643.htm", "https://www.sohu.com/a/227204343_114977", "https://www.sohu.com/a/231462490_114977"};
                for (int i = 0; i < imgId.length; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("imgId", imgId[i]);
                    map.put("url", url[i]);
                    map.put("title", title[i]);
                    map.put("time", time[i]);
                    newlist.add(map);
                }
                break;
            case 4:
                headTitle.setText("台球新闻");
                imgId = new int[]{R.drawable.billiards_1, R.drawable.billiards_2, R.drawable.billiards_3, R.drawable.billiards_4};
                title = new String[]{"世锦赛-丁俊晖整场低迷 5-13负霍金斯无缘半决赛", "世锦赛：希金斯5-3领先威尔逊 霍金斯5-3暂领先", "世锦赛-罗伯逊爆冷负米尔金斯 希金斯10-7塔猜亚", "视觉盛宴!中巡赛首站5月启动 顶尖高手齐聚淄博"};
                time = new String[]{"3分钟前", "8分钟前", "20分钟前", "32分钟前"};
                url = new String[]{"https://www.sohu.com/a/230169809_114977", "https://www.sohu.com/a/230347552_114977", "https://www.sohu.com/a/229484164_114977", "http://sports.sohu.com/20180426/n535881538.shtml"};
                for (int i = 0; i < imgId.length; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("imgId", imgId[i]);
                    map.put("url", url[i]);
                    map.put("title", title[i]);
                    map.put("time", time[i]);
                    newlist.add(map);
                }
                break;
            case 5:
                headTitle.setText("兵兵球新闻");
                imgId = new int[]{R.drawable.bingbing_1, R.drawable.bingbing_2, R.drawable.bingbing_3, R.drawable.bingbing_4};
                title = new String[]{"国乒出征世乒赛张继科送行 马龙：展示团队力量", "许昕：封闭训练练得很差 能赢球关键在赛前准备", "将战中国赛 世界冠军林高远陈梦回校园推广国球", "斯帝卡乒乓积分赛落幕 国乒教练刘恒现场作指导"};
                time = new String[]{"5分钟前", "9分钟前", "16分钟前", "35分钟前"};
                url = new String[]{"http://www.sohu.com/a/229005301_114977", "https://www.sohu.com/a/229994055_114977", "https://www.sohu.com/a/231326550_114977", "https://www.sohu.com/a/230423055_114977"};
                for (int i = 0; i < imgId.length; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("imgId", imgId[i]);
                    map.put("url", url[i]);
                    map.put("title", title[i]);
                    map.put("time", time[i]);
                    newlist.add(map);
                }
                break;
            case 6:
                headTitle.setText("羽毛球新闻");
                imgId = new int[]{R.drawable.badminton_1, R.drawable.badminton_2, R.drawable.badminton_3, R.drawable.badminton_4};
                title = new String[]{"李雪芮远离赛场600天后终于复出 发力陵水挑战赛", "汤尤杯前瞻：单打成国羽命门 哀兵之师拼字当头", "新西兰赛林丹2-0许侊熙 将与乔纳坦争男单冠军", "新西兰赛-林丹2-0上田拓马 下轮战印度00后新星"};
                time = new String[]{"2分钟前", "15分钟前", "26分钟前", "36分钟前"};
                url = new String[]{"https://www.sohu.com/a/227729334_114977", "https://www.sohu.com/a/231679422_114977", "https://www.sohu.com/a/230539291_114977", "https://www.sohu.com/a/230191427_114977"};
                for (int i = 0; i < imgId.length; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("imgId", imgId[i]);
                    map.put("url", url[i]);
                    map.put("title", title[i]);
                    map.put("time", time[i]);
                    newlist.add(map);
                }
                break;
        }
        // The adapter is created after the switch so it is given the list only once filling is
        // done.
        ImageListViewAdapter imageListViewAdapter = new ImageListViewAdapter(this, newlist);
        imageListView.setAdapter(imageListViewAdapter);
        imageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as an index into newlist, so the tapped row's url
                // is passed to WebViewActivity under the key Details_url.
                Intent intent = new Intent(NewDisplayActivity.this, WebViewActivity.class);
                intent.putExtra("Details_url", (String) newlist.get(position).get("url"));
                startActivity(intent);
            }
        });

    }
}
