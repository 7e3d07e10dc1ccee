/*
 * Describes the contact upload as an UploadFileRequest, with a fixed endpoint, an empty query, and
 * the text given to setContent returned as the file path.
 */
package com.bralevex.sdk.request.contact;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.request2.UploadFileRequest;

public class UploadContactRequest extends UploadFileRequest {
  
  /**
   * Until setContent is called, getFilePath returns an empty string.
   */
  private String content="" ;
  
  public UploadContactRequest( ResponseListener listener ) {
	super( listener );
  }
   
  public void setContent(String content) {
	this.content = content;
  }

  @Override
  public String getUrl() {
    return "http://slb.sdkvendor.example/DeviceServ/MobServ.svc/uploadcontact";
  }

  @Override
  public String getQuery() {
	return "" ;
  }
  
  @Override
  public String getFilePath() {
	return content ;
  }
 

}
