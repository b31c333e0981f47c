/*
 * JPA entity for table sys_infinity_api holding one HTTP interface definition: platform and folder
 * grouping, server URL prefix and path, request method, auth settings, header, query, path and
 * body parameters as text, media type, response structure, docs and the strings that judge a
 * successful response. Lombok generates accessors, and @Accessors(chain = true) makes setters
 * return this. Equality also includes the BaseModel superclass fields. With @DynamicInsert and
 * @DynamicUpdate, Hibernate writes only non-null columns on insert and only changed columns on
 * update.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.http.HttpMethod;

/**
 * 无限接口
 *
 */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_infinity_api")
@org.hibernate.annotations.Table(appliesTo = "sys_infinity_api", comment = "接口定义")
@Data
@Accessors(chain = true)
@ApiModel(value = "接口定义")
@EqualsAndHashCode(callSuper = true)
public class InfinityApiDO extends BaseModel implements Serializable {

    /**
     * Every column here is declared nullable, so none of these fields is required by the generated
     * schema.
     */
    @Column(name = "platform_code", length = 64, nullable = true)
    @ApiModelProperty(value = "平台编码")
    private String platformCode;

    @Column(name = "folder_id", length = 20, nullable = true)
    @ApiModelProperty(value = "分组id")
    private Long folderId;

    @Column(name = "server_url", length = 255, nullable = true)
    @ApiModelProperty(value = "服务url前缀")
    private String serverUrl;

    @Column(name = "auth_method", length = 32, nullable = true)
    @ApiModelProperty(value = "认证方式")
    private String authMethod;

    @Column(name = "auth_account", length = 1000, nullable = true)
    @ApiModelProperty(value = "认证账号")
    private String authAccount;

    @Column(name = "api_code", length = 64, nullable = true)
    @ApiModelProperty(value = "接口编码")
    private String apiCode;

    @Column(name = "api_name", length = 64, nullable = true)
    @ApiModelProperty(value = "接口名称")
    private String apiName;

    @Column(name = "api_url", length = 1000, nullable = true)
    @ApiModelProperty(value = "接口地址")
    private String apiUrl;

    /**
     * EnumType.STRING stores the constant name, such as POST, instead of its ordinal, so the
     * 16-character column holds it and reordering constants does not change stored rows.
     */
    @Column(name = "request_method", length = 16, nullable = true)
    @Enumerated(EnumType.STRING)
    @ApiModelProperty(value = "请求方式")
    private HttpMethod requestMethod;

    @Column(name = "api_status", length = 11, nullable = true)
    @ApiModelProperty(value = "接口状态")
    private Integer apiStatus;

    /**
     * Without a length, JPA's default of 255 characters applies to this and the other string
     * columns that give none.
     */
    @Column(name = "header_param", nullable = true)
    @ApiModelProperty(value = "header参数")
    private String headerParam;

    @Column(name = "query_param", nullable = true)
    @ApiModelProperty(value = "查询参数")
    private String queryParam;

    @Column(name = "path_param", nullable = true)
    @ApiModelProperty(value = "路径参数")
    private String pathParam;

    @Column(name = "media_type", length = 64, nullable = true)
    @ApiModelProperty(value = "媒体类型")
    private String mediaType;

    @Column(name = "body_param", nullable = true)
    @ApiModelProperty(value = "body参数")
    private String bodyParam;

    @Column(name = "response", nullable = true)
    @ApiModelProperty(value = "响应报文结构")
    private String response;

    @Column(name = "description", nullable = true)
    @ApiModelProperty(value = "文档说明(支持markdown)")
    private String description;

    /**
     * These three values are kept as plain strings on the entity, which neither parses nor
     * validates them.
     */
    @Column(name = "response_success_spel", nullable = true)
    @ApiModelProperty(value = "响应成功字段")
    private String responseSuccessSpel;

    @Column(name = "response_success_status", nullable = true)
    @ApiModelProperty(value = "响应成功状态值")
    private String responseSuccessStatus;

    @Column(name = "response_error_message_spel", nullable = true)
    @ApiModelProperty(value = "响应错误信息字段")
    private String responseErrorMessageSpel;

}
