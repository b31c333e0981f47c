/*
 * A serializable response object for one row of a sub-account list, which Jackson reads from JSON
 * and writes back out with Swagger documenting its fields. Most getters and setters just read or
 * store a field. The name that is written out is not the stored fullName field: getFullName builds
 * it from lastName and firstName each time it is called. Those two parts are accepted from
 * incoming JSON but left out of outgoing JSON.
 */
package com.dradanex.cloudt.system.model.vo.resp.sys;

import cn.hutool.core.text.CharSequenceUtil;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import org.springframework.util.StringUtils;

/**
 * 子账号列表响应实体
 */
@ApiModel(description = "子账号列表信息")
public class SubUserListRespVO implements Serializable {

    private static final long serialVersionUID = -4865893182994741199L;

    @ApiModelProperty(value = "记录ID", position = 1)
    private Long id;
    @ApiModelProperty(value = "子账号ID", position = 2)
    private Long subUserId;
    @ApiModelProperty(value = "加入时间", position = 3)
    private LocalDateTime createTime;
    @ApiModelProperty(value = "登录账号", position = 11)
    private String username;
    @ApiModelProperty(value = "姓名", position = 12)
    private String fullName;
    /**
     * WRITE_ONLY lets Jackson fill this from incoming JSON but leaves it out of output, so callers
     * see it only inside the combined name from getFullName.
     */
    @ApiModelProperty(hidden = true)
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private String lastName;
    @ApiModelProperty(hidden = true)
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private String firstName;
    @ApiModelProperty(value = "手机号", position = 14)
    private String mobile;
    @ApiModelProperty(value = "邮箱", position = 15)
    private String email;

    /**
     * Built from the name parts on every call, so setFullName has no effect on what this returns.
     */
    public String getFullName() {
        // hasText is false for null, empty or whitespace-only text. For example, lastName "  "
        // with firstName "Ming" returns "Ming", and if firstName is null the result is null.
        if (!StringUtils.hasText(lastName)) {
            return firstName;
        } else {
            // A blank or null firstName becomes "" before joining, and no separator is added: "Li"
            // plus "Ming" gives "LiMing", and "Li" plus null gives "Li".
            return lastName + CharSequenceUtil.blankToDefault(firstName, "");
        }
    }

    public Long getId() {
        return this.id;
    }

    public Long getSubUserId() {
        return this.subUserId;
    }

    public LocalDateTime getCreateTime() {
        return this.createTime;
    }

    public String getUsername() {
        return this.username;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getEmail() {
        return this.email;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setSubUserId(final Long subUserId) {
        this.subUserId = subUserId;
    }

    public void setCreateTime(final LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setFullName(final String fullName) {
        this.fullName = fullName;
    }

    /**
     * The setter repeats the WRITE_ONLY access so that Jackson still binds this property when
     * reading JSON through the accessor.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(final String email) {
        this.email = email;
    }
}
