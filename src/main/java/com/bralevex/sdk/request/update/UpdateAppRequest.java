/*
 * Builds the request that checks whether the app needs an update, with a fixed UpdateApp endpoint,
 * an empty body, and two parameters: device type "3" and the application's appId.
 */
package com.bralevex.sdk.request.update;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.request.api.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 检查程序是否需要更新
 */
public class UpdateAppRequest extends BaseRequest {
	
  public UpdateAppRequest( ResponseListener listener ) {
	super( listener );
  }

  @Override
  public String getUrl() {
    return "http://slb.sdkvendor.example/DeviceServ/MobServ.svc/UpdateApp";
  }

  @Override
  public String getBody() {
	return "" ;
  }
  
  @Override
  public List<NameValuePair> getParams() {
	// A new list is built on each call, so appId is read when the parameters are requested, not
	// when the request is constructed.
	List<NameValuePair> paramsList=new ArrayList<NameValuePair>() ;
	paramsList.add( new BasicParam("DEVICE_TYPE","3") ) ;
	paramsList.add( new BasicParam("APP_ID",SdkApplication.getInstance().appId) ) ;
	return paramsList ;
  }
  
}
