/*
 * Holds the input for creating or updating an interface folder; bean validation requires the
 * platform code, folder name and authentication method, and isNew reports a create when no id is
 * given.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import cn.hutool.core.util.ObjectUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@ApiModel("接口分组")
@Data
public class FolderSaveParamVO {

    @ApiModelProperty("唯一标识")
    private Long id;

    @ApiModelProperty("平台编码")
    @NotBlank(message = "平台编码必填")
    private String platformCode;

    @ApiModelProperty("目录名称")
    @NotBlank(message = "目录名称必填")
    private String folderName;

    @ApiModelProperty("服务url前缀")
    private String serverUrl;

    @ApiModelProperty("认证方式")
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
     * True only when id is null; any non-null id, zero included, counts as an existing record.
     */
    public boolean isNew() {
        return ObjectUtil.isNull(this.id);
    }
}
