/*
 * Downloads an image URL and hands the response entity, or an error, to a ResponseListener along
 * with the params bound through bindParams. doRequest runs through BaseRequest's async tasks: it
 * opens a connection on the shared client, reads and checks the status code, then passes the
 * entity on.
 */
package com.bralevex.sdk.request2;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;

import app.http.HttpConnection;

import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.net.callback.ResponseListener;

public class ImageRequest extends BaseRequest {
    private final String tag = "DefaultImageRequest";
    private String url;
    private ResponseListener callback;

    public ImageRequest(ResponseListener callback, String imgUrl) {
        this.callback = callback;
        if (imgUrl == null) {
            throw new RuntimeException("Image uri should not be null if you want to use DefaultImageRequest.");
        }
        Logger2.logError(tag, "imgUrl : " + imgUrl);
        this.url = imgUrl;
    }

    @Override
    protected void doRequest(boolean isPost) {
        // Stays -1 when the failure happens before a status code is read, such as a null
        // connection or a timeout while connecting.
        int errorCode = -1;
        long start = System.currentTimeMillis();
        HttpConnection conn = null;
        try {
            conn = client.openConnection(url, isPost);
            if (conn == null) {
                throw new IOException("conn is null;");
            }
            //获取 http resposne code
            errorCode = conn.getResponseCode();
            Logger2.logInfo(tag, "responseCode : " + errorCode);
            //检查resposne code
            conn.checkResponseCode(errorCode);
            //处理数据
            handleEntity(conn.getEntity());
        } catch (SocketTimeoutException e) {
            // This catch must come before the IOException one, because a timeout is itself an
            // IOException. An exception thrown by the listener's onEntity also lands in these
            // catches and is reported through onError.
            handleError(errorCode, "SocketTimeoutException");
            e.printStackTrace();
        } catch (IOException e) {
            handleError(errorCode, e.toString());
            e.printStackTrace();
        } catch (Exception e) {
            handleError(errorCode, "Exception");
            e.printStackTrace();
        } finally {
            //关闭链接
            if (conn != null) {
                try {
                    // A failed close reports onError even after onEntity has already run, so a
                    // listener can receive both for one request.
                    conn.close();
                } catch (IOException e) {
                    handleError(errorCode, "close IOException");
                    e.printStackTrace();
                }
            }
        }
        Logger2.logError(tag, "time slide : " + (System.currentTimeMillis() - start));
    }

    protected void handleEntity(HttpEntity entity) {
        if (callback != null) callback.onEntity(entity, params);
    }

    protected void handleError(int status, String message) {
        if (callback != null) callback.onError(status, message, params);
    }
}
