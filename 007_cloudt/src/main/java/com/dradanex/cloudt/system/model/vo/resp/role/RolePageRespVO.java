/*
 * Returns one role row of the paged role query: ID, code, name, enabled flag, category, role
 * group, and creation and modification times. Lombok @Data supplies accessors and value equality.
 * The class is Serializable with a fixed version ID.
 */
package com.dradanex.cloudt.system.model.vo.resp.role;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 角色分页信息
 */
@ApiModel(description = "角色分页信息")
@Data
public class RolePageRespVO implements Serializable {
    private static final long serialVersionUID = 7345456993618611251L;

    @ApiModelProperty(value = "角色ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "角色编码", position = 2)
    private String code;

    @ApiModelProperty(value = "角色名称", position = 3)
    private String name;

    @ApiModelProperty(value = "是否启用", position = 4)
    private Boolean enabled;

    @ApiModelProperty(value = "角色分类", position = 5)
    private String businessKey;

    /**
     * Holds only the group's ID; its code and name are not carried in this row.
     */
    @ApiModelProperty(value = "角色组ID", position = 6)
    private Long groupId;

    @ApiModelProperty(value = "创建时间", position = 7)
    private LocalDateTime createTime;

    @ApiModelProperty(value = "修改时间", position = 8)
    private LocalDateTime modifyTime;
}
