package com.bralevex.sdk.request2;

import app.http.NetworkClient;
import app.pool.TaskFuture;

import com.bralevex.sdk.common.SdkConfig;

/**
 * Base http request; subclasses implement
 * {@link #doRequest(boolean)}.
 */
public abstract class BaseRequest {

    protected NetworkClient client;
    protected Object[] params;

    /**
     * Performs the request.
     *
     * @param isPost true for POST, false for GET
     */
    protected abstract void doRequest(boolean isPost);

    public BaseRequest() {
        client = SdkConfig.getInstance().getNetworkClient();
    }

    /**
     * 异步post
     */
    public TaskFuture postAsync() {
        return SdkConfig.getInstance().getMemoryCache().submit(new PostTask(this));
    }

    /**
     * 异步get
     */
    public TaskFuture getAsync() {
        return SdkConfig.getInstance().getMemoryCache().submit(new GetTask(this));
    }

    /**
     * 绑定任意数据，以便后续获得相应后在回调里面处理
     *
     * @param params 依赖的参数
     */
    public void bindParams(Object... params) {
        if (params == null) {
            throw new IllegalArgumentException("If you wana bing something to your request, please don't bind null to her.");
        }
        this.params = params;
    }

}
