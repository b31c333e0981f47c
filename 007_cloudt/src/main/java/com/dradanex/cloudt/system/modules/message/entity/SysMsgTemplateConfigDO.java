/*
 * JPA entity for the sys_msg_template_config table, where each row ties a message template (by
 * templateId, with its code and name copied alongside) to one send type and holds that channel's
 * settings: an on/off switch, title, rich-text flag, external template id, signature and body
 * text. The three indexes serve lookups by template id, send type code or template code.
 * DynamicInsert and DynamicUpdate make Hibernate write only non-null columns on insert and only
 * changed columns on update.
 */
package com.dradanex.cloudt.system.modules.message.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import io.swagger.annotations.ApiModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * Lombok builds equals and hashCode from the BaseStdModel fields plus every field below, and
 * chained setters return this so calls can be strung together.
 */
@Entity
@Table(name = "sys_msg_template_config", indexes = {
        @Index(name = "index_msg_tmpl_cfg_tmplid", columnList = "templateId"),
        @Index(name = "index_msg_tmpl_cfg_sendType", columnList = "sendTypeCode"),
        @Index(name = "index_msg_tmpl_cfg_tmplcode", columnList = "templateCode")
})
@org.hibernate.annotations.Table(appliesTo = "sys_msg_template_config", comment = "模板发送配置")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "sys_msg_template_config", description = "模板发送配置")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SysMsgTemplateConfigDO extends BaseStdModel {

    private static final long serialVersionUID = -5951577581035866722L;

    @Comment("模板id")
    @Column
    private Long templateId;

    @Comment("模板编码")
    @Column(length = 200)
    private String templateCode;

    @Comment("模板名称")
    @Column(length = 200)
    private String templateName;

    @Comment("发送类型")
    @Column(length = 200)
    private String sendTypeCode;

    // Boxed Boolean, so the flag can be null as well as true or false, and readers must handle
    // null before unboxing.
    @Column
    @Comment("发送类型开关")
    private Boolean sendTypeSwitch;

    @Comment("发送类型")
    @Column(length = 200)
    private String sendTypeName;

    @Comment("主题-暂定udc/暂时无用")
    @Column(length = 200)
    private String mesSubject;

    @Comment("标题")
    @Column(length = 200)
    private String mesTitle;

    // Also a boxed Boolean; with DynamicInsert a null value is left out of the insert statement.
    @Comment(value = "是否富文本", defaultValue = "0")
    @Column
    private Boolean mesRichContentSign;

    @Comment("外部模板id")
    @Column(length = 200)
    private String externalTemplateId;

    // No length is given, so the JPA default column length of 255 applies.
    @Comment("签名")
    @Column
    private String externalSignName;

    // Mapped as a large object rather than a 200-length column, so the body is not bound by the
    // limits on the other text fields.
    @Comment("内容")
    @Lob
    private String mesText;

}
