/*
 * Runs once at startup. It writes each operation config as a JSON string into a Redis hash, using
 * the config's operation URL as the field. Any exception is logged and swallowed, so startup goes
 * on with a partial or empty hash.
 */
package com.dradanex.cloudt.log.config;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.cloudt.log.model.vo.resp.OperationConfigVO;
import com.dradanex.cloudt.log.service.OperationConfigService;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Active only when dortera.log.operation-log.enabled is true. At startup it copies every
 * operation config into one Redis hash.
 */
@Component
@ConditionalOnProperty(prefix = "dortera.log.operation-log", name = "enabled", havingValue = "true")
public class LogCommandLineRunner implements CommandLineRunner {

    private static final Logger log = LogManager.getLogger(LogCommandLineRunner.class);

    @Autowired
    private OperationConfigService operationConfigService;

    @Autowired
    private RedisTemplate redisTemplate;

    @Override
    public void run(String... args) throws Exception {
        log.info("start LogCommandLineRunner");
        try {
            List<OperationConfigVO> ocList = operationConfigService.findOperationConfigList();
            // On a null or empty list the method returns here, so the closing "end" log line is
            // not written and the hash is left as it was.
            if (ocList == null || ocList.isEmpty()) {
                return;
            }
            // This key must match the literal in OperationConfigController.getOperationConfigInfo,
            // which reads the same hash.
            String operationConfigKey = "OPERATION-CONFIG-KEY";
            ocList.forEach(oc -> {
                String ocJson = JSONObject.toJSONString(oc);
                // put overwrites an existing field, so when two configs share a URL only the later
                // one in the list remains. Fields already in the hash that are not in the list are
                // kept.
                redisTemplate.opsForHash().put(operationConfigKey, oc.getOperationUrl(), ocJson);
            });
        } catch (Exception e) {
            log.error("初始操作日志报错", e);
        }
        log.info("LogCommandLineRunner end");
    }
}
