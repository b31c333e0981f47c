/*
 * Looks up a single system user by username through the system domain's user RPC service. It
 * builds a query holding just that username and turns any failure of the call into a
 * BusinessException. It then unwraps the result and returns the first user found, or an empty
 * Optional when there is none.
 */
package com.dradanex.cloudt.basic.provider.rmi.ystsystem;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.basic.provider.rmi.AbstractRmiService;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.req.UserQueryDTO;
import com.dradanex.cloudt.system.provider.org.UserRpcService;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import javax.validation.constraints.NotBlank;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * @description 系统域用户接口rmi服务
 */
@Component
public class RmiSysUserRpcService extends AbstractRmiService {

    private static final Logger log = LogManager.getLogger(RmiSysUserRpcService.class);

    // Resolved on first use: the user service joins the system service with user management.
    @Autowired
    @Lazy
    private UserRpcService userRpcService;

    public Optional<SysUserBasicDTO> getUserByUsername(@NotBlank String username) {
        ApiResult<List<SysUserBasicDTO>> result = null;

        UserQueryDTO queryDTO = new UserQueryDTO();
        queryDTO.setUsernames(Collections.singleton(username));
        try {
            // Only the remote call is guarded here; an error raised by computeData() below
            // propagates without this wrapping.
            result = this.userRpcService.queryUser(queryDTO);
        } catch (Exception e) {
            log.error("系统域服务异常：", e);
            throw new BusinessException("系统域服务异常", e);
        }
        List<SysUserBasicDTO> users = result.computeData();
        // When several users match, only the first in the returned list is taken. A null or empty
        // list gives Optional.empty().
        return CollectionUtils.isEmpty(users) ? Optional.empty() : Optional.of(users.get(0));
    }
}
