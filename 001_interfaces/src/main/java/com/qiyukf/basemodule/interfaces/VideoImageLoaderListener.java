package com.qiyukf.basemodule.interfaces;

import android.graphics.Bitmap;

/**
 * 头像加载监听
 */
public interface VideoImageLoaderListener {

    /**
     * 加载图片完成
     * @param bitmap
     */
    void onLoadComplete(Bitmap bitmap);

    /**
     * 加载图片失败
     * @param throwable
     */
    void onLoadFailed(Throwable throwable);

}
