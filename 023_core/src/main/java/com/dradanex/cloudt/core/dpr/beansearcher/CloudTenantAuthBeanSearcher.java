/*
 * Wraps a BeanSearcher so that each query first sends the bean class and the caller's parameter
 * map through tenantAuthSearcherHandleEngine, then passes the built MapBuilder result to the
 * wrapped searcher. Overloads without a parameter map supply an empty HashMap and route through
 * the map overload, so the engine runs for them too. Overloads that select or sum fields by a
 * single String, by a FieldFn, or by an array without a map throw a RuntimeException. Their
 * counterparts that take a map and a String or String array do delegate.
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
 *
 *  追加租户条件与数据权限 {@link BeanSearcher}
 *
 */
public class CloudTenantAuthBeanSearcher implements BeanSearcher {

    /**
     * Each delegating method hands this searcher mapBuilder.build() from the engine, not paraMap.
     */
    private final BeanSearcher beanSearcher;
    private final TenantClientProvider tenantClientProvider;
    private final RoleDataPermissionRuleService roleDataPermissionRuleService;

    public CloudTenantAuthBeanSearcher(BeanSearcher beanSearcher, TenantClientProvider tenantClientProvider, RoleDataPermissionRuleService roleDataPermissionRuleService) {
        this.beanSearcher = beanSearcher;
        this.tenantClientProvider = tenantClientProvider;
        this.roleDataPermissionRuleService = roleDataPermissionRuleService;
    }

    /**
     * A bare search still gets the tenant and permission handling, because the empty map goes
     * through the two-argument overload.
     */
    public <T> SearchResult<T> search(Class<T> beanType) {
        return this.search(beanType, new HashMap<>());
    }

    @Override
    public <T> SearchResult<T> search(Class<T> beanType, Map<String, Object> paraMap) {
        // The engine has to run before the wrapped search, since only the map it builds reaches
        // beanSearcher; beanType is passed along so the engine knows which entity is searched.
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.search(beanType,mapBuilder.build());

    }

    /**
     * Throws on every call. To pick fields, call the overload that takes a map and a String array.
     * For example, search(type, new HashMap<>(), new String[]{"id"}) delegates, while search(type,
     * new String[]{"id"}) throws here.
     */
    public <T> SearchResult<T> search(Class<T> beanType, String selectFields) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    public <T> SearchResult<T> search(Class<T> beanType, Map<String, Object> paraMap, String selectFields) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    /**
     * The FieldFn forms throw whether or not a map is given.
     */
    public <T> SearchResult<T> search(Class<T> beanType, FieldFns.FieldFn<T, ?> fieldFn) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    public <T> SearchResult<T> search(Class<T> beanType, Map<String, Object> paraMap, FieldFns.FieldFn<T, ?> fieldFn) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    public <T> SearchResult<T> search(Class<T> beanType, String[] selectFields) {
        throw new RuntimeException("数据权限，暂不支持统计检索");
    }

    @Override
    public <T> SearchResult<T> search(Class<T> beanType, Map<String, Object> paraMap, String[] selectFields) {
        // Same engine step as the two-argument search. selectFields is forwarded to the wrapped
        // searcher as given.
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.search(beanType,mapBuilder.build(),selectFields);
    }

    /**
     * With no filters, returns the first row the engine's added conditions still allow.
     */
    public <T> T searchFirst(Class<T> beanType) {
        return this.searchFirst(beanType,new HashMap<>());
    }

    @Override
    public <T> T searchFirst(Class<T> beanType, Map<String, Object> paraMap) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.searchFirst(beanType,mapBuilder.build());
    }

    /**
     * searchList and searchAll both delegate with an empty map, so unfiltered listings are
     * restricted by the engine as well.
     */
    public <T> List<T> searchList(Class<T> beanType) {
        return this.searchList(beanType,new HashMap<>());
    }

    @Override
    public <T> List<T> searchList(Class<T> beanType, Map<String, Object> paraMap) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.searchList(beanType,mapBuilder.build());
    }

    public <T> List<T> searchAll(Class<T> beanType) {
        return this.searchAll(beanType,new HashMap<>());
    }

    @Override
    public <T> List<T> searchAll(Class<T> beanType, Map<String, Object> paraMap) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.searchAll(beanType,mapBuilder.build());
    }

    public <T> Number searchCount(Class<T> beanType) {
        return this.searchCount(beanType,new HashMap<>());
    }

    @Override
    public <T> Number searchCount(Class<T> beanType, Map<String, Object> paraMap) {
        // Uses the same engine call as searchList, so a count is taken under the same rewritten
        // parameters as the list it accompanies.
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.searchCount(beanType,mapBuilder.build());
    }

    /**
     * A single-field sum without a map throws. Call the overload below with an empty map to get
     * the same sum under the engine's conditions.
     */
    public <T> Number searchSum(Class<T> beanType, String fieldToSum) {
        throw new RuntimeException("数据权限，暂不支持聚合检索");
    }

    @Override
    public <T> Number searchSum(Class<T> beanType, Map<String, Object> paraMap, String fieldToSum) {
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.searchSum(beanType,mapBuilder.build(),fieldToSum);
    }

    /**
     * FieldFn sums throw in both forms, so only field-name sums with a map are supported.
     */
    public <T> Number searchSum(Class<T> beanType, FieldFns.FieldFn<T, ?> fieldFn) {
        throw new RuntimeException("数据权限，暂不支持聚合检索");
    }

    public <T> Number searchSum(Class<T> beanType, Map<String, Object> paraMap, FieldFns.FieldFn<T, ?> fieldFn) {
        throw new RuntimeException("数据权限，暂不支持聚合检索");
    }

    public <T> Number[] searchSum(Class<T> beanType, String[] fieldsToSum) {
        throw new RuntimeException("数据权限，暂不支持聚合检索");
    }

    @Override
    public <T> Number[] searchSum(Class<T> beanType, Map<String, Object> paraMap, String[] fieldsToSum) {
        // The engine rewrites the parameters once for the whole sum call, and fieldsToSum is
        // passed on untouched.
        MapBuilder mapBuilder = roleDataPermissionRuleService.tenantAuthSearcherHandleEngine(beanType,paraMap);
        return this.beanSearcher.searchSum(beanType,mapBuilder.build(),fieldsToSum);
    }

}
