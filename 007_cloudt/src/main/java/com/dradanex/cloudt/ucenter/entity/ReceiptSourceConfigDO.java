/*
 * Maps one row of sys_receipt_source_config, recording an original document source by code and
 * name together with the interface type, connection URL and comma-separated parameter names.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.dradanex.boot.model.entity.BaseModel;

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
import org.hibernate.annotations.Where;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

@Entity
@Table(name = "sys_receipt_source_config")
@org.hibernate.annotations.Table(appliesTo = "sys_receipt_source_config", comment = "单据来源配置")
@EnableJpaAuditing
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class ReceiptSourceConfigDO extends BaseModel implements Serializable {

    /**
     * 单据来源编码
     * 1，单据来源编码：string ：原始单据来源编码
     */
    @Column(name = "source_no")
    private String sourceNo;

    /**
     * 单据来源名称：
     * 2，单据来源名称：string：原始单据来源名称
     */
    @Column(name = "source_name")
    private String sourceName;

    /**
     * 接口类型：
     * 3，接口类型：string：检测接口类型：http
     */
    @Column(name = "source_type")
    private String sourceType;

    /**
     * 接口连接URL：
     * 4，接口URL：string：检测接口地址
     */
    @Column(name = "connect_url")
    private String connectUrl;

    /**
     * 入参：string:字段信息，逗号隔开：
     * 5，接口必填参数：string：自定义检测接口入参名称
     */
    @Column(name = "param_value")
    private String paramValue;


}
