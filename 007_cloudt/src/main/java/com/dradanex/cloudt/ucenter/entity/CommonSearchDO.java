/*
 * Maps a stored query definition to the sys_common_search table as a JPA entity that inherits its
 * identity and audit columns from BaseModel. Lombok generates the accessors, and its setters
 * return the instance so calls can be chained. Hibernate builds each insert and update only from
 * the fields that are set or changed.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.dradanex.boot.model.entity.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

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

@Data
@Entity
@Table(name = "sys_common_search")
@org.hibernate.annotations.Table(appliesTo = "sys_common_search", comment = "通用查询")
@EnableJpaAuditing
@DynamicInsert
@DynamicUpdate
@EqualsAndHashCode(callSuper = true)
@Where(clause = "delete_flag = 0 or delete_flag is null") //逻辑删除where
@Accessors(chain = true)
public class CommonSearchDO extends BaseModel implements Serializable {

    /**
     * 通用查询id
     */
    @Column(name = "common_search_id")
    private String commonSearchId;

    /**
     * 通用查询名称
     */
    @Column(name = "common_search_name")
    private String commonSearchName;

    /**
     * 查询内容
     */
    @Column(name = "common_search_content")
    private String commonSearchContent;

    /**
     * 查询参数
     */
    @Column(name = "common_search_param")
    private String commonSearchParam;

    /**
     * 连接名称
     */
    @Column(name = "connection_name")
    private String connectionName;

    /**
     * 数据库类型
     */
    @Column(name = "database_type")
    private String databaseType;

    /**
     * 是否缓存
     */
    @Column(name = "cache_flag")
    private Boolean cacheFlag;

    /**
     * 缓存时间
     */
    @Column(name = "cache_live_time")
    private BigDecimal cacheLiveTime;

    /**
     * 子查询
     */
    @Column(name = "sub_search")
    private String subSearch;

    /**
     * 用户名
     */
    @Column(name = "user_name")
    private String userName;

    /**
     * 密码
     */
    @Column(name = "password")
    private String password;

}
