/*
 * Carries one employee's detail record, linking the employee to a business unit, a user account
 * and an address-book entry nested as an OrgAddrDetailsRpcDTO. Lombok's equals and hashCode cover
 * every field, including the nested address, so two records are equal only if their addresses
 * compare equal too.
 */
package com.dradanex.cloudt.support.vo;

import com.dradanex.cloudt.support.dto.OrgAddrDetailsRpcDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel(description = "员工明细信息")
public class OrgEmpDetailDTO implements Serializable {

    /**
     * A fixed version id keeps Java-serialized instances compatible across builds while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 3454293733330494357L;

    /**
     * 记录唯一ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * Like id, it is written as a JSON string, so large identifiers survive JavaScript number
     * parsing.
     */
    @ApiModelProperty("所属BU ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    @ApiModelProperty("所属BU名称")
    private String buName;

    @ApiModelProperty("所属BU编号")
    private String buCode;

    /**
     * 员工编号
     */
    @ApiModelProperty("雇员编号")
    private String empCode;

    /**
     * 员工姓名
     */
    @ApiModelProperty("雇员姓名")
    private String empName;

    /**
     * 员工性别[UDC]ORG:EMP_GENDER
     */
    @ApiModelProperty("员工性别 [UDC]ORG:EMP_GENDER")
    private String empGender;

    /**
     * 出生日期
     */
    @ApiModelProperty("出生日期")
    private LocalDateTime birthDate;

    /**
     * 证件类型[UDC]ORG:EMP_ID_TYPE
     */
    @ApiModelProperty("证件类型 [UDC]ORG:EMP_ID_TYPE")
    private String idType;

    /**
     * 证件号码
     */
    @ApiModelProperty("证件号码")
    private String idNo;

    /**
     * 用户ID
     */
    @ApiModelProperty("用户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long userId;

    @ApiModelProperty("用户名称")
    private String userName;

    /**
     * It is also serialized as a string and is kept beside orgAddrDetailVO, which holds the
     * address-book parameters.
     */
    @ApiModelProperty("地址号")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long addrNo;

    /**
     * Jackson writes this as a nested JSON object rather than flattening it into this record.
     */
    @ApiModelProperty("地址簿参数")
    private OrgAddrDetailsRpcDTO orgAddrDetailVO;


}
