/*
 * Carries the outcome of an operation as a numeric status and a text message; a new instance has
 * status 0 and a null message.
 */
package cn.com.renvevex.core.utils;

/**
 * 操作提示信息
 *
 */
public class PromptMessage {

	/** 操作状态：CoreConstant.STATUS_SUCCESS / STATUS_FAIL */
	private int status;

	/** 提示内容 */
	private String message;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
