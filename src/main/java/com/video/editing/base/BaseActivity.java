/*
 * Base of the app's screens. onCreate sets the layout, binds the annotated views and only then
 * calls initView, so bound views are ready before subclass setup runs. It also keeps at most one
 * loading dialog open at a time.
 */
package com.video.editing.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the layout of getLayoutId(), binds its views and calls initView().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, or there are no views to bind.
        ButterKnife.bind(this);
        initView();
    }

    public void showLoading(String text) {
        // Closing any open dialog first keeps only one on screen, so no earlier dialog is left
        // without a reference.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared, so a second call does nothing.
            loadingDialog = null;
        }
    }
}
