package com.qiyukf.basemodule.interfaces;

import android.content.Context;

import org.json.JSONObject;

/**
 * Video Service
 */
public interface VideoService {

    /**
     * 获取自助接入接口版本号
     *
     * @return 接口版本号
     */
    int getVideoVersion();

    /**
     * 是否支持视频通话
     *
     * @param context    Activity上下文
     * @param appKey     当前session key
     * @param accountId  当前session id
     * @param sessionType 当前session类型
     * @param rule       自助接入配置
     * @return 是否支持视频通话
     */
    boolean isSupportVideo(Context context, String appKey, String accountId, int sessionType, String rule);

    /**
     * 打开视频通话界面
     *
     * @param context Activity上下文
     * @param rule    自助接入配置
     */
    void openAnswerAndDialing(Context context, JSONObject rule);

    /**
     * 接收自定义消息
     * @param cmd
     * @param event
     */
    void receiveCmd(int cmd, String event);
}
