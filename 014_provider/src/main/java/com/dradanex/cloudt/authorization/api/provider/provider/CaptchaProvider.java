/*
 * Issues image captchas and checks answers against Redis. Both generate methods take a ready
 * captcha object, from Hutool or from the other captcha library, create a random UUID, store the
 * captcha text under a key built from the captcha type and that UUID, and return the UUID with the
 * Base64 image. verifyCaptcha rebuilds the same key from the type and the caller's UUID and
 * compares the stored text with the given code. Every Redis access runs inside a
 * RedisHelper.execute callback, and failures while storing or reading become BusinessException.
 */
package com.dradanex.cloudt.authorization.api.provider.provider;

import cn.hutool.captcha.AbstractCaptcha;
import cn.hutool.core.util.IdUtil;

import com.dradanex.cloudt.authorization.api.client.tool.RedisHelper;
import com.dradanex.cloudt.authorization.api.provider.config.system.CaptchaEnum;
import com.dradanex.cloudt.authorization.api.provider.model.vo.resp.CaptchaRespVO;
import com.dradanex.boot.exception.BusinessException;
import com.wf.captcha.base.Captcha;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.Assert;

/**
 * <p>
 * 验证码管理
 * </p>
 */
public class CaptchaProvider {

    private static final  Logger logger =  LogManager.getLogger(CaptchaProvider.class);

    /**
     * Sole dependency, set once through the constructor; all reads, writes and deletes go through
     * it.
     */
    private final RedisHelper redisHelper;
    
    public CaptchaProvider(RedisHelper redisHelper) {
        this.redisHelper = redisHelper;
    }

    /**
     * 生成验证码
     *
     * @param ce       验证码类型
     * @param captcha  验证码
     * @param duration 验证码有效时长
     * @return {@link CaptchaRespVO}
     */
    public CaptchaRespVO generateCaptchaHu(CaptchaEnum ce, AbstractCaptcha captcha, Duration duration) {
        // Spring Assert throws IllegalArgumentException here, before any key is built or Redis is
        // touched.
        Assert.notNull(ce, "未知验证码类型");
        Assert.notNull(captcha, "验证码为空");
        // The UUID is returned to the client and is the only handle for later verification, since
        // the answer is never sent back.
        String uuid =  IdUtil.simpleUUID();
        String key = buildCaptchaKey(ce, uuid);

        CaptchaRespVO vo = new CaptchaRespVO();
        vo.setUuid(uuid);
        String captext = captcha.getCode();
        // The answer is stored before the image is encoded, so a failing write throws and no image
        // is returned.
        saveCaptcha(key,captext,duration);
        vo.setImg(captcha.getImageBase64Data());
        return vo;
    }

    /**
     * 生成验证码
     *
     * @param ce       验证码类型
     * @param captcha  验证码
     * @param duration 验证码有效时长
     * @return {@link CaptchaRespVO}
     */
    public CaptchaRespVO generateCaptcha(CaptchaEnum ce, Captcha captcha, Duration duration) {
        Assert.notNull(ce, "未知验证码类型");
        Assert.notNull(captcha, "验证码为空");
        String uuid =  IdUtil.simpleUUID();
        String key = buildCaptchaKey(ce, uuid);
        
        CaptchaRespVO vo = new CaptchaRespVO();
        vo.setUuid(uuid);
        String captext = captcha.text();
        saveCaptcha(key,captext,duration);
        vo.setImg(captcha.toBase64());
        return vo;
    }

    /**
     * 校验验证码
     *
     * @param ce   验证码类型
     * @param uuid uuid
     * @param code 校验码
     * @return 是否校验通过
     */
    public boolean verifyCaptcha(CaptchaEnum ce, String uuid, String code) {
        Assert.notNull(ce, "未知验证码类型");
        // hasText rejects null, empty and whitespace-only values alike.
        Assert.hasText(uuid, "未知校验码标识");
        Assert.hasText(code, "未知校验码");
        String key = buildCaptchaKey(ce, uuid);
        String vc;
        try {
            vc = (String) redisHelper.execute(utils -> utils.get(key));
        } catch (Exception e) {
            throw new BusinessException("验证验证码失败", e);
        }
        // The comparison is exact and case-sensitive; a missing or expired entry leaves vc null,
        // which makes the result false.
        if (code.equals(vc)) {
            try {
                // A matched entry is deleted so the same UUID and code cannot pass twice; a wrong
                // answer leaves the entry for another try until it expires.
                redisHelper.execute(utils -> {
                    utils.del(key);
                    return null;
                });
            } catch (Exception e) {
                // A delete failure is only logged, so the verification still returns true.
                logger.error("验证码【" + key + "】校验通过后，删除验证码失败：", e);
            }
            return true;
        } else {
            return false;
        }
    }


    /**
     * 生成验证码key
     *
     * @param ce   验证码类型
     * @param uuid uuid
     * @return {@link String}
     */
    private String buildCaptchaKey(CaptchaEnum ce, String uuid) {
        // Type X and UUID u give "yst_authorization:CAPTCHA:X:u", X being the enum's string form;
        // generation and verification must use the same type for the keys to match.
        return "yst_authorization:CAPTCHA:" +ce+ ":"   + uuid;
    }

    /**
     * 保存验证码到redis
     * @param key  cache key
     * @param text 验证码字符
     * @param duration 验证码有效时长
     */
    private void saveCaptcha(String key, String text,Duration duration) {
        try {
            redisHelper.execute(utils -> {
                // A null duration stores the text with no expiry; otherwise the TTL is whole
                // seconds, so 5 minutes becomes 300 and 1500 ms becomes 1.
                if (duration == null) {
                    utils.set(key, text);
                } else {
                    utils.set(key, text, duration.getSeconds(), TimeUnit.SECONDS);
                }
                return null;
            });
        } catch (Exception e) {
            throw new BusinessException("生成验证码失败", e);
        }
    }


}
