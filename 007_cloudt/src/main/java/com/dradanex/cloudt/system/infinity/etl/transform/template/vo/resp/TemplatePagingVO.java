/*
 * One row of the template page result.
 */
package com.dradanex.cloudt.system.infinity.etl.transform.template.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.time.LocalDateTime;
import lombok.Data;

/**
 * 转换模板 - 分页
 */
@Data
@ApiModel("转换模板 - 分页")
public class TemplatePagingVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Row id, usable with the by-id lookup, updateStatus and delete.
     */
    private Long id;
    @ApiModelProperty("模板编码")
    private String templateCode;
    @ApiModelProperty("模板名称")
    private String templateName;
    @ApiModelProperty("主题")
    private String subject;
    @ApiModelProperty("模板内容")
    private String content;
    /**
     * Status code; new templates are saved with the ACTIVE code.
     */
    @ApiModelProperty("状态")
    private Integer status;
    @ApiModelProperty("备注")
    private String remark;
    private Long createUserId;
    @ApiModelProperty("创建人")
    private String creator;
    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;
    private Long modifyUserId;
    @ApiModelProperty("修改人")
    private String updater;
    @ApiModelProperty("修改时间")
    private LocalDateTime modifyTime;
}
