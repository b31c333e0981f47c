/*
 * Enumerates the three deployment actions (deploy, redeploy, cancel deploy), each holding a
 * Chinese description that getDescription returns.
 */
package com.dradanex.cloudt.lowcode.dynamic.common;

/**
 * <p>
 * 部署类型
 * </p>
 *
 */
public enum DeployType {

    /**
     * 部署
     */
    DEPLOY("部署"),
    /**
     * 重新部署
     */
    REDEPLOY("重新部署"),
    /**
     * 取消部署
     */
    CANCEL_DEPLOY("取消部署");

    private final String description;

    DeployType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }


}
