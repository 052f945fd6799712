package com.video.editing.ad;

import com.video.editing.base.BaseActivity;

/**
 * Base of the screens that carry a banner container. No ad SDK is named by the app, so this is a
 * plain stand-in and the banner stays empty.
 */
public abstract class AdActivity extends BaseActivity {
}
