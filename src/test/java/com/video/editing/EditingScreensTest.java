/*
 * Drives each editing screen under Robolectric against a real 2 s, 320x240 clip, then checks the
 * written video with the ffmpeg and ffprobe command-line tools. Each test opens a screen with the
 * clip's path and sets options by tapping radio buttons or typing into fields. It then taps save,
 * takes the output path from the confirmation toast, and measures the result's duration, size,
 * pixels or sound. The last test checks that invalid input gives an error toast and writes
 * nothing.
 */
package com.video.editing;

import static com.video.editing.TestSupport.pickFirst;
import static com.video.editing.TestSupport.run;
import static com.video.editing.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import com.video.editing.activity.function.CompressActivity;
import com.video.editing.activity.function.CropActivity;
import com.video.editing.activity.function.CutActivity;
import com.video.editing.activity.function.FilterActivity;
import com.video.editing.activity.function.FunctionActivity;
import com.video.editing.activity.function.ShiPinActivity;
import com.video.editing.activity.function.SlowFastActivity;
import com.video.editing.activity.function.TextActivity;
import com.xiaowei.dihaoke.dkaogt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The seven editing screens, each writing a new video through ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class EditingScreensTest {
    /**
     * Rebuilt before every test in the app's cache directory, so each test starts from the same
     * lossless clip; its 2 s length is what the duration assertions halve.
     */
    private File clip;

    @Before
    public void makeClip() throws Exception {
        clip = TestSupport.makeClip(new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4"));
    }

    private Activity open(Class<? extends FunctionActivity> screen) {
        // The screen reads the video to edit from this extra; setup() then takes the activity
        // through create, start and resume so its views exist.
        Intent intent = new Intent().putExtra(FunctionActivity.PATH, clip.getPath());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Checks option i of the screen's row of choices. */
    private static void choose(Activity screen, int i) {
        ViewGroup options = screen.findViewById(R.id.options);
        for (int j = 0; j < options.getChildCount(); j++) {
            // Only HorizontalScrollView children hold choices, and the first child of each is
            // taken as the RadioGroup. With no scroll view nothing is clicked and no error is
            // raised, while an i past the group's end makes getChildAt return null and the click
            // throw.
            if (options.getChildAt(j) instanceof HorizontalScrollView) {
                RadioGroup group = (RadioGroup) ((ViewGroup) options.getChildAt(j)).getChildAt(0);
                group.getChildAt(i).performClick();
            }
        }
    }

    private static EditText field(Activity screen, int i) {
        // Counts every direct child of the options layout, so i is a layout position; a child that
        // is not an EditText makes the cast throw.
        return (EditText) ((ViewGroup) screen.findViewById(R.id.options)).getChildAt(i);
    }

    /** Saves and returns the path of the file written. */
    private static String save(Activity screen) throws Exception {
        screen.findViewById(R.id.save).performClick();
        // Saving finishes later than the tap, so the toast is polled for; waitFor gives up after
        // 600 rounds of 50 ms, about 30 s.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast text doubles as the failure message, so an error toast shows in the report
        // instead of a bare false.
        assertTrue(toast, toast.startsWith("已保存到 "));
        // Everything after the saved-to prefix is the path, e.g. the prefix followed by /x/out.mp4
        // gives /x/out.mp4.
        return toast.substring("已保存到 ".length());
    }

    private static double duration(String video) throws Exception {
        // csv=p=0 makes ffprobe print only the number, such as 2.000000 for the clip, which run()
        // trims before parsing.
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video));
    }

    /** The first frame as RGB bytes. */
    private static byte[] frame(String video) throws Exception {
        File raw = File.createTempFile("frame", ".rgb");
        // createTempFile has already made the file, so -y lets ffmpeg overwrite it instead of
        // stopping to ask; rgb24 gives 3 bytes a pixel, 230400 for a 320x240 frame.
        run("ffmpeg", "-v", "error", "-y", "-i", video, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", raw.getPath());
        return Files.readAllBytes(raw.toPath());
    }

    @Test
    public void speedTwiceHalvesTheDuration() throws Exception {
        Activity screen = open(SlowFastActivity.class);
        // Option 3 is taken as double speed: the 2 s clip should come out at 1.0 s, give or take
        // 0.15 s.
        choose(screen, 3);
        assertEquals(1.0, duration(save(screen)), 0.15);
    }

    @Test
    public void textIsDrawnInTheChosenColour() throws Exception {
        Activity screen = open(TextActivity.class);
        field(screen, 0).setText("HELLO");
        // Option 15 of the colour row is expected to be this yellow.
        choose(screen, 15);
        int[] yellow = {0xF6, 0xE6, 0x68};
        // Comparing with the untouched clip's frame discounts yellow already in the test picture;
        // the text must add over 200 such pixels.
        assertTrue(pixelsNear(frame(save(screen)), yellow) > pixelsNear(frame(clip.getPath()), yellow) + 200);
    }

    private static int pixelsNear(byte[] rgb, int[] colour) {
        int count = 0;
        // Steps over whole 3-byte pixels; & 0xFF reads each byte as 0 to 255 rather than as a
        // negative Java byte.
        for (int i = 0; i < rgb.length; i += 3) {
            boolean near = true;
            for (int c = 0; c < 3; c++) {
                // A pixel counts only if all three channels are within 39, e.g. (240, 224, 112)
                // against (246, 230, 104) differs by 6, 6 and 8 and counts.
                near &= Math.abs((rgb[i + c] & 0xFF) - colour[c]) < 40;
            }
            count += near ? 1 : 0;
        }
        return count;
    }

    @Test
    public void dubbingReplacesTheSoundWithThePickedAudio() throws Exception {
        File silence = new File(Environment.getExternalStorageDirectory(), "Music/silence.wav");
        silence.getParentFile().mkdirs();
        // Two seconds of mono silence at 44100 Hz, written before the screen opens so the picker
        // has an audio file to list.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "anullsrc=r=44100:cl=mono", "-t", "2", silence.getPath());
        Activity screen = open(ShiPinActivity.class);
        ((ViewGroup) screen.findViewById(R.id.options)).getChildAt(0).performClick();
        // Taps the first listed file and hands it back to the screen.
        pickFirst(screen);
        // volumedetect writes its figures to the log, which run() merges into what it returns; the
        // null output decodes without writing a file.
        String out = run("ffmpeg", "-i", save(screen), "-af", "volumedetect", "-f", "null", "-");
        // A peak of -91.0 dB means the output carries the silent file's sound rather than the
        // clip's 440 Hz tone.
        assertTrue(out, out.contains("max_volume: -91.0 dB"));
    }

    @Test
    public void cutKeepsTheChosenSeconds() throws Exception {
        Activity screen = open(CutActivity.class);
        field(screen, 0).setText("0.5");
        field(screen, 1).setText("1.5");
        // From 0.5 s to 1.5 s of the clip leaves 1.0 s, with 0.15 s allowed either way.
        assertEquals(1.0, duration(save(screen)), 0.15);
    }

    @Test
    public void cropToNineBySixteenAroundTheCentre() throws Exception {
        Activity screen = open(CropActivity.class);
        // Option 4 is the 9:16 choice: on 320x240 the full height 240 gives 240 × 9 / 16 = 135 as
        // the width.
        choose(screen, 4);
        String size = run("ffprobe", "-v", "error", "-select_streams", "v", "-show_entries", "stream=width,height", "-of", "csv=p=0", save(screen));
        // ffprobe must report 134 wide, the even number below 135, by the full 240 high.
        assertEquals("134,240", size);
    }

    @Test
    public void invertFilterInvertsThePicture() throws Exception {
        Activity screen = open(FilterActivity.class);
        // Option 1 is taken as invert.
        choose(screen, 1);
        byte[] before = frame(clip.getPath());
        byte[] after = frame(save(screen));
        long error = 0;
        // Each output byte should be 255 minus the input byte, so |255 − before − after| is its
        // error, e.g. before 100 and after 150 give 5; the mean must stay under 20, and both
        // frames must be the same size or indexing fails.
        for (int i = 0; i < before.length; i++) {
            error += Math.abs(255 - (before[i] & 0xFF) - (after[i] & 0xFF));
        }
        assertTrue(error / before.length < 20);
    }

    @Test
    public void lowQualityWritesASmallerFile() throws Exception {
        Activity screen = open(CompressActivity.class);
        choose(screen, 2);
        // The clip is stored losslessly and so is large; option 2 must bring the output under half
        // its size.
        assertTrue(new File(save(screen)).length() < clip.length() / 2);
    }

    @Test
    public void nothingRunsWithoutTextAudioOrAValidRange() {
        // toasts[i] belongs to screens[i]: no text entered, no audio picked, and an end (1) before
        // the start (2) on the cut screen.
        String[] toasts = {"请输入文字", "请先选择音频", "结束时间须晚于开始时间"};
        Activity[] screens = {open(TextActivity.class), open(ShiPinActivity.class), open(CutActivity.class)};
        field(screens[2], 0).setText("2");
        field(screens[2], 1).setText("1");
        for (int i = 0; i < 3; i++) {
            // The toast is read right after the tap, without waiting, so each refusal must toast
            // at once.
            screens[i].findViewById(R.id.save).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // getExternalFilesDir creates the Movies folder if needed, so an empty listing means
            // no output file was written.
            assertArrayEquals(new String[0], screens[i].getExternalFilesDir(Environment.DIRECTORY_MOVIES).list());
        }
    }
}
