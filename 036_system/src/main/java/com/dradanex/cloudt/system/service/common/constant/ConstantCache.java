package com.dradanex.cloudt.system.service.common.constant;

/**
 * 常量缓存类
 *
 */
public interface ConstantCache {
    /**
     * 机构 Key 缓存
     */
    String HASH_KEY_ORG_TREE = "cloudtSystemOrgTree";

    /**
     * 地区 Key 缓存
     */
    String HASH_KEY_AREA_TREE = "cloudt:sysAreaTreeMap";
}
