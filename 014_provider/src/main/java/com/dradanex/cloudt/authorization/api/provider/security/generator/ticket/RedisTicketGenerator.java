/*
 * Issues, resolves and deletes single sign-on tickets kept in Redis under the key "cloudt:sso:"
 * followed by the ticket. generate caches the user's UserInfoDTO under a fresh ticket and returns
 * that ticket; validate reads the cached object back; remove deletes the key. Any exception from a
 * Redis call is logged and rethrown as a BusinessException.
 */
package com.dradanex.cloudt.authorization.api.provider.security.generator.ticket;

import cn.hutool.core.util.IdUtil;

import com.dradanex.cloudt.authorization.api.client.tool.RedisHelper;
import com.dradanex.cloudt.authorization.sdk.sso.model.UserInfoDTO;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.system.vo.SysUserDTO;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.StringUtils;

public class RedisTicketGenerator implements TicketGenerator {
    private static final Logger logger = LogManager.getLogger(RedisTicketGenerator.class);

    private final RedisHelper redisHelper;

    public RedisTicketGenerator(RedisHelper redisHelper) {
        this.redisHelper = redisHelper;
    }

    @Override
    public String generate(SysUserDTO user) {
        // Hutool's fastSimpleUUID gives a random UUID as 32 hex characters without dashes, which
        // becomes the key suffix.
        String ticket = IdUtil.fastSimpleUUID();

        UserInfoDTO userInfo = TicketGenerator.userToUserInfoDto(user);

        try {
            redisHelper.execute(redisUtils -> redisUtils.set("cloudt:sso:" + ticket, userInfo));
        } catch (Exception e) {
            logger.error("缓存用户ticket异常：", e);
            throw new BusinessException("生成ticket失败", e);
        }

        logger.info("用户{}生成ticket", user.getUsername());

        return ticket;
    }

    @Override
    public UserInfoDTO validate(String ticket) {
        // A null, empty or whitespace-only ticket skips Redis and yields null.
        if (StringUtils.hasText(ticket)) {
            try {
                // The cached value is cast straight to UserInfoDTO, so the key must only ever hold
                // what generate stored.
                return (UserInfoDTO) redisHelper.execute(redisUtils ->
                        redisUtils.get("cloudt:sso:" + ticket));
            } catch (Exception e) {
                logger.error("根据ticket获取缓存用户ticket异常：", e);
                throw new BusinessException("校验ticket失败", e);
            }
        }
        return null;
    }

    @Override
    public void remove(String ticket) {
        // A blank ticket makes removal a silent no-op.
        if (StringUtils.hasText(ticket)) {
            try {
                redisHelper.execute(redisUtils -> {
                    redisUtils.del(new String[]{"cloudt:sso:" + ticket});
                    // Returns null because execute takes a callback that yields a value.
                    return null;
                });
            } catch (Exception e) {
                logger.error("根据ticket删除缓存用户ticket异常：", e);
                throw new BusinessException("删除ticket失败", e);
            }
        }
    }
}
