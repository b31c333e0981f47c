/*
 * Maps a message record to the sys_message_info table as a JPA entity built on BaseModel, holding
 * its title, category, body, publish state and time, and its total and read counts.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.dradanex.boot.model.entity.BaseModel;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

/**
 * Dynamic insert leaves null fields out of the INSERT, so database defaults apply to them, and
 * dynamic update writes only changed columns. Rows whose delete_flag is neither 0 nor null never
 * come back from Hibernate queries, and the empty indexes array declares no index.
 */
@Data
@Entity
@Table(name = "sys_message_info", indexes = {})
@org.hibernate.annotations.Table(appliesTo = "sys_message_info", comment = "消息信息")
@EnableJpaAuditing
@DynamicInsert
@DynamicUpdate
@EqualsAndHashCode(callSuper = true)
@Where(clause = "delete_flag = 0 or delete_flag is null") //逻辑删除where
@Accessors(chain = true)
public class MessageInfoDO extends BaseModel implements Serializable {

    /**
     * 消息标题
     */
    @Column(name = "message_title")
    private String messageTitle;

    /**
     * 分类编码
     */
    @Column(name = "category_code")
    private String categoryCode;

    /**
     * 发布状态
     */
    @Column(name = "publish_status")
    private String publishStatus;

    /**
     * 消息内容
     */
    @Column(name = "message_detail")
    private String messageDetail;

    /**
     * 总数
     */
    @Column(name = "total_count")
    private Integer totalCount;

    /**
     * 已读数
     */
    @Column(name = "read_count")
    private Integer readCount;

    /**
     * 发布时间
     */
    @Column(name = "publish_time")
    private LocalDateTime publishTime;

    /**
     * 消息记录id
     */
    @Column(name = "record_id")
    private String recordId;

}
