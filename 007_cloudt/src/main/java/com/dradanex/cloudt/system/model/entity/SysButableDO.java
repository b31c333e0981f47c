/*
 * Maps the sys_butable table as a JPA entity holding a table name, an integer use-null flag and a
 * logical-delete flag under a database-generated id. Lombok's @Data supplies getters, setters,
 * equals and hashCode, and @Accessors(chain = true) makes each setter return this, so calls chain
 * as in setButableName(name).setUseNull(1).
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * <p>
 * 配置bu权限表
 * </p>
 *
 */
@Data
@Entity
@Table(name = "sys_butable")
@org.hibernate.annotations.Table(appliesTo = "sys_butable", comment = "配置bu权限表")
@Accessors(chain = true)
@ApiModel(value = "配置bu权限表", description = "配置bu权限表")
public class SysButableDO implements Serializable {

    private static final long serialVersionUID = 8103746665455248936L;

    /**
     * The id stays null until insert, when the identity column assigns it, and it is written to
     * JSON as a string so JavaScript clients, whose numbers are exact only to 53 bits, read large
     * ids unchanged.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("记录唯一ID")
    @Comment(value = "记录唯一ID")
    @Column
    private Long id;

    @ApiModelProperty("表名称")
    @Comment(value = "表名称")
    @Column
    private String butableName;

    /**
     * Boxed, so the value may also be null; the API text documents 1 as allowed and 0 as not
     * allowed.
     */
    @ApiModelProperty("是否可以使用空,1:可以 0:不可以")
    @Comment(value = "是否可以使用空")
    @Column
    private Integer useNull;

    /**
     * Starts at 0 on every new instance, keeping the non-nullable column filled unless a caller
     * sets null.
     */
    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    @Comment(value = "逻辑删除，0：未删除，1：已删除")
    @Column(nullable = false)
    private Integer deleteFlag = 0;

}
