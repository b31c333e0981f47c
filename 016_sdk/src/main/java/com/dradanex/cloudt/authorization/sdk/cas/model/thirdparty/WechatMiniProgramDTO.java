/*
 * Subclass of AuthBaseWechatAppDTO adding no fields beyond a serialization id.
 */
package com.dradanex.cloudt.authorization.sdk.cas.model.thirdparty;

/**
 * 微信小程序应用配置
 *
 */
public class WechatMiniProgramDTO extends AuthBaseWechatAppDTO {
	private static final long serialVersionUID = 2439598337800434938L;
}
