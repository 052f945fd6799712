package com.video.editing.activity;

import android.content.Context;
import android.content.Intent;

import com.video.editing.entity.DataModel;

/**
 * The article screen showing the privacy policy (type 0) or the user agreement (type 1) from
 * assets.
 */
public class PrivacyActivity extends ArticleDetailActivity {

    public static void start(Context context, int type) {
        DataModel model = new DataModel();
        model.title = type == 0 ? "隐私政策" : "用户协议";
        model.content = type == 0 ? "privacy.html" : "agreement.html";
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }
}
