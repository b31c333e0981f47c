/*
 * Defines the columns shared by request log tables as a JPA mapped superclass. Each concrete log
 * entity, such as the access and login logs, gets these columns in its own table rather than in a
 * shared one. The columns cover timing, caller identity, request details, server instance and
 * outcome. The operation field has no Column annotation but is still mapped, because JPA persists
 * every non-transient field by default.
 */
package com.dradanex.cloudt.core.config.log.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;
import org.hibernate.annotations.GenericGenerator;

/**
 * Being abstract and a mapped superclass, it has no table or entity identity of its own, so
 * queries target the concrete subclasses. Setters return this for chaining.
 */
@Getter
@Setter
@Accessors(chain = true)
@MappedSuperclass
public abstract class BaseRequestLogEntity implements Serializable {
    /**
     * Fixes the serialization identity for this class, so its subclasses deserialize consistently.
     */
    private static final long serialVersionUID = -5007565668862753327L;

    /**
     * The key is filled by the generator registered under the name el-id, which points at the
     * IdGenerator class named in strategy. GeneratedValue must use that same generator name, or
     * the custom generator is not used.
     */
    @Id
    @GenericGenerator(name = "el-id", strategy = "com.dradanex.cloudt.core.provider.IdGenerator")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "el-id")
    @Comment("主键ID")
    @Column
    private Long id;

    /**
     * 请求时间
     */
    @Comment("请求时间")
    @Column
    private LocalDateTime requestTime;

    /**
     * 响应时间
     */
    @Comment("响应时间")
    @Column
    private LocalDateTime responseTime;

    /**
     * 访问耗时，毫秒
     */
    @Comment("访问耗时，毫秒")
    @Column
    private Long cost;

    /**
     * 请求平台编码
     */
    @Comment("请求平台编码")
    @Column
    private String platformCode;

    /**
     * 请求OAuth2客户端ID
     */
    @Comment("请求OAuth2客户端ID")
    @Column
    private String clientId;

    /**
     * 请求用户Id
     */
    @Comment("请求用户Id")
    @Column
    private Long userId;

    /**
     * 请求用户名
     */
    @Comment("请求用户名")
    @Column
    private String username;

    /**
     * 请求浏览器类型
     */
    @Comment("请求浏览器类型")
    @Column
    private String browser;

    /**
     * 请求浏览器user-agent
     */
    @Comment("请求浏览器user-agent")
    @Column
    private String userAgent;

    /**
     * 请求方式，（GET、POST、DELETE、PUT、PATCH）
     */
    @Comment("请求方式，（GET、POST、DELETE、PUT、PATCH）")
    @Column
    private String method;

    /**
     * 请求内容类型
     */
    @Comment("请求内容类型")
    @Column
    private String reqContentType;

    /**
     * 请求路径
     */
    @Comment("请求路径")
    @Column
    private String uri;

    /**
     * 请求接口名称，默认swagger注解获取
     */
    @Comment("请求接口名称，默认swagger注解获取")
    private String operation;

    /**
     * 请求端IP
     */
    @Comment("请求端IP")
    @Column
    private String reqIp;

    /**
     * Like most plain columns here, this takes the provider's default string length. Only
     * queryParams sets an explicit length of 3000.
     */
    @Comment("请求端外网IP")
    @Column
    private String reqOuterIp;

    /**
     * Longer free text is instead declared with Lob, as on requestBodyTxt and exception, so it is
     * stored without a fixed length limit.
     */
    @Comment("请求归属地")
    @Column
    private String address;

    /**
     * 请求路径查询参数
     */
    @Comment("请求路径查询参数")
    @Column(length = 3000)
    private String queryParams;

    /**
     * 请求体body，JSON格式数据，脱敏的数据
     */
    @Comment("请求体body，JSON格式数据，脱敏的数据")
    @Column
    @Lob
    private String requestBodyTxt;

    /**
     * 服务端实例
     */
    @Comment("服务端实例")
    @Column
    private String serverInstance;

    /**
     * 服务端实例IP
     */
    @Comment("服务端实例IP")
    @Column
    private String serverInstanceIp;

    /**
     * 服务端应用编码，如cloudt-system
     */
    @Comment("服务端应用编码，如cloudt-system")
    @Column
    private String appCode;

    /**
     * 状态码
     */
    @Comment("状态码")
    @Column
    private Integer resultCode;

    /**
     * 是否请求成功
     */
    @Comment("是否请求成功")
    @Column
    private Boolean success;

    /**
     * 响应结果信息
     */
    @Comment("响应结果信息")
    @Column
    private String msg;

    /**
     * 异常详细信息
     */
    @Comment("异常详细信息")
    @Column
    @Lob
    private String exception;

}
