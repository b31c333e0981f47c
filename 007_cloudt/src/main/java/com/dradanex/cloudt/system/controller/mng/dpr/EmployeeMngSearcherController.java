/*
 * Debug-only employee query endpoints, hidden from the API docs by @ApiIgnore, that test
 * data-permission filtering. Most handlers run BeanSearcher searches over EmployeePagedRespBean
 * through a bean searcher and a map searcher, both built once in the constructor for the
 * BS_TENANT_AUTH scope. paramPage and getJpaParamPage are also marked as business-object
 * operations with data permission enabled. The JPA handler instead queries SysEmployeeDO through
 * Querydsl with a predicate from DataSecurityUtil. getUserRoleDpr returns the current user's
 * original permission rules.
 */
package com.dradanex.cloudt.system.controller.mng.dpr;

import cn.zhxu.bs.BeanSearcher;
import cn.zhxu.bs.FieldOps;
import cn.zhxu.bs.MapSearcher;
import cn.zhxu.bs.SearchResult;
import cn.zhxu.bs.util.FieldFns;
import cn.zhxu.bs.util.MapBuilder;
import cn.zhxu.bs.util.MapUtils;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.boot.datasecurity.common.DataSecurityUtil;
import com.dradanex.cloudt.core.dpr.beansearcher.BeanSearcherFactory;
import com.dradanex.cloudt.core.dpr.beansearcher.CloudBeanSearcherEnum;
import com.dradanex.cloudt.core.dpr.service.RoleDataPermissionRuleService;
import com.dradanex.boot.datasecurity.jpa.strategy.RoleRuleJpaService;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;
import com.dradanex.cloudt.system.model.vo.query.dpr.EmployeePagedRespParam;
import com.dradanex.cloudt.system.model.vo.sbean.EmployeePagedRespBean;
import com.dradanex.cloudt.system.service.model.entity.QSysEmployeeDO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQueryFactory;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

@BusinessObject(businessType = "Sys_Test:测试", businessDoClass = SysEmployeeDO.class)
@Api(tags = "【调试】员工管理数据权限API接口-实例接口")
@RestController
@RequestMapping(value = "/mng/employee/searcher", produces = APPLICATION_JSON_VALUE)
@Validated
@ApiIgnore
public class EmployeeMngSearcherController {

    /**
     * Bean-returning searcher for BS_TENANT_AUTH, created once in the constructor and reused by
     * every request.
     */
    private final BeanSearcher beanSearcher;

    /**
     * Uses the same scope as beanSearcher but returns each row as a map keyed by field name.
     */
    private final MapSearcher mapSearcher;

    private final BeanSearcherFactory beanSearcherFactory;

    private final JPAQueryFactory jpaQueryFactory;

    private final RoleDataPermissionRuleService roleDataPermissionRuleService;

    public EmployeeMngSearcherController(BeanSearcherFactory beanSearcherFactory,
                                         RoleDataPermissionRuleService roleDataPermissionRuleService,
                                         JPAQueryFactory jpaQueryFactory, RoleRuleJpaService roleService) {
        this.beanSearcherFactory = beanSearcherFactory;
        // Both searchers come from the factory here, so the scope is fixed for the controller's
        // whole lifetime and changing it means changing these two calls.
        this.beanSearcher = this.beanSearcherFactory.getBeanSearcherService(CloudBeanSearcherEnum.BS_TENANT_AUTH);
        this.mapSearcher = this.beanSearcherFactory.getMapBeanSearcherService(CloudBeanSearcherEnum.BS_TENANT_AUTH);
        this.roleDataPermissionRuleService = roleDataPermissionRuleService;
        this.jpaQueryFactory = jpaQueryFactory;

    }

    @ApiOperation("返回当前用户的数据权限集合")
    @PostMapping("/getUserRoleDpr")
    @ApiOperationSupport(order = 1)
    public ApiResult getUserRoleDpr(
            @RequestBody Map<String, Object> params) {
        // Wraps the rule DTO from the service in ApiResult.ok without changing it.
        SysDprRoleApiRowColumnRuleDTO obj = roleDataPermissionRuleService.getOriginalDataPermission();
        return ApiResult.ok(obj);
    }

    @ApiOperation("分页查询员工，按照租户查询")
    @PostMapping("/page2")
    @ApiOperationSupport(order = 1)
    public ApiResult<SearchResult<EmployeePagedRespBean>> page(
            @RequestBody Map<String, Object> params) {
        // The request map goes straight to BeanSearcher, so the client's keys supply the filters,
        // paging and sorting, and rows are mapped to EmployeePagedRespBean objects.
        SearchResult<EmployeePagedRespBean> obj = beanSearcher.search(EmployeePagedRespBean.class, params);
        return ApiResult.ok(obj);
    }

    @ApiOperation("分页查询员工，按照租户查询")
    @PostMapping("/page")
    @ApiOperationSupport(order = 1)
    public ApiResult<SearchResult<Map<String, Object>>> mapPage(
            @RequestBody Map<String, Object> params) {
        // Runs the same search as page2, but rows come back as maps.
        SearchResult<Map<String, Object>> obj = mapSearcher.search(EmployeePagedRespBean.class, params);

        return ApiResult.ok(obj);
    }

    @ApiOperation(" 查询员工")
    @PostMapping("/page/{userId}")
    @ApiOperationSupport(order = 1)
    public ApiResult<SearchResult<EmployeePagedRespBean>> getById(@PathVariable Long userId) {
        MapBuilder wereSqlMapBuilder;
        wereSqlMapBuilder = MapUtils
                .builder()
                .field((FieldFns.FieldFn<SysEmployeeDO, Object> & Serializable) SysEmployeeDO::getUserId, userId).op(FieldOps.Equal);
        // The search still returns a SearchResult, so a lookup by one ID comes back as a result
        // list rather than a single object.
        SearchResult<EmployeePagedRespBean> obj = beanSearcher.search(EmployeePagedRespBean.class, wereSqlMapBuilder.build());
        return ApiResult.ok(obj);
    }

    @BusinessObjectOperation(businessObjectType = "Sys_Employee:员工", operationType = OperationTypeEnum.SELECT_PAGE
            , operationDescription = "BeanSearcher分页查询员工", dataPermissionEnabled = true)
    @ApiOperation("分页查询员工，按照租户查询 EmployeePagedRespParam")
    @PostMapping("/paramPage")
    @ApiOperationSupport(order = 1)
    public ApiResult<SearchResult<Map<String, Object>>> paramPage(
            @RequestBody EmployeePagedRespParam params) {
        MapBuilder wereSqlMapBuilder;
        wereSqlMapBuilder = MapUtils.builder()
                .page(params.getCurrent().intValue(), params.getSize())
                .field((FieldFns.FieldFn<SysEmployeeDO, Object> & Serializable) SysEmployeeDO::getCode, params.getCode())
                .op(FieldOps.Contain)
                .field((FieldFns.FieldFn<SysEmployeeDO, Object> & Serializable) SysEmployeeDO::getServed, params.getServed())
                .op(FieldOps.Equal)
                .orderBy("id")
                .desc();

        // Uses the map searcher, so each row comes back as a field-name map rather than an
        // EmployeePagedRespBean.
        SearchResult<Map<String, Object>> obj = mapSearcher.search(EmployeePagedRespBean.class, wereSqlMapBuilder.build());

        return ApiResult.ok(obj);
    }

    @BusinessObjectOperation(businessObjectType = "Sys_Employee:员工", operationType = OperationTypeEnum.SELECT_PAGE
            , operationDescription = "JPA分页查询员工", dataPermissionEnabled = true)
    @ApiOperation(" 查询员工getJpaParamPage")
    @PostMapping("/jpa/paramPage")
    @ApiOperationSupport(order = 1)
    public ApiResult<List<SysEmployeeDO>> getJpaParamPage() {
        QSysEmployeeDO QDO = QSysEmployeeDO.sysEmployeeDO;

        // Gets the data-permission predicate for SysEmployeeDO from DataSecurityUtil and uses it
        // as the only where condition.
        Predicate authWhere = DataSecurityUtil.predicateForJPA(SysEmployeeDO.class);
        // fetch() applies no offset or limit, so it returns every row that passes the predicate.
        List<SysEmployeeDO> dataList = jpaQueryFactory.selectFrom(QDO).where(authWhere).fetch();

        return ApiResult.ok(dataList);
    }

}
