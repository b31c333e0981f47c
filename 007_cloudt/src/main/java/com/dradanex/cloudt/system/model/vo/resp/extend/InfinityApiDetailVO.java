/*
 * Carries one API definition's details for a response: its platform, folder, auth settings,
 * endpoint, parameters, response-checking fields and documentation. Lombok generates the
 * accessors, but four getters are written by hand so their values are computed from other fields
 * on each read instead of coming from the stored field.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import com.dradanex.cloudt.system.common.ActiveStatus;
import com.dradanex.cloudt.system.common.AuthMethod;
import com.dradanex.cloudt.system.util.AuthAccountResolve;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.Data;

import org.springframework.http.HttpMethod;

@Data
@ApiModel("接口定义")
public class InfinityApiDetailVO {

    @ApiModelProperty("唯一标识")
    private Long id;

    @ApiModelProperty("平台编码")
    private String platformCode;

    @ApiModelProperty("分组id")
    private Long folderId;

    @ApiModelProperty("服务url前缀")
    private String serverUrl;

    @ApiModelProperty("认证方式")
    private String authMethod;

    @ApiModelProperty("认证方式中文")
    private String authMethodName;
    /**
     * The label is looked up from the authMethod code on every call, so it always follows the
     * current authMethod.
     */
    public String getAuthMethodName() {
        return AuthMethod.fromCode(authMethod);
    }

    @ApiModelProperty("认证账号")
    private String authAccount;

    @ApiModelProperty("BasicAuth 认证账号")
    private BasicAuthAccountVO basicAuthAccount;
    /**
     * Built from both authMethod and the raw authAccount string; the OAuth2 getter below uses the
     * same pair, so both views come from the one stored account value.
     */
    public BasicAuthAccountVO getBasicAuthAccount() {
        return AuthAccountResolve.getBasicAuthAccount(authMethod, authAccount);
    }

    @ApiModelProperty("OAuth2.0 认证账号")
    private OAuth2AccountVO oauth2Account;
    public OAuth2AccountVO getOauth2Account() {
        return AuthAccountResolve.getOauth2Account(authMethod, authAccount);
    }

    @ApiModelProperty("接口编码")
    private String apiCode;

    @ApiModelProperty("接口名称")
    private String apiName;

    @ApiModelProperty("接口地址")
    private String apiUrl;

    @ApiModelProperty("请求方式")
    @Enumerated(EnumType.STRING)
    private HttpMethod requestMethod;

    @ApiModelProperty("接口状态")
    private Integer apiStatus;

    @ApiModelProperty("接口状态中文")
    private String apiStatusName;
    /**
     * The label is derived from the numeric apiStatus code on each read.
     */
    public String getApiStatusName() {
        return ActiveStatus.fromCode(apiStatus);
    }

    @ApiModelProperty("header参数")
    private List<FormColumnDefinition> headerParam;

    @ApiModelProperty("查询参数")
    private List<FormColumnDefinition> queryParam;

    @ApiModelProperty("路径参数")
    private List<FormColumnDefinition> pathParam;

    @ApiModelProperty("媒体类型")
    private String mediaType;

    /**
     * Typed as Object, so this class does not fix the shape of the body.
     */
    @ApiModelProperty("body参数")
    private Object bodyParam;

    @ApiModelProperty("响应报文结构")
    private JsonColumnDefinition response;

    @ApiModelProperty("响应成功字段")
    private String responseSuccessSpel;

    @ApiModelProperty("响应成功状态值")
    private String responseSuccessStatus;

    @ApiModelProperty("响应错误信息字段")
    private String responseErrorMessageSpel;

    @ApiModelProperty("文档说明(支持markdown)")
    private String description;

    @ApiModelProperty("备注")
    private String remark;
}
