/*
 * Request for enabling or disabling many users at once: a list of user IDs and a single flag for
 * the whole list. The flag is a primitive boolean, so it is false unless set.
 */
package com.dradanex.cloudt.system.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 *   批量更新用户状态
 * </p>
 *
 */
@Data
@ApiModel("批量更新用户状态")
public class SysUserBatchSwitchParam implements Serializable {

    private static final long serialVersionUID = -5504015036398759720L;

    /**
     * 用户ID集合
     */
    private List<Long> userIds;

    /**
     * 启用状态
     */
    private boolean enable;

}
