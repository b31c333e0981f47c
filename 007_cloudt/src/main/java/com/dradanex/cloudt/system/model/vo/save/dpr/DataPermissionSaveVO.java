/*
 * Top-level request for saving a role's data permissions. It pairs a required roleCode and
 * permissionType with optional menu, operation, business-object and app codes. It also carries two
 * lists: custom row rules and per-field flags. @Valid cascades validation into every element, so
 * one rule with a null value type or one field with a blank name fails the whole request. A null
 * list is skipped rather than rejected.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import com.dradanex.cloudt.system.constant.DataPermissionType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 数据权限信息 SaveVO
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(description = "数据权限保存信息")
public class DataPermissionSaveVO implements Serializable {

    /**
     * Pinned explicitly so that serialized instances stay compatible when fields are added or
     * reordered.
     */
    private static final long serialVersionUID = -6333681144923096727L;

    /**
     * 角色编码
     */
    @ApiModelProperty(value = "角色编码", position = 1, required = true)
    @NotBlank(message = "角色编码为空")
    private String roleCode;

    /**
     * 权限类型
     * @see DataPermissionType
     */
    @ApiModelProperty(value = "权限类型", position = 2, required = true)
    @NotNull(message = "权限类型为空")
    private DataPermissionType permissionType;

    /**
     * 菜单编码
     */
    @ApiModelProperty(value = "菜单编码", position = 3)
    private String menuCode;

    /**
     * 业务操作编码
     */
    @ApiModelProperty(value = "业务操作编码", position = 4)
    private String operationCode;

    /**
     * 业务对象编码
     */
    @ApiModelProperty(value = "业务对象编码", position = 5)
    private String businessObjectCode;

    /**
     * 应用编码
     */
    @ApiModelProperty(value = "应用编码", position = 5)
    private String appCode;

    /**
     * 是否使用引用的权限规则
     */
    @ApiModelProperty(value = "是否使用引用的权限规则", position = 6)
    private Boolean useRef;

    /**
     * 自定义规则列表
     */
    @ApiModelProperty(value = "自定义规则列表", position = 11)
    @Valid
    private List<DataPermissionRuleSaveVO> customRuleList;

    /**
     * 字段权限列表
     */
    @ApiModelProperty(value = "字段权限列表", position = 21)
    @Valid
    private List<DataPermissionFieldSaveVO> fieldList;
}
