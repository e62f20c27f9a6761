package com.qiyukf.basemodule.interfaces;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unicorn Service
 */
public interface UnicornService {


    /**
     * 加载头像图片
     *
     * @param avatar          头像地址
     * @param width           宽
     * @param height          高
     * @param imageLoadListener 回调
     */
    void loadImageHead(String avatar, int width, int height, final VideoImageLoaderListener imageLoadListener);

    /**
     * 发起 GET 请求
     *
     * @param url
     */
    void urlGet(String url, Map<String, String> headers, VideoRequestCallback<String> callback);

    /**
     * 发起 POST 请求
     *
     * @param url
     * @param headers
     * @param callback
     */
    void urlPost(String url, Map<String, String> headers, VideoRequestCallback<String> callback);

    /**
     * 发送指令给商户
     *
     * @param result
     * @param data
     */
    void sendCmd(int result, String data);

    /**
     * 接收商户的指令
     *
     * @param eventCmds
     */
    void receiveRegisterCmds(Set<Integer> eventCmds);

    /**
     * 权限申请
     *
     * @param context     上下文
     * @param permission  权限
     * @param requestCode 请求标识
     * @param callback    回调
     */
    void requestPermissions(Context context, List<String> permission, int requestCode, VideoRequestCallback<String> callback);

    /**
     * 权限申请回调
     *
     * @param requestCode   请求标识
     * @param permission    权限集合
     * @param grantResults  权限为0：已授权，小于0：未授权
     */
    void requestPermissionsResult(int requestCode, String[] permission, int[] grantResults);

    /**
     * 跳转url
     * @param context 上下文
     * @param url 跳转url
     */
    void onUrlClick(Context context, String url);

}
