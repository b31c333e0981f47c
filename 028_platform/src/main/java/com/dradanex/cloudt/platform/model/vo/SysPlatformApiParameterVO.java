/*
 * Carries one input or output field of a platform API: its owner, name, type, nullability and
 * description.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.dradanex.cloudt.platform.model.constant.PlatformApiFieldTypeEnum;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 接口参数
 */
@Data
@ApiModel("接口参数")
public class SysPlatformApiParameterVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Both the id and the code of the owning API; the service's saveParams fills both on stored
     * parameter rows.
     */
    private Long apiId;
    private String apiCode;
    private String fieldName;
    private PlatformApiFieldTypeEnum fieldType;
    private Boolean fieldIsNull;
    private String fieldExplain;
    private String remark;
}
