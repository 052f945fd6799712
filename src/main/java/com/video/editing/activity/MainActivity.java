/*
 * Builds a bottom bar of six text tabs and swaps the fragment in the container when a tab is
 * tapped. TITLES and fragments are paired by index, so tab i shows fragments[i]. selectTab
 * recolours the whole bar and replaces the container's fragment. initView calls it with 0, so the
 * first tab and its fragment show on launch.
 */
package com.video.editing.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.video.editing.base.BaseActivity;
import com.video.editing.fragment.HomeFrament;
import com.video.editing.fragment.SettingFragment;
import com.video.editing.fragment.Tab2Frament;
import com.video.editing.fragment.Tab2Frament1;
import com.video.editing.fragment.Tab3Frament;
import com.video.editing.fragment.Tab4Fragment;
import com.xiaowei.dihaoke.dkaogt.R;

/**
 * The launcher: a bottom bar of six tabs, each showing its fragment above it.
 */
public class MainActivity extends BaseActivity {
    private static final String[] TITLES = {"首页", "影视播放", "剪辑", "壁纸", "语录", "我的"};
    /**
     * One instance per tab, made with the activity and reused on every switch; the order must
     * match TITLES.
     */
    private final Fragment[] fragments = {new Tab2Frament1(), new HomeFrament(), new Tab2Frament(),
            new Tab3Frament(), new Tab4Fragment(), new SettingFragment()};
    private LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            // A per-iteration copy, since the lambda needs an effectively final value to know
            // which tab it belongs to.
            int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            // Width 0 with weight 1 gives each of the six tabs an equal share of the bar's width.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(0);
    }

    private void selectTab(int index) {
        // Only the tapped tab turns blue and the rest turn grey; the loop casts every child of the
        // bar to TextView.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#1E88E5") : Color.GRAY);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragments[index]).commit();
    }
}
