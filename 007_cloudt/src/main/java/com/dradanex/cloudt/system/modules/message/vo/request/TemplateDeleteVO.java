/*
 * Request body that lists the ids of templates to delete in one batch; nothing here requires the
 * list to be non-null or non-empty.
 */
package com.dradanex.cloudt.system.modules.message.vo.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "TemplateDeleteVO", description = "批量删除对象")
@Data
public class TemplateDeleteVO {

    @ApiModelProperty("模板id集合")
    List<Long> templateIdList;
}
