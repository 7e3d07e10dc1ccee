/*
 * Runs a BaseRequest as POST on a worker: postAsync submits it, and execute calls doRequest(true).
 */
package com.bralevex.sdk.request2;

import app.pool.Task;

class PostTask implements Task {

    final BaseRequest request;

    PostTask(BaseRequest request) {
        this.request = request;
    }

    @Override
    public void execute() throws InterruptedException {
        request.doRequest(true);
    }

}
