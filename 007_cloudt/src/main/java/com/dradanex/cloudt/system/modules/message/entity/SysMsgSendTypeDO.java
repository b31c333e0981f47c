/*
 * JPA entity for a message sending channel, mapped to sys_msg_send_type. Each row holds a type
 * code, a display name and a JSON blob with channel settings such as mail, SMS, in-site message or
 * websocket reminder. The fields are package-private, but Lombok exposes them through getters and
 * chained setters. Equality and hashing are keyed on the inherited id.
 */
package com.dradanex.cloudt.system.modules.message.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 消息发送类型  暂时配置文件不建表
 */
@Entity
@Table(name = "sys_msg_send_type")
@org.hibernate.annotations.Table(appliesTo = "sys_msg_send_type", comment = "发送类型配置表（暂时配置文件，不建表）")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "sys_msg_send_type", description = "发送类型配置表（暂时配置文件，不建表）")
@Setter
@Getter
@NoArgsConstructor
@Accessors(chain = true)
@ToString
public class SysMsgSendTypeDO extends BaseModel implements Serializable{

    @ApiModelProperty(value = "类型编码")
    @Comment(value = "类型编码")
    @Column(length = 200)
    String sendTypeCode;
    @ApiModelProperty(value = "类型名称")
    @Comment(value = "类型名称")
    @Column(length = 200)
    String sendTypeName;
    /**
     * Stored as a LOB, so the JSON is not capped like the 200-character code and name columns.
     */
    @ApiModelProperty(value = "类型配置json，邮箱，短信等-站内信-站内提醒websoket")
    @Comment(value = "类型配置json，邮箱，短信等-站内信-站内提醒websoket")
    @Lob
    String sendTypeConfigJson;

    /**
     * Checks run in order: same reference, then type (subclasses included), then the base-class
     * check, then id equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SysMsgSendTypeDO)) {
            return false;
        }
        if(!super.equals(o)){
            return false;
        }
        SysMsgSendTypeDO entity = (SysMsgSendTypeDO) o;
        return this.getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, so equal instances, which must share an id, always hash alike.
        return Objects.hash(getId());
    }
}
