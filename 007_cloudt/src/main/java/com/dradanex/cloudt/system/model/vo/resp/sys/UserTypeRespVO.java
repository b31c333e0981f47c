/*
 * Serializable response object holding an account type, its display name, an identity ID and a
 * creation time, with Lombok generating the getters and setters.
 */
package com.dradanex.cloudt.system.model.vo.resp.sys;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.time.LocalDateTime;

@Getter
@Setter
public class UserTypeRespVO implements Serializable {

    private static final long serialVersionUID = 4323280017711206097L;

    @ApiModelProperty(value = "账户类型")
    private String type;

    @ApiModelProperty(value = "账户类型名称")
    private String typeName;

    @ApiModelProperty(value = "身份ID")
    private String identityId;

    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    /**
     * Declared explicitly because writing the other constructors removes Java's implicit
     * no-argument one.
     */
    public UserTypeRespVO() {
    }

    public UserTypeRespVO(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    /**
     * No constructor sets createTime, so it stays null until its setter is called.
     */
    public UserTypeRespVO(String type, String typeName, String identityId) {
        this.type = type;
        this.typeName = typeName;
        this.identityId = identityId;
    }

}
