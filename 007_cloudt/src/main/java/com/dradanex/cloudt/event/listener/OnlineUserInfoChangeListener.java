/*
 * Reloads the logged-in user's record into the security context when an OnlineUserInfoChangeEvent
 * names that user. The current user is read on the publishing thread. The reload then runs on the
 * common fork-join pool through CompletableFuture.runAsync, so the publisher does not wait for the
 * database read. The reload is skipped with a warning if the user or the id is missing, or if the
 * event's id is not the current user's id.
 */
package com.dradanex.cloudt.event.listener;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.event.OnlineUserInfoChangeEvent;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.service.old.ISysUserService;
import com.dradanex.cloudt.system.vo.SysUserDTO;

import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Component;

/**
 * 更新在线用户信息监听器
 *
 */
@Component
@SuppressWarnings("ALL")
public class OnlineUserInfoChangeListener implements ApplicationListener<OnlineUserInfoChangeEvent> {

    private static final Logger log = LoggerFactory.getLogger(OnlineUserInfoChangeListener.class);

    @Autowired
    private ISysUserService sysUserService;

    @Override
    public void onApplicationEvent(@NonNull OnlineUserInfoChangeEvent event) {
        // This value is taken before going async so the lookup runs on the thread that published
        // the event, not on a pool thread.
        GeneralUserDetails currentUser = SecurityContextUtil.currentUser();
        CompletableFuture.runAsync(() -> {
            execute(currentUser, event.getSysUserId());
        });
    }

    private void execute(GeneralUserDetails currentUser, Long sysUserId) {
        if (currentUser == null || sysUserId == null) {
            log.warn("更新在线用户信息失败，未获取到当前用户信息");
            return;
        }
        // Only the user's own session is refreshed; an event for any other id changes nothing.
        if (!currentUser.getUser().getId().equals(sysUserId)) {
            log.warn("更新在线用户信息失败，更新用户非当前用户");
            return;
        }
        SysUserDTO userInfo = sysUserService.getById(currentUser.getUser().getId());
        // The same details object is updated in place and then written back, so the reloaded user
        // replaces the old one in the context.
        currentUser.setUser(userInfo);
        SecurityContextUtil.updateCurrentUser(currentUser);
    }
}
