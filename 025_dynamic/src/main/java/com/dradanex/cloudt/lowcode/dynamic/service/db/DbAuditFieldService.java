package com.dradanex.cloudt.lowcode.dynamic.service.db;

import java.util.List;
import java.util.Map;

import org.jooq.Field;

/**
 * Both fill methods write the audit values into the given map itself. Callers pass the same map
 * that will then be inserted or updated.
 */
public interface DbAuditFieldService {
    
    /**
     * 填充指定 map 中的审计字段内容（默认填充 create）
     *
     * @param fieldValues 字段map
     */
    void fillInsertAuditFields(Map<String, Object> fieldValues);

    /**
     * 填充指定 map 中的审计字段内容（默认填充 update ）
     *
     * @param fieldValues 字段map
     */
    void fillUpdateAuditFields(Map<String, Object> fieldValues);

    /**
     * 获取当前登录用户ID
     *
     * @return 登录用户ID
     */
    Long getCurrentUserId();

    /**
     * 获取当前登录用户租户ID
     *
     * @return 登录用户租户ID
     */
    Long getCurrentTenantId();
    
    /**
     * 获取系统内置的审计字段列表
     *
     * @return 系统内置的审计字段列表
     */
    List<Field> getAuditFields();
}
