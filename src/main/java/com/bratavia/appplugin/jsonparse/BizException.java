package com.bratavia.appplugin.jsonparse;

/**
 * 接口数据无法解析时抛出
 */
public class BizException extends Exception {

	public BizException(String message, Throwable cause) {
		super(message, cause);
	}
}
