/*
 * Callback that adds or changes headers on an outgoing Feign request template.
 */
package com.dradanex.cloudt.workflow.config.common;

import feign.RequestTemplate;

@FunctionalInterface
public interface FeignHeaderCustomizer {

    /**
     * 自定义处理
     *
     * @param requestTemplate 请求模板
     */
    void customize(RequestTemplate requestTemplate);
}
