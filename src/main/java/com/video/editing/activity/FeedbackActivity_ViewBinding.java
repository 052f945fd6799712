package com.video.editing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaowei.dihaoke.dkaogt.R;

public class FeedbackActivity_ViewBinding implements Unbinder {

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        target.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.etContent1 = c.c(source, R.id.etContent1, "field 'etContent1'", EditText.class);
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.w1 = c.c(source, R.id.w1, "field 'w1'", TextView.class);
        target.w2 = c.c(source, R.id.w2, "field 'w2'", TextView.class);
        // btnSubmit is looked up once, and that one view both fills the field and gets the click
        // listener.
        View view = c.b(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClick'");
        target.btnSubmit = c.a(view, R.id.btnSubmit, "field 'btnSubmit'", ImageView.class);
        // The clicked view is passed through so that onViewClick can check its id.
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onViewClick(view);
            }
        });
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

}
