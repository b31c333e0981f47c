/*
 * Sends alert messages to DingTalk robot webhooks and converts the alert configuration between its
 * save form, a stored JSON string and its response form. toString validates a save VO and
 * serializes it as a Cfg. parse and both send methods read that JSON back through parseCfg, which
 * also files a flat URL list under the "default" category. Sending picks the URL list for a
 * category, drops blank entries and posts one markdown message to each URL, signing the URL first
 * when a secret is configured. Only sendByTmpl applies the inherited duplicate check and template
 * formatting, while send posts the given content unchanged.
 */
package com.dradanex.cloudt.system.service.alert;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.nacos.common.codec.Base64;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.boot.util.RestTemplateFactory;
import com.dradanex.cloudt.system.constant.MsgSendStateEnum;
import com.dradanex.cloudt.system.constant.SysAlertType;
import com.dradanex.cloudt.system.model.vo.resp.extend.AlertConfigDingdingRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.AlertConfigDingdingSaveVO;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * 钉钉预警通知
 */
public class DingdingAlertProvider extends AbstractAlertProvider<AlertConfigDingdingSaveVO, AlertConfigDingdingRespVO> {
    private static final Logger logger = LoggerFactory.getLogger(DingdingAlertProvider.class);
    /**
     * Shared client, reused for every webhook call this provider makes.
     */
    private final RestTemplate restTemplate = RestTemplateFactory.instance();

    public DingdingAlertProvider(RedisUtils redisUtils) {
        super(redisUtils);
    }

    @Override
    public SysAlertType alertType() {
        return SysAlertType.DINGDING;
    }

    @Override
    public String toString(AlertConfigDingdingSaveVO saveVO) {
        // A null save VO serializes to null instead of failing.
        if (saveVO == null) {
            return null;
        }

        // At least one category-to-URLs entry is required; otherwise Hutool Assert throws
        // IllegalArgumentException with the given message.
        Assert.notEmpty(saveVO.getWebhookUrls(), "地址不能为空");
        Cfg cfg = new Cfg(saveVO.getWebhookUrls(), saveVO.getTmplContent());
        cfg.setSecret(saveVO.getSecret());
        // A missing deduplicate flag counts as off and a missing interval as 0, so the stored JSON
        // holds concrete values for both.
        boolean deduplicate = ObjectUtil.defaultIfNull(saveVO.getDeduplicate(), false);
        cfg.setDeduplicate(deduplicate);
        cfg.setDeduplicateFields(saveVO.getDeduplicateFields());
        cfg.setDeduplicateIntervals(ObjectUtil.defaultIfNull(saveVO.getDeduplicateIntervals(), 0));
        // Fields and a positive interval are demanded only when deduplication is on; with it off,
        // an interval of 0 is accepted.
        if (deduplicate) {
            Assert.notEmpty(cfg.getDeduplicateFields(), "请选择去重字段");
            Assert.isTrue(cfg.getDeduplicateIntervals() > 0, "去重间隔必须大于0");
        }
        return JSONUtil.toJsonString(cfg);
    }

    @Override
    public AlertConfigDingdingRespVO parse(String cfgJson) {
        if (CharSequenceUtil.isBlank(cfgJson)) {
            return null;
        }

        Cfg cfg = parseCfg(cfgJson);
        AlertConfigDingdingRespVO respVO = new AlertConfigDingdingRespVO();
        // The response exposes the category map, which parseCfg has already built from a flat list
        // when only that list was stored.
        respVO.setWebhookUrls(cfg.getWebhookUrlMap());
        respVO.setTmplContent(cfg.getTmplContent());
        respVO.setSecret(cfg.getSecret());

        // Null deduplication settings read back as off, an empty field list and interval 0, so
        // callers need no null checks.
        boolean deduplicate = ObjectUtil.defaultIfNull(cfg.getDeduplicate(), false);
        respVO.setDeduplicate(deduplicate);
        respVO.setDeduplicateFields(ObjectUtil.defaultIfNull(cfg.getDeduplicateFields(), Collections.emptyList()));
        respVO.setDeduplicateIntervals(ObjectUtil.defaultIfNull(cfg.getDeduplicateIntervals(), 0));
        return respVO;
    }

    @Override
    public boolean send(String cfgJson, String content, String category) {
        if (CharSequenceUtil.isBlank(cfgJson)) {
            logger.info("企业微信配置内容为空");
            return false;
        }
        // Plain content skips both the template and the duplicate check.
        Cfg cfg = parseCfg(cfgJson);
        return execute(cfg, content, category);
    }

    @Override
    public boolean sendByTmpl(String cfgJson, Map<String, Object> tmplParams, String category) {
        if (CharSequenceUtil.isBlank(cfgJson)) {
            logger.info("企业微信配置内容为空");
            return false;
        }
        Cfg cfg = parseCfg(cfgJson);
        String tmplContent = cfg.getTmplContent();
        // Without a stored template there is nothing to format, so the send is refused.
        if (CharSequenceUtil.isBlank(tmplContent)) {
            logger.info("模板内容未配置：{}", cfgJson);
            return false;
        }
        // The duplicate check runs on the raw parameters before formatting, so a message judged
        // repeated is never posted.
        if (isDuplicate(cfg, tmplParams, category)) {
            logger.info("消息重复：{}", JSONUtil.toJsonString(cfgJson));
            return false;
        }

        // Placeholders are filled by key from the parameter map, e.g. template "{host} is down"
        // with host=db1 gives "db1 is down"; a null value leaves its placeholder in place.
        String content = StrUtil.format(tmplContent, tmplParams, true);
        return execute(cfg, content, category);
    }

    /**
     * Returns true once the category has at least one non-blank URL, whatever the individual posts
     * do, because each post reports its outcome only through logs.
     */
    private boolean execute(Cfg cfg, String content, String category) {
        // A blank or null category selects the "default" entry, and a missing map or key leaves
        // urls null; e.g. category null with map {default:[u1]} yields [u1].
        List<String> urls = CollUtil.isEmpty(cfg.getWebhookUrlMap()) ? null : cfg.getWebhookUrlMap()
            .get(CharSequenceUtil.blankToDefault(category, "default"));
        if (urls != null) {
            // Blank URLs are dropped, so a list holding only blanks counts as unconfigured below.
            urls = urls.stream().filter(StringUtils::hasText).collect(Collectors.toList());
        }
        if (CollUtil.isEmpty(urls)) {
            logger.info("钉钉地址配置未配置：{}，{}", category, JSONUtil.toJsonString(cfg));
            return false;
        }

        for (String webhookUrl : urls) {
            execute(webhookUrl, cfg.getSecret(), content);
        }
        return true;
    }

    /**
     * Signing happens on each call with the current time, so each URL gets its own timestamp.
     */
    private void execute(String url, String secret, String content) {
        if (StrUtil.isNotBlank(secret)) {
            Long timestamp = System.currentTimeMillis();
            String sign = null;
            try {
                // The signed text is the millisecond timestamp, a newline and the secret, keyed
                // with that same secret; the HMAC-SHA256 bytes are Base64-encoded and then
                // URL-encoded so they fit in a query string.
                String stringToSign = timestamp + "\n" + secret;
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
                byte[] signData = mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8));
                sign = URLEncoder.encode(new String(Base64.encodeBase64(signData)), StandardCharsets.UTF_8);
            } catch (Exception e) {
                logger.error("签名异常：", e);
                // A signing failure aborts this send with a BusinessException, and no request is
                // posted.
                throw new BusinessException("签名异常：" + e.getMessage());
            }
            // The parameters are appended with "&", so the configured URL must already contain a
            // query string.
            url = url + "&timestamp=" + timestamp + "&sign=" + sign;
        }
        logger.info("【钉钉机器人】发送预警：{}, {}", url, content);
        Map<String, Object> body = new HashMap<>();
        // The markdown message carries a fixed title, and the content becomes its text.
        body.put("msgtype", "markdown");
        body.put("markdown", Map.of("title", "预警提醒", "text", content));

        MsgSendStateEnum state = MsgSendStateEnum.FAILED;
        String msg = "发送失败";
        String receipt = null;
        ResponseEntity<String> resp = null;

        try {
            resp = restTemplate.exchange(url, HttpMethod.POST, new HttpEntity<>(body), String.class);
            receipt = resp.getBody();
            if (resp.getStatusCode().is2xxSuccessful()) {
                logger.info("发送成功！");
                // A 2xx status ends the call here.
                return;
            }
        } catch (RestClientException e) {
            logger.error("发送预警异常：", e);
            // Client errors are logged and swallowed, so the caller's loop goes on to the next
            // URL.
            return;
        }
        // Reached only when the call returned a status outside 2xx without throwing.
        logger.info("发送失败：{}, {}", resp.getStatusCodeValue(), resp.getBody());
    }

    private Cfg parseCfg(String cfgJson) {
        Cfg cfg = JSONUtil.json2Obj(cfgJson, Cfg.class);
        // A config holding only the flat webhookUrls list is wrapped under "default" so category
        // lookups still find it; an existing map takes precedence over the list.
        if (CollUtil.isEmpty(cfg.getWebhookUrlMap()) && CollUtil.isNotEmpty(cfg.getWebhookUrls())) {
            cfg.setWebhookUrlMap(Map.of("default", cfg.getWebhookUrls()));
        }
        return cfg;
    }

    /**
     * Stored form of the configuration: the template and deduplication settings come from BaseCfg,
     * and this class adds the URLs and the signing secret.
     */
    static class Cfg extends BaseCfg implements Serializable {
        private static final long serialVersionUID = 4537456626636877998L;
        /**
         * Flat URL list, read only by parseCfg when no category map is present.
         */
        private List<String> webhookUrls;
        /**
         * Maps a category name to its webhook URLs; the key "default" is used when no category is
         * given.
         */
        private Map<String, List<String>> webhookUrlMap;
        /**
         * Optional signing key; when it is blank, URLs are called unsigned.
         */
        private String secret;

        public Cfg(Map<String, List<String>> webhookUrlMap, String tmplContent) {
            super(tmplContent);
            this.webhookUrlMap = webhookUrlMap;
        }

        /**
         * Empty instance with no template, for building from JSON.
         */
        public Cfg() {
            super(null);
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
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
    }
}
