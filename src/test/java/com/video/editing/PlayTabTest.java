/*
 * Checks the play tab, tab 1 of MainActivity, under Robolectric. It covers the function list and
 * its search box, and the local videos read from external storage with paging and a reload on
 * resume. It also follows a function through the media picker to that function's screen. Test
 * videos are empty files placed under DCIM, and pickFirst plays the user's part in the picker.
 */
package com.video.editing;

import static com.video.editing.TestSupport.click;
import static com.video.editing.TestSupport.pickFirst;
import static com.video.editing.TestSupport.selectTab;
import static com.video.editing.TestSupport.startNext;
import static com.video.editing.TestSupport.texts;
import static com.video.editing.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quexin.pickmedialib.entity.MediaModel;
import com.quexin.pickmedialib.utils.MediaUtils;
import com.video.editing.activity.MainActivity;
import com.video.editing.activity.SimplePlayer;
import com.video.editing.activity.function.FilterActivity;
import com.video.editing.activity.function.FunctionActivity;
import com.video.editing.entity.Spmodel;
import com.xiaowei.dihaoke.dkaogt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** 影视播放: the function list and its search, the local videos and the picker. */
@RunWith(RobolectricTestRunner.class)
public class PlayTabTest {
    /**
     * Kept so a test can pause and resume the activity to stand for leaving the app and coming
     * back.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View home;

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // requireView throws if the tab's fragment has no view, so a failed tab switch shows up
        // here.
        home = selectTab(main, 1).requireView();
    }

    private File putVideo(String name) throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        video.getParentFile().mkdirs();
        // An empty file is enough: the tests check only names, paths and order, never content.
        video.createNewFile();
        return video;
    }

    @SuppressWarnings("unchecked")
    private <T> BaseQuickAdapter<T, ?> adapter(int list) {
        // Unchecked: the caller names the item type, and a wrong one fails only when an item is
        // read.
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) home.findViewById(list)).getAdapter();
    }

    private BaseQuickAdapter<Spmodel, ?> search(String key) {
        EditText input = home.findViewById(R.id.edinput);
        input.setText(key);
        // Fires the search action on the field itself, then returns the function grid's adapter so
        // callers can read the filtered data.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return adapter(R.id.rv1);
    }

    @Test
    public void searchFindsByNameBlankRestoresUnknownShowsEmpty() {
        open();
        BaseQuickAdapter<Spmodel, ?> functions = search("视频配音");
        // A full function name matches exactly one entry.
        assertEquals(1, functions.getData().size());
        assertEquals("视频配音", functions.getData().get(0).getName());
        // Blank input, even just spaces, is refused with a toast and restores the full
        // Spmodel.getgnlb() list.
        search("  ");
        assertEquals("没有输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(Spmodel.getgnlb().size(), functions.getData().size());
        search("不存在的功能");
        // The same adapter object is checked after every search, so the screen must update it in
        // place rather than swap adapters.
        assertTrue(functions.hasEmptyView());
        assertEquals("没有找到该功能", texts(functions.getEmptyLayout()).trim());
    }

    @Test
    public void localVideosAppearOnceGrantedAndPlay() throws Exception {
        for (int i = 0; i < MediaUtils.PAGE_SIZE + 4; i++) {
            // PAGE_SIZE + 4 videos need a second page; video i is dated i million ms after the
            // epoch, so higher numbers are newer and all are far older than a file made now.
            putVideo("old" + i + ".mp4").setLastModified(1_000_000L * i);
        }
        // Granted before open so the tab may read storage as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        // The first page, then the rest as the list's end comes into view, each video once.
        BaseQuickAdapter<MediaModel, ?> local = adapter(R.id.rv3);
        waitFor(() -> local.getData().size() == MediaUtils.PAGE_SIZE + 4);
        TestSupport.idle();
        // Counting distinct paths rather than rows catches a page that was loaded twice.
        assertEquals(MediaUtils.PAGE_SIZE + 4, local.getData().stream().map(MediaModel::getPath).distinct().count());
        assertEquals("我的视频", ((TextView) home.findViewById(R.id.wdsp)).getText().toString());

        // A video taken while the app was away shows on return, and the list starts again from the first page.
        File video = putVideo("trip.mp4");
        // trip.mp4 carries the current time as its date, so after the reload it is the newest and
        // expected at position 0.
        controller.pause().resume();
        waitFor(() -> local.getData().size() == MediaUtils.PAGE_SIZE + 5);
        TestSupport.idle();
        // Again every path once: the reload must replace the list, not append to it.
        assertEquals(MediaUtils.PAGE_SIZE + 5, local.getData().stream().map(MediaModel::getPath).distinct().count());
        assertEquals("trip.mp4", local.getData().get(0).getName());

        // click idles the looper after tapping, so the player's start is recorded.
        click(((RecyclerView) home.findViewById(R.id.rv3)).findViewHolderForAdapterPosition(0).itemView);
        Activity player = startNext(main);
        assertEquals(SimplePlayer.class, player.getClass());
        assertTrue(texts(player.findViewById(R.id.topbar)).contains("trip.mp4"));
        // The player must be handed the tapped file's exact path.
        assertEquals(video.getPath(), shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath());
    }

    @Test
    public void functionLeadsThroughThePickerToItsScreen() throws Exception {
        File video = putVideo("pick.mp4");
        open();
        // Position 1 of the grid is routed to the filter screen by MediaResultHandler.
        click(((RecyclerView) home.findViewById(R.id.rv2)).findViewHolderForAdapterPosition(1).itemView);
        pickFirst(main);
        // After the picker's result, the screen must start the function with a plain start, read
        // here.
        Intent screen = shadowOf(main).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), screen.getComponent().getClassName());
        // pick.mp4 is the only video, so it is the file the picker returns first.
        assertEquals(video.getPath(), screen.getStringExtra(FunctionActivity.PATH));
    }
}
