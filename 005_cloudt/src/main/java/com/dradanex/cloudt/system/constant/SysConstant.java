/*
 * Collects system constants: a no-user id, a retry header name, and the root id and code of the
 * org tree.
 */
package com.dradanex.cloudt.system.constant;

public interface SysConstant {
    long NO_USER_ID = -1L;
    /**
     * 重试次数id
     */
    String HEADER_RETRY_ID = "X-System-Retry";
    /**
     * 最高节点
     */
    long ORG_TREE_EXECUTIVE = -1L;
    /**
     * 最高节点
     */
    String ORG_TREE_EXECUTIVE_CODE = "default";
}
