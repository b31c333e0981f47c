/*
 * Hands out a bean searcher or a map searcher chosen by a CloudBeanSearcherEnum mode, using the
 * shared searchers and services injected through the constructor. BS_DEFAULT returns the injected
 * searcher itself, unwrapped. BS_TENANT and BS_TENANT_AUTH wrap it in a new decorator on every
 * call; the decorator runs the query parameters through the role data permission rule service
 * before it delegates. A null mode or BS_AUTH throws a RuntimeException.
 */
package com.dradanex.cloudt.core.dpr.beansearcher;

import cn.zhxu.bs.BeanSearcher;
import cn.zhxu.bs.MapSearcher;

import com.dradanex.cloudt.core.dpr.service.RoleDataPermissionRuleService;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;

import org.springframework.stereotype.Component;

/**
 * bs 工厂
 *
 */
@Component
public class BeanSearcherFactory {
    private final BeanSearcher beanSearcher;
    private final MapSearcher mapSearcher;
    private final TenantClientProvider tenantClientProvider;
    private final RoleDataPermissionRuleService roleDataPermissionRuleService;

    public BeanSearcherFactory(BeanSearcher beanSearcher, MapSearcher mapSearcher, TenantClientProvider tenantClientProvider, RoleDataPermissionRuleService roleDataPermissionRuleService) {
        this.beanSearcher = beanSearcher;
        this.mapSearcher = mapSearcher;
        this.tenantClientProvider = tenantClientProvider;
        this.roleDataPermissionRuleService = roleDataPermissionRuleService;
    }

    /**
     * Each tenant-mode call builds a fresh wrapper around the same shared searcher, so callers may
     * keep or drop it freely. A null mode fails at once instead of reaching the final else.
     */
    public BeanSearcher getBeanSearcherService(CloudBeanSearcherEnum mode) {
        if (mode==null){
            throw new RuntimeException("CloudBeanSearcherEnum NULL");
        }
        if (CloudBeanSearcherEnum.BS_DEFAULT.equals(mode)){
            return beanSearcher;
        }else if (CloudBeanSearcherEnum.BS_TENANT_AUTH.equals(mode)){
            return new CloudTenantAuthBeanSearcher(beanSearcher,tenantClientProvider,roleDataPermissionRuleService);
        }else if (CloudBeanSearcherEnum.BS_TENANT.equals(mode)){
            return new CloudTenantBeanSearcher(beanSearcher,tenantClientProvider,roleDataPermissionRuleService);
        }else if (CloudBeanSearcherEnum.BS_AUTH.equals(mode)){
            throw new RuntimeException("暂未实现只数据权限不租户");
        }else{
            // All four enum constants have a branch above, so only a constant added later without
            // its own branch lands here.
            throw new RuntimeException("枚举异常");
        }
    }

    public BeanSearcher getBeanSearcherService() {
        return this.beanSearcher;
    }

    public MapSearcher getMapBeanSearcherService() {
        return this.mapSearcher;
    }

    /**
     * Matches the bean-searcher selection above branch for branch, but wraps the MapSearcher. When
     * a mode is added, change both methods together.
     */
    public MapSearcher getMapBeanSearcherService(CloudBeanSearcherEnum mode) {
        if (mode==null){
            throw new RuntimeException("CloudMapBeanSearcherEnum NULL");
        }
        if (CloudBeanSearcherEnum.BS_DEFAULT.equals(mode)){
            return mapSearcher;
        }else if (CloudBeanSearcherEnum.BS_TENANT_AUTH.equals(mode)){
            return new CloudTenantAuthMapBeanSearcher(mapSearcher,tenantClientProvider,roleDataPermissionRuleService);
        }else if (CloudBeanSearcherEnum.BS_TENANT.equals(mode)){
            return new CloudTenantMapBeanSearcher(mapSearcher,tenantClientProvider,roleDataPermissionRuleService);
        }else if (CloudBeanSearcherEnum.BS_AUTH.equals(mode)){
            throw new RuntimeException("暂未实现只数据权限不租户");
        }else{
            throw new RuntimeException("枚举异常");
        }
    }

}
