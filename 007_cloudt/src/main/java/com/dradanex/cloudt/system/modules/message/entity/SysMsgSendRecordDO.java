/*
 * JPA entity for one sent-message record, mapped to sys_msg_send_record with indexes on type,
 * sender, send time, batch number and recipient. Most id, name and code columns are capped at 40
 * characters, while batch and template columns allow 200. customParamJson allows 2000 characters,
 * and sendParamJson is a LOB with no length cap. DynamicInsert and DynamicUpdate make Hibernate
 * write only non-null columns on insert and only changed columns on update. Lombok supplies
 * getters and chained setters that return this. Equality and hashing are keyed on the inherited
 * id.
 */
package com.dradanex.cloudt.system.modules.message.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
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
 * 消息发送记录主表
 */
@Entity
@Table(name = "sys_msg_send_record", indexes = {
        @Index(name = "index_msgType", columnList = "msgType"),
        @Index(name = "index_sendUserId", columnList = "sendUserId"),
        @Index(name = "index_sendTime", columnList = "sendTime"),
        @Index(name = "index_sendUserId", columnList = "sendUserId"),
        @Index(name = "index_batchUuid", columnList = "batchUuid"),
        @Index(name = "index_recipientUserName", columnList = "recipientUserName"),
        @Index(name = "index_recipientUserId", columnList = "recipientUserId"),
})
@org.hibernate.annotations.Table(appliesTo = "sys_msg_send_record", comment = "消息发送主记录")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "sys_msg_send_record", description = "消息发送主记录")
@Setter
@Getter
@NoArgsConstructor
@Accessors(chain = true)
@ToString
public class SysMsgSendRecordDO extends BaseModel implements Serializable{
    /**
     * 消息类型-枚举（模板、自定义）
     */
    @ApiModelProperty(value = "消息类型-枚举（模板、自定义）")
    @Comment(value = "消息类型-枚举（模板、自定义）")
    @Column(length = 40)
    private String msgType;

    /**
     * 发送人id
     */
    @ApiModelProperty(value = "发送人id")
    @Comment(value = "发送人id")
    @Column(length = 40)
    private String sendUserId;
    /**
     * 发送人名称
     */
    @ApiModelProperty(value = "发送人名称")
    @Comment(value = "发送人名称")
    @Column(length = 40)
    private String sendUserName;

    /**
     * 接收人名称
     */
    @ApiModelProperty(value = "接收人名称")
    @Comment(value = "接收人名称")
    @Column(length = 40)
    private String recipientUserName;

    /**
     *接收人id
     */
    @ApiModelProperty(value = "接收人id")
    @Comment(value = "接收人id")
    @Column(length = 40)
    private String recipientUserId;
    /**
     * 发送人编码
     */
    @ApiModelProperty(value = "发送人编码")
    @Comment(value = "发送人编码")
    @Column(length = 40)
    private String sendUserCode;

    /**
     * 接收人编码
     */
    @ApiModelProperty(value = "接收人编码")
    @Comment(value = "发送人编码"  )
    @Column(length = 40)
    private String recipientUserCode;

    /**
     * 发送时间
     */
    @ApiModelProperty(value = "发送时间")
    @Comment(value = "发送时间" )
    @Column
    private LocalDateTime sendTime;
    /**
     * 批量号
     */
    @ApiModelProperty(value = "批量号")
    @Comment(value = "批量号")
    @Column(length = 200)
    private String batchUuid;
    /**
     * 模板编码
     */
    @ApiModelProperty(value = "模板编码")
    @Comment(value = "模板编码")
    @Column(length = 200)
    private String templateCode;
    /**
     * 模板名称
     */
    @ApiModelProperty(value = "模板名称")
    @Comment(value = "模板名称")
    @Column(length = 200)
    private String templateName;
    /**
     * 自定义参数json
     */
    @ApiModelProperty(value = "自定义参数json")
    @Comment(value = "自定义参数json")
    @Column(length = 2000)
    private String customParamJson;
    /**
     * 发送参数json
     */
    @ApiModelProperty(value = "发送参数json")
    @Comment(value = "发送参数json")
    @Lob
    private String sendParamJson;

    // Equality is decided in order: same reference, then type, then the base-class check, and
    // finally the id.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also admits subclasses, so a subclass instance with the same id can compare
        // equal to a plain record.
        if (!(o instanceof SysMsgSendRecordDO)) {
            return false;
        }
        // The base-class comparison must pass before ids are looked at, so whatever
        // BaseModel.equals rejects stays unequal here even when ids match.
        if(!super.equals(o)){
            return false;
        }
        SysMsgSendRecordDO entity = (SysMsgSendRecordDO) o;
        // Only the id is compared at this point, so two records with the same id but different
        // message content count as equal.
        return this.getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Hashing only the id matches equals: any two records that equals accepts share an id and
        // therefore share a hash, which keeps them consistent in hash-based sets and maps.
        return Objects.hash(getId());
    }
}
