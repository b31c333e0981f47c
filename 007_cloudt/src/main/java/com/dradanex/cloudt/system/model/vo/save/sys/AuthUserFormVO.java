/*
 * Serializable request form that carries an account's type, identifier and cipher type through
 * plain getters and setters, with each field described for the Swagger API docs.
 */
package com.dradanex.cloudt.system.model.vo.save.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 认证用户表信息
 * </p>
 * 
 */
@ApiModel(description = "认证用户表单")
public class AuthUserFormVO implements Serializable {

	private static final long serialVersionUID = -2960849521744027739L;

	/**
	 * 账号类型
	 */
	@ApiModelProperty(value = "账号类型")
	private String idType;
    
    /**
     * 账号标识
     */
    @ApiModelProperty(value = "账号标识", required = true)
    private String id;

    /**
     * Nothing marks this field or idType as required. The required flag on id only affects the
     * documentation, because no validation constraint is declared here.
     */
    @ApiModelProperty(value = "加密类型")
    private String cipherType;

	public String getIdType() {
		return idType;
	}

	public String getId() {
		return id;
	}

	public String getCipherType() {
		return cipherType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setCipherType(String cipherType) {
		this.cipherType = cipherType;
	}
}
