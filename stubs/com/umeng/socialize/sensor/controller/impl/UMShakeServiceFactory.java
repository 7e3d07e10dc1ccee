// Stand-in for Umeng social share (com.umeng.socialize): the shake service over the share service of the
// same descriptor.
package com.umeng.socialize.sensor.controller.impl;

import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.sensor.controller.UMShakeService;

public class UMShakeServiceFactory {
    public static UMShakeService getShakeService(String descriptor) {
        return new UMShakeService(UMServiceFactory.getUMSocialService(descriptor, RequestType.SOCIAL));
    }
}
