/*
 * Request body for changing the login password. It carries the current password, the new password
 * and the new password typed again. Bean validation rejects each field when it is blank. Lombok's
 * @Data does not generate accessors that are already written by hand, so the explicit getters and
 * setters below are the ones in use; @Data still supplies equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.model.vo.save.index;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel(description = "修改登录密码")
public class ModifyPasswordSaveVO implements Serializable {

    private static final long serialVersionUID = 4899672710776292039L;

    @ApiModelProperty(value = "当前密码", position = 1, required = true)
    @NotBlank(message = "当前密码为空")
    private String pd;

    @ApiModelProperty(value = "新密码", position = 2, required = true)
    @NotBlank(message = "新密码为空")
    private String pdNew;

    @ApiModelProperty(value = "重新输入密码", position = 3, required = true)
    @NotBlank(message = "重新输入密码为空")
    private String pdRepeat;

    public String getPd() {
        return pd;
    }

    public String getPdNew() {
        return pdNew;
    }

    public String getPdRepeat() {
        return pdRepeat;
    }

    public void setPd(String pd) {
        this.pd = pd;
    }

    public void setPdNew(String pdNew) {
        this.pdNew = pdNew;
    }

    public void setPdRepeat(String pdRepeat) {
        this.pdRepeat = pdRepeat;
    }
}
