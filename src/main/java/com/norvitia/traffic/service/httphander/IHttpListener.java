package com.norvitia.traffic.service.httphander;

/**
 * 下载请求的结果：文件已存到savePath，或出错(error不为null)
 */
public interface IHttpListener {
	void onDownload(String savePath, Exception error);
}
