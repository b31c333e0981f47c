/*
 * Serializable carrier for one application's id, code, name, icon and display order. It holds no
 * logic; data goes in and out only through its plain getters and setters.
 */
package com.dradanex.cloudt.system.service.model.bo;

import java.io.Serializable;

/**
 * <p>Title: AppBO 应用信息</p>
 * <p>Description: 应用信息</p>
 */
public class AppBO implements Serializable {
	/**
	 * Fixed so that serialized forms stay readable while the class's fields keep their current
	 * shape.
	 */
	private static final long serialVersionUID = 7412156882021223145L;

	private Long id;

	private String appCode;

	private String appName;

	private String icon;

	/**
	 * A boxed Integer, so an unset order stays null rather than becoming 0; any sorting by it must
	 * handle null.
	 */
	private Integer appOrder;

	public Long getId() {
		return id;
	}

	public String getAppCode() {
		return appCode;
	}

	public String getAppName() {
		return appName;
	}

	public String getIcon() {
		return icon;
	}

	public Integer getAppOrder() {
		return appOrder;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setAppOrder(Integer appOrder) {
		this.appOrder = appOrder;
	}
}
