/*
 * Static entry points to the current user's data permissions. Row and field rules are fetched on
 * every call from the RoleDataPermissionRuleService bean through SpringContextHolder, so these
 * methods work only once the Spring context is ready. The JPA condition is built by
 * DataAuthJpaUtil against a path variable named like the entity's generated QueryDSL variable.
 */
package com.dradanex.boot.datasecurity.common;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.core.dpr.service.RoleDataPermissionRuleService;
import com.dradanex.cloudt.core.security.util.DataAuthJpaUtil;
import com.dradanex.cloudt.system.dto.SysDpcRoleApiFieldsDTO;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.Predicate;

import java.util.Collections;
import java.util.List;

import org.springframework.util.StringUtils;

/**
 * <p>数据权限工具类</p>
 */
public class DataSecurityUtil {

    private DataSecurityUtil() {
    }

    /**
     * 当前用户对实体的数据权限条件（JPA），实体别名取 QueryDSL 生成的默认变量名
     *
     * @param entityClass 实体类
     * @return 条件，无限制时为 null 或 1=1
     */
    public static Predicate predicateForJPA(Class<?> entityClass) {
        // The variable name is the simple name with its first letter lowered, e.g. SalesOrderDO
        // gives salesOrderDO, so the query must use that same alias for the entity.
        return DataAuthJpaUtil.dataAuthJpaPredicate(
                PathMetadataFactory.forVariable(StringUtils.uncapitalize(entityClass.getSimpleName())));
    }

    /**
     * 当前用户的数据权限（行规则与字段规则）
     *
     * @return 数据权限，没有配置时为null
     */
    public static SysDprRoleApiRowColumnRuleDTO getDataPermission() {
        // The bean is looked up anew on every call rather than kept in a field.
        return SpringContextHolder.getBean(RoleDataPermissionRuleService.class).getUserRoleDpr();
    }

    /**
     * 当前用户未经处理的全部数据权限
     *
     * @return 数据权限，没有配置时为null
     */
    public static SysDprRoleApiRowColumnRuleDTO getAllDataPermission() {
        // Reads getOriginalDataPermission, whereas getDataPermission reads getUserRoleDpr.
        return SpringContextHolder.getBean(RoleDataPermissionRuleService.class).getOriginalDataPermission();
    }

    /**
     * 当前用户的字段权限
     *
     * @return 字段权限，没有配置时为空
     */
    public static List<SysDpcRoleApiFieldsDTO> getFieldPermission() {
        SysDprRoleApiRowColumnRuleDTO permission = getDataPermission();
        // A missing permission and a missing field list both become an empty list, so callers can
        // iterate without null checks.
        if (permission == null || permission.getSysDpcRoleApiFieldsDTOList() == null) {
            return Collections.emptyList();
        }
        return permission.getSysDpcRoleApiFieldsDTOList();
    }
}
