/*
 * Builds an HTTP client with a file-backed cookie jar and fixed timeouts, then passes it and cache
 * settings to the calls on p and e_2.
 */
package com.video.editing.data;

import android.app.Application;

import j.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpConfig {
    static {
        new OkHttpClient.Builder().build();
    }

    /**
     * getExternalCacheDir can return null, and new File with a null parent then resolves the name
     * against the current directory instead.
     */
    public static void initRxHttp(Application mAppContext) {
        // Cookie持久化文件
        File cookieCacheFile = new File(mAppContext.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new j.f.e.a(cookieCacheFile))
                //设置连接超时时长
                .connectTimeout(10, TimeUnit.SECONDS)
                //设置读取超时时长
                .readTimeout(10, TimeUnit.SECONDS)
                //设置写入超时时长
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        p.m(client);

        p.p(true, true);
        j.e_2.h(new File(mAppContext.getExternalCacheDir(), "RxHttpCache"), 100000L,             //指定的缓存大小
                j.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);  //缓存类型
        j.e_2.j("time");
    }
}
