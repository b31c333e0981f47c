/*
 * Describes a request to send an alert. Only `businessType` is validated, as non-blank.
 */
package com.dradanex.cloudt.system.model.vo.save.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel(description = "发送信息")
public class AlertSendSaveVO implements Serializable {

    private static final long serialVersionUID = 3522082092978269803L;
    @NotBlank(message = "业务类型为空")
    @ApiModelProperty(value = "业务类型", position = 1, required = true)
    private String businessType;

    @ApiModelProperty(value = "配置分类", position = 2)
    private String category;

    @ApiModelProperty(value = "发送内容", position = 3)
    private String content;

    /**
     * Values are arbitrary objects keyed by parameter name, so their types are not checked here.
     */
    @ApiModelProperty(value = "模板参数", position = 5)
    private Map<String, Object> tmplParams;
}
