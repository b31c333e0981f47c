/*
 * Holds three Chinese cache-category labels: basic, extended and organization.
 */
package com.dradanex.cloudt.system.constant;

public interface SysCacheType {
    /**
     * 基础
     */
    String basic="基础";
    /**
     * 扩展
     */
    String extend="扩展";

    /**
     * 组织
     */
    String org="组织";

}
