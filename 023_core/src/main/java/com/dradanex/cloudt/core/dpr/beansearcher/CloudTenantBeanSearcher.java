/*
 * Wraps a BeanSearcher and runs each supported query through tenantSearcherHandleEngine, the
 * tenant-only engine method, rather than tenantAuthSearcherHandleEngine; the built MapBuilder
 * result then goes to the wrapped searcher. Overloads without a parameter map supply an empty
 * HashMap and delegate to the map-taking overload, so no query skips the engine. Field selections
 * by a single String or FieldFn, and sums by FieldFn or without a map, throw a RuntimeException.
 * All sums that throw here carry the same message as the throwing searches.
 */
package com.dradanex.cloudt.core.dpr.beansearcher;

import cn.zhxu.bs.BeanSearcher;
import cn.zhxu.bs.SearchResult;
import cn.zhxu.bs.util.FieldFns;
import cn.zhxu.bs.util.MapBuilder;

import com.dradanex.cloudt.core.dpr.service.RoleDataPermissionRuleService;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  追加租户条件 {@link BeanSearcher}
 *
 */
public class CloudTenantBeanSearcher implements BeanSearcher {

    /**
     * The factory's shared searcher. Every delegating method passes it the map built by the tenant
     * engine.
     */
    private final BeanSearcher beanSearcher;
    private final TenantClientProvider tenantClientProvider;
    private final RoleDataPermissionRuleService roleDataPermissionRuleService;

    /**
     * Stores the injected references only; the engine is called on each query, never at
     * construction.
     */
    public CloudTenantBeanSearcher(BeanSearcher beanSearcher, TenantClientProvider tenantClientProvider, RoleDataPermissionRuleService roleDataPermissionRuleService) {
        this.beanSearcher = beanSearcher;
        this.tenantClientProvider = tenantClientProvider;
        this.roleDataPermissionRuleService = roleDataPermissionRuleService;
    }

    /**
     * Even a search with no filters gets the tenant condition, because the empty map goes through
     * the two-argument overload.
     */
    public <T> SearchResult<T> search(Class<T> beanType) {
        return search(beanType,new HashMap<>());
    }

    @Override
    public <T> SearchResult<T> search(Class<T> beanType, Map<String, Object> paraMap) {
        // This engine method differs from the one in CloudTenantAuthBeanSearcher. Swapping the two
        // changes whether data permission rules are added on top of the tenant condition.
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.search(beanType,mapBuilder.build());
    }

    /**
     * Throws on every call. To choose fields, use the map-and-array overload, passing an empty map
     * when there are no filters.
     */
    public <T> SearchResult<T> search(Class<T> beanType, String selectFields) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    public <T> SearchResult<T> search(Class<T> beanType, Map<String, Object> paraMap, String selectFields) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    /**
     * FieldFn selection throws whether or not a map is supplied.
     */
    public <T> SearchResult<T> search(Class<T> beanType, FieldFns.FieldFn<T, ?> fieldFn) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    public <T> SearchResult<T> search(Class<T> beanType, Map<String, Object> paraMap, FieldFns.FieldFn<T, ?> fieldFn) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    /**
     * Throws, while search(type, new HashMap<>(), fields) below returns the same fields with the
     * tenant condition applied.
     */
    public <T> SearchResult<T> search(Class<T> beanType, String[] selectFields) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    @Override
    public <T> SearchResult<T> search(Class<T> beanType, Map<String, Object> paraMap, String[] selectFields) {
        // The tenant engine runs first, then selectFields is forwarded as given.
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.search(beanType,mapBuilder.build(),selectFields);
    }

    /**
     * Returns the first row the tenant condition allows, with no other filters.
     */
    public <T> T searchFirst(Class<T> beanType) {
        return this.searchFirst(beanType,new HashMap<>());
    }

    @Override
    public <T> T searchFirst(Class<T> beanType, Map<String, Object> paraMap) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.searchFirst(beanType,mapBuilder.build());
    }

    /**
     * Empty-map delegation keeps unfiltered lists within the tenant condition.
     */
    public <T> List<T> searchList(Class<T> beanType) {
        return this.searchList(beanType,new HashMap<>());
    }

    @Override
    public <T> List<T> searchList(Class<T> beanType, Map<String, Object> paraMap) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.searchList(beanType,mapBuilder.build());
    }

    /**
     * Same routing as searchList: the full listing also passes through the tenant engine.
     */
    public <T> List<T> searchAll(Class<T> beanType) {
        return this.searchAll(beanType,new HashMap<>());
    }

    @Override
    public <T> List<T> searchAll(Class<T> beanType, Map<String, Object> paraMap) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.searchAll(beanType,mapBuilder.build());
    }

    public <T> Number searchCount(Class<T> beanType) {
        return this.searchCount(beanType,new HashMap<>());
    }

    @Override
    public <T> Number searchCount(Class<T> beanType, Map<String, Object> paraMap) {
        // Runs the same engine call as the listing methods, so a count matches its list under
        // tenant filtering.
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.searchCount(beanType,mapBuilder.build());
    }

    /**
     * Throws, though the message here speaks of statistics; use the map-taking overload below for
     * a one-field sum.
     */
    public <T> Number searchSum(Class<T> beanType, String fieldToSum) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    @Override
    public <T> Number searchSum(Class<T> beanType, Map<String, Object> paraMap, String fieldToSum) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanType,paraMap);
        // Rewrites the parameters once, then passes fieldToSum through untouched.
        return this.beanSearcher.searchSum(beanType,mapBuilder.build(),fieldToSum);
    }

    /**
     * FieldFn sums throw in both the mapless and map-taking forms.
     */
    public <T> Number searchSum(Class<T> beanType, FieldFns.FieldFn<T, ?> fieldFn) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    public <T> Number searchSum(Class<T> beanType, Map<String, Object> paraMap, FieldFns.FieldFn<T, ?> fieldFn) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    /**
     * A multi-field sum without a map throws. An empty map passed to the next overload gives the
     * same sum under the tenant condition.
     */
    public <T> Number[] searchSum(Class<T> beanType, String[] fieldsToSum) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    @Override
    public <T> Number[] searchSum(Class<T> beanType, Map<String, Object> paraMap, String[] fieldsToSum) {
        // One tenant engine call covers the whole multi-field sum, and fieldsToSum is forwarded
        // unchanged.
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.searchSum(beanType,mapBuilder.build(),fieldsToSum);
    }

}
