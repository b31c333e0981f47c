/*
 * Describes the JSON body posted to the NC API. When validation runs, the account set, bill type,
 * data, data type and action fields must be non-blank. The user, password, check code and device
 * fields are optional.
 */
package com.dortera.nc.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * NC接口请求DTO
 */
@Data
@ApiModel("NC接口请求DTO")
public class NcRequestDTO implements Serializable {
    
    /**
     * Fixed serialization version id, needed because the class implements Serializable.
     */
    private static final long serialVersionUID = 1L;
    
    @ApiModelProperty(value = "账套", required = true, example = "001")
    @NotBlank(message = "账套不能为空")
    private String account;

    /**
     * The example value MATERIAL is a bill type code in NcBillTypeAndDataTypeEnums, and that
     * constant's dataType gives the matching datatype value.
     */
    @ApiModelProperty(value = "单据类型", required = true, example = "MATERIAL")
    @NotBlank(message = "单据类型不能为空")
    private String billtype;

    /**
     * The field is a plain string, so a structured payload must be serialized to text before it is
     * set here.
     */
    @ApiModelProperty(value = "数据内容", required = true)
    @NotBlank(message = "数据内容不能为空")
    private String data;

    @ApiModelProperty(value = "数据类型", required = true, example = "hd.vo.muap.pub.BillVO")
    @NotBlank(message = "数据类型不能为空")
    private String datatype;

    @ApiModelProperty(value = "动作", required = true, example = "WRITE")
    @NotBlank(message = "动作不能为空")
    private String action;
    @ApiModelProperty(value = "用户ID", required = false)
    private String userid;

    @ApiModelProperty(value = "密码", required = false)
    private String password;

    @ApiModelProperty(value = "校验码", required = false)
    private String checkcode;

    @ApiModelProperty(value = "设备类型", required = false)
    private String devtype;

    @ApiModelProperty(value = "设备ID", required = false)
    private String devid;
}
