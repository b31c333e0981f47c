/*
 * Returns one employee group row of the paged group list: ID, code, name, type, enabled flag and
 * sort number. Lombok @Data supplies accessors and value equality.
 */
package com.dradanex.cloudt.system.model.vo.resp.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 员工组分页信息
 */
@ApiModel(description = "员工组分页信息")
@Data
public class EmpGroupPageRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "编码", position = 2)
    private String code;

    @ApiModelProperty(value = "名称", position = 3)
    private String name;

    @ApiModelProperty(value = "类型", position = 4)
    private String type;

    @ApiModelProperty(value = "是否启用", position = 5)
    private Boolean enabled;

    @ApiModelProperty(value = "顺序", position = 6)
    private Integer sortNo;
    /**
     * The only field this row has beyond the list and detail views of a group.
     */
    @ApiModelProperty(value = "创建时间", position = 7)
    private LocalDateTime createTime;
}
