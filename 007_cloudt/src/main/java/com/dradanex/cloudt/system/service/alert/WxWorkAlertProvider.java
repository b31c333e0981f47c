/*
 * Sends markdown alerts to WeChat Work webhook URLs from a stored JSON config. toString validates
 * a save form and writes it as Cfg JSON with the URLs kept per category. parse and both send paths
 * read the config back through parseCfg, which moves a plain URL list under the default category
 * when no category map exists. sendByTmpl fills the stored template from the parameters. If
 * deduplication is on, it first claims a Redis key built from chosen field values, so repeats
 * within the configured minutes are dropped. execute picks the category's URLs, trims the content
 * and posts it to each URL.
 */
package com.dradanex.cloudt.system.service.alert;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.digest.MD5;

import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.boot.util.RestTemplateFactory;
import com.dradanex.cloudt.system.constant.SysAlertType;
import com.dradanex.cloudt.system.model.vo.resp.extend.AlertConfigWxWorkRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.AlertConfigWxWorkSaveVO;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * 企业微信提醒实现类
 */
public class WxWorkAlertProvider implements AlertProvider<AlertConfigWxWorkSaveVO, AlertConfigWxWorkRespVO> {

    private static final Logger log = LoggerFactory.getLogger(WxWorkAlertProvider.class);

    /**
     * "markdown" serves both as the msgtype value and as the body key that holds the content
     * object.
     */
    private static final String MSG_TYPE = "markdown";

    private final RedisUtils redisUtils;

    /**
     * Built once by RestTemplateFactory in the constructor and shared by every send.
     */
    private final RestTemplate restTemplate;

    public WxWorkAlertProvider(RedisUtils redisUtils) {
        this.redisUtils = redisUtils;
        this.restTemplate = RestTemplateFactory.instance();
    }

    @Override
    public SysAlertType alertType() {
        return SysAlertType.WX_WORK;
    }

    @Override
    public String toString(AlertConfigWxWorkSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }
        Assert.notEmpty(saveVO.getWebhookUrls(), "地址不能为空");
        Cfg cfg = new Cfg(saveVO.getWebhookUrls(), saveVO.getTmplContent());

        boolean deduplicate = ObjectUtil.defaultIfNull(saveVO.getDeduplicate(), false);
        cfg.setDeduplicate(deduplicate);
        cfg.setDeduplicateFields(saveVO.getDeduplicateFields());
        cfg.setDeduplicateIntervals(ObjectUtil.defaultIfNull(saveVO.getDeduplicateIntervals(), 0));
        if (deduplicate) {
            Assert.notEmpty(cfg.getDeduplicateFields(), "请选择去重字段");
            Assert.isTrue(cfg.getDeduplicateIntervals() > 0, "去重间隔必须大于0");
        }
        return JSONUtil.toJsonString(cfg);
    }

    @Override
    public AlertConfigWxWorkRespVO parse(String cfgJson) {
        if (CharSequenceUtil.isBlank(cfgJson)) {
            return null;
        }
        Cfg cfg = parseCfg(cfgJson);
        AlertConfigWxWorkRespVO respVO = new AlertConfigWxWorkRespVO();
        respVO.setWebhookUrls(cfg.getWebhookUrlMap());
        respVO.setTmplContent(cfg.getTmplContent());

        boolean deduplicate = ObjectUtil.defaultIfNull(cfg.getDeduplicate(), false);
        respVO.setDeduplicate(deduplicate);
        respVO.setDeduplicateFields(ObjectUtil.defaultIfNull(cfg.getDeduplicateFields(), Collections.emptyList()));
        respVO.setDeduplicateIntervals(ObjectUtil.defaultIfNull(cfg.getDeduplicateIntervals(), 0));
        return respVO;
    }

    @Override
    public boolean send(String cfgJson, String content, String category) {
        if (CharSequenceUtil.isBlank(cfgJson)) {
            log.info("企业微信配置内容为空");
            return false;
        }

        Cfg cfg = parseCfg(cfgJson);
        return execute(cfg, content, category);
    }

    @Override
    public boolean sendByTmpl(String cfgJson, Map<String, Object> tmplParams, String category) {
        if (CharSequenceUtil.isBlank(cfgJson)) {
            log.info("企业微信配置内容为空");
            return false;
        }

        Cfg cfg = parseCfg(cfgJson);
        String tmplContent = cfg.getTmplContent();
        if (CharSequenceUtil.isBlank(tmplContent)) {
            log.info("模板内容未配置：{}", cfgJson);
            return false;
        }

        // 去重检查
        if (isDuplicate(cfg, tmplParams, category)) {
            log.info("消息重复：{}", JSONUtil.toJsonString(cfgJson));
            return false;
        }

        // Placeholders such as {name} are filled from tmplParams; normalizeTmplField strips the
        // braces on the same basis.
        String content = StrUtil.format(tmplContent, tmplParams, true);

        return execute(cfg, content, category);
    }

    /**
     * The values of the configured fields are joined with trailing colons, skipping blank ones,
     * then MD5-hashed with the category into a Redis key. For example, with fields
     * ["{orderNo}","status"], orderNo=A1 and a blank status, txt is "A1:" and a null category
     * hashes "default:A1:". setIfAbsent with a TTL of the interval in minutes returns true the
     * first time (not a duplicate) and false on a repeat (duplicate). A null result from Redis
     * counts as not a duplicate, and if every field is blank deduplication is skipped. An
     * empty-string category hashes as ":A1:", unlike null, though execute routes both to default.
     */
    private boolean isDuplicate(Cfg cfg, Map<String, Object> tmplParams, String category) {
        if (!Boolean.TRUE.equals(cfg.getDeduplicate()) || cfg.getDeduplicateIntervals() == null) {
            return false;
        }
        StringBuffer txt = new StringBuffer();
        for (String field : cfg.getDeduplicateFields()) {
            String key = normalizeTmplField(field);
            String value = ObjectUtil.defaultIfNull(tmplParams.get(key), "").toString();
            if (CharSequenceUtil.isBlank(value)) {
                continue;
            }
            txt.append(value + ":");
        }
        if (txt.length() == 0) {
            return false;
        }
        String digestHex = MD5.create().digestHex(ObjectUtil.defaultIfNull(category, CATEGORY_DEFAULT) + ":" + txt, StandardCharsets.UTF_8);
        Boolean exists = redisUtils.getRedisTemplate().opsForValue().setIfAbsent(digestHex, "1", Duration.ofMinutes(cfg.getDeduplicateIntervals()));
        log.info("去重：{}，{}", txt, exists);
        return exists != null && !exists;
    }

    /**
     * Removes one leading "{" and one trailing "}", so a field may be given as "{name}" or "name".
     */
    private String normalizeTmplField(String tmplField) {
        return CharSequenceUtil.strip(tmplField, "{", "}");
    }

    /**
     * A null or blank category selects the "default" URL list, and blank URLs are filtered out.
     * With no usable URL it returns false. Otherwise it returns true once every URL has been
     * attempted, even if individual posts failed.
     */
    private boolean execute(Cfg cfg, String content, String category) {
        List<String> urls = CollUtil.isEmpty(cfg.getWebhookUrlMap()) ? null : cfg.getWebhookUrlMap().get(CharSequenceUtil.blankToDefault(category, CATEGORY_DEFAULT));
        if (urls != null) {
            urls = urls.stream().filter(StringUtils::hasText).collect(Collectors.toList());
        }
        if (CollUtil.isEmpty(urls)) {
            log.info("企业微信地址配置未配置：{}，{}", category, JSONUtil.toJsonString(cfg));
            return false;
        }

        // 截取前 3000 个字符
        content = CharSequenceUtil.sub(content, 0, 3000);

        for (String webhookUrl : urls) {
            execute(webhookUrl, content);
        }

        return true;
    }

    /**
     * Posts {"msgtype":"markdown","markdown":{"content":...}}. A RestClientException is logged and
     * swallowed, and a non-2xx response falls through to the failure log, so one bad URL does not
     * stop the loop in execute.
     */
    private void execute(String url, String content) {
        Map<String, Object> body = new HashMap<>();
        body.put("msgtype", MSG_TYPE);
        body.put(MSG_TYPE, Map.of("content", content));

        log.info("【企业微信】发送预警：{}, {}", url, content);

        ResponseEntity<String> resp = null;
        try {
            resp = restTemplate.exchange(url, HttpMethod.POST, new HttpEntity<>(body), String.class);
            if (resp.getStatusCode().is2xxSuccessful()) {
                log.info("发送成功！");
                return;
            }
        } catch (RestClientException e) {
            log.error("发送预警异常：", e);
            return;
        }

        log.info("发送失败：{}, {}", resp.getStatusCodeValue(), resp.getBody());
    }

    /**
     * A config with an empty category map but a non-empty plain list gets the list mapped under
     * "default". When both are empty, the map stays as stored and execute later reports that no
     * URLs are configured.
     */
    private Cfg parseCfg(String cfgJson) {
        Cfg cfg = JSONUtil.json2Obj(cfgJson, Cfg.class);
        if (CollUtil.isEmpty(cfg.getWebhookUrlMap())) {
            if (CollUtil.isNotEmpty(cfg.getWebhookUrls())) {
                cfg.setWebhookUrlMap(Map.of(CATEGORY_DEFAULT, cfg.getWebhookUrls()));
            }
        }
        return cfg;
    }

    /**
     * The JSON form of a WeChat Work alert config, written by toString and read by parseCfg.
     */
    static class Cfg implements Serializable {
        private static final long serialVersionUID = 4537456626636877932L;

        /**
         * webhook地址列表
         */
        private List<String> webhookUrls;
        /**
         * Maps a category to its webhook URLs, and takes precedence over webhookUrls when
         * non-empty.
         */
        private Map<String, List<String>> webhookUrlMap;

        /**
         * 模板内容
         */
        private String tmplContent;

        /**
         * 是否开启去重机制
         */
        private Boolean deduplicate;
        /**
         * 哪些模板字段一致认为消息重复
         */
        private List<String> deduplicateFields;
        /**
         * 消息重复间隔（分钟）
         */
        private Integer deduplicateIntervals;

        /**
         * Sets only the map and the template, so configs written by toString carry no plain
         * webhookUrls list.
         */
        public Cfg(Map<String, List<String>> webhookUrlMap, String tmplContent) {
            this.webhookUrlMap = webhookUrlMap;
            this.tmplContent = tmplContent;
        }

        public Cfg() {
        }

        public Map<String, List<String>> getWebhookUrlMap() {
            return webhookUrlMap;
        }

        public void setWebhookUrlMap(Map<String, List<String>> webhookUrlMap) {
            this.webhookUrlMap = webhookUrlMap;
        }

        public List<String> getWebhookUrls() {
            return webhookUrls;
        }

        public void setWebhookUrls(List<String> webhookUrls) {
            this.webhookUrls = webhookUrls;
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
