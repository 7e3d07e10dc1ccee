/*
 * Looks up car park information for a search text and returns it as a map. getParkList checks the
 * value from MainManager.getVersionCode against Variable.packagenames, sends the search through
 * ParkingRequest and parses the reply with ResponsePaseUtil. Every failure comes back in the same
 * map shape, a numeric "code" plus a "msg" text, so callers read one structure for both outcomes.
 */
package com.norvitia.traffic.service.parking;

import android.content.Context;

import com.norvitia.traffic.fusion.Variable;
import com.norvitia.traffic.logic.MainManager;
import com.norvitia.traffic.service.request.ParkingRequest;
import com.norvitia.traffic.util.ResponsePaseUtil;

import java.util.HashMap;
import java.util.Map;

/***
 * Android 与服务器交互服务层，负责停车场信息
 */
public class ParkingService {

    /**
     * 停车场数据信息
     *
     * @param searchValue
     * @return
     */
    public Map<String,Object> getParkList(String searchValue, Context context) {
        Map<String, Object> resultMap = new HashMap<String, Object>();
        int flag = 0;
        String deviceId = MainManager.getVersionCode(context);
        // Stored in the shared Variable.DEVICE_ID before the check, so it is set even when the app
        // turns out to be unauthorized.
        Variable.DEVICE_ID = deviceId;

        // The first equal entry authorizes; an empty list leaves flag at 0 and yields code -110.
        for (int i = 0; i < Variable.packagenames.length; i++) {
            String device = Variable.packagenames[i];
            if (deviceId.equals(device)) {
                flag = 1;
                break;
            }
        }
        if (flag != 0) {
            ParkingRequest request = new ParkingRequest();
            String response;
            try {
                response = request.getParking(searchValue);
                ResponsePaseUtil parse = ResponsePaseUtil.getInstance();
                // On success the parser's map replaces the one made above; when getParking or
                // parsing throws, that empty map receives only code and msg.
                resultMap = parse.parseResponse(response);
            }catch (java.net.SocketTimeoutException e) {//网络连接超时
                resultMap.put("code", -311);
                resultMap.put("msg", "网络连接超时！");
            } catch (java.net.ConnectException e) {//网络异常或服务器停止工作
                resultMap.put("code", -310);
                resultMap.put("msg", "网络异常或服务器停止工作！");
            } catch (Exception e) {
                e.printStackTrace();
                resultMap.put("code", -310);
                resultMap.put("msg", "网络异常或服务器停止工作！");
            }
        } else {
            resultMap.put("code", -110);
            resultMap.put("msg", "软件未被授权！");
        }
        return resultMap;
    }
}
