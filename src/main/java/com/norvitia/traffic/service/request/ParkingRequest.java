/*
 * Builds the JSON body {"name": ...} for a car park search, escaping the text by hand, then posts
 * it synchronously to the park list endpoint and returns the server's raw reply.
 */
package com.norvitia.traffic.service.request;

import com.norvitia.traffic.fusion.Variable;

/***
 * Android 与服务器交互，请求封装类，负责停车场
 */
public class  ParkingRequest {

    /**
     * 停车场参数
     *
     * @param searchValue
     * @return
     */
    public String getParking(String searchValue) throws Exception {
        // 转义JSON字符串中的反斜杠和引号
        String name = searchValue == null ? null : searchValue.replace("\\", "\\\\").replace("\"", "\\\"");
        // Backslashes were doubled before quotes were escaped; in the reverse order the backslash
        // added for a quote would be doubled again, turning a"b into a\\"b instead of a\"b.
        String sendMessage = "{\"name\": \"" + name  + "\"}";
        String url = Variable.SERVER_SOFT_URL + "/norvitia_api/getParkInfoList.jspx";
        Request request = new Request(url);
        String result = request.sendPostRequest(sendMessage, Variable.HTTP_TIMEOUT);
        return result;
    }
}
