/*
 * Issues and checks one-time SMS codes, with Redis serving as both the store and the resend
 * throttle. send refuses a mobile that already has a live code of the same type. It fills in a
 * generated code and the default message when none is given, caches the code for the configured
 * TTL, and then sends it through the messaging Dubbo service, or returns it to the caller in test
 * mode. verify compares a supplied code with the cached one and deletes it on a match, so each
 * code passes only once. Both methods use the key from buildCacheKey.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.sms;

import cn.hutool.core.util.RandomUtil;

import com.dradanex.cloudt.authorization.api.client.tool.RedisHelper;
import com.dradanex.cloudt.authorization.api.provider.config.system.ConfigProperties;
import com.dradanex.cloudt.authorization.api.provider.config.system.SmsCodeEnum;
import com.dradanex.cloudt.authorization.api.provider.provider.rmi.messenger.RmiMsgCarrierDubboService;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.coord.messenger.sender.provider.param.GeneralDubboCarrier;

import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 短信验证码存储类
 */
public class SmsCodeProvider {
    private static final Logger log = LogManager.getLogger(SmsCodeProvider.class);

    /**
     * Shared generator used only by randomCode to pick each character.
     */
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private final RedisHelper redisHelper;
    private final ConfigProperties configProperties;
    private final RmiMsgCarrierDubboService rmiMsgCarrierDubboService;

    public SmsCodeProvider(RedisHelper redisHelper, ConfigProperties configProperties,
                           RmiMsgCarrierDubboService rmiMsgCarrierDubboService) {
        this.redisHelper = redisHelper;
        this.configProperties = configProperties;
        this.rmiMsgCarrierDubboService = rmiMsgCarrierDubboService;
    }

    /**
     * 生成并发送验证码
     * @param smsCode 验证码类型
     * @param mobile 手机号
     * @param code 验证码
     * @param content 验证码消息内容(遵循{@link MessageFormat}规范，支持格式化变量0:验证码、1：有效期s)
     * @return 测试模式下返回验证码，否则返回null
     */
    public String send(SmsCodeEnum smsCode, String mobile, String code, String content) {
        Assert.notNull(smsCode, "未知验证码类型");
        Assert.hasText(mobile, "手机号不能为空");

        // 验证码是否多次发送验证
        final String key = buildCacheKey(smsCode, mobile);
        String value = null;
        try {
            value = redisHelper.execute(redisUtils -> (String) redisUtils.get(key));
        } catch (Exception e) {
            throw new BusinessException("生成验证码失败，redis服务异常");
        }
        // The cached key lives for the whole TTL, so the TTL also acts as the resend interval.
        // With a 300-second TTL, a second request for the same type and mobile within 300 seconds
        // is rejected here.
        if( value != null) {
            throw new BusinessException("验证码发送过于频繁");
        }

        final ConfigProperties.Sms sms = configProperties.getSms();
        // 没有传验证码，则生成一个
        if(!StringUtils.hasText(code)) {
            // Length comes from configuration. For example, a length of 6 gives a six-character
            // code of upper-case letters and digits.
            code = randomCode(sms.getCaptchaLength());
        }
        if(!StringUtils.hasText(content)) {
            content = sms.getFormatContent();
        }
        long ttl = sms.getTtl().toSeconds();
        // {0} receives the code and {1} the TTL in seconds. For example, with code "A1B2" and ttl
        // 300, "Code {0}, valid {1}s" becomes "Code A1B2, valid 300s". MessageFormat formats the
        // long with locale grouping, so 1800 may render as "1,800".
        content = MessageFormat.format(content, code, ttl);

        // 缓存保存验证码
        final String finalCode = code;
        // The code is cached before sending. If sending then fails, it is removed again so a
        // resend is not blocked.
        try {
            redisHelper.execute(redisUtils -> {
                // Stored with the same seconds value that was quoted in the message.
                redisUtils.set(key, finalCode, ttl);
                return null;
            });
        } catch (Exception e) {
            throw new BusinessException("生成验证码失败，redis服务异常");
        }

        // A null test flag counts as off. Only an explicit true skips the real send.
        if(sms.getTest() == null || !sms.getTest()) {
            // 发送短信
            List<GeneralDubboCarrier> carriers = new ArrayList<>();
            GeneralDubboCarrier generalDubboCarrier = new GeneralDubboCarrier();
            generalDubboCarrier.setTos(new String[]{mobile});
            generalDubboCarrier.setPureContent(content);
            generalDubboCarrier.setIsRichContent(false);
            generalDubboCarrier.setTransType("SMS");
            carriers.add(generalDubboCarrier);
            ApiResult<Object> sendResult = null;
            try {
                // A thrown exception is only logged here, so it falls through to the same cleanup
                // as an unsuccessful result.
                sendResult = rmiMsgCarrierDubboService.generalSend(carriers);
            } catch (Exception e) {
                log.error("短信发送失败：", e);
            }
            if( sendResult != null && sendResult.isSuccess()) {
                // In normal mode the code is never returned; the user only gets it by SMS.
                return null;
            } else {
                try {
                    redisHelper.execute(redisUtils -> {
                        redisUtils.del(key);
                        return null;
                    });
                } catch (Exception e) {
                    // If this delete fails, the key stays until its TTL expires, and further sends
                    // to this mobile are refused until then.
                    log.error("删除未发送的验证码【" + key + "】失败：", e);
                }
                throw new BusinessException("短信发送失败");
            }
        }
        // Reached only in test mode, where the caller receives the code directly.
        return code;
    }

    /**
     * 校验验证码是否正确
     * @param smsCode 验证码类型
     * @param mobile 手机号
     * @param code 验证码
     * @return true 正确  false 错误
     */
    public boolean verify(SmsCodeEnum smsCode, String mobile, String code) {
        Assert.notNull(smsCode, "未知验证码类型");
        Assert.hasText(mobile, "手机号为空");
        Assert.hasText(code, "验证码为空");

        final String key = buildCacheKey(smsCode, mobile);
        try {
            return redisHelper.execute(redisUtils -> {
                final Object theCode = redisUtils.get(key);
                // Yields false when the key has expired, was never set, or holds a non-matching
                // value. The comparison is case-sensitive, so "a1b2" does not match a cached
                // "A1B2".
                boolean verified = code.equals(theCode);
                if(verified) {
                    try {
                        // 通过则删除验证码
                        redisUtils.del(key);
                    } catch (Exception e) {
                        // 缓存删除失败不影响验证通过
                        log.error("删除校验通过的验证码【" + key + "】失败：", e);
                    }
                }
                return verified;
            });
        } catch (Exception e) {
            // 操作redis异常
            throw new BusinessException("验证码校验失败");
        }
    }

    /**
     * 生成大写字母与数字组成的随机验证码
     * @param length 长度
     * @return 验证码
     */
    private static String randomCode(int length) {
        String base = RandomUtil.BASE_CHAR_NUMBER.toUpperCase();
        // Math.max keeps the capacity non-negative. A zero or negative length skips the loop and
        // returns an empty string.
        StringBuilder sb = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            sb.append(base.charAt(SECURE_RANDOM.nextInt(base.length())));
        }
        return sb.toString();
    }

    /**
     * 构建key
     * @param smsCode smsCode
     * @param mobile  mobile
     * @return cache key
     */
    private String buildCacheKey(SmsCodeEnum smsCode, String mobile) {
        // The enum's toString and the raw mobile form the key, so the same mobile gets a separate
        // code and throttle for each code type.
        return "yst_authorization:SMS_CODE:" + smsCode + ":" + mobile;
    }
}
