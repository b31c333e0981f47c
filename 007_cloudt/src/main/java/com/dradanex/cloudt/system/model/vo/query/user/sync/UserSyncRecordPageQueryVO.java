/*
 * Carries the filter values for a paged query of account sync records. It adds five optional text
 * fields to the parameters inherited from AbstractOrderQueryParam. Each field has a plain getter
 * and setter with no validation, so any of them may stay null.
 */
package com.dradanex.cloudt.system.model.vo.query.user.sync;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "账户同步记录")
public class UserSyncRecordPageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = -2446041193855005238L;

    /**
     * The position values 1 to 5 set the order in which these properties appear in the generated
     * Swagger model, the same order the getters and setters follow.
     */
    @ApiModelProperty(value = "登录号", position = 1)
    private String username;
    @ApiModelProperty(value = "外部账号", position = 2)
    private String outerUserCode;
    @ApiModelProperty(value = "姓名", position = 3)
    private String fullName;
    @ApiModelProperty(value = "手机号", position = 4)
    private String mobile;
    @ApiModelProperty(value = "邮箱", position = 5)
    private String email;

    public String getUsername() {
        return username;
    }

    public String getOuterUserCode() {
        return outerUserCode;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setOuterUserCode(final String outerUserCode) {
        this.outerUserCode = outerUserCode;
    }

    public void setFullName(final String fullName) {
        this.fullName = fullName;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(final String email) {
        this.email = email;
    }
}
