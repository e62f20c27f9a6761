package com.qiyukf.basemodule.interfaces;

/**
 * 请求回调接口
 */
public interface VideoRequestCallback<T> {


    /**
     * 请求成功
     * @param result
     */
    void onSuccess(T result);

    /**
     * 请求失败
     * @param code
     */
    void onFailed(int code);

    /**
     * 请求异常
     * @param exception
     */
    void onException(Throwable exception);

}
