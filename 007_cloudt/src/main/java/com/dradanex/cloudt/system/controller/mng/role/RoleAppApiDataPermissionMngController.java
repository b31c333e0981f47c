/*
 * Serves management requests for role–app–menu–API data permissions: row rule groups, the custom
 * values of their rules, and column field permissions. The read endpoints build a BeanSearcher
 * condition map and search beans directly. Some copy the raw request parameters into the map;
 * others build equality filters from a validated request object. The write endpoints and the SQL
 * preview pass their input to RoleAppApiDataPermissionMngService and return its ApiResult
 * unchanged. Read results are wrapped with ApiResult.ok, so finding no rows is still a success
 * response, not an error.
 */
package com.dradanex.cloudt.system.controller.mng.role;

import cn.zhxu.bs.BeanSearcher;
import cn.zhxu.bs.FieldOps;
import cn.zhxu.bs.MapSearcher;
import cn.zhxu.bs.SearchResult;
import cn.zhxu.bs.util.MapUtils;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.query.dpr.QuerySysDpcRoleApiFieldsVO;
import com.dradanex.cloudt.system.model.vo.query.dpr.QuerySysDprRuleGroupRuleAndValueListVO;
import com.dradanex.cloudt.system.model.vo.query.dpr.SysDprRoleApiDataRuleGroupQueryVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRoleApiDataColumnRuleFieldsSaveVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRoleApiDataRuleGroupAddVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRoleApiDataRuleGroupRuleValueSaveVO;
import com.dradanex.cloudt.system.model.vo.sbean.SysDpcRoleApiFieldsBean;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRoleApiRuleGroupRuleCountBean;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRoleRuleGroupRuleAndValueListBean;
import com.dradanex.cloudt.system.service.RoleAppApiDataPermissionMngService;
import com.dradanex.cloudt.system.service.RoleMngService;
import com.dradanex.cloudt.system.service.SysDprRuleGroupRuleService;
import com.dradanex.cloudt.system.service.SysDprRuleGroupService;
import com.dradanex.cloudt.system.service.model.entity.SysDpcRoleApiFieldsDO;
import com.dradanex.cloudt.system.service.model.entity.SysDprRoleApiRuleValueDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "角色应用API数据权限管理")
@Validated
@Deprecated
public class RoleAppApiDataPermissionMngController {

    private final MapSearcher mapSearcher;
    private final RoleMngService roleMngService;
    private final BeanSearcher beanSearcher;
    private final SysDprRuleGroupRuleService sysDprRuleGroupRuleService;
    private final SysDprRuleGroupService sysDprRuleGroupService;
    private final RoleAppApiDataPermissionMngService roleAppApiDataPermissionMngService;

    /**
     * The constructor stores every injected collaborator in a final field, one field per
     * parameter.
     */
    public RoleAppApiDataPermissionMngController(MapSearcher mapSearcher, BeanSearcher beanSearcher,
                                                 RoleMngService roleMngService,
                                                 SysDprRuleGroupRuleService sysDprRuleGroupRuleService,
                                                 SysDprRuleGroupService sysDprRuleGroupService,
                                                 RoleAppApiDataPermissionMngService roleAppApiDataPermissionMngService) {
        this.mapSearcher = mapSearcher;
        this.beanSearcher = beanSearcher;
        this.roleMngService = roleMngService;
        this.sysDprRuleGroupRuleService = sysDprRuleGroupRuleService;
        this.sysDprRuleGroupService = sysDprRuleGroupService;
        this.roleAppApiDataPermissionMngService = roleAppApiDataPermissionMngService;
    }

    @ApiOperation("检索绑定的行规则组列表【角色-应用-菜单-接口】")
    @ApiOperationSupport(order = 1)
    @GetMapping("/row/rule/group/search")
    public ApiResult<SearchResult<SysDprRoleApiRuleGroupRuleCountBean>> searchRoleApiDataPermissionRuleGroupList(@RequestParam Map<String, Object> params) {

        // Copies the query-string parameters as they are. BeanSearcher then reads any
        // field-condition, paging or sorting keys the client sent, so the caller decides the
        // filters for this search.
        Map<String, Object> mapWhere = MapUtils.builder(params).build();
        // search returns the total count together with the current page, unlike searchList.
        SearchResult<SysDprRoleApiRuleGroupRuleCountBean> searchResult = beanSearcher.search(SysDprRoleApiRuleGroupRuleCountBean.class, mapWhere);

        return ApiResult.ok(searchResult);
    }

    @ApiOperation("查询绑定的行规则组列表【角色-应用-菜单-接口】")
    @ApiOperationSupport(order = 2)
    @PostMapping("/row/rule/group/query")
    public ApiResult<SearchResult<SysDprRoleApiRuleGroupRuleCountBean>> sysDprRoleApiDataRuleGroupQuery(@RequestBody @Validated SysDprRoleApiDataRuleGroupQueryVO vo) {

        // Paging comes from current and size. Because current is converted with intValue, a null
        // current throws before any search runs. Each of the four ids is matched with Equal, and
        // rows are ordered by the rule group's order field. For example, current=1, size=10 and
        // apiId=5 returns the first page of up to ten groups bound to API 5, in their configured
        // order.
        Map<String, Object> mapWhere = MapUtils.builder()
                .page(vo.getCurrent().intValue(), vo.getSize())
                .field(SysDprRoleApiRuleGroupRuleCountBean::getApiId, vo.getApiId()).op(FieldOps.Equal)
                .field(SysDprRoleApiRuleGroupRuleCountBean::getRoleId, vo.getRoleId()).op(FieldOps.Equal)
                .field(SysDprRoleApiRuleGroupRuleCountBean::getAppId, vo.getAppId()).op(FieldOps.Equal)
                .field(SysDprRoleApiRuleGroupRuleCountBean::getMenusCode, vo.getMenuCode()).op(FieldOps.Equal)
                .orderBy(SysDprRoleApiRuleGroupRuleCountBean::getDprRuleGroupOrder)
                .build();

        SearchResult<SysDprRoleApiRuleGroupRuleCountBean> searchResult = beanSearcher.search(SysDprRoleApiRuleGroupRuleCountBean.class, mapWhere);

        return ApiResult.ok(searchResult);
    }

    @ApiOperation("返回SQL参数【角色-应用-菜单-接口】")
    @ApiOperationSupport(order = 2)
    @PostMapping("/row/rule/group/sql")
    public ApiResult<String> getSysDprRoleApiDataRuleGroupSql(@RequestBody SysDprRoleApiDataRuleGroupAddVO vo) {

       // The body here has no @Validated, so no bean validation runs before the service builds the
       // SQL string. The add endpoint, which takes the same type, is validated.
       return roleAppApiDataPermissionMngService.getSysDprRoleApiDataRuleGroupSql(vo);
    }

    @ApiOperation("检索自定义值数据【角色-应用-菜单-接口-行规则组-规则数据与角色的】")
    @ApiOperationSupport(order = 3)
    @GetMapping("/row/rule/group/ruleAndValue/search")
    public ApiResult<List<SysDprRoleRuleGroupRuleAndValueListBean>> searchSysDprRuleGroupRuleAndValueList(@RequestParam Map<String, Object> params) {

        // Passes the raw parameters straight through, as the search endpoint does, but searchList
        // returns only rows and no total count.
        Map<String, Object> mapWhere = MapUtils.builder(params).build();
        List<SysDprRoleRuleGroupRuleAndValueListBean> searchResult = beanSearcher.searchList(SysDprRoleRuleGroupRuleAndValueListBean.class, mapWhere);

        return ApiResult.ok(searchResult);
    }

    @ApiOperation("查询自定义值数据【角色-应用-菜单-接口-行规则组-规则数据与角色的】")
    @ApiOperationSupport(order = 3)
    @PostMapping("/row/rule/group/ruleAndValue/query")
    public ApiResult<List<SysDprRoleRuleGroupRuleAndValueListBean>> querySysDprRuleGroupRuleAndValueList(@RequestBody @Validated QuerySysDprRuleGroupRuleAndValueListVO vo) {

        // Condition names come from SysDprRoleApiRuleValueDO getters, but the search runs on
        // SysDprRoleRuleGroupRuleAndValueListBean. Each filter therefore applies only if the bean
        // has a property with the same name. Paging still limits the rows returned, although the
        // response has no total.
        Map<String, Object> mapWhere = MapUtils.builder()
                .page(vo.getCurrent().intValue(), vo.getSize())
                .field(SysDprRoleApiRuleValueDO::getDprRuleGroupId, vo.getDprRuleGroupId()).op(FieldOps.Equal)
                .field(SysDprRoleApiRuleValueDO::getApiId, vo.getApiId()).op(FieldOps.Equal)
                .field(SysDprRoleApiRuleValueDO::getRoleId, vo.getRoleId()).op(FieldOps.Equal)
                .field(SysDprRoleApiRuleValueDO::getAppId, vo.getAppId()).op(FieldOps.Equal)
                .field(SysDprRoleApiRuleValueDO::getMenuCode, vo.getMenuCode()).op(FieldOps.Equal)
                .build();
        List<SysDprRoleRuleGroupRuleAndValueListBean> searchResult = beanSearcher.searchList(SysDprRoleRuleGroupRuleAndValueListBean.class, mapWhere);

        return ApiResult.ok(searchResult);
    }


    @ApiOperation("行规则组增加接口【角色-应用-菜单-接口-】")
    @ApiOperationSupport(order = 4)
    @PostMapping("/row/rule/group/add")
    public ApiResult<Long> sysDprRoleApiDataRuleGroupAdd(@RequestBody @Validated SysDprRoleApiDataRuleGroupAddVO vo) {

        // Returns the service's Long result wrapped in its ApiResult, after the body has passed
        // validation.
        return roleAppApiDataPermissionMngService.sysDprRoleApiDataRuleGroupAdd(vo);
    }

    @ApiOperation("行规则组删除接口【角色-应用-菜单-接口-行规则组-规则-】")
    @ApiOperationSupport(order = 5)
    @DeleteMapping("/row/rule/group/delete/{ruleGroupId}")
    public ApiResult<Long> sysDprRoleApiDataRuleGroupDelete(@PathVariable("ruleGroupId") Long ruleGroupId) {

        // Spring converts the path segment to a Long before this method runs. A non-numeric id
        // fails that conversion and never reaches the service.
        return roleAppApiDataPermissionMngService.sysDprRoleApiDataRuleGroupDelete(ruleGroupId);
    }

    @ApiOperation("自定义规则值保存接口【角色-应用-菜单-接口-行规则组-规则-】")
    @ApiOperationSupport(order = 5)
    @PostMapping("/row/rule/group/rule/value/save")
    public ApiResult<Long> sysDprRoleApiDataRuleGroupRuleValueSave(@RequestBody @Validated SysDprRoleApiDataRuleGroupRuleValueSaveVO vo) {

        // The validated body goes to the service, which stores the custom rule value and supplies
        // the returned Long.
        return roleAppApiDataPermissionMngService.sysDprRoleApiDataRuleGroupRuleValueSave(vo);
    }


    @ApiOperation("查询列权限字段信息 【角色-应用-菜单-接口-行规则组-规则数据与角色的】")
    @ApiOperationSupport(order = 3)
    @PostMapping("/column/rule/field/query")
    public ApiResult<SysDpcRoleApiFieldsBean> querySysDpcRoleApiFields(@RequestBody @Validated QuerySysDpcRoleApiFieldsVO vo) {

        // Filters by the same four ids as the row queries, each with Equal, but sets no paging or
        // ordering.
        Map<String, Object> mapWhere = MapUtils.builder()
                .field(SysDpcRoleApiFieldsDO::getApiId, vo.getApiId()).op(FieldOps.Equal)
                .field(SysDpcRoleApiFieldsDO::getRoleId, vo.getRoleId()).op(FieldOps.Equal)
                .field(SysDpcRoleApiFieldsDO::getAppId, vo.getAppId()).op(FieldOps.Equal)
                .field(SysDpcRoleApiFieldsDO::getMenuCode, vo.getMenuCode()).op(FieldOps.Equal)
                .build();
        // searchFirst returns only the first matching bean, or null when nothing matches, so the
        // response data can be null inside a success result.
        SysDpcRoleApiFieldsBean searchResult = beanSearcher.searchFirst(SysDpcRoleApiFieldsBean.class, mapWhere);

        return ApiResult.ok(searchResult);
    }

    @ApiOperation("列权限字段保存 【角色-应用-菜单-接口-列规则-】")
    @ApiOperationSupport(order = 5)
    @PostMapping("/column/rule/fields/save")
    public ApiResult<Long> sysDprRoleApiDataColumnRuleFieldsSave(@RequestBody @Validated SysDprRoleApiDataColumnRuleFieldsSaveVO vo) {

        // Saving column fields is handled entirely by the service. This method adds only
        // request-body validation before calling it.
        return roleAppApiDataPermissionMngService.sysDprRoleApiDataColumnRuleFieldsSave(vo);
    }

}
