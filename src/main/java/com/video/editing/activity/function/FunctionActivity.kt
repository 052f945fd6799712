/*
 * Base of the editing screens. It plays the video whose path came in the intent, lets the subclass
 * add its option views to one container, and runs ffmpeg through RxFFmpeg when save is tapped.
 * initView reads the path and finds the options container before it calls initOptions; arguments
 * is asked for only at save time. Progress, success, error and cancel come back through the
 * ConvertCallback methods, which update the progress text and close the loading dialog that save
 * opened.
 */
package com.video.editing.activity.function

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.VideoView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.video.editing.base.BaseActivity
import com.video.editing.data.FfmpegProgressListener
import com.xiaowei.dihaoke.dkaogt.R
import io.microshow.rxffmpeg.RxFFmpegInvoke
import org.jetbrains.anko.toast
import java.io.File

/**
 * The shared editing screen: the picked video, the option that each screen adds, and a save button
 * that runs ffmpeg with the screen's arguments into a new file in the app's Movies folder.
 */
abstract class FunctionActivity : BaseActivity(), FfmpegProgressListener.ConvertCallback {
    private lateinit var inputPath: String
    private lateinit var options: LinearLayout
    private lateinit var progress: TextView

    protected abstract val screenTitle: String

    /** Adds the screen's option views. */
    protected abstract fun initOptions()

    /** The ffmpeg arguments between the input and the output file, or null when nothing may run. */
    protected abstract fun arguments(): List<String>?

    override fun getLayoutId() = R.layout.activity_function

    override fun initView() {
        // open always puts this extra, but a null path arrives as null and throws here at
        // start-up.
        inputPath = intent.getStringExtra(PATH)!!
        val topBar = findViewById<QMUITopBarLayout>(R.id.topbar)
        topBar.setTitle(screenTitle)
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<VideoView>(R.id.videoView).apply {
            setVideoPath(inputPath)
            start()
        }
        // Must be set before initOptions, because addChoices, addField and addButton all add their
        // views to it.
        options = findViewById(R.id.options)
        progress = findViewById(R.id.progress)
        initOptions()
        findViewById<Button>(R.id.save).setOnClickListener { save() }
    }

    private fun save() {
        // A null from arguments means the subclass rejected the input and has already shown why,
        // so no dialog opens and nothing runs.
        val args = arguments() ?: return
        // The name is the screen title plus the current time in milliseconds, so successive saves
        // get separate files.
        val output = File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "${screenTitle}_${System.currentTimeMillis()}.mp4").path
        showLoading("处理中...")
        // The order is ffmpeg -y -i input, then the subclass's arguments, then the output path. -y
        // overwrites without asking, and an extra -i among the arguments becomes input 1.
        val command = listOf("ffmpeg", "-y", "-i", inputPath) + args + output
        RxFFmpegInvoke.getInstance().runCommand(command.toTypedArray(), FfmpegProgressListener(this, output).setCallback(this))
    }

    /** A row of single-choice buttons, the first one checked. */
    protected fun addChoices(labels: List<String>, icons: List<Int>? = null): RadioGroup {
        val group = RadioGroup(this)
        group.orientation = RadioGroup.HORIZONTAL
        labels.forEachIndexed { i, label ->
            group.addView(RadioButton(this).apply {
                // Button i gets id i + 1, so choice subtracts 1 to get the index back.
                id = i + 1
                text = label
                // When icons is given it must have an entry for every label; each icon is drawn
                // above its label.
                if (icons != null) setCompoundDrawablesWithIntrinsicBounds(0, icons[i], 0, 0)
            })
        }
        // The first button is checked from the start, so choice reads 0 until the user picks
        // another.
        group.check(1)
        // The horizontal scroll keeps a long row of choices, such as the filter list, reachable on
        // a narrow screen.
        options.addView(HorizontalScrollView(this).apply { addView(group) })
        return group
    }

    /** The index of the checked button of a group made by [addChoices]. */
    protected val RadioGroup.choice get() = checkedRadioButtonId - 1

    protected fun addField(hint: String, inputType: Int): EditText =
        EditText(this).also {
            it.hint = hint
            it.inputType = inputType
            options.addView(it)
        }

    protected fun addButton(text: String, onClick: () -> Unit): Button =
        Button(this).also {
            it.text = text
            it.setOnClickListener { onClick() }
            options.addView(it)
        }

    /**
     * Shows the percentage as reported, for example 进度 42%.
     */
    override fun onProgress(progress: Int) {
        this.progress.text = "进度 $progress%"
    }

    /**
     * Closes the dialog from save and shows the saved path both in the progress line and in a
     * toast.
     */
    override fun onSuccess(outputPath: String?) {
        hideLoading()
        progress.text = outputPath
        toast("已保存到 $outputPath")
    }

    override fun onError(message: String?, outputPath: String?) {
        hideLoading()
        progress.text = message
        toast("处理失败：$message")
    }

    override fun cancel() {
        hideLoading()
        toast("已取消")
    }

    /**
     * Stops any ffmpeg command still running when the screen goes, before the base teardown.
     */
    override fun onDestroy() {
        RxFFmpegInvoke.getInstance().exit()
        super.onDestroy()
    }

    companion object {
        const val PATH = "path"

        /**
         * Shared by the subclasses' start methods; the path goes in under PATH, where initView
         * reads it.
         */
        fun open(context: Context, screen: Class<out FunctionActivity>, path: String?) {
            context.startActivity(Intent(context, screen).putExtra(PATH, path))
        }
    }
}
