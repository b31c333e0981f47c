/*
 * Writes system column values into a map of column names to values before a dynamic row is
 * inserted or updated, and describes the same columns as jOOQ fields. Filling for insert ends by
 * calling the update filler, so a new row gets the same user id and name as both creator and
 * updater. User and tenant are read from SecurityContextUtil on every call.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.db.impl;

import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.lowcode.dynamic.service.db.DbAuditFieldService;
import com.dradanex.cloudt.lowcode.dynamic.service.id.DynamicIdGeneratorService;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import org.jooq.Field;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.springframework.stereotype.Service;

/**
 * Fills the system columns that every deployed model table has (id, tenant, creator and updater,
 * times, delete flag, version) from the signed-in user.
 */
@Service
public class DbAuditFieldServiceImpl implements DbAuditFieldService {

    private final DynamicIdGeneratorService idGeneratorService;

    public DbAuditFieldServiceImpl(DynamicIdGeneratorService idGeneratorService) {
        this.idGeneratorService = idGeneratorService;
    }

    @Override
    public void fillInsertAuditFields(Map<String, Object> fieldValues) {
        // An id supplied by the caller is kept; the generator is used only when the id is missing
        // or null.
        if (fieldValues.get("id") == null) {
            fieldValues.put("id", idGeneratorService.generateId());
        }
        Long tenantId = getCurrentTenantId();
        // With no tenant in the security context, the row gets DEFAULT_TENANT_ID rather than a
        // null tenant_id.
        fieldValues.put("tenant_id", tenantId == null ? TenantConstant.DEFAULT_TENANT_ID : tenantId);
        fieldValues.put("create_user_id", getCurrentUserId());
        fieldValues.put("creator", SecurityContextUtil.currentUserName());
        fieldValues.put("create_time", LocalDateTime.now());
        // New rows start not deleted and at data version 0; put overwrites any values the caller
        // already set for these keys.
        fieldValues.put("delete_flag", 0);
        fieldValues.put("audit_data_version", 0);
        // Called last, so the modify columns repeat the creator. The two now() calls are separate,
        // so create_time and modify_time can differ slightly.
        fillUpdateAuditFields(fieldValues);
    }

    @Override
    public void fillUpdateAuditFields(Map<String, Object> fieldValues) {
        // Only the modifier columns change here; the create columns, delete_flag and
        // audit_data_version are left as they are in the map.
        fieldValues.put("modify_user_id", getCurrentUserId());
        fieldValues.put("updater", SecurityContextUtil.currentUserName());
        fieldValues.put("modify_time", LocalDateTime.now());
    }

    @Override
    public Long getCurrentUserId() {
        return SecurityContextUtil.currentUserId();
    }

    @Override
    public Long getCurrentTenantId() {
        return SecurityContextUtil.currentTenantId();
    }

    @Override
    public List<Field> getAuditFields() {
        // The ten system columns, named exactly like the keys that the fill methods write, each
        // with its SQL type. List.of returns an immutable list, so callers must copy it before
        // adding to it.
        return List.of(
                DSL.field(DSL.name("id"), SQLDataType.BIGINT),
                DSL.field(DSL.name("tenant_id"), SQLDataType.BIGINT),
                DSL.field(DSL.name("create_user_id"), SQLDataType.BIGINT),
                DSL.field(DSL.name("creator"), SQLDataType.VARCHAR(255)),
                DSL.field(DSL.name("create_time"), SQLDataType.LOCALDATETIME),
                DSL.field(DSL.name("modify_user_id"), SQLDataType.BIGINT),
                DSL.field(DSL.name("updater"), SQLDataType.VARCHAR(255)),
                DSL.field(DSL.name("modify_time"), SQLDataType.LOCALDATETIME),
                DSL.field(DSL.name("delete_flag"), SQLDataType.INTEGER),
                DSL.field(DSL.name("audit_data_version"), SQLDataType.INTEGER));
    }
}
