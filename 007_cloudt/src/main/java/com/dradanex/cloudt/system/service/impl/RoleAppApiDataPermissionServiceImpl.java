/*
 * Saves and reads a role's data-permission setup for one app, menu and API, which is a set of
 * row-filter rules plus per-field visibility settings. The save path turns the app and API ids
 * into codes and deletes the stored rules and fields for that role, app, menu and API key. It then
 * writes a fresh built-in rule, one row per submitted custom rule, and any submitted fields, all
 * in one transaction. The query path reads both lists back through BeanSearcher, matching on the
 * app id, API id, role id and menu code.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.zhxu.bs.BeanSearcher;
import cn.zhxu.bs.FieldOps;
import cn.zhxu.bs.util.MapBuilder;
import cn.zhxu.bs.util.MapUtils;

import com.dradanex.cloudt.core.dpr.content.DprRuleRelationEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.query.dpr.SysDprRoleApiDataRuleListQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.dpr.SysDprRoleApiDataRuleListRespVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDpcrApiFieldsAddVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRoleApiDataRuleAddVo;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRoleApiDataRuleListAddVo;
import com.dradanex.cloudt.system.model.vo.sbean.SysDpcrApiFiledsBean;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRoleApiDataRuleListQueryBean;
import com.dradanex.cloudt.system.service.RoleAppApiDataPermissionService;
import com.dradanex.cloudt.system.service.model.entity.SysDpcrApiFieldsDO;
import com.dradanex.cloudt.system.service.model.entity.SysDprRoleApiRowRuleDO;
import com.dradanex.cloudt.system.service.repo.ApiManageRepoProc;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.SysDpcrApiFieldsRepo;
import com.dradanex.cloudt.system.service.repo.SysDprRoleApiRowRuleRepo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description 数据权限过滤服务实现
 */
@Service
public class RoleAppApiDataPermissionServiceImpl implements RoleAppApiDataPermissionService {

    /**
     * Repository for the rule rows; together with the field repository below, its rows are
     * replaced as a whole for a role, app, menu and API key on every save.
     */
    private final SysDprRoleApiRowRuleRepo sysDprRoleApiRowRuleRepo;
    private final SysDpcrApiFieldsRepo sysDpcrApiFieldsRepo;
    /**
     * Used only by the query method, which searches the read beans rather than the stored
     * entities.
     */
    private final BeanSearcher beanSearcher;
    /**
     * Both look-ups turn the request's app and API ids into the codes written on every rule and
     * field row.
     */
    private final AppRepoProc appRepoProc;
    private final ApiManageRepoProc apiManageRepoProc;

    public RoleAppApiDataPermissionServiceImpl(SysDprRoleApiRowRuleRepo sysDprRoleApiRowRuleRepo,
                                               SysDpcrApiFieldsRepo sysDpcrApiFieldsRepo,
                                               BeanSearcher beanSearcher, AppRepoProc appRepoProc,
                                               ApiManageRepoProc apiManageRepoProc) {
        this.sysDprRoleApiRowRuleRepo = sysDprRoleApiRowRuleRepo;
        this.sysDpcrApiFieldsRepo = sysDpcrApiFieldsRepo;
        this.beanSearcher = beanSearcher;
        this.appRepoProc = appRepoProc;
        this.apiManageRepoProc = apiManageRepoProc;
    }

    /**
     * 新增系统角色的菜单API下的数据过滤规则
     * 先删除，再新增
     *
     * @param vo
     * @return
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public ApiResult<Long> sysDprRoleApiDataRuleListAdd(SysDprRoleApiDataRuleListAddVo vo) {
        // The rule and field tables key the app and the API by code; the request names them by id.
        String appCode = appRepoProc.getCode(vo.getAppId());
        String apiCode = apiManageRepoProc.getCode(vo.getApiId());
        // The check runs before any delete, so an unknown app or API id leaves the stored rules
        // and fields untouched and returns a failed result instead of writing rows keyed by a null
        // code.
        if (appCode == null || apiCode == null) {
            return ApiResult.fail("应用或接口不存在");
        }
        // 一，先删除
        sysDprRoleApiRowRuleRepo.deleteByRoleIdAndAppCodeAndMenuCodeAndApiCode(vo.getRoleId(), appCode, vo.getMenuCode(), apiCode);
        // Both tables are cleared for the same four-part key before anything is inserted. Because
        // the method is transactional, a failure in either insert below also rolls back these
        // deletes, so the key is never left with its old rows gone and no new ones.
        sysDpcrApiFieldsRepo.deleteByRoleIdAndAppCodeAndMenuCodeAndApiCode(vo.getRoleId(), appCode, vo.getMenuCode(), apiCode);
        // 二，再添加行规则
        // 1，第一个规则是系统内置规则,其他则是自定义规则
        List<SysDprRoleApiDataRuleAddVo> ruleList = vo.getDataRuleList();
        List<SysDprRoleApiRowRuleDO> SysDprRoleApiRowRuleList = new ArrayList<>();
        // 把第一个元素当成系统内置
        SysDprRoleApiRowRuleDO sysDprRoleApiRowRuleDO = dprSysEnumToRowRuleDo(vo, appCode, apiCode);
        // The built-in row always goes first, with rule order 0, even when no custom rules are
        // submitted. For example, a request with two custom rules saves three rows: the built-in
        // one at order 0 and the two custom ones with their own orders.
        SysDprRoleApiRowRuleList.add(sysDprRoleApiRowRuleDO);
        // 把规则转换成 规则表对象来梳理
        for (SysDprRoleApiDataRuleAddVo ruleVo : ruleList) {
            // dataRuleList must be non-null here, unlike fieldList below, because it is iterated
            // without a check. An empty list yields only the built-in row.
            sysDprRoleApiRowRuleDO = dprValueTypeCustomToRowRuleDo(vo, ruleVo, appCode, apiCode);
            SysDprRoleApiRowRuleList.add(sysDprRoleApiRowRuleDO);
        }
        sysDprRoleApiRowRuleRepo.saveAll(SysDprRoleApiRowRuleList);

        // 三，再添加字段

        List<SysDpcrApiFieldsAddVO> filedList = vo.getFieldList();
        // Fields are optional: a null or empty list leaves the API with no field rows at all,
        // since the delete above has already removed the old ones.
        if (filedList != null && !filedList.isEmpty()) {
            // Each field row carries the same role, app code, menu code and API code as the rule
            // rows, so the delete on the next save finds it again.
            List<SysDpcrApiFieldsDO> filedDoList = filedList.stream().map(addVo -> {
                SysDpcrApiFieldsDO sysDpcrApiFieldsDO = new SysDpcrApiFieldsDO();
                sysDpcrApiFieldsDO.setRoleId(vo.getRoleId());
                sysDpcrApiFieldsDO.setAppCode(appCode);
                sysDpcrApiFieldsDO.setMenuCode(vo.getMenuCode());
                sysDpcrApiFieldsDO.setApiCode(apiCode);
                sysDpcrApiFieldsDO.setFieldName(addVo.getFieldName());
                sysDpcrApiFieldsDO.setFieldRemark(addVo.getFieldRemark());
                sysDpcrApiFieldsDO.setFieldApiVisible(addVo.getFieldApiVisible());
                sysDpcrApiFieldsDO.setFieldFormVisible(addVo.getFieldFormVisible());
                sysDpcrApiFieldsDO.setFieldFormUpdate(addVo.getFieldFormUpdate());
                // New field rows are written with delete flag 0, the same value given to the rule
                // rows.
                sysDpcrApiFieldsDO.setDeleteFlag(0);
                return sysDpcrApiFieldsDO;
            }).collect(Collectors.toList());
            sysDpcrApiFieldsRepo.saveAll(filedDoList);
        }

        // The result carries no id; callers learn only success, or the earlier failure for an
        // unknown app or API.
        return ApiResult.ok();
    }

    /**
     * Builds one custom rule row. The role, codes and menu come from the request, while the rule's
     * name, field, condition, value and order come from ruleVo. The relation is fixed to AND, and
     * the built-in marker is copied from the request-level enum, so every custom row shares it
     * with the built-in row.
     */
    private SysDprRoleApiRowRuleDO dprValueTypeCustomToRowRuleDo(SysDprRoleApiDataRuleListAddVo vo, SysDprRoleApiDataRuleAddVo ruleVo,
                                                                 String appCode, String apiCode) {
        SysDprRoleApiRowRuleDO sysDprRoleApiRowRuleDO = new SysDprRoleApiRowRuleDO();
        sysDprRoleApiRowRuleDO.setRoleId(vo.getRoleId());
        sysDprRoleApiRowRuleDO.setAppCode(appCode);
        sysDprRoleApiRowRuleDO.setMenuCode(vo.getMenuCode());
        sysDprRoleApiRowRuleDO.setApiCode(apiCode);
        // The submitted value type goes into the roleRuleValueType column. dprRuleValueType is not
        // set on custom rows, whereas the built-in row sets it to the SYS type.
        sysDprRoleApiRowRuleDO.setRoleRuleValue(ruleVo.getRoleRuleValue());
        sysDprRoleApiRowRuleDO.setRoleRuleValueType(ruleVo.getRoleRuleValueType());
        sysDprRoleApiRowRuleDO.setRuleOrder(ruleVo.getRuleOrder());
        // Enum-backed columns store the constant's name, and the matching Name column stores its
        // value description.
        sysDprRoleApiRowRuleDO.setDprRuleRelation(DprRuleRelationEnum.DPR_RULE_RELATION_AND.name());
        sysDprRoleApiRowRuleDO.setDprRuleRelationName(DprRuleRelationEnum.DPR_RULE_RELATION_AND.getValueDescription());
        sysDprRoleApiRowRuleDO.setDprRuleName(ruleVo.getDprRuleName());
        sysDprRoleApiRowRuleDO.setDprRuleDeclare(ruleVo.getDprRuleDeclare());
        sysDprRoleApiRowRuleDO.setDprRuleField(ruleVo.getDprRuleField());
        sysDprRoleApiRowRuleDO.setDprRuleFieldType(ruleVo.getDprRuleFieldType());
        sysDprRoleApiRowRuleDO.setDprRuleFieldTypeName(ruleVo.getDprRuleFieldTypeName());
        sysDprRoleApiRowRuleDO.setDprRuleFieldDeclare(ruleVo.getDprRuleFieldDeclare());
        sysDprRoleApiRowRuleDO.setDprRuleCondition(ruleVo.getDprRuleCondition());
        sysDprRoleApiRowRuleDO.setDprRuleConditionName(ruleVo.getDprRuleConditionName());
        sysDprRoleApiRowRuleDO.setDprRuleValue(ruleVo.getDprRuleValue());
        sysDprRoleApiRowRuleDO.setDprRuleValueDeclare(ruleVo.getDprRuleValueDeclare());
        // getDprSysInternallyEnum must be non-null, because both its name and its description are
        // read from it here and in the built-in row.
        sysDprRoleApiRowRuleDO.setDprSysInternally(vo.getDprSysInternallyEnum().name());
        sysDprRoleApiRowRuleDO.setDprSysInternallyName(vo.getDprSysInternallyEnum().getValueDescription());
        sysDprRoleApiRowRuleDO.setDeleteFlag(0);
        return sysDprRoleApiRowRuleDO;
    }

    /**
     * Builds the built-in row. It has no rule field, condition or value of its own, only order 0,
     * relation AND, value type SYS and the request's built-in enum, with both its name and its
     * description stored.
     */
    private SysDprRoleApiRowRuleDO dprSysEnumToRowRuleDo(SysDprRoleApiDataRuleListAddVo vo, String appCode, String apiCode) {
        SysDprRoleApiRowRuleDO sysDprRoleApiRowRuleDO = new SysDprRoleApiRowRuleDO();
        sysDprRoleApiRowRuleDO.setRoleId(vo.getRoleId());
        sysDprRoleApiRowRuleDO.setAppCode(appCode);
        sysDprRoleApiRowRuleDO.setMenuCode(vo.getMenuCode());
        sysDprRoleApiRowRuleDO.setApiCode(apiCode);
        sysDprRoleApiRowRuleDO.setRuleOrder(0);
        sysDprRoleApiRowRuleDO.setDprRuleRelation(DprRuleRelationEnum.DPR_RULE_RELATION_AND.name());
        sysDprRoleApiRowRuleDO.setDprRuleRelationName(DprRuleRelationEnum.DPR_RULE_RELATION_AND.getValueDescription());
        sysDprRoleApiRowRuleDO.setDprRuleValueType(DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_SYS.name());
        sysDprRoleApiRowRuleDO.setDprRuleValueTypeName(DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_SYS.getValueDescription());
        sysDprRoleApiRowRuleDO.setDprSysInternally(vo.getDprSysInternallyEnum().name());
        sysDprRoleApiRowRuleDO.setDprSysInternallyName(vo.getDprSysInternallyEnum().getValueDescription());
        sysDprRoleApiRowRuleDO.setDeleteFlag(0);
        return sysDprRoleApiRowRuleDO;
    }

    /**
     * 查询系统角色的菜单API的数据过滤规则及字段
     *
     * @param vo
     * @return
     */
    @Override
    public ApiResult<SysDprRoleApiDataRuleListRespVO> sysDprRoleApiDataRuleListQuery(SysDprRoleApiDataRuleListQueryVO vo) {
        // All four criteria use equality. Rules come back sorted by rule order ascending, so the
        // built-in row saved with order 0 precedes custom rules that have larger orders.
        MapBuilder mapWhere = MapUtils.builder().field(SysDprRoleApiDataRuleListQueryBean::getApiId, vo.getApiId()).op(FieldOps.Equal)
                .field(SysDprRoleApiDataRuleListQueryBean::getAppId, vo.getAppId()).op(FieldOps.Equal)
                .field(SysDprRoleApiDataRuleListQueryBean::getRoleId, vo.getRoleId()).op(FieldOps.Equal)
                .field(SysDprRoleApiDataRuleListQueryBean::getMenusCode, vo.getMenuCode()).op(FieldOps.Equal)
                .orderBy(SysDprRoleApiDataRuleListQueryBean::getRuleOrder).asc();
        List<SysDprRoleApiDataRuleListQueryBean> ruleList = this.beanSearcher.searchList(SysDprRoleApiDataRuleListQueryBean.class, mapWhere.build());
        SysDprRoleApiDataRuleListRespVO sysDprRoleApiDataRuleListRespVO = new SysDprRoleApiDataRuleListRespVO();
        sysDprRoleApiDataRuleListRespVO.setDataRuleList(ruleList);


        // The field search uses the same four criteria but applies no ordering.
        MapBuilder mapWhere2 = MapUtils.builder().field(SysDpcrApiFiledsBean::getApiId, vo.getApiId()).op(FieldOps.Equal)
                .field(SysDpcrApiFiledsBean::getAppId, vo.getAppId()).op(FieldOps.Equal)
                .field(SysDpcrApiFiledsBean::getRoleId, vo.getRoleId()).op(FieldOps.Equal)
                .field(SysDpcrApiFiledsBean::getMenuCode, vo.getMenuCode()).op(FieldOps.Equal);
        List<SysDpcrApiFiledsBean> fieldBean = this.beanSearcher.searchList(SysDpcrApiFiledsBean.class, mapWhere2.build());
        // fieldList is set only when the search result is non-null; otherwise it is left unset on
        // the response.
        if (fieldBean != null) {
            sysDprRoleApiDataRuleListRespVO.setFieldList(fieldBean);
        }

        return ApiResult.ok(sysDprRoleApiDataRuleListRespVO);
    }


}
