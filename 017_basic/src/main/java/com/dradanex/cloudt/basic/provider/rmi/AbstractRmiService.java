/*
 * Base class for remote-call wrappers, giving subclasses a JSON helper backed by the injected
 * Jackson ObjectMapper. The helper never throws: both null input and serialization failures yield
 * null.
 */
package com.dradanex.cloudt.basic.provider.rmi;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description 基础域相关rmi服务抽象父类
 */
public abstract class AbstractRmiService {

    private static final Logger log = LogManager.getLogger(AbstractRmiService.class);

    @Autowired
    private ObjectMapper objectMapper;

    /**
     * 对象转json串，对象为null则返回null，对象为基本类型则直接返回其字符串，对象转json异常则返回null
     *
     * @param obj 被转换对象
     * @return json串
     */
    protected String obj2JsonString(Object obj) {
        if (obj == null) {
            return null;
        }
        // Simple values bypass Jackson, so a String comes back unquoted, for example abc rather
        // than "abc", and the number 5 becomes 5.
        if (obj instanceof String || obj instanceof Number || obj instanceof Boolean || obj instanceof Character) {
            return obj.toString();
        }
        try {
            return objectMapper.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            log.error("转换对象至json字符串异常:", e);
            return null;
        }
    }

}
