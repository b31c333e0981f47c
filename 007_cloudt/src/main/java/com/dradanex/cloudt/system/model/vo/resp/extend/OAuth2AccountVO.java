/*
 * Holds the token URL, client ID, client secret and scope of an OAuth2.0 account.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import cn.hutool.core.util.StrUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

/**
 * OAuth2.0 认证账号
 */
@Data
@ApiModel("OAuth2.0 认证账号")
public class OAuth2AccountVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("令牌地址")
    private String tokenUrl;

    @ApiModelProperty("客户端ID")
    private String clientId;

    @ApiModelProperty("客户端密钥")
    private String clientSecret;

    @ApiModelProperty("授权范围")
    private String scope;

    /**
     * Empty when the client id or the secret is missing.
     */
    @JsonIgnore
    public boolean isEmpty() {
        // Both the client ID and the secret must be non-blank for the account to count as filled.
        // tokenUrl and scope play no part, so a client ID "a" with a blank secret is still empty.
        return StrUtil.isBlank(clientId) || StrUtil.isBlank(clientSecret);
    }
}
