/*
 * Holds the fields submitted to save one connected platform's settings. Bean Validation requires
 * the platform name, code, server URL prefix and auth method to be non-blank, while both account
 * objects, the description and the remark may be left null. Lombok's @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import cn.hutool.core.util.ObjectUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * <p>
 * 接口平台(对接系统)
 * </p>
 *
 */
@Data
@ApiModel(value = "接口平台(对接系统)")
public class ThirdApiSaveParamVO implements Serializable {

    @ApiModelProperty("唯一标识")
    private Long id;

    @ApiModelProperty(value = "平台名称")
    @NotBlank(message = "平台名称必填")
    private String platformName;

    @ApiModelProperty(value = "平台编码")
    @NotBlank(message = "平台编码必填")
    private String platformCode;

    @ApiModelProperty("服务url前缀")
    @NotBlank(message = "URL必填")
    private String serverUrl;

    @ApiModelProperty(value = "认证方式")
    @NotBlank(message = "认证方式必填")
    private String authMethod;

    @ApiModelProperty("BasicAuth 认证账号")
    private BasicAuthAccountVO basicAuthAccount;

    @ApiModelProperty("OAuth2.0 认证账号")
    private OAuth2AccountVO oauth2Account;

    @ApiModelProperty("文档说明(支持markdown)")
    private String description;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * True only when id is null, as tested by hutool's ObjectUtil.isNull; an id of 0 counts as
     * present and returns false.
     */
    public boolean isNew() {
        return ObjectUtil.isNull(id);
    }
}
