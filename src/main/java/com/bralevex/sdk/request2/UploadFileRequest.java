/*
 * Uploads one file as a multipart POST and reports the response entity or an error to a
 * ResponseListener. Subclasses supply the URL, a query suffix and the file path. doRequest, run by
 * BaseRequest's post task, joins URL and query and attaches the file under the part name userfile
 * when it exists. It then reads and checks the status code before handing on the entity.
 */
package com.bralevex.sdk.request2;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;

import app.http.HttpConnection;

import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.net.callback.ResponseListener;

public abstract class UploadFileRequest extends BaseRequest {
    private final String tag = "UploadFileRequest";
    private ResponseListener callback;

    public UploadFileRequest(ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    protected void doRequest(boolean isPost) {
        String url = getUrl();
        String query = getQuery();

        // Remains -1 for failures that happen before the status code is read.
        int errorCode = -1;
        long start = System.currentTimeMillis();
        HttpConnection conn = null;
        try {
            // URL and query are joined with nothing between them, so getQuery must supply its own
            // separator: "/up" plus "?id=7" gives "/up?id=7".
            StringBuffer buffer = new StringBuffer();
            buffer.append(url);
            buffer.append(query);
            // uploads are only sent as POST; a GET does nothing
            if (!isPost) {
                // Returning here skips every callback and the timing log, although getUrl and
                // getQuery have already been called.
                return;
            }
            Logger2.logError(tag, "*****(" + ((isPost) ? "Post" : "Get") + ") URL : " + buffer.toString());

            conn = client.openConnection(buffer.toString(), isPost);

            MultipartEntity entity = new MultipartEntity();
            // A missing file is not treated as an error: the request is sent with no entity and
            // the server's reply decides the outcome. A null path makes the File constructor
            // throw, which is reported as "Exception".
            File multipartFile = new File(getFilePath());
            if (multipartFile.exists()) {
                entity.addPart("userfile", new FileBody(multipartFile));
                conn.setEntity(entity);
            }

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
                    conn.close();
                } catch (IOException e) {
                    handleError(errorCode, "close IOException");
                    e.printStackTrace();
                }
            }
        }
        Logger2.logError(tag, "time slide : " + (System.currentTimeMillis() - start));

    }

    public abstract String getUrl();

    public abstract String getQuery();

    public abstract String getFilePath();

    protected void handleEntity(HttpEntity entity) {
        if (callback != null) callback.onEntity(entity, params);
    }

    protected void handleError(int status, String message) {
        if (callback != null) callback.onError(status, message, params);
    }
}
