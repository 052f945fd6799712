/*
 * Settings tab that shows a banner ad, a toggle for personalized recommendation and a record
 * number, and routes taps to the about, feedback and two privacy screens. The toggle's icon
 * mirrors RecommendSettings: it is set from the stored flag on init and flipped together with the
 * flag on each tap.
 */
package com.video.editing.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.editing.activity.AboutActivity;
import com.video.editing.activity.FeedbackActivity;
import com.video.editing.activity.PrivacyActivity;
import com.video.editing.ad.AdConfig;
import com.video.editing.ad.AdFragment;
import com.video.editing.ad.RecommendSettings;
import com.xiaowei.dihaoke.dkaogt.R;

public class SettingFragment extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        showBannerAd(fl);
        topBar.setTitle("我的");
        if (RecommendSettings.isPersonalRecommendEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The personalized recommendation switch is only shown on some channels
        if ("vivo".equals(getString(R.string.channel))
                || "xiaomi".equals(getString(R.string.channel))
                || "baidu".equals(getString(R.string.channel))){
            qib_user_notice.setVisibility(View.VISIBLE);
        }else {
            qib_user_notice.setVisibility(View.GONE);
        }

        // AdConfig.recordNumber may be null or empty; in that case the TextView keeps whatever
        // text the layout gives it.
        if (!TextUtils.isEmpty(AdConfig.recordNumber)){
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
    }

    /**
     * Called for the five ids wired in SettingFragment_ViewBinding; the view's id decides the
     * action.
     */
    @OnClick
    public void viewClick(View view) {
        // Only the two branches that break assign intent, and every other branch returns, which is
        // what lets startActivity below use it.
        Intent intent;
        switch (view.getId()) {
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case R.id.layoutPrivacy:
                // PrivacyActivity gets 0 here and 1 for the policy entry; both open directly and
                // skip the startActivity call below.
                PrivacyActivity.start(getContext(), 0);
                return;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                return;
            case R.id.qib_user_notice:
                // Reads the stored flag afresh, then writes its inverse and sets the icon and
                // toast to match. For example, enabled true becomes false and shows the close
                // icon.
                if (RecommendSettings.isPersonalRecommendEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    RecommendSettings.setPersonalRecommendEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    RecommendSettings.setPersonalRecommendEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                return;
        }
        startActivity(intent);
    }
}
