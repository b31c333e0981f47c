/*
 * Response model for an API definition that also carries the folder it belongs to, and can form a
 * tree through children. Display names and parsed auth accounts are not read from their fields.
 * Their getters recompute them on each call from the stored codes (authMethod, authAccount,
 * apiStatus), and Jackson serializes those computed values. The raw authAccount stays out of JSON.
 * With NON_NULL, nulls are omitted, so a folderNode result serializes only its folder fields and
 * any children. compareTo orders records by folder presence, then by folder name or API name.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import com.dradanex.cloudt.system.common.ActiveStatus;
import com.dradanex.cloudt.system.common.AuthMethod;
import com.dradanex.cloudt.system.util.AuthAccountResolve;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.Data;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

import org.springframework.http.HttpMethod;

/**
 * 接口定义VO
 *
 */
@Data
@ApiModel("接口定义")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class InfinityApiRespVO implements Comparable<InfinityApiRespVO> {

    /*****目录部分*****/

    /**
     * 唯一标识
     */
    @Getter
    @Setter
    @ApiModelProperty("唯一标识")
    private Long id;

    /**
     * 平台信息
     */
    @Getter
    @Setter
    @ApiModelProperty("平台编码")
    private String platformCode;

    /**
     * 分组id
     */
    @Getter
    @Setter
    @ApiModelProperty("分组id")
    private Long folderId;

    /**
     * 目录名称
     */
    @Getter
    @Setter
    @ApiModelProperty("目录名称")
    private String folderName;

    /**
     * 服务url前缀
     */
    @Getter
    @Setter
    @ApiModelProperty("服务url前缀")
    private String serverUrl;

    /**
     * 认证方式
     */
    @Getter
    @Setter
    @ApiModelProperty("认证方式")
    private String authMethod;


    /**
     * 认证方式中文
     */
    @Setter
    @ApiModelProperty("认证方式中文")
    private String authMethodName;

    /**
     * 认证账号
     */
    @JsonIgnore
    @Getter
    @Setter
    @ApiModelProperty("认证账号")
    private String authAccount;

    /**
     * 认证账号
     */
    @Setter
    @ApiModelProperty("BasicAuth 认证账号")
    private BasicAuthAccountVO basicAuthAccount;

    /**
     * 认证账号
     */
    @Setter
    @ApiModelProperty("OAuth2.0 认证账号")
    private OAuth2AccountVO oauth2Account;

    /**********
     * 接口定义
     **********/

    /**
     * 接口编码
     */
    @Getter
    @Setter
    @ApiModelProperty("接口编码")
    private String apiCode;

    /**
     * 接口名称
     */
    @Getter
    @Setter
    @ApiModelProperty("接口名称")
    private String apiName;

    /**
     * 接口地址
     */
    @Getter
    @Setter
    @ApiModelProperty("接口地址")
    private String apiUrl;

    /**
     * 接口请求方式
     */
    @Getter
    @Setter
    @ApiModelProperty("请求方式")
    @Enumerated(EnumType.STRING)
    private HttpMethod requestMethod;

    /**
     * 状态
     */
    @Getter
    @Setter
    @ApiModelProperty("接口状态")
    private Integer apiStatus;

    /**
     * 状态名称
     */
    @Getter
    @Setter
    @ApiModelProperty("接口状态中文")
    private String apiStatusName;

    /**
     * 备注
     **/
    @Getter
    @Setter
    @ApiModelProperty("备注")
    private String remark;


    /*************************************************** 审计字段信息 ***********************************************************************************/

    /**
     * 记录创建者id
     */
    @Getter
    @Setter
    @ApiModelProperty("记录创建者id")
    private Long createUserId;

    /**
     * 记录创建者
     */
    @Getter
    @Setter
    @ApiModelProperty("记录创建者")
    private String creator;

    /**
     * 记录创建时间
     */
    @Getter
    @Setter
    @ApiModelProperty("记录创建时间")
    private LocalDateTime createTime;

    //记录更新部分
    /**
     * 记录最后更新者id
     */
    @Getter
    @Setter
    @ApiModelProperty("记录最后更新者id")
    private Long modifyUserId;


    /**
     * 记录最后更新者
     */
    @Getter
    @Setter
    @ApiModelProperty("记录最后更新者")
    private String updater;

    /**
     * 记录最后更新时间
     */
    @Getter
    @Setter
    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    /**
     * 子节点
     **/
    @Getter
    @Setter
    @ApiModelProperty("子节点")
    private List<InfinityApiRespVO> children;

    /**
     * Computed from authMethod through AuthMethod.fromCode on every call, so the value written by
     * the setter is not what this returns.
     */
    public String getAuthMethodName() {
        return AuthMethod.fromCode(authMethod);
    }

    public BasicAuthAccountVO getBasicAuthAccount() {
        return AuthAccountResolve.getBasicAuthAccount(authMethod, authAccount);
    }

    /**
     * Same resolution as the BasicAuth getter but for the OAuth2.0 form, derived from the same two
     * fields on each call.
     */
    public OAuth2AccountVO getOauth2Account() {
        return AuthAccountResolve.getOauth2Account(authMethod, authAccount);
    }

    /**
     * Status label derived from apiStatus through ActiveStatus.fromCode each time it is read.
     */
    public String getApiStatusName() {
        return ActiveStatus.fromCode(apiStatus);
    }

    /**************************** 自定义方法区 ********************************************/


    /**
     * 封装分组节点信息
     */
    public InfinityApiRespVO folderNode() {
        // A fresh instance receives only folder-level fields, leaving id, API fields, audit fields
        // and children null.
        InfinityApiRespVO result = new InfinityApiRespVO();
        result.setFolderId(getFolderId());
        result.setFolderName(getFolderName());
        result.setServerUrl(getServerUrl());
        result.setAuthMethod(getAuthMethod());
        // The copied name comes from the derived getter, and the new node's own getter recomputes
        // it from the authMethod copied just above.
        result.setAuthMethodName(getAuthMethodName());
        return result;
    }

    /*******************************
     * 排序比较
     ********************************************************/

    @Override
    public int compareTo(@NonNull InfinityApiRespVO prev) {
        // A null argument fails fast with a NullPointerException instead of being treated as
        // smaller or larger.
        if (prev == null) {
            throw new NullPointerException("prev is marked non-null but is null");
        }

        // Records with a folder sort before records without one: if this has no folder but prev
        // has one, this comes after.
        if (prev.getFolderId() != null && this.getFolderId() == null) {
            return 1;
        } else if (prev.getFolderId() == null && this.getFolderId() != null) {
            return -1;
        } else if (prev.getFolderId() != null && this.getFolderId() != null) {
            // With equal folder ids, ordering falls to apiName. With different ids, it uses
            // folderName rather than the id: this (id 3, "B") against prev (id 5, "A") gives a
            // positive result, so this follows prev.
            int folderSort = this.getFolderId().compareTo(prev.getFolderId());
            if (folderSort == 0) {
                return this.getApiName().compareTo(prev.getApiName());
            } else {
                return this.getFolderName().compareTo(prev.getFolderName());
            }
        }

        //否则按照接口名称排序
        return this.getApiName().compareTo(prev.getApiName());


    }
}
