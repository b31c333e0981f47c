/*
 * Full view of one template as returned by the id and code lookups; DataETL reads its status and
 * content.
 */
package com.dradanex.cloudt.system.infinity.etl.transform.template.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

/**
 * 转换模板
 */
@Data
@ApiModel("转换模板")
public class TransformTemplateVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    @ApiModelProperty("模板编码")
    private String templateCode;
    @ApiModelProperty("模板名称")
    private String templateName;
    @ApiModelProperty("主题")
    private String subject;
    @ApiModelProperty("模板内容")
    private String content;
    @ApiModelProperty("状态")
    private Integer status;
    @ApiModelProperty("备注")
    private String remark;
    /**
     * Included here but not in the page row; the page query lists only rows where it is 0.
     */
    private Integer deleteFlag;
}
