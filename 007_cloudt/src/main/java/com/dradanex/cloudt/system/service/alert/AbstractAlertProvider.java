/*
 * Shared base for alert channels that holds a Redis helper and a deduplication check for
 * subclasses. isDuplicate joins the values of the configured template fields with the category,
 * hashes the result to a key, and stores it in Redis with set-if-absent and an expiry. Only the
 * first message for a key within the interval is let through. BaseCfg carries the template text
 * and the deduplication settings that the check reads.
 */
package com.dradanex.cloudt.system.service.alert;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.crypto.digest.MD5;

import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.system.model.vo.resp.extend.AlertConfigBaseRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.AlertConfigBaseSaveVO;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * 预警途径的公共部分：模板内容与按模板字段去重
 */
public abstract class AbstractAlertProvider<T extends AlertConfigBaseSaveVO, R extends AlertConfigBaseRespVO>
        implements AlertProvider<T, R> {

    /**
     * Redis helper supplied by the subclass; isDuplicate uses its template for the set-if-absent
     * call.
     */
    protected final RedisUtils redisUtils;

    protected AbstractAlertProvider(RedisUtils redisUtils) {
        this.redisUtils = redisUtils;
    }

    /**
     * 是否为重复消息：去重字段的值与分类相同的消息，在去重间隔内只发一次
     *
     * @param cfg        配置
     * @param tmplParams 模板参数
     * @param category   分类
     * @return 是否重复
     */
    protected boolean isDuplicate(BaseCfg cfg, Map<String, Object> tmplParams, String category) {
        // Deduplication runs only when it is switched on explicitly and both the field list and
        // the interval are set; otherwise the message is never treated as a duplicate.
        if (!Boolean.TRUE.equals(cfg.getDeduplicate()) || cfg.getDeduplicateFields() == null
                || cfg.getDeduplicateIntervals() == null) {
            return false;
        }
        StringBuilder txt = new StringBuilder();
        for (String field : cfg.getDeduplicateFields()) {
            // Field names may be written as placeholders such as {orderNo}; the braces are
            // stripped before the lookup, and a missing value counts as empty and is skipped.
            String value = ObjectUtil.defaultIfNull(tmplParams.get(CharSequenceUtil.strip(field, "{", "}")), "").toString();
            if (CharSequenceUtil.isNotBlank(value)) {
                txt.append(value).append(":");
            }
        }
        // When none of the fields has a value there is nothing to match on, so the message is
        // sent.
        if (txt.length() == 0) {
            return false;
        }
        // Example: a null category with values A and B hashes the text CATEGORY_DEFAULT:A:B:, so
        // equal values in the same category give the same fixed-length key.
        String key = MD5.create().digestHex(ObjectUtil.defaultIfNull(category, CATEGORY_DEFAULT) + ":" + txt, StandardCharsets.UTF_8);
        // The key is stored with an expiry equal to the interval in minutes; true means this is
        // the first message for the key within the window.
        Boolean stored = redisUtils.getRedisTemplate().opsForValue()
                .setIfAbsent(key, "1", Duration.ofMinutes(ObjectUtil.defaultIfNull(cfg.getDeduplicateIntervals(), 0)));
        // Only an explicit false from Redis counts as a duplicate; a null result lets the message
        // through.
        return stored != null && !stored;
    }

    /**
     * 配置的公共项，以JSON保存
     */
    public static class BaseCfg {
        private String tmplContent;
        private Boolean deduplicate;
        private List<String> deduplicateFields;
        /**
         * Deduplication window in minutes; it becomes the expiry of the Redis key.
         */
        private Integer deduplicateIntervals;

        public BaseCfg(String tmplContent) {
            this.tmplContent = tmplContent;
        }

        public String getTmplContent() {
            return tmplContent;
        }

        public void setTmplContent(String tmplContent) {
            this.tmplContent = tmplContent;
        }

        public Boolean getDeduplicate() {
            return deduplicate;
        }

        public void setDeduplicate(Boolean deduplicate) {
            this.deduplicate = deduplicate;
        }

        public List<String> getDeduplicateFields() {
            return deduplicateFields;
        }

        public void setDeduplicateFields(List<String> deduplicateFields) {
            this.deduplicateFields = deduplicateFields;
        }

        public Integer getDeduplicateIntervals() {
            return deduplicateIntervals;
        }

        public void setDeduplicateIntervals(Integer deduplicateIntervals) {
            this.deduplicateIntervals = deduplicateIntervals;
        }
    }
}
