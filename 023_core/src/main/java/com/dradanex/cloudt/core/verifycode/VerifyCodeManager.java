/*
 * Issues and checks one-time verification codes for an account within a business type. send stores
 * a new six-digit code under a key built from both, resets the wrong-attempt counter and hands the
 * code to the sender. verify compares against the stored code and counts wrong tries. The code is
 * removed on a match or at the failure limit, and Redis expiry removes it after the lifetime.
 */
package com.dradanex.cloudt.core.verifycode;

import cn.hutool.core.util.RandomUtil;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.core.verifycode.model.SysSendVerifyCodeVO;
import com.dradanex.cloudt.core.verifycode.model.VerifyCodeMessengerBO;

import java.time.Duration;

import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 验证码管理：生成、缓存、发送和校验手机或邮箱验证码
 */
public class VerifyCodeManager {

    private static final String KEY_PREFIX = "cloudt:verify_code:";
    private static final String FAIL_KEY_PREFIX = "cloudt:verify_code_fail:";
    /**
     * 同一验证码允许的错误次数，达到后验证码失效
     */
    private static final int MAX_FAILS = 5;

    private final RedisUtils redisUtils;
    private final VerifyCodeMessengerSender messengerSender;
    private final Duration ttl;

    public VerifyCodeManager(RedisUtils redisUtils, VerifyCodeMessengerSender messengerSender, Duration ttl) {
        this.redisUtils = redisUtils;
        this.messengerSender = messengerSender;
        this.ttl = ttl;
    }

    /**
     * 生成并发送验证码
     *
     * @param businessType 业务类型
     * @param param        接收账号
     * @return 未能通过消息发送时返回验证码（模拟发送），发送成功时返回null
     */
    public String send(String businessType, SysSendVerifyCodeVO param) {
        Assert.hasText(businessType, "业务类型为空");
        Assert.hasText(param.getAccount(), "账号为空");
        // Sending again overwrites the stored code, so only the newest one passes.
        String code = RandomUtil.randomNumbers(6);
        redisUtils.set(key(businessType, param.getAccount()), code, ttl.getSeconds());
        // A new code starts with a clean counter, so failures on an old code don't carry over.
        redisUtils.del(FAIL_KEY_PREFIX + businessType + ":" + param.getAccount());

        VerifyCodeMessengerBO messenger = new VerifyCodeMessengerBO();
        messenger.setBusinessType(businessType);
        messenger.setAccount(param.getAccount());
        messenger.setAccountType(StringUtils.hasText(param.getAccountType()) ? param.getAccountType() : "mobile");
        messenger.setVerifyCode(code);
        messenger.setMailConfigCode(param.getMailConfigCode());
        // Returning the code when sending fails lets the caller show it instead. The caller must
        // tell null (sent) from a code (not sent).
        return messengerSender.sendMsg(messenger) ? null : code;
    }

    /**
     * 校验验证码，通过或错误达到次数后验证码失效
     *
     * @return 校验通过返回null，否则返回失败原因
     */
    public String verify(String businessType, String account, String code) {
        if (!StringUtils.hasText(account) || !StringUtils.hasText(code)) {
            return "账号或验证码为空";
        }
        String key = key(businessType, account);
        Object cached = redisUtils.get(key);
        // A missing key covers both expiry and removal after too many failures.
        if (cached == null) {
            return "验证码已过期";
        }
        String failKey = FAIL_KEY_PREFIX + businessType + ":" + account;
        if (!code.equals(cached.toString())) {
            // The counter is incremented atomically, so parallel wrong attempts are each counted.
            Long fails = redisUtils.getRedisTemplate().opsForValue().increment(failKey);
            // The expiry is reset to the full lifetime on every wrong attempt.
            redisUtils.getRedisTemplate().expire(failKey, ttl);
            // The fifth wrong attempt deletes the code, so even a correct code after that gets
            // "expired".
            if (fails != null && fails >= MAX_FAILS) {
                redisUtils.del(key, failKey);
            }
            return "验证码错误";
        }
        // Success removes the code, so each code passes only once.
        redisUtils.del(key, failKey);
        return null;
    }

    private static String key(String businessType, String account) {
        return KEY_PREFIX + businessType + ":" + account;
    }
}
