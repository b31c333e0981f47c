package com.dradanex.cloudt.core.dpr.service;

import cn.zhxu.bs.util.MapBuilder;

import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;

import java.util.List;
import java.util.Map;

/**
 * 数据权限：为BeanSearcher检索追加租户条件与角色数据权限规则
 */
public interface RoleDataPermissionRuleService {

    /**
     * 获取当前用户的数据权限
     *
     * @return 当前用户的数据权限，没有配置时为null
     */
    SysDprRoleApiRowColumnRuleDTO getUserRoleDpr();

    /**
     * 获取当前用户未经处理的数据权限
     *
     * @return 当前用户的数据权限，没有配置时为null
     */
    default SysDprRoleApiRowColumnRuleDTO getOriginalDataPermission() {
        return getUserRoleDpr();
    }

    /**
     * 获取检索参数中的分组表达式
     *
     * @param map 检索参数
     * @return 分组表达式，没有时为null
     */
    String getBeanSearcherGroupExpr(Map<String, Object> map);

    /**
     * 在检索参数的分组表达式后追加表达式
     *
     * @param map  检索参数
     * @param expr 追加的表达式
     */
    void addSetBeanSearcherGroupExpr(Map<String, Object> map, String expr);

    /**
     * 追加租户条件与数据权限规则
     *
     * @param clazz  检索实体
     * @param map    检索参数
     * @param fields 参与匹配规则的字段
     * @return 检索参数构建器
     */
    MapBuilder tenantAuthSearcherHandleEngine(Class<?> clazz, Map<String, Object> map, String... fields);

    /**
     * 组合数据权限规则的分组表达式
     *
     * @param mapBuilder 检索参数构建器
     * @param rowFilter  行数据权限规则
     * @return 规则表达式
     */
    StringBuilder ruleAuthBuilder(MapBuilder mapBuilder, List<SysDprRoleApiDataRuleListQueryDTO> rowFilter);

    /**
     * 追加租户条件
     *
     * @param clazz  检索实体
     * @param map    检索参数
     * @param fields 字段
     * @return 检索参数构建器
     */
    MapBuilder tenantSearcherHandleEngine(Class<?> clazz, Map<String, Object> map, String... fields);
}
