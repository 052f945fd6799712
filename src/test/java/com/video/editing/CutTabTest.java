/*
 * Robolectric test of the 剪辑 tab. It taps each category in the rv1 row and checks that the rv2
 * grid lists that category's Spmodel functions, with only the tapped category coloured. It then
 * taps a function, picks a video and checks which screen starts. names compares the lists by
 * function name only.
 */
package com.video.editing;

import static com.video.editing.TestSupport.click;
import static com.video.editing.TestSupport.pickFirst;
import static com.video.editing.TestSupport.selectTab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.editing.activity.MainActivity;
import com.video.editing.activity.function.TextActivity;
import com.video.editing.entity.Spmodel;
import com.xiaowei.dihaoke.dkaogt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

/** 剪辑: the categories and their functions. */
@RunWith(RobolectricTestRunner.class)
public class CutTabTest {

    private static List<String> names(List<Spmodel> list) {
        return list.stream().map(Spmodel::getName).collect(Collectors.toList());
    }

    @Test
    public void categoriesSwitchTheGridAndAFunctionOpensItsScreen() throws Exception {
        // A file named a.mp4 is created on external storage before the picker runs, for pickFirst
        // to choose.
        File video = new File(Environment.getExternalStorageDirectory(), "a.mp4");
        video.createNewFile();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View cut = selectTab(main, 2).requireView();
        RecyclerView types = cut.findViewById(R.id.rv1);
        RecyclerView grid = cut.findViewById(R.id.rv2);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<Spmodel, ?> functions = (BaseQuickAdapter<Spmodel, ?>) grid.getAdapter();
        // The categories at positions 0 to 2 of rv1 are expected to list getzd, getzr and getpl in
        // that order.
        List<List<Spmodel>> lists = List.of(Spmodel.getzd(), Spmodel.getzr(), Spmodel.getpl());
        // Going from the last category to the first ends on category 0, whose grid the later tap
        // uses.
        for (int i = 2; i >= 0; i--) {
            click(types.findViewHolderForAdapterPosition(i).itemView);
            assertEquals(names(lists.get(i)), names(functions.getData()));
            for (int j = 0; j < 3; j++) {
                int color = ((TextView) types.findViewHolderForAdapterPosition(j).itemView).getCurrentTextColor();
                // Only the tapped category may have a text colour other than grey.
                assertEquals(j == i, color != Color.GRAY);
            }
        }
        // 添加文字 carries falg 2, which MediaPickCallback opens in TextActivity.
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        pickFirst(main);
        // The next started activity shows which screen the pick opened.
        assertEquals(TextActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
