/*
 * Exposes JSON endpoints for role–app–API data-permission rules under one base path. A GET returns
 * a fixed list of built-in permission-scope options taken from DprSysInternallyEnum. Two POSTs
 * validate their request body and pass it to RoleAppApiDataPermissionService, returning that
 * service's ApiResult unchanged. Apart from the injected collaborators, the controller keeps no
 * state, so requests do not affect each other. The class is marked deprecated for removal.
 */
package com.dradanex.cloudt.system.controller.mng.role;

import cn.zhxu.bs.BeanSearcher;
import cn.zhxu.bs.MapSearcher;

import com.dradanex.cloudt.core.dpr.content.DprSysInternallyEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.query.dpr.SysDprRoleApiDataRuleListQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.dpr.SysDprRoleApiDataRuleListRespVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRoleApiDataRuleListAddVo;
import com.dradanex.cloudt.system.service.RoleAppApiDataPermissionService;
import com.dradanex.cloudt.system.service.RoleMngService;
import com.dradanex.cloudt.system.service.SysDprRuleGroupRuleService;
import com.dradanex.cloudt.system.service.SysDprRuleGroupService;
import com.dradanex.cloudt.system.vo.DprUdcVO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "角色应用API数据权限管理")
@RestController
@RequestMapping(value = "/mng/role/app/api/data/permission", produces = "application/json")
@Validated
@Deprecated(forRemoval = true, since = "3.2.0")
public class RoleAppApiDataPermissionController {

    private final MapSearcher mapSearcher;
    private final RoleMngService roleMngService;
    private final BeanSearcher beanSearcher;
    private final SysDprRuleGroupRuleService sysDprRuleGroupRuleService;
    private final SysDprRuleGroupService sysDprRuleGroupService;
    private final RoleAppApiDataPermissionService roleAppApiDataPermissionService;

    /**
     * Collaborators are passed in through the constructor and stored in final fields, so they are
     * set once and never reassigned.
     */
    public RoleAppApiDataPermissionController(MapSearcher mapSearcher, BeanSearcher beanSearcher,
                                              RoleMngService roleMngService,
                                              SysDprRuleGroupRuleService sysDprRuleGroupRuleService,
                                              SysDprRuleGroupService sysDprRuleGroupService,
                                              RoleAppApiDataPermissionService roleAppApiDataPermissionService) {
        this.mapSearcher = mapSearcher;
        this.beanSearcher = beanSearcher;
        this.roleMngService = roleMngService;
        this.sysDprRuleGroupRuleService = sysDprRuleGroupRuleService;
        this.sysDprRuleGroupService = sysDprRuleGroupService;
        this.roleAppApiDataPermissionService = roleAppApiDataPermissionService;
    }

    @ApiOperation("[枚举]新版录入角色权限范围-系统内置值枚举 ")
    @ApiOperationSupport(order = 0)
    @GetMapping("/enum/getDprSysInternallyEnum")
    public ApiResult<List<DprUdcVO>> getDprSysInternallyEnum() {

        // Builds a new immutable list with List.of on every call. It holds exactly six options in
        // the written order, and that order is the order clients receive. Adding, removing or
        // reordering enum entries here changes what callers see.
        return ApiResult.ok(
                List.of(
                        DprSysInternallyEnum.DPR_SYS_INTERNALLY_EMPLOYEE.getUdcVO(),
                        DprSysInternallyEnum.DPR_SYS_INTERNALLY_ORGSUB.getUdcVO(),
                        DprSysInternallyEnum.DPR_SYS_INTERNALLY_ORG.getUdcVO(),
                        DprSysInternallyEnum.DPR_SYS_INTERNALLY_EMPLOYEE_SUB.getUdcVO(),
                        DprSysInternallyEnum.DPR_SYS_INTERNALLY_EMPLOYEE_LOCAL_SUB.getUdcVO(),
                        DprSysInternallyEnum.DPR_SYS_INTERNALLY_ORG_LOCAL_SUB.getUdcVO())
        );

    }


    @ApiOperation("查询绑定的行列规则列表【角色-应用-菜单-接口】")
    @ApiOperationSupport(order = 1)
    @PostMapping("/dprRoleApiDataRuleListQuery")
    public ApiResult<SysDprRoleApiDataRuleListRespVO> searchRoleApiDataPermissionRuleGroupList(@RequestBody @Validated SysDprRoleApiDataRuleListQueryVO params) {

        // The body passes bean validation before this line runs. After that, the service produces
        // the whole response, including any error status, and this method returns it as is.
        return roleAppApiDataPermissionService.sysDprRoleApiDataRuleListQuery(params);
    }

    @ApiOperation("规则增加接口【角色-应用-菜单-接口-】")
    @ApiOperationSupport(order = 2)
    @PostMapping("/sysDprRoleApiDataRuleListAdd")
    public ApiResult<Long> sysDprRoleApiDataRuleListAdd(@RequestBody @Validated SysDprRoleApiDataRuleListAddVo vo) {

        // The service's Long result and its success or failure status are passed back inside the
        // same ApiResult wrapper.
        return roleAppApiDataPermissionService.sysDprRoleApiDataRuleListAdd(vo);
    }


}
