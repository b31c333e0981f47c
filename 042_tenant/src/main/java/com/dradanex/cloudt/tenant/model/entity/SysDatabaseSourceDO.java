package com.dradanex.cloudt.tenant.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicUpdate;

/**
 * @Description: 数据源Entity
 **/
@Getter
@Setter
@Accessors(chain = true)
@ToString
@Entity
@Table(name = "sys_database_source")
@Comment("数据源表")
@DynamicUpdate
public class SysDatabaseSourceDO extends BaseModel implements Serializable {
    /**
     * Fixed serialization id for this Serializable entity; changing it breaks reading earlier
     * serialized objects.
     */
    private static final long serialVersionUID = -9108782966426923730L;

    /**
     * Every column here is declared non-null, and the name and url are unique, so generated schema
     * rejects a row missing any field or repeating a name or url.
     */
    @ApiModelProperty("数据源名称")
    @Comment("数据源名称")
    @Column(nullable = false, unique = true)
    private String dbsName;

    @ApiModelProperty("驱动类")
    @Comment("驱动类")
    @Column(nullable = false)
    private String dbsDriverClass;

    @ApiModelProperty("连接地址")
    @Comment("连接地址")
    @Column(nullable = false, unique = true)
    private String dbsUrl;

    @ApiModelProperty("用户名")
    @Comment("用户名")
    @Column(nullable = false)
    private String dbsUsername;

    @ApiModelProperty("密码")
    @Comment("密码")
    @Column(nullable = false)
    private String dbsPassword;

}
