/*
 * Carries an employee's own record together with the list of organizations the employee belongs
 * to, for a save request. Lombok's @Data generates the accessors, equals, hashCode and toString,
 * so two instances with equal field values compare equal.
 */
package com.dradanex.cloudt.system.model.vo.save.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * <p>说明：员工配置信息</p>
 */
@Data
@ApiModel(description = "员工的组织信息")
public class EmployeeOrgInfoSaveVO implements Serializable {
    private static final long serialVersionUID = 4774497806183249327L;

    @ApiModelProperty(value = "员工ID", position = 1)
    private Long id;

    @NotBlank(message = "员工编号为空")
    @ApiModelProperty(value = "员工编号", position = 2, required = true)
    private String code;

    @ApiModelProperty(value = "类型，[UDC]cloudt-system:employeeType", position = 3)
    private String type;

    @ApiModelProperty(value = "职务", position = 4)
    private String duty;

    @ApiModelProperty(value = "员工照片", position = 4)
    private String photo;

    @ApiModelProperty(value = "合同起始时间", position = 5)
    private LocalDateTime contractStartTime;

    @ApiModelProperty(value = "合同截止时间", position = 6)
    private LocalDateTime contractEndTime;

    @ApiModelProperty(value = "入职时间", position = 7)
    private LocalDateTime joinTime;

    @ApiModelProperty(value = "办公电话", position = 7)
    private String phoneWork;

    @ApiModelProperty(value = "工作邮箱", position = 8)
    private String emailWork;

    /**
     * This and the next flag are Boolean wrappers, allowing three states: true, false, and null
     * when the caller leaves the flag out.
     */
    @ApiModelProperty(value = "是否启用", position = 9)
    private Boolean enabled;

    @ApiModelProperty(value = "是否在职", position = 9)
    private Boolean served;

    @ApiModelProperty(value = "顺序", position = 10)
    private Integer sortNo;

    @NotEmpty(message = "组织信息为空")
    @ApiModelProperty(value = "组织信息列表", position = 21)
    private List<EmployeeOrgSaveVO> orgList;

    @ApiModelProperty(value = "备注", position = 22)
    private String remark;
}
