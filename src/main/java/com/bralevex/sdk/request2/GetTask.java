/*
 * Runs a BaseRequest as GET on a worker: getAsync submits it, and execute calls doRequest(false).
 */
package com.bralevex.sdk.request2;

import app.pool.Task;

class GetTask implements Task {

    final BaseRequest request;

    GetTask(BaseRequest request) {
        this.request = request;
    }

    @Override
    public void execute() throws InterruptedException {
        request.doRequest(false);
    }

}
