/*
 * Presents a two-field feedback form under a top bar with a back button. Tapping submit, wired
 * through the generated binding, shows a confirmation toast, clears both fields and closes the
 * screen; the handler itself passes the entered text nowhere.
 */
package com.video.editing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.editing.ad.AdActivity;
import com.xiaowei.dihaoke.dkaogt.R;

public class FeedbackActivity extends AdActivity {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etContent1)
    EditText etContent1;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.w1)
    TextView w1;
    @BindView(R.id.w2)
    TextView w2;
    @BindView(R.id.btnSubmit)
    ImageView btnSubmit;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topbar.setTitle("问题反馈");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        int id = view.getId();
        // Only btnSubmit is bound to this handler, so the check passes for every click it
        // receives.
        if (id == R.id.btnSubmit) {
            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
            etContent.setText("");
            etContent1.setText("");
            finish();
        }
    }
}
