/*
 * JPA entity for the default receivers of a message template, indexed by templateId so all
 * receivers of one template can be loaded together. A row may also point to one send
 * configuration, names the receiver type and id, and carries sortNo for ordering. Lombok adds only
 * getters and setters here.
 */
package com.dradanex.cloudt.system.modules.message.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "sys_msg_template_receiver", indexes = {
        @Index(name = "idx_msg_tmpl_rer_tmplid", columnList = "templateId")
})
@Comment("消息模板默认接收人")
@Getter
@Setter
public class SysMsgTemplateReceiverDO extends BaseModel {

    private static final long serialVersionUID = -4208232025260397643L;

    @Column
    @Comment("模板Id")
    private Long templateId;

    @Column
    @Comment("模板配置ID")
    private Long templateConfigId;

    // Declared NOT NULL in the schema, so saving a row without a receiver type is rejected by the
    // database.
    @Column(nullable = false)
    @Comment("接收人类型")
    private String receiverType;

    @Column
    @Comment("接收人ID")
    private Long receiverId;

    @Column
    @Comment(value = "顺序", defaultValue = "0")
    private Integer sortNo;

}
