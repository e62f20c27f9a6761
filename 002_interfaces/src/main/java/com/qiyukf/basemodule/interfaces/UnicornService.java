/*
 * Declares the operations an implementation supplies to this module: permission requests and their
 * results, link clicks, opening an activity, loading a header image at a given size, and GET and
 * POST requests that report their text response through a callback.
 */
package com.qiyukf.basemodule.interfaces;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface UnicornService {

    /**
     * requestPermissionsResult also takes a request code, so an implementation can match results
     * to this call.
     */
    void requestPermissions(Context context, List<String> permissions, int requestCode, VideoRequestCallback<String> callback);

    void onUrlClick(Context context, String link);

    boolean openActivity(Context context);

    void loadImageHead(String url, int width, int height, VideoImageLoaderListener imageLoaderListener);

    void receiveRegisterCmds(Set<Integer> eventCmds);

    void urlGet(String url, Map<String, String> headers, VideoRequestCallback<String> callback);

    void urlPost(String url, Map<String, String> headers, VideoRequestCallback<String> callback);

    void sendCmd(int type, String params);

    /**
     * Parameters follow the shape of Android's permission-result callback.
     */
    void requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
