/*
 * JPA entity mapped to table sys_access_log. It adds a trace ID, a thread ID and an optional large
 * response body to the request columns it inherits from BaseRequestLogEntity.
 */
package com.dradanex.cloudt.core.config.log.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * DynamicInsert makes Hibernate's insert list only non-null columns, and DynamicUpdate makes its
 * update list only changed columns. Chained setters return this.
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "sys_access_log")
@Comment("接口访问日志")
@DynamicUpdate
@DynamicInsert
public class AccessLogEntity extends BaseRequestLogEntity {

    private static final long serialVersionUID = -56469281719800877L;

    /**
     * 链路跟踪ID
     */
    @Comment("链路跟踪ID")
    @Column
    private String traceId;

    /**
     * 线程ID
     */
    @Comment("线程ID")
    @Column
    private String threadId;

    /**
     * 响应体body，JSON格式数据（不是所有接口都记录，需要配置要记录的接口）
     */
    @Comment("响应体body，JSON格式数据（不是所有接口都记录，需要配置要记录的接口）")
    @Column
    @Lob
    private String responseBodyTxt;
}
