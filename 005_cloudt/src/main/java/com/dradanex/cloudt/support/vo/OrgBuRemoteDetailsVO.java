/*
 * Carries the detail fields of a BU organization as a Serializable value object. Lombok @Data
 * supplies its getters, setters, equals, hashCode and toString, and the Swagger annotations
 * describe each property for API docs. Jackson writes the id as a JSON string, and the type and
 * status codes carry @SysCode markers beside separate name fields.
 */
package com.dradanex.cloudt.support.vo;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel("BU组织详细信息返回参数")
@Data
public class OrgBuRemoteDetailsVO implements Serializable {
    /**
     * Fixed so that Java serialization keeps accepting earlier serialized instances; changing it
     * makes those fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4607910070079315299L;
    /**
     * ToStringSerializer turns a Long such as 4607910070079315299 into "4607910070079315299", so
     * JSON clients that read numbers as doubles keep every digit beyond 2^53.
     */
    @ApiModelProperty("Id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("组织编号")
    private String buCode;

    @ApiModelProperty("组织名称")
    private String buName;

    @ApiModelProperty("组织简称")
    private String buAbbr;

    @ApiModelProperty("所属公司名称")
    private String ouName;


    @ApiModelProperty("组织类型 [UDC]ORG:BU_TYPE")
    @SysCode(sys = "ORG", mod = "BU_TYPE")
    private String buType;

    /**
     * Has no annotation, so nothing in this class ties it to the buType code.
     */
    private String buTypeName;


    @ApiModelProperty("组织状态 [UDC]ORG:BU_STATUS")
    @SysCode(sys = "ORG", mod = "BU_STATUS")
    private String buStatus;

    private String buStatusName;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建者")
    private String creator;

    @ApiModelProperty("排序号码")
    private Integer sortNo;

    @ApiModelProperty("类别码")
    String cat;

    @ApiModelProperty("类别码2")
    String cat2;

    @ApiModelProperty("类别码3")
    String cat3;

    @ApiModelProperty("类别码4")
    String cat4;

    @ApiModelProperty("类别码5")
    String cat5;

    @ApiModelProperty("类别码6")
    String cat6;

    @ApiModelProperty("类别码7")
    String cat7;

    @ApiModelProperty("类别码8")
    String cat8;

    @ApiModelProperty("类别码9")
    String cat9;

    @ApiModelProperty("类别码10")
    String cat10;

    @ApiModelProperty("类别码11")
    String cat11;

    @ApiModelProperty("类别码12")
    String cat12;

    @ApiModelProperty("类别码13")
    String cat13;

    @ApiModelProperty("类别码14")
    String cat14;

    @ApiModelProperty("类别码15")
    String cat15;

    @ApiModelProperty("类别码16")
    String cat16;

    @ApiModelProperty("类别码17")
    String cat17;

    @ApiModelProperty("类别码18")
    String cat18;

    @ApiModelProperty("类别码19")
    String cat19;

    @ApiModelProperty("类别码20")
    String cat20;

    @ApiModelProperty("类别码21")
    String cat21;

    @ApiModelProperty("类别码22")
    String cat22;

    @ApiModelProperty("类别码23")
    String cat23;

    @ApiModelProperty("类别码24")
    String cat24;

    @ApiModelProperty("类别码25")
    String cat25;

    @ApiModelProperty("类别码26")
    String cat26;

    @ApiModelProperty("类别码27")
    String cat27;

    @ApiModelProperty("类别码28")
    String cat28;

    @ApiModelProperty("类别码29")
    String cat29;

    @ApiModelProperty("类别码30")
    String cat30;


}
