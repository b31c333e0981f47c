/*
 * Describes one row of a paged company query result. Lombok @Data generates the accessors, equals
 * and hashCode from these fields alone, since there is no superclass. The Swagger position values
 * set the field order in the generated docs.
 */
package com.dradanex.cloudt.system.model.vo.resp.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p> 公司分页查询返回对象
 **/
@Data
@ApiModel(description = "公司分页查询结果")
public class OuPageRespVO implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 7297795583878651817L;

    @ApiModelProperty(value = "记录ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "公司编码", position = 2)
    private String ouCode;

    @ApiModelProperty(value = "公司名称", position = 3)
    private String ouName;

    @ApiModelProperty(value = "简称", position = 3)
    private String ouAbbr;

    @ApiModelProperty(value = "公司类型", position = 4)
    private String ouType;

    /**
     * Has the same label and position as ouType and carries the type's display name next to its
     * code.
     */
    @ApiModelProperty(value = "公司类型", position = 4)
    private String ouTypeName;

    @ApiModelProperty(value = "顺序", position = 5)
    private Integer sortNo;

    @ApiModelProperty(value = "是否启用", position = 6)
    private Boolean enabled;

    @ApiModelProperty(value = "公司法人", position = 7)
    private String legalPerson;

    @ApiModelProperty(value = "工商登记号", position = 8)
    private String icRegisterNo;

    @ApiModelProperty(value = "创建时间", position = 11)
    private LocalDateTime createTime;

    /**
     * The localized company name is read together with langCode, which gives the language of that
     * name.
     */
    @ApiModelProperty(value = "公司名称多语言", position = 22)
    private String ouNameLocale;

    @ApiModelProperty(value = "公司名称多语言语种", position = 23)
    private String langCode;

}
