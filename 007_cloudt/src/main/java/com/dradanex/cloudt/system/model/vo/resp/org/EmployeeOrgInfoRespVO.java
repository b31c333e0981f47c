/*
 * Carries an employee's organization details in API responses, with extra custom fields inherited
 * from CustomFieldAbstractVo. Lombok @Data generates the accessors, and equals/hashCode also
 * compare the inherited fields because callSuper is true. The Swagger position values set the
 * order of the fields in the generated docs.
 */
package com.dradanex.cloudt.system.model.vo.resp.org;

import com.dradanex.boot.core.support.customfield.common.CustomFieldAbstractVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p> 员工信息返回对象
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "员工的组织信息")
public class EmployeeOrgInfoRespVO extends CustomFieldAbstractVo implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 4774497806183249327L;

    @ApiModelProperty(value = "员工ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "员工编号", position = 2)
    private String code;

    @ApiModelProperty(value = "类型", position = 3)
    private String type;

    /**
     * Shares position 3 with type and holds the type name that goes with the type value.
     */
    @ApiModelProperty(value = "类型名称", position = 3)
    private String typeName;

    @ApiModelProperty(value = "职务", position = 4)
    private String duty;

    @ApiModelProperty(value = "员工照片", position = 5)
    private String photo;

    /**
     * Contract start and end, like the join time, are LocalDateTime values with no time zone.
     */
    @ApiModelProperty(value = "合同起始时间", position = 6)
    private LocalDateTime contractStartTime;

    @ApiModelProperty(value = "合同截止时间", position = 7)
    private LocalDateTime contractEndTime;

    @ApiModelProperty(value = "入职时间", position = 8)
    private LocalDateTime joinTime;

    @ApiModelProperty(value = "办公电话", position = 9)
    private String phoneWork;

    @ApiModelProperty(value = "工作邮箱", position = 10)
    private String emailWork;

    /**
     * Both flags are Boolean wrappers, so each may be null when not filled in, separately from
     * true or false.
     */
    @ApiModelProperty(value = "是否启用", position = 11)
    private Boolean enabled;

    @ApiModelProperty(value = "是否在职", position = 12)
    private Boolean served;

    @ApiModelProperty(value = "顺序", position = 13)
    private Integer sortNo;

    /**
     * Holds one EmpOrgRespVO per organization the employee belongs to; position 21 places it after
     * the basic fields.
     */
    @ApiModelProperty(value = "所在组织", position = 21)
    private List<EmpOrgRespVO> orgList;

    /**
     * Position 31 places the remark last in the docs.
     */
    @ApiModelProperty(value = "备注", position = 31)
    private String remark;

}
