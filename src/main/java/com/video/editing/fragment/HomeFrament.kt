/*
 * Runs the home screen: three lists of videos and features, a search box over the horizontal list,
 * and the paged list of local videos that appears once storage access is in place. An item click
 * stores which list and position were hit in selectedType and selectedPosition, then shows an
 * interstitial. onAdClosed reads that pair to either play the local video or launch the media
 * picker with the position as request code, and MediaResultHandler, registered in onAttach,
 * receives the picked video. pageIndex is shared by the load-more listener, loadLocalVideos and
 * showPageResult, and onResume resets it to 0.
 */
package com.video.editing.fragment

import android.Manifest
import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quexin.pickmedialib.entity.MediaModel
import com.quexin.pickmedialib.entity.MediaPickerParameter
import com.quexin.pickmedialib.result.contract.MediaPickerContract
import com.quexin.pickmedialib.utils.MediaUtils
import com.quexin.pickmedialib.utils.permission.PermissionUtils
import com.video.editing.R
import com.video.editing.ad.AdFragment
import com.video.editing.activity.SimplePlayer
import com.video.editing.adapter.Gnlbadapter
import com.video.editing.adapter.HomeAdapter
import com.video.editing.adapter.MspAdapter
import com.video.editing.data.PrefsHelper
import com.video.editing.decoration.GridSpaceItemDecoration
import com.video.editing.entity.PermissionSucEvent
import com.video.editing.entity.Spmodel
import e.c.a.j0
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.toast

class HomeFrament : AdFragment() {

    /**
     * Adapter for the local video grid in rv3; its items supply the name and path passed to the
     * player.
     */
    private var mspAdapter: MspAdapter? = null
    private var homeAdapter: HomeAdapter? = null
    private var gnlbAdapter: Gnlbadapter? = null
    /**
     * Set in onAttach and null until then, so the safe-call launch in onAdClosed does nothing
     * before attach.
     */
    private var pickerLauncher: ActivityResultLauncher<MediaPickerParameter>? = null
    /**
     * Zero-based page of local videos; showPageResult uses it to choose between replacing and
     * appending.
     */
    private var pageIndex = 0
    /**
     * Which list was clicked last: 1 local video grid, 2 horizontal list, 3 function grid, -1 none
     * pending; onAdClosed reads and clears it.
     */
    private var selectedType = -1
    private var selectedPosition = -1

    override fun getLayoutId(): Int = com.xiaowei.dihaoke.dkaogt.R.layout.fragment_home_ui

    override fun initView() {
        // 初始化顶部导航栏
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("影视播放")

        val rv_gnlb: RecyclerView = requireView().findViewById<RecyclerView>(R.id.rv1)
        rv_gnlb.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        val rv_function: RecyclerView = requireView().findViewById<RecyclerView>(R.id.rv2)
        rv_function.layoutManager = GridLayoutManager(mActivity, 2)
        requireView().findViewById<RecyclerView>(R.id.rv2).addItemDecoration(GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 19), QMUIDisplayHelper.dp2px(mContext, 25)))
        val rv_local: RecyclerView = requireView().findViewById<RecyclerView>(R.id.rv3)
        rv_local.layoutManager = GridLayoutManager(mActivity, 3)
        requireView().findViewById<RecyclerView>(R.id.rv3).addItemDecoration(GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 20), QMUIDisplayHelper.dp2px(mContext, 23)))
        mspAdapter = MspAdapter()
        rv_local.adapter = mspAdapter
        // Each load-more request moves to the next page before loading, so the first scroll to the
        // end goes from page 0 to page 1.
        mspAdapter!!.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                pageIndex++
                loadLocalVideos()
            }
        })
        homeAdapter = HomeAdapter()
        rv_function.adapter = homeAdapter
        gnlbAdapter = Gnlbadapter()
        rv_gnlb.adapter = gnlbAdapter

        val permissionPrefs = PrefsHelper(requireContext(), "permission")
        // A value of 0 under key ps leaves wdsp as a clickable prompt; otherwise the videos load
        // at once when either j0.f call returns true, and with both false the label keeps its
        // layout text.
        if (permissionPrefs.getInt("ps", 0) == 0) {
            requireView().findViewById<TextView>(R.id.wdsp).apply {
                text = "点击获取本地视频"
                isClickable = true
            }
        } else if (j0.f(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE) || j0.f(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            loadLocalVideos()
            requireView().findViewById<TextView>(R.id.wdsp).apply {
                text = "我的视频"
                isClickable = false
            }
        }

        // With neither j0.f call true, a dialog offers to request write storage access and the
        // load runs only in onGranted; otherwise the list loads at once and the label stops being
        // clickable.
        requireView().findViewById<TextView>(R.id.wdsp).setOnClickListener {
            if (!j0.f(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE) &&
                !j0.f(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val builder = QMUIDialog.MessageDialogBuilder(activity).setTitle("提示：")
                    .setMessage("未授予储存权限，无法获取本地资源")
                    .addAction("取消") { dialog, _ -> dialog.dismiss() }
                    .addAction("去授权") { dialog, _ ->
                        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                        PermissionUtils.requestPermissions(mActivity, "需要存储权限，用于图片，文件的获取和保存，实现功能", object : PermissionUtils.PermissionListener {
                            override fun onGranted() {
                                loadLocalVideos()
                                requireView().findViewById<TextView>(R.id.wdsp).apply {
                                    text = "我的视频"
                                    isClickable = false
                                }
                            }
                        }, permission)
                        dialog.dismiss()
                    }
                builder.show()
            } else {
                loadLocalVideos()
                requireView().findViewById<TextView>(R.id.wdsp).apply {
                    text = "我的视频"
                    isClickable = false
                }
            }
        }

        // The three click listeners differ only in the selectedType they store; navigation waits
        // until the ad closes.
        mspAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                selectedType = 1
                selectedPosition = i
                showInterstitialAd()
                EventBus.getDefault().post(PermissionSucEvent())
            }
        })

        gnlbAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                selectedType = 2
                selectedPosition = i
                showInterstitialAd()
                EventBus.getDefault().post(PermissionSucEvent())
            }
        })

        homeAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                selectedType = 3
                selectedPosition = i
                showInterstitialAd()
                EventBus.getDefault().post(PermissionSucEvent())
            }
        })

        // Only the search action is consumed by returning true; other editor actions fall through
        // with false.
        requireView().findViewById<EditText>(R.id.edinput).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key: String = requireView().findViewById<EditText>(R.id.edinput).text.toString()
                val trim: String = key.trim()
                // A non-blank query filters the horizontal list and shows the empty layout when
                // nothing matches; a blank one restores the full list and shows a toast.
                if (trim.isNotEmpty()) {
                    gnlbAdapter?.setList(Spmodel.getgnlb(trim))
                    gnlbAdapter?.setEmptyView(com.xiaowei.dihaoke.dkaogt.R.layout.empty)
                    gnlbAdapter?.isUseEmpty = true
                } else {
                    gnlbAdapter?.setList(Spmodel.getgnlb())
                    requireActivity().toast("没有输入搜索内容")
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Runs the action recorded by the last click. Example: tapping the third function item stores
     * type 3 and position 2, so the picker opens for video with request code 2, which
     * MediaResultHandler sends to SlowFastActivity.
     */
    override fun onAdClosed() {
        // Posted to rv1 so the work runs on the UI thread after the current frame.
        requireView().findViewById<RecyclerView>(R.id.rv1).post {
            when (selectedType) {
                1 -> {
                    val name = mspAdapter?.getItem(selectedPosition)?.name
                    val path = mspAdapter?.getItem(selectedPosition)?.path
                    SimplePlayer.playVideo(mActivity, name, path)
                }
                // Types 2 and 3 share the picker, and the request code is the raw list position,
                // so only positions that MediaResultHandler maps open a screen.
                2, 3 -> pickerLauncher?.launch(MediaPickerParameter().apply {
                    video()
                    requestCode(selectedPosition)
                })
            }
            // Cleared so a later ad close without a new click does nothing.
            selectedType = -1
        }
    }

    /**
     * Applies one loaded page. On page 0 a non-empty list replaces the data and an empty one shows
     * the empty view; on later pages data is appended and load-more completes, while an empty page
     * ends load-more, so page 3 returning nothing stops further requests.
     */
    private fun showPageResult(list: ArrayList<MediaModel>) {
        if (list.isNotEmpty()) {
            if (pageIndex == 0) {
                mspAdapter?.setList(list)
                mspAdapter?.removeEmptyView()
            } else {
                mspAdapter?.addData(list)
                mspAdapter?.loadMoreModule?.loadMoreComplete()
            }
        } else {
            if (pageIndex == 0) {
                mspAdapter?.setEmptyView(com.xiaowei.dihaoke.dkaogt.R.layout.empty_view)
            } else {
                mspAdapter?.loadMoreModule?.loadMoreEnd(true)
            }
        }
        Log.d("demo", "loadOver: ${mspAdapter?.data!!.size}")
        Log.d("demo", "mPageIndex: $pageIndex")
    }

    private fun loadLocalVideos() {
        // Only the requested page is loaded: the whole list on top of it would repeat every video
        // on each later page. The result is posted to fl, so adapter updates happen on the UI
        // thread.
        MediaUtils.loadVideosPage(mContext, pageIndex) { videos ->
            requireView().findViewById<FrameLayout>(R.id.fl).post {
                showPageResult(videos)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered during attach because AndroidX requires result launchers to be registered
        // before the fragment is created; the handler keeps this context for starting editor
        // screens.
        pickerLauncher = registerForActivityResult(MediaPickerContract(), MediaResultHandler(context))
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so a permission granted while the fragment was paused
        // takes effect on return. The list is loaded again from its first page.
        if (j0.f(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE) ||
            j0.f(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Reset so the reload replaces the list instead of appending after the last page
            // shown.
            pageIndex = 0
            loadLocalVideos()
            requireView().findViewById<TextView>(R.id.wdsp).apply {
                text = "我的视频"
                isClickable = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
