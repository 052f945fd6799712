/*
 * Tab of video-editing functions. A horizontal row of categories swaps the grid of function items.
 * Tapping an item shows an interstitial ad, and once the ad closes a video picker is launched
 * whose result opens the matching editor. Clicks only record selectedType and selectedPosition;
 * onAdClosed reads them, acts, and resets the type to -1, so each click acts once. The picker
 * launcher is registered on attach with MediaPickCallback, which turns the request code into a
 * screen. Views are looked up through a cache that is cleared when the view is destroyed.
 */
package com.video.editing.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quexin.pickmedialib.entity.MediaModel;
import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.video.editing.activity.SimplePlayer;
import com.video.editing.ad.AdFragment;
import com.video.editing.adapter.BaseCheckPositionAdapter;
import com.video.editing.adapter.MspAdapter;
import com.video.editing.adapter.Tab2Adapter;
import com.video.editing.adapter.TypeAdapter;
import com.video.editing.entity.PermissionSucEvent;
import com.video.editing.entity.Spmodel;
import com.xiaowei.dihaoke.dkaogt.R;

import java.util.HashMap;

public final class Tab2Frament extends AdFragment {
    /**
     * Maps a view id to its found view; emptied in onDestroyView so views from a destroyed
     * hierarchy are not returned.
     */
    private HashMap viewCache;
    // 1: play an item of mspAdapter, 2: pick media for an item of tab2Adapter
    private int selectedType = -1;
    /**
     * Adapter position of the tapped item, read only while selectedType is 1 or 2.
     */
    private int selectedPosition = -1;
    /**
     * Set in onAttach and used in onAdClosed to start the picker.
     */
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;
    private TypeAdapter typeAdapter;
    private MspAdapter mspAdapter;
    private Tab2Adapter tab2Adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        ((RecyclerView) getCachedView(com.video.editing.R.id.rv1)).setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        ((RecyclerView) getCachedView(com.video.editing.R.id.rv2)).setLayoutManager(new GridLayoutManager(activity, 2));
        // The grid starts on the list for category position 0, matching the first case of the
        // category click handler.
        tab2Adapter = new Tab2Adapter();
        tab2Adapter.setList(Spmodel.getzd());
        ((RecyclerView) getCachedView(com.video.editing.R.id.rv2)).setAdapter(tab2Adapter);

        typeAdapter = new TypeAdapter(Spmodel.getph());
        ((RecyclerView) getCachedView(com.video.editing.R.id.rv1)).setAdapter(typeAdapter);
        // The listener is attached only when an adapter is present; a tap on it sets type 1 so
        // that onAdClosed plays the item.
        BaseQuickAdapter mspAdapter = this.mspAdapter;
        if (mspAdapter != null) {
            mspAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Tab2Frament.setSelectedType(Tab2Frament.this, 1);
                    Tab2Frament.setSelectedPosition(Tab2Frament.this, position);
                    Tab2Frament.showInterstitial(Tab2Frament.this);
                    // Posted on the default EventBus to any subscriber, right after the
                    // interstitial request.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PermissionSucEvent());
                }
            });
        }

        BaseQuickAdapter typeAdapter = this.typeAdapter;
        if (typeAdapter != null) {
            typeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    BaseCheckPositionAdapter typeAdapter = Tab2Frament.getTypeAdapter(Tab2Frament.this);
                    if (typeAdapter != null) {
                        // Moves the check mark first, so positions with no case below still change
                        // the highlighted category.
                        typeAdapter.setCheckPosition(position);
                    }

                    // Positions 0, 1 and 2 load the lists from Spmodel.getzd, getzr and getpl; any
                    // other position leaves the grid unchanged.
                    switch (position) {
                        case 0:
                            Tab2Adapter tab2Adapter = Tab2Frament.getTab2Adapter(Tab2Frament.this);
                            if (tab2Adapter == null) {
                                return;
                            }
                            tab2Adapter.setList(Spmodel.getzd());
                            break;
                        case 1:
                            Tab2Adapter tab2Adapter2 = Tab2Frament.getTab2Adapter(Tab2Frament.this);
                            if (tab2Adapter2 == null) {
                                return;
                            }
                            tab2Adapter2.setList(Spmodel.getzr());
                            break;
                        case 2:
                            Tab2Adapter tab2Adapter3 = Tab2Frament.getTab2Adapter(Tab2Frament.this);
                            if (tab2Adapter3 == null) {
                                return;
                            }
                            tab2Adapter3.setList(Spmodel.getpl());
                            break;
                    }
                }
            });
        }


        Tab2Adapter tab2Adapter = this.tab2Adapter;
        if (tab2Adapter != null) {
            tab2Adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Type 2 tells onAdClosed to launch the picker for this grid item.
                    Tab2Frament.setSelectedType(Tab2Frament.this, 2);
                    Tab2Frament.setSelectedPosition(Tab2Frament.this, position);
                    Tab2Frament.showInterstitial(Tab2Frament.this);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PermissionSucEvent());
                }
            });
        }
    }

    @Override
    protected void onAdClosed() {
        ((RecyclerView) getCachedView(com.video.editing.R.id.rv1)).post(new Runnable() {
            @Override
            public final void run() {
                switch (Tab2Frament.getSelectedType(Tab2Frament.this)) {
                    case 1: {
                        FragmentActivity activity = Tab2Frament.getHostActivity(Tab2Frament.this);
                        MspAdapter mspAdapter = Tab2Frament.getMspAdapter(Tab2Frament.this);
                        // Both lookups read the same position. Name and path are then passed
                        // separately, each null when the adapter or the item is missing.
                        MediaModel nameItem = mspAdapter == null ? null : mspAdapter.getItem(Tab2Frament.getSelectedPosition(Tab2Frament.this));
                        MediaModel pathItem = mspAdapter == null ? null : mspAdapter.getItem(Tab2Frament.getSelectedPosition(Tab2Frament.this));
                        SimplePlayer.playVideo(activity, nameItem == null ? null : nameItem.getName(),
                                pathItem == null ? null : pathItem.getPath());
                        break;
                    }
                    case 2: {
                        ActivityResultLauncher pickerLauncher = Tab2Frament.getPickerLauncher(Tab2Frament.this);
                        if (pickerLauncher != null) {
                            MediaPickerParameter picker = new MediaPickerParameter();
                            // Limits the picker to videos.
                            picker.video();
                            // Falls back to 1 when no adapter or item is found; otherwise the
                            // item's getFalg value becomes the request code. For example, 4 makes
                            // MediaPickCallback open CutActivity.
                            int requestCode = 1;
                            Tab2Adapter tab2Adapter = Tab2Frament.getTab2Adapter(Tab2Frament.this);
                            if (tab2Adapter != null) {
                                Spmodel item = tab2Adapter.getItem(Tab2Frament.getSelectedPosition(Tab2Frament.this));
                                if (item != null) {
                                    requestCode = item.getFalg();
                                }
                            }
                            picker.requestCode(requestCode);
                            pickerLauncher.launch(picker);
                        }
                        break;
                    }
                }

                // Reset for every type, so an ad that closes without a fresh tap does nothing.
                Tab2Frament.setSelectedType(Tab2Frament.this, -1);
            }
        });
    }


    /**
     * These static accessors let the anonymous listeners and runnables read and write this
     * fragment's private state through an explicit instance.
     */
    public static final TypeAdapter getTypeAdapter(Tab2Frament frament) {
        return frament.typeAdapter;
    }

    public static final Tab2Adapter getTab2Adapter(Tab2Frament frament) {
        return frament.tab2Adapter;
    }

    public static final FragmentActivity getHostActivity(Tab2Frament frament) {
        return frament.activity;
    }

    public static final ActivityResultLauncher getPickerLauncher(Tab2Frament frament) {
        return frament.pickerLauncher;
    }

    public static final int getSelectedPosition(Tab2Frament frament) {
        return frament.selectedPosition;
    }

    public static final MspAdapter getMspAdapter(Tab2Frament frament) {
        return frament.mspAdapter;
    }

    public static final int getSelectedType(Tab2Frament frament) {
        return frament.selectedType;
    }

    public static final void setSelectedPosition(Tab2Frament frament, int position) {
        frament.selectedPosition = position;
    }

    public static final void setSelectedType(Tab2Frament frament, int type) {
        frament.selectedType = type;
    }

    /**
     * Forwards to AdFragment's showInterstitialAd for the click listeners.
     */
    public static final void showInterstitial(Tab2Frament frament) {
        frament.showInterstitialAd();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks up a view of this fragment by id, caching the result
    public View getCachedView(int id) {
        // The map is created on first lookup, so calls both before and after clearViewCache work.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A miss, including a stored null, falls through to a fresh findViewById.
        if (view == null) {
            View root = this.getView();
            // Returns null before the view exists or after it is destroyed, and caches nothing in
            // that case.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered on each attach, ahead of the fragment's creation as registerForActivityResult
        // requires; the callback keeps the attaching context to start editors from.
        this.pickerLauncher = this.registerForActivityResult(new MediaPickerContract(), new MediaPickCallback(context));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing once the view goes away keeps a recreated view from being served old, detached
        // views.
        this.clearViewCache();
    }
}
