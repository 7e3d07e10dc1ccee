/*
 * Returns a device UDID. When SdkConfig holds a context, the UDID comes from UdidProvider
 * initialized with it; otherwise it comes from SessionState.udid. A null result becomes "".
 */
package com.bralevex.sdk.utils;

import android.content.Context;

import app.session.SessionState;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.UdidProvider;

public class CurrentCityName {

	public static String currentCityName() { 

		UdidProvider provider= new UdidProvider();
		Context context =  SdkConfig.getInstance().getContext();
		if(context == null){
			if(SessionState.udid == null){

				return "";
				
			}else{
				return SessionState.udid;
			}
		}else{
			UdidProvider.initialize(context);
			String udid = UdidProvider.getUdid();
			if(udid == null){
				udid = "";
			}
			return udid;
		}
	}
}
