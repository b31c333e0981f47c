/*
 * Gives web config subclasses the spring.application.name value, or a fixed default when unset.
 */
package com.dradanex.cloudt.core.config.web;

import org.springframework.beans.factory.annotation.Value;

abstract class AbstractCustomWebConfig {
    @Value("${spring.application.name:未知项目}")
    protected String applicationName;
}
