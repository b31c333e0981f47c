/*
 * Exposes REST endpoints under /sys/dpr/rule for managing data-permission rule groups and the
 * rules inside them. Every read goes through a Bean Searcher instance of the BS_TENANT kind
 * obtained from BeanSearcherFactory, which turns a parameter map into a query over the search bean
 * classes. Every create, update, delete and enable change is passed to SysDprRuleGroupService or
 * SysDprRuleGroupRuleService, and their ApiResult is returned unchanged. The enum endpoints return
 * option lists taken from static methods on the rule enums.
 */
package com.dradanex.cloudt.system.controller.mng.dpr;

import cn.zhxu.bs.BeanSearcher;
import cn.zhxu.bs.FieldOps;
import cn.zhxu.bs.SearchResult;
import cn.zhxu.bs.util.MapUtils;

import com.dradanex.cloudt.core.dpr.beansearcher.BeanSearcherFactory;
import com.dradanex.cloudt.core.dpr.beansearcher.CloudBeanSearcherEnum;
import com.dradanex.cloudt.core.dpr.content.DprRoleCustomAppEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleGroupTypeEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleRelationEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;
import com.dradanex.cloudt.core.dpr.content.DprSysInternallyEnum;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupAddVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupRuleAddVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupRuleUpdateVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupUpdateVO;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRuleGroupBean;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRuleGroupListBean;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRuleGroupRuleListBean;
import com.dradanex.cloudt.system.service.SysDprRuleGroupRuleService;
import com.dradanex.cloudt.system.service.SysDprRuleGroupService;
import com.dradanex.cloudt.system.vo.DprUdcVO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 行规则主表 前端控制器
 * </p>
 *
 */
@Api(tags = "数据权限规则管理")
@RestController
@RequestMapping(value = "/sys/dpr/rule", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class SysDataPermissionRuleController {

    /**
     * Kept so the group search can ask the factory for a searcher on each request instead of using
     * the cached field below.
     */
    private final BeanSearcherFactory beanSearcherFactory;
    /**
     * Resolved once in the constructor and then shared by the by-id and rule-list reads, so the
     * factory must already be able to hand out a BS_TENANT searcher when this controller is built.
     */
    private BeanSearcher beanSearcher;

    private final SysDprRuleGroupRuleService sysDprRuleGroupRuleService;
    private final SysDprRuleGroupService sysDprRuleGroupService;

    public SysDataPermissionRuleController(SysDprRuleGroupRuleService sysDprRuleGroupRuleService, SysDprRuleGroupService sysDprRuleGroupService, BeanSearcherFactory beanSearcherFactory) {
        this.sysDprRuleGroupRuleService = sysDprRuleGroupRuleService;
        this.sysDprRuleGroupService = sysDprRuleGroupService;
        this.beanSearcherFactory = beanSearcherFactory;
        // Both this cached searcher and the per-request one in sysDprRuleGroupList are requested
        // with the same BS_TENANT key.
        this.beanSearcher = beanSearcherFactory.getBeanSearcherService(CloudBeanSearcherEnum.BS_TENANT);
    }

    @ApiOperation(value = "[行规则组]行规则组列表检索")
    @ApiOperationSupport(order = 1)
    @GetMapping("/group/search")
    public ApiResult<SearchResult<SysDprRuleGroupListBean>> sysDprRuleGroupList(@RequestParam Map<String, Object> params) {
        // Unlike the other reads, this one fetches its searcher from the factory on every call
        // rather than using the field.
        BeanSearcher tenantBs = beanSearcherFactory.getBeanSearcherService(CloudBeanSearcherEnum.BS_TENANT);
        // The raw query-string map goes straight to the searcher, which reads filter, sort and
        // paging keys from it and returns one page together with the total count.
        SearchResult<SysDprRuleGroupListBean> searchResult = tenantBs.search(SysDprRuleGroupListBean.class, params);
        return ApiResult.ok(searchResult);
    }

    /**
     * Builds a single equality condition on the id field and takes the first matching row.
     */
    @ApiOperation(value = "[行规则组]根据分组id查询-行规组")
    @ApiOperationSupport(order = 1)
    @GetMapping("/group/{groupId}")
    public ApiResult<SysDprRuleGroupBean> sysDprRuleGroupById(@PathVariable Long groupId) {
        // 参数map
        Map<String, Object> mapWhere = MapUtils.builder()
                .field(BaseModel::getId, groupId)
                .op(FieldOps.Equal)
                .build();
        // 查询结果
        SysDprRuleGroupBean searchResult = beanSearcher.searchFirst(SysDprRuleGroupBean.class, mapWhere);

        // When no group has that id, searchFirst returns null, and that null is wrapped as the
        // data without any not-found check.
        return ApiResult.ok(searchResult);
    }

    /**
     * This endpoint and the six that follow it each return the option list from getSysUdcVOList on
     * one rule enum, so the frontend can fill its selectors without hard-coding the codes.
     */
    @ApiOperation(value = "[枚举]规则组类型枚举 ")
    @ApiOperationSupport(order = 4)
    @GetMapping("/enum/getDprRuleGroupTypeEnum")
    public ApiResult<List<DprUdcVO>> getDprRuleGroupTypeEnum() {
        return ApiResult.ok(DprRuleGroupTypeEnum.getSysUdcVOList());
    }

    @ApiOperation(value = "[枚举]规则条件枚举 ")
    @ApiOperationSupport(order = 5)
    @GetMapping("/enum/getDprRuleConditionEnum")
    public ApiResult<List<DprUdcVO>> getDprRuleConditionEnum() {
        return ApiResult.ok(DprRuleConditionEnum.getSysUdcVOList());
    }

    @ApiOperation(value = "[枚举]规则关系枚举 ")
    @ApiOperationSupport(order = 5)
    @GetMapping("/enum/getDprRuleRelationEnum")
    public ApiResult<List<DprUdcVO>> getDprRuleRelationEnum() {
        return ApiResult.ok(DprRuleRelationEnum.getSysUdcVOList());
    }

    @ApiOperation(value = "[枚举]规则字段类型枚举sys ")
    @ApiOperationSupport(order = 6)
    @GetMapping("/enum/getDprRuleFieldTypeEnum")
    public ApiResult<List<DprUdcVO>> getDprRuleFieldTypeEnum() {
        return ApiResult.ok(DprRuleFieldTypeEnum.getSysUdcVOList());
    }

    @ApiOperation(value = "[枚举]规则值类型枚举 ")
    @ApiOperationSupport(order = 7)
    @GetMapping("/enum/getDprRuleValueTypeEnum")
    public ApiResult<List<DprUdcVO>> getDprRuleValueTypeEnum() {
        return ApiResult.ok(DprRuleValueTypeEnum.getSysUdcVOList());
    }

    @ApiOperation(value = "[枚举]系统内置值枚举 ")
    @ApiOperationSupport(order = 8)
    @GetMapping("/enum/getDprSysInternallyEnum")
    public ApiResult<List<DprUdcVO>> getDprSysInternallyEnum() {
        return ApiResult.ok(DprSysInternallyEnum.getSysUdcVOList());
    }

    /**
     * Lists the frontend component choices offered for values that a role defines itself.
     */
    @ApiOperation(value = "[枚举]角色自定义值，前端可选组件枚举 ")
    @ApiOperationSupport(order = 9)
    @GetMapping("/enum/getDprRoleCustomAppEnum")
    public ApiResult<List<DprUdcVO>> getDprRoleCustomAppEnum() {
        return ApiResult.ok(DprRoleCustomAppEnum.getSysUdcVOList());
    }

    @ApiOperation(value = "[行规则组]行规则组新增")
    @ApiOperationSupport(order = 10)
    @PostMapping("/group/add")
    public ApiResult<Long> addGroupRule(@RequestBody @Validated SysDprRuleGroupAddVO sysDprRuleGroupAddVO) {
        return sysDprRuleGroupService.addRuleGroup(sysDprRuleGroupAddVO);
    }

    /**
     * The id in the path selects the group to change, and the validated body carries the new field
     * values.
     */
    @ApiOperation(value = "[行规则组]行规组修改")
    @ApiOperationSupport(order = 11)
    @PutMapping("/group/update/{groupId}")
    public ApiResult<Long> updateGroupRule(@PathVariable("groupId") Long groupId,
                                           @RequestBody @Validated SysDprRuleGroupUpdateVO sysDprRuleUpdateVO) {
        return sysDprRuleGroupService.updateRuleGroup(groupId, sysDprRuleUpdateVO);
    }


    /**
     * The controller makes no check of its own, so whether a group that still holds rules is
     * refused depends entirely on deleteRuleGroup.
     */
    @ApiOperation(value = "[行规则组]删除一个行规则组，只能删除没有规则的规则组 ")
    @ApiOperationSupport(order = 12)
    @DeleteMapping("/group/{groupId}")
    public ApiResult<Long> deleteRuleGroup(@PathVariable("groupId") Long groupId) {
        return sysDprRuleGroupService.deleteRuleGroup(groupId);
    }

    /**
     * Spring converts the enabled path segment to a Boolean, for example /group/enabled/5/false
     * passes groupId 5 and enabled false.
     */
    @ApiOperation(value = "[行规则组]修改规则组可用状态 ")
    @ApiOperationSupport(order = 13)
    @PutMapping("/group/enabled/{groupId}/{enabled}")
    public ApiResult<Long> updateRuleGroupEnable(@PathVariable("groupId") Long groupId,
                                                 @PathVariable("enabled") Boolean enabled) {
        return sysDprRuleGroupService.updateRuleGroupEnable(groupId, enabled);
    }

    /**
     * Has the same method name as the group-scoped list further down, and Java tells the two apart
     * by their parameter types.
     */
    @ApiOperation(value = "[行规则组-行规则]行规则列表 ")
    @ApiOperationSupport(order = 14)
    @GetMapping("/group/rule/search")
    public ApiResult<SearchResult<SysDprRuleGroupRuleListBean>> sysDprGroupRuleList(@RequestParam Map<String, Object> params) {
        // Copies the query parameters into a fresh condition map, so any filter, sort or paging
        // key sent by the client reaches the searcher.
        Map<String, Object> mapWhere = MapUtils.builder(params).build();
        SearchResult<SysDprRuleGroupRuleListBean> searchResult = beanSearcher.search(SysDprRuleGroupRuleListBean.class, mapWhere);
        return ApiResult.ok(searchResult);
    }

    /**
     * Uses search rather than searchFirst, so even a lookup by id returns a SearchResult with a
     * list and a total.
     */
    @ApiOperation(value = "[行规则组-行规则]行规则ID查询 ")
    @ApiOperationSupport(order = 14)
    @GetMapping("/group/rule/{ruleId}")
    public ApiResult<SearchResult<SysDprRuleGroupRuleListBean>> sysDprGroupRuleById(@PathVariable Long ruleId) {
        // 参数map
        Map<String, Object> mapWhere = MapUtils.builder()
                .field(SysDprRuleGroupRuleListBean::getId, ruleId)
                .op(FieldOps.Equal)
                .build();
        // 查询结果
        SearchResult<SysDprRuleGroupRuleListBean> searchResult = beanSearcher.search(SysDprRuleGroupRuleListBean.class, mapWhere);
        // 转换关系名称
        for (SysDprRuleGroupRuleListBean sb : searchResult.getDataList()) {
            // Fills the readable relation name from the stored relation code by looking it up in
            // DprRuleRelationEnum. It changes the beans inside the result before they are
            // returned, and it is the only read here that sets this name, so the two list
            // endpoints leave it as the search bean supplies it.
            sb.setDprRuleRelationName(DprRuleRelationEnum.getValue(sb.getDprRuleRelation()));
        }

        return ApiResult.ok(searchResult);
    }

    /**
     * Filters rules by their group id instead of paging over every rule.
     */
    @ApiOperation(value = "[行规则组-行规则]根据分组id查询-行规则列表-")
    @ApiOperationSupport(order = 14)
    @GetMapping("/group/{groupId}/rule/list")
    public ApiResult<List<SysDprRuleGroupRuleListBean>> sysDprGroupRuleList(@PathVariable Long groupId) {
        // 参数map
        Map<String, Object> mapWhere = MapUtils.builder()
                .field(SysDprRuleGroupRuleListBean::getDprRuleGroupId, groupId)
                .op(FieldOps.Equal)
                .build();
        // 查询结果
        List<SysDprRuleGroupRuleListBean> searchResult = beanSearcher.searchList(SysDprRuleGroupRuleListBean.class, mapWhere);
        // searchList returns every matching row as a plain list, with no page limit and no total
        // count.
        return ApiResult.ok(searchResult);
    }

    @ApiOperation(value = "[行规则组-行规则]行规则新增 ")
    @ApiOperationSupport(order = 15)
    @PostMapping("/group/rule/add")
    public ApiResult<Long> addRule(@RequestBody @Validated SysDprRuleGroupRuleAddVO sysDprRuleGroupRuleAddVO) {
        // Validation runs on the add VO first, and the service returns the ApiResult sent back to
        // the client.
        return sysDprRuleGroupRuleService.addGroupRule(sysDprRuleGroupRuleAddVO);
    }

    @ApiOperation(value = "[行规则组-行规则]行规则修改")
    @ApiOperationSupport(order = 15)
    @PutMapping("/group/rule/update/{ruleId}")
    public ApiResult<Long> updateRule(@PathVariable("ruleId") Long ruleId,
                                      @RequestBody @Validated SysDprRuleGroupRuleUpdateVO vo) {
        // The rule id comes from the path, and the validated VO supplies the new values.
        return sysDprRuleGroupRuleService.updateGroupRule(ruleId, vo);
    }


    @ApiOperation(value = "[行规则组-行规则]行规则删除 ")
    @ApiOperationSupport(order = 16)
    @DeleteMapping("/group/rule/delete/{ruleId}")
    public ApiResult<Long> deleteRuleGroupRule(@PathVariable("ruleId") Long ruleId) {
        // Deletes a single rule by id, and any rule about what may be deleted is left to the
        // service.
        return sysDprRuleGroupRuleService.deleteRuleGroupRule(ruleId);
    }
}
