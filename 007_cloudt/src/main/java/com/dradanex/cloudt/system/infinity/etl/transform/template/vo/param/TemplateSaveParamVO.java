/*
 * Input for creating or updating a transform template. The service creates a row when id is null
 * and otherwise merges these fields onto the stored row. There is no status field, so status is
 * set only by the service or by updateStatus.
 */
package com.dradanex.cloudt.system.infinity.etl.transform.template.vo.param;

import cn.hutool.core.util.ObjectUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

/**
 * 转换模板 - 保存参数
 */
@Data
@ApiModel("转换模板 - 保存参数")
public class TemplateSaveParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null for a new template; otherwise the id of an existing template, or the save fails with
     * Not Found Data.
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
    @ApiModelProperty("备注")
    private String remark;

    /**
     * A record without an id is new.
     */
    @JsonIgnore
    public boolean isNew() {
        return ObjectUtil.isNull(id);
    }
}
