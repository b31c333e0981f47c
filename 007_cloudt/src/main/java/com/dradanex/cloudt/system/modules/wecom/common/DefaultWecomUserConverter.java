/*
 * Maps a WeCom member to a login: the member's userid is read as an employee id, and that
 * employee's linked system user id becomes a USER_ID token; corp id and state do not affect the
 * result.
 */
package com.dradanex.cloudt.system.modules.wecom.common;

import com.dradanex.cloudt.authorization.api.provider.security.grant.InternalAuthenticationGranter;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 企微成员的userid为员工ID（与企微通讯录同步一致），据此找到员工关联的系统用户
 */
@Component
public class DefaultWecomUserConverter implements WecomUserConverter {

    @Autowired
    private EmployeeRepoProc employeeRepoProc;

    @Override
    public InternalAuthenticationGranter.InternalAuthenticationToken convert(String wecomUserId, String wecomCorpId, String state) {
        long employeeId;
        try {
            employeeId = Long.parseLong(wecomUserId);
        } catch (NumberFormatException e) {
            // A userid that is not a number cannot be an employee id, so no token is made.
            return null;
        }
        Long userId = employeeRepoProc.getUserId(employeeId);
        // An employee without a linked system user also yields null.
        return userId == null ? null
                : new InternalAuthenticationGranter.InternalAuthenticationToken(InternalAuthenticationGranter.IdType.USER_ID, userId.toString());
    }
}
