/*
 * JPA entity for the sys_etl_transform_template table, holding a named message-transform template
 * whose content is labelled as Velocity. With @DynamicInsert and @DynamicUpdate, Hibernate writes
 * only non-null columns on insert and only changed columns on update. Setters return the object so
 * calls can be chained, and equals and hashCode include the BaseModel fields.
 */
package com.dradanex.cloudt.system.infinity.etl.transform.template.entity;

import com.dradanex.boot.model.entity.BaseModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 报文转换模板
 */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_etl_transform_template")
@org.hibernate.annotations.Table(appliesTo = "sys_etl_transform_template", comment = "报文转换模板")
@ApiModel("报文转换模板")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class TransformTemplateDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 6204935184460135201L;

    @ApiModelProperty("模板编码")
    @Column(name = "template_code", length = 64)
    private String templateCode;

    @ApiModelProperty("模板名称")
    @Column(name = "template_name", length = 128)
    private String templateName;

    @ApiModelProperty("主题")
    @Column(name = "subject")
    private String subject;

    /**
     * Mapped to a text column, so unlike the code and name columns it has no length bound in the
     * mapping.
     */
    @ApiModelProperty("模板内容(Velocity)")
    @Column(name = "content", columnDefinition = "text")
    private String content;

    @ApiModelProperty("状态")
    @Column(name = "status")
    private Integer status;
}
