/*
 * Gives access to a prebuilt SQLite database shipped as an asset. openDatabase copies the asset
 * into the app's database directory the first time and opens the copy. queryVideos uses it to read
 * every row of the datamodel table into VideoModel objects.
 */
package com.video.editing.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.video.editing.App;
import com.video.editing.entity.VideoModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class VideoDatabase {
    /**
     * Builds one VideoModel per row from title, img, content and subType. An empty table gives an
     * empty list. Each call opens a new connection and closes it again.
     */
    public static List<VideoModel> queryVideos() {
        VideoDatabase dbHelper = new VideoDatabase();
        SQLiteDatabase db = dbHelper.openDatabase(App.getContext());
        Cursor cursor = db.rawQuery("select * from datamodel", null);
        List<VideoModel> dataModels = new ArrayList<>();
        // moveToFirst returns false on an empty result, which skips the loop; otherwise the
        // do-while reads the first row before advancing.
        if (cursor.moveToFirst()) {
            do {
                VideoModel dataModel = new VideoModel();
                // Columns are found by name for each row, so their order in the table does not
                // matter.
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String img = cursor.getString(cursor.getColumnIndex("img"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                String subType = cursor.getString(cursor.getColumnIndex("subType"));
                dataModel.setTitle(title);
                dataModel.setImg(img);
                dataModel.setContent(content);
                dataModel.setSubType(subType);
                dataModels.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dataModels;
    }

    /**
     * 首次安装时，把数据库复制到data目录下
     */
    public SQLiteDatabase openDatabase(Context context) {
        // Re-appending the name to the parent gives the same path getDatabasePath returns; the
        // parent is kept separately for mkdir below.
        String dbDir = context.getDatabasePath("video.db").getParent();
        String path = dbDir + "/" + "video.db";
        File file = new File(path);
        // After a successful copy the file exists, so the recursive call at the end takes this
        // branch and returns after one extra level.
        if (file.exists()) {
            //得到数据库连接，传递的参数是file
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        File fileDir = new File(dbDir);
        // mkdir creates only the last directory level and returns false if it already exists; the
        // result is only logged.
        boolean isSuc = fileDir.mkdir();
        Log.i("test", isSuc ? "创建成功" : "创建失败");
        //读取assets中的数据库文件
        try (InputStream i = context.getAssets().open("video.db");
             FileOutputStream o = new FileOutputStream(file)) {
            Log.i("test", i + "");
            byte[] bt = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop; a 2500-byte asset is written
            // as 1024, 1024 and 452 bytes.
            while ((len = i.read(bt)) > 0) {
                o.write(bt, 0, len);
            }
            //刷新到最里面，避免在过程中丢失数据
            o.flush();
            //释放占用的资源
            o.close();
            i.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy is removed, so the next open copies again. Callers get null when the
            // asset cannot be copied.
            file.delete();
            return null;
        }
        //递归调用，查询SQLiteDatabase数据库连接
        return openDatabase(context);
    }
}
