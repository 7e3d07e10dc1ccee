/*
 * Synchronous request builders for traffic data. Each method assembles a JSON body or a query URL,
 * posts it through request.Request and returns the raw reply; TrafficService adds authorization
 * and parsing on top.
 */
package com.norvitia.traffic.service.request;

import com.norvitia.traffic.fusion.Variable;

/***
 * Android 与服务器交互，请求封装类，负责交通路况
 */
public class  TrafficRequest {

    /**
     * 实时交通视频路况信息
     *
     * @return
     */
    public String findTrafficByKey(String key) throws Exception {

        // 转义JSON字符串中的反斜杠和引号
        String escapedKey = key == null ? null : key.replace("\\", "\\\\").replace("\"", "\\\"");
        // Escaped in the same order as ParkingRequest, backslashes first and then quotes, so
        // c:\x"y becomes c:\\x\"y.
        String sendMessage = "{\"key\": \"" + escapedKey  + "\"}";
        String url = Variable.SERVER_SOFT_URL + "/norvitia_app/monitorInfobyTxtApi.jspx";
        Request request = new Request(url);
        String result = request.sendPostRequest(sendMessage, Variable.HTTP_TIMEOUT);
        return result;
    }

    /**
     * 实时交通路况列表信息
     *
     * @return
     */
    public String getCongestionList() throws Exception {
        // Takes no caller input; the same body is posted on every call.
        String sendMessage = "{\"point\": \"A\"" + "," + "\"maptype\": \"baidu\"" + "}";
        String url = Variable.SERVER_SOFT_URL + "/norvitia_app/monitorInfo.jspx";
        Request request = new Request(url);
        String result = request.sendPostRequest(sendMessage, Variable.HTTP_TIMEOUT);
        return result;
    }

    /**
     * 获取第三方使用授权
     *
     * @param packageName 用户包名
     * @return
     */
    public String getThirdAuth(String packageName) throws Exception {

        String url = Variable.SERVER_SOFT_URL + "/norvitia_app/getThirdAuth.jspx";

        // 转义JSON字符串中的反斜杠和引号
        String escapedName = packageName == null ? null : packageName.replace("\\", "\\\\").replace("\"", "\\\"");
        // Escaped like findTrafficByKey, so a quote in a package name cannot end the JSON string
        // early.
        String sendMessage = "{\"packagename\": \"" + escapedName  + "\"}";
        Request request = new Request(url);
        String result = request.sendPostRequest(sendMessage, Variable.HTTP_TIMEOUT);
        return result;
    }

    /**
     * 获取视频路况链接
     *
     * @param key 监控点Key值
     * @return
     */
    public String getTrafficVideo(String key) throws Exception {

        String url = Variable.SERVER_VIDEO_URL + "/index.php?r=httpApi/getpemlink&id=" + key + "&type=FKey";

        // The parameters travel in the URL, and the empty body still goes out as a POST because
        // sendPostRequest always sets request type 0.
        String sendMessage = "";
        Request request = new Request(url);
        String result = request.sendPostRequest(sendMessage, Variable.HTTP_TIMEOUT);
        return result;
    }

}
