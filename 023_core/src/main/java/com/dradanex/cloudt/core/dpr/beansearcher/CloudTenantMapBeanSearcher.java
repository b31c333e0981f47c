/*
 * Wraps another MapSearcher so that supported queries run with data-permission conditions added.
 * Each supported call hands the bean class and the caller's params to
 * RoleDataPermissionRuleService.tenantSearcherHandleEngine. It builds the returned MapBuilder into
 * a parameter map and forwards that map, with any selections, to the delegate, whose result is
 * returned unchanged. Overloads without a params argument either send an empty HashMap through the
 * same path or throw. Overloads taking a query name, FieldFn selections, or String selections
 * without params, and the deprecated searchSum variants, always throw a RuntimeException.
 */
package com.dradanex.cloudt.core.dpr.beansearcher;

import cn.zhxu.bs.MapSearcher;
import cn.zhxu.bs.SearchResult;
import cn.zhxu.bs.util.FieldFns;
import cn.zhxu.bs.util.MapBuilder;

import com.dradanex.cloudt.core.dpr.service.RoleDataPermissionRuleService;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudTenantMapBeanSearcher implements MapSearcher {

    /**
     * Searcher that runs the final query; this class only rewrites the parameters it receives.
     */
    private final MapSearcher delegateSearcher;
    private final TenantClientProvider tenantClientProvider;
    private final RoleDataPermissionRuleService roleDataPermissionRuleService;

    public CloudTenantMapBeanSearcher(MapSearcher delegateSearcher, TenantClientProvider tenantClientProvider, RoleDataPermissionRuleService roleDataPermissionRuleService) {
        this.delegateSearcher = delegateSearcher;
        this.tenantClientProvider = tenantClientProvider;
        this.roleDataPermissionRuleService = roleDataPermissionRuleService;
    }

    public <T> SearchResult<Map<String, Object>> search(Class<T> beanClass) {
        // An empty mutable map still goes through the rule engine, so a call with no filters is
        // restricted the same way as a call with filters.
        return search(beanClass, new HashMap<>());
    }

    @Override
    public <T> SearchResult<Map<String, Object>> search(Class<T> beanClass, Map<String, Object> params) {
        // The caller's params never reach the delegate directly; only the map built from the rule
        // engine's MapBuilder does, so any permission condition the engine adds applies to the
        // query.
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanClass, params);
        return delegateSearcher.search(beanClass, mapBuilder.build());
    }

    public <T> SearchResult<Map<String, Object>> search(Class<T> beanClass, String queryName) {
        // Throws for every argument, so named queries cannot be run through this wrapper.
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    public <T> SearchResult<Map<String, Object>> search(Class<T> beanClass, Map<String, Object> params, String queryName) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    public <T> SearchResult<Map<String, Object>> search(Class<T> beanClass, FieldFns.FieldFn<T, ?> selections) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    public <T> SearchResult<Map<String, Object>> search(Class<T> beanClass, Map<String, Object> params, FieldFns.FieldFn<T, ?> selections) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    public <T> SearchResult<Map<String, Object>> search(Class<T> beanClass, String[] selections) {
        // Throws even though the params overload with selections works; a caller that needs
        // selections without filters can pass an empty map to that overload instead.
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    @Override
    public <T> SearchResult<Map<String, Object>> search(Class<T> beanClass, Map<String, Object> params, String[] selections) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanClass, params);
        return delegateSearcher.search(beanClass, mapBuilder.build(), selections);
    }

    public <T> Map<String, Object> searchFirst(Class<T> beanClass) {
        return searchFirst(beanClass, new HashMap<>());
    }

    @Override
    public <T> Map<String, Object> searchFirst(Class<T> beanClass, Map<String, Object> params) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanClass, params);
        return delegateSearcher.searchFirst(beanClass, mapBuilder.build());
    }

    public <T> List<Map<String, Object>> searchList(Class<T> beanClass) {
        return searchList(beanClass, new HashMap<>());
    }

    @Override
    public <T> List<Map<String, Object>> searchList(Class<T> beanClass, Map<String, Object> params) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanClass, params);
        return delegateSearcher.searchList(beanClass, mapBuilder.build());
    }

    public <T> List<Map<String, Object>> searchAll(Class<T> beanClass) {
        return searchAll(beanClass, new HashMap<>());
    }

    @Override
    public <T> List<Map<String, Object>> searchAll(Class<T> beanClass, Map<String, Object> params) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanClass, params);
        return delegateSearcher.searchAll(beanClass, mapBuilder.build());
    }

    public <T> Number searchCount(Class<T> beanClass) {
        return searchCount(beanClass, new HashMap<>());
    }

    @Override
    public <T> Number searchCount(Class<T> beanClass, Map<String, Object> params) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanClass, params);
        return delegateSearcher.searchCount(beanClass, mapBuilder.build());
    }

    @Deprecated
    public <T> Number searchSum(Class<T> beanClass, String sumSelection) {
        // Deprecated and always throws; the supported path is the overload taking a params map and
        // a String sum field, where an empty map stands for no filters.
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    @Override
    public <T> Number searchSum(Class<T> beanClass, Map<String, Object> params, String sumSelection) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanClass, params);
        return delegateSearcher.searchSum(beanClass, mapBuilder.build(), sumSelection);
    }

    @Deprecated
    public <T> Number searchSum(Class<T> beanClass, FieldFns.FieldFn<T, ?> sumSelection) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    @Deprecated
    public <T> Number searchSum(Class<T> beanClass, Map<String, Object> params, FieldFns.FieldFn<T, ?> sumSelection) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    @Deprecated
    public <T> Number[] searchSum(Class<T> beanClass, String[] sumSelections) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    @Override
    public <T> Number[] searchSum(Class<T> beanClass, Map<String, Object> params, String[] sumSelections) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanClass, params);
        return delegateSearcher.searchSum(beanClass, mapBuilder.build(), sumSelections);
    }
}
