package com.video.editing.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Base of the tab fragments: inflates getLayoutId(), binds its views and calls initView().
 * No ad SDK is named anywhere in the app, so the ad calls are a plain stand-in: the interstitial
 * counts as closed at once, so onAdClosed() runs, and the banner stays empty.
 */
public abstract class AdFragment extends Fragment {
    protected FragmentActivity mActivity;
    protected FragmentActivity activity;
    protected Context mContext;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = this.context = context;
        this.mActivity = this.activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
    }

    protected void showInterstitialAd() {
        onAdClosed();
    }

    protected void showBannerAd(ViewGroup container) {
    }

    protected void onAdClosed() {
    }
}
