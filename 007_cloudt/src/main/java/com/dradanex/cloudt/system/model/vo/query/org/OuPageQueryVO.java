/*
 * Holds the filters for a paged company query on top of the fields inherited from
 * AbstractOrderQueryParam; callSuper makes equals and hashCode compare those inherited fields as
 * well as the ones declared here.
 */
package com.dradanex.cloudt.system.model.vo.query.org;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Set;

@ApiModel(description = "公司分页查询参数")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class OuPageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 992156073471605590L;
    @ApiModelProperty("公司编号")
    private String ouCode;
    @ApiModelProperty("公司名称")
    private String ouName;
    @ApiModelProperty("公司类型")
    private String ouType;
    /**
     * A Boolean wrapper rather than a primitive, so the value can be null as well as true or
     * false.
     */
    @ApiModelProperty("启用状态")
    private Boolean enabled;
    @ApiModelProperty(value = "语言码", position = 9)
    private String langCode;
    @ApiModelProperty(value = "未更多语言翻译标识", position = 9)
    private Boolean untranslatedFlag;

    /**
     * Has no API documentation annotation; as a Set it drops duplicate ids.
     */
    private Set<Long> ids;

}
