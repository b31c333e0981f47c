/*
 * Gives map-returning searches the same treatment as the bean wrapper: every supported query runs
 * the bean class and parameters through tenantAuthSearcherHandleEngine, then hands the built map
 * to the wrapped MapSearcher, and each result row is a Map<String, Object>. Overloads without a
 * parameter map fill in an empty HashMap so the engine is never skipped. Single-String and FieldFn
 * field selections, and array or field-name sums without a map, throw a RuntimeException. To
 * select or sum fields, callers must use a map-taking overload.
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

/**
 * 追加租户条件与数据权限 {@link MapSearcher}
 *
 */
public class CloudTenantAuthMapBeanSearcher implements MapSearcher {

    /**
     * Shared MapSearcher from the factory. It only ever sees parameters the engine has built.
     */
    private final MapSearcher mapSearcher;
    private final TenantClientProvider tenantClientProvider;
    private final RoleDataPermissionRuleService roleDataPermissionRuleService;

    public CloudTenantAuthMapBeanSearcher(MapSearcher mapSearcher, TenantClientProvider tenantClientProvider, RoleDataPermissionRuleService roleDataPermissionRuleService) {
        this.mapSearcher = mapSearcher;
        this.tenantClientProvider = tenantClientProvider;
        this.roleDataPermissionRuleService = roleDataPermissionRuleService;
    }

    /**
     * Routes through the map overload with an empty map, so a plain search is still limited by
     * tenant and permission conditions.
     */
    public <T> SearchResult<Map<String, Object>> search(Class<T> beanType) {
        return search(beanType,new HashMap<>());
    }

    @Override
    public <T> SearchResult<Map<String, Object>> search(Class<T> beanType, Map<String, Object> paraMap) {
        // The engine runs first and its MapBuilder is built right before the call, so the wrapped
        // searcher never gets the caller's raw paraMap argument.
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        return this.mapSearcher.search(beanType,mapBuilder.build());
    }

    /**
     * Throws for any input. Selecting fields works only through the overload taking a map and a
     * String array.
     */
    public <T> SearchResult<Map<String, Object>> search(Class<T> beanType, String selectFields) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    public <T> SearchResult<Map<String, Object>> search(Class<T> beanType, Map<String, Object> paraMap, String selectFields) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    /**
     * Both FieldFn search forms throw, with or without a map.
     */
    public <T> SearchResult<Map<String, Object>> search(Class<T> beanType, FieldFns.FieldFn<T, ?> fieldFn) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    public <T> SearchResult<Map<String, Object>> search(Class<T> beanType, Map<String, Object> paraMap, FieldFns.FieldFn<T, ?> fieldFn) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    /**
     * Throws even though the map-taking array form below works. Passing new HashMap<>() there
     * gives the same selection with engine conditions applied.
     */
    public <T> SearchResult<Map<String, Object>> search(Class<T> beanType, String[] selectFields) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    @Override
    public <T> SearchResult<Map<String, Object>> search(Class<T> beanType, Map<String, Object> paraMap, String[] selectFields) {
        // selectFields goes to the wrapped searcher unchanged, after the same engine step as the
        // plain map search.
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        return this.mapSearcher.search(beanType,mapBuilder.build(),selectFields);
    }

    /**
     * Returns the first permitted row as a map, or whatever the wrapped searcher returns when no
     * row matches.
     */
    public <T> Map<String, Object> searchFirst(Class<T> beanType) {
        return this.searchFirst(beanType,new HashMap<>());
    }

    @Override
    public <T> Map<String, Object> searchFirst(Class<T> beanType, Map<String, Object> paraMap) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        return this.mapSearcher.searchFirst(beanType,mapBuilder.build());
    }

    /**
     * Delegates with an empty map, so even an unfiltered list is narrowed by the engine.
     */
    public <T> List<Map<String, Object>> searchList(Class<T> beanType) {
        return this.searchList(beanType,new HashMap<>());
    }

    @Override
    public <T> List<Map<String, Object>> searchList(Class<T> beanType, Map<String, Object> paraMap) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        return this.mapSearcher.searchList(beanType,mapBuilder.build());
    }

    /**
     * searchAll has the same empty-map routing as searchList, so both pass through the engine.
     */
    public <T> List<Map<String, Object>> searchAll(Class<T> beanType) {
        return this.searchAll(beanType,new HashMap<>());
    }

    @Override
    public <T> List<Map<String, Object>> searchAll(Class<T> beanType, Map<String, Object> paraMap) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        return this.mapSearcher.searchAll(beanType,mapBuilder.build());
    }

    public <T> Number searchCount(Class<T> beanType) {
        return this.searchCount(beanType,new HashMap<>());
    }

    @Override
    public <T> Number searchCount(Class<T> beanType, Map<String, Object> paraMap) {
        // The count goes through the same engine call as the listing methods, so counts and lists
        // are taken under matching parameters.
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        return this.mapSearcher.searchCount(beanType,mapBuilder.build());
    }

    /**
     * Throws; summing one field needs the map overload below, which also applies the engine's
     * conditions.
     */
    public <T> Number searchSum(Class<T> beanType, String fieldToSum) {
        throw new RuntimeException("数据权限，暂不支持聚合检索");
    }

    @Override
    public <T> Number searchSum(Class<T> beanType, Map<String, Object> paraMap, String fieldToSum) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        // The engine rewrites the parameters, then fieldToSum is forwarded as given.
        return this.mapSearcher.searchSum(beanType,mapBuilder.build(),fieldToSum);
    }

    /**
     * Throws, like the other FieldFn sum form.
     */
    public <T> Number searchSum(Class<T> beanType, FieldFns.FieldFn<T, ?> fieldFn) {
        throw new RuntimeException("数据权限，暂不支持聚合计检索");
    }

    public <T> Number searchSum(Class<T> beanType, Map<String, Object> paraMap, FieldFns.FieldFn<T, ?> fieldFn) {
        throw new RuntimeException("数据权限，暂不支持聚合检索");
    }

    /**
     * A multi-field sum without a map throws; pass an empty map to the overload below instead.
     */
    public <T> Number[] searchSum(Class<T> beanType, String[] fieldsToSum) {
        throw new RuntimeException("数据权限，暂不支持聚合检索");
    }

    @Override
    public <T> Number[] searchSum(Class<T> beanType, Map<String, Object> paraMap, String[] fieldsToSum) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        // A single engine call covers the whole multi-field sum.
        return this.mapSearcher.searchSum(beanType,mapBuilder.build(),fieldsToSum);
    }

}
