/*
 * JPA entity for the main message template table, sys_msg_template, indexed by templateCode for
 * lookup by code. Send configurations and default receivers refer back to a template through its
 * id. Lombok's @Data supplies accessors and chained setters, but the explicit equals and hashCode
 * below take the place of the generated ones.
 */
package com.dradanex.cloudt.system.modules.message.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Data;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "sys_msg_template", indexes = {
        @Index(name = "index_msg_tmpl_templateCode", columnList = "templateCode")
})
@org.hibernate.annotations.Table(appliesTo = "sys_msg_template", comment = "消息模板主表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "sys_msg_template", description = "消息模板主表")
@Data
@Accessors(chain = true)
public class SysMsgTemplateDO extends BaseStdModel {

    private static final long serialVersionUID = -2650466411209655794L;

    @Comment("模板编码")
    @Column(length = 200)
    private String templateCode;

    @ApiModelProperty("模板名称")
    @Comment("模板名称")
    @Column(length = 200)
    private String templateName;

    @Comment("模板分组-UDC")
    @Column(length = 200)
    private String templateGroup;

    @Comment("模板描述")
    @Column(length = 500)
    private String templateDescribe;

    // Equal only when the other object is a SysMsgTemplateDO, passes the BaseStdModel check and
    // has the same id; this entity's id must be set first, since getId().equals is called on it.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SysMsgTemplateDO)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SysMsgTemplateDO entity = (SysMsgTemplateDO) o;
        return getId().equals(entity.getId());
    }

    // Hashes the id alone, so two entities with equal ids share a hash code; a null id hashes to
    // 31.
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

}
