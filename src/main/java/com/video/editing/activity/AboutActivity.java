/*
 * Shows a static about screen: initView titles the top bar, adds a right-side image button that
 * closes the activity, and writes a fixed version label into the version view.
 */
package com.video.editing.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.editing.base.BaseActivity;
import com.xiaowei.dihaoke.dkaogt.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClicked);
        // The label is a literal here, not read from the installed package.
        version.setText("V1.2");
    }
}
