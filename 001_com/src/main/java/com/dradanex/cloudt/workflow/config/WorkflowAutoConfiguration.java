/*
 * Pulls in the Feign header-forwarding and Seata transaction-ID configurations together.
 */
package com.dradanex.cloudt.workflow.config;

import org.springframework.context.annotation.Import;

@Import({
        FeignSupportConfig.class,
        FeignSeataConfig.class
})
public class WorkflowAutoConfiguration {}
