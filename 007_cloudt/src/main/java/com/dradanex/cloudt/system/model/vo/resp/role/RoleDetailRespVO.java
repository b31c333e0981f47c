/*
 * Returns the full detail of one role: ID, code, name, role group, enabled flag, category and
 * remark. It also carries audit fields for who created and last modified the role and when. Lombok
 * @Data supplies accessors and value equality. The class is Serializable with a fixed, non-default
 * version ID.
 */
package com.dradanex.cloudt.system.model.vo.resp.role;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 角色详情
 */
@ApiModel(description = "角色详情")
@Data
public class RoleDetailRespVO implements Serializable {
    private static final long serialVersionUID = -8257520952680503696L;

    @ApiModelProperty(value = "角色ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "角色编码", position = 2)
    private String code;

    @ApiModelProperty(value = "角色名称", position = 3)
    private String name;

    @ApiModelProperty(value = "角色组ID", position = 4)
    private Long groupId;

    @ApiModelProperty(value = "是否启用", position = 5)
    private Boolean enabled;

    @ApiModelProperty(value = "角色分类", position = 6)
    private String businessKey;

    @ApiModelProperty(value = "备注", position = 7)
    private String remark;

    @ApiModelProperty(value = "创建时间", position = 8)
    private LocalDateTime createTime;

    /**
     * creator and updater are plain strings, while the two times are LocalDateTime values without
     * a time zone.
     */
    @ApiModelProperty(value = "创建人", position = 9)
    private String creator;

    @ApiModelProperty(value = "修改时间", position = 10)
    private LocalDateTime modifyTime;

    @ApiModelProperty(value = "修改人", position = 11)
    private String updater;
}
