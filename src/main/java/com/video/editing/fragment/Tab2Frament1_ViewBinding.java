/*
 * Fills Tab2Frament1's top bar and two RecyclerView fields from the inflated layout by id. Each
 * lookup is required and throws, naming the field, if its view is missing or of another type.
 */
package com.video.editing.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaowei.dihaoke.dkaogt.R;

public class Tab2Frament1_ViewBinding implements Unbinder {
  @UiThread
  public Tab2Frament1_ViewBinding(Tab2Frament1 target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
