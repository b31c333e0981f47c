/*
 * Answers read-only queries about business objects, their operations, parameters and references,
 * limited to the apps assigned to the current tenant. The tree query starts from tenantApps and
 * builds business object nodes from it. It can wrap those nodes under app nodes, hangs operation
 * nodes on them by parent id and appends reference nodes. For permission-only requests it then
 * prunes the tree, and it can flatten the result. Each business object node is one shared instance
 * in both the flat list and its app's children, so children set later show up in both places.
 * allOperationDTO also rewrites a cached hash of operations keyed by operation code.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.common.param.TreeRespParam;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.system.dto.SysBusinessObjectDTO;
import com.dradanex.cloudt.system.dto.SysBusinessOperationDTO;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.context.util.CollectionUtil;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.common.BusinessObjectNodeType;
import com.dradanex.cloudt.system.convert.BusinessObjectConvert;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.model.bo.BusinessObjectBO;
import com.dradanex.cloudt.system.model.bo.BusinessRefBO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessObjectTreeNodeRespVO;
import com.dradanex.cloudt.system.service.BusinessObjectQueryService;
import com.dradanex.cloudt.system.service.model.bo.AppBO;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessObjectRefRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessObjectRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessOperationRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessParamRepoProc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 描述:   BusinessObjectQueryService服务实现类
 */
@Slf4j
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class BusinessObjectQueryServiceImpl extends BaseServiceImpl implements BusinessObjectQueryService {

    @Autowired
    private BusinessObjectRepoProc businessObjectRepoProc;
    @Autowired
    private BusinessOperationRepoProc businessOperationRepoProc;
    @Autowired
    private BusinessParamRepoProc businessParamRepoProc;
    /**
     * Supplies the reference rows; they are read only when the tree is built with both withRef and
     * withOperation.
     */
    @Autowired
    private BusinessObjectRefRepoProc refRepoProc;
    @Autowired
    private AppRepoProc appRepoProc;
    /**
     * Gives the current tenant, whose app codes bound every tree query through tenantApps.
     */
    @Autowired
    private TenantClientProvider tenantClientProvider;

    /**
     * A null flag takes its default: tree, withApp and withOperation become TRUE, and withRef and
     * permissionOnly become FALSE.
     */
    @Override
    public ApiResult<List<BusinessObjectTreeNodeRespVO>> businessObjectTree(Boolean tree, Boolean withApp, Boolean withOperation, Boolean withRef, Boolean permissionOnly) {
        if (tree == null) {
            tree = Boolean.TRUE;
        }
        if (withApp == null) {
            withApp = Boolean.TRUE;
        }
        if (withOperation == null) {
            withOperation = Boolean.TRUE;
        }
        if (withRef == null) {
            withRef = Boolean.FALSE;
        }
        if (permissionOnly == null) {
            permissionOnly = Boolean.FALSE;
        }
        List<BusinessObjectTreeNodeRespVO> businessObjectList = queryBusinessObjectTree(tree, withApp, withOperation, withRef, permissionOnly);
        return ApiResult.ok(businessObjectList);
    }

    @Override
    public ApiResult<List<SysBusinessObjectDTO>> allBusinessObject() {
        // Every business object goes through simpleBo2DTO, so operation and parameter lists come
        // back empty here; getBusinessObjectDetail fills them for one object.
        List<SysBusinessObjectDTO> dtoList = businessObjectRepoProc.listSimple(true).stream().map(this::simpleBo2DTO).collect(Collectors.toList());
        return ApiResult.ok(dtoList);
    }

    @Override
    public ApiResult<SysBusinessObjectDTO> getBusinessObjectDetail(String businessObjectCode) {
        // A null or blank code fails the assertion before any repository lookup, so a missing
        // object is the only case that returns a fail result.
        Assert.hasText(businessObjectCode, "业务对象编码为空");
        BusinessObjectBO businessObject = businessObjectRepoProc.getSimple(businessObjectCode);
        if (businessObject == null) {
            return ApiResult.fail("业务对象不存在");
        }
        SysBusinessObjectDTO dto = simpleBo2DTO(businessObject);
        // Only operations whose enabled flag is exactly TRUE are kept, so a null flag excludes
        // one. Each description prefers a non-blank customName over the stored description.
        dto.setOperationList(businessOperationRepoProc.listByBusinessObjectCode(businessObjectCode)
                .stream().filter(t -> Boolean.TRUE.equals(t.getEnabled()))
                .map(t -> {
                    SysBusinessOperationDTO operationDTO = BusinessObjectConvert.INSTANCE.do2Dto(t);
                    operationDTO.setOperationDescription(CharSequenceUtil.blankToDefault(t.getCustomName(), t.getOperationDescription()));
                    return operationDTO;
                })
                .collect(Collectors.toList())
        );
        // Parameters use the same enabled-is-TRUE filter as operations.
        dto.setParamList(businessParamRepoProc.listSimpleBoByBusinessObjectCode(businessObjectCode)
                .stream().filter(t -> Boolean.TRUE.equals(t.getEnabled()))
                .map(BusinessObjectConvert.INSTANCE::do2Dto)
                .collect(Collectors.toList()));
        return ApiResult.ok(dto);
    }

    @Override
    public ApiResult<List<SysBusinessOperationDTO>> allOperationDTO() {
        // Each call rewrites the cache from this list before returning it, so the cache tracks the
        // latest read.
        List<SysBusinessOperationDTO> dtoList = businessOperationRepoProc.allDtoList(true);
        cacheBusinessObjects(dtoList);
        return ApiResult.ok(dtoList);
    }

    /**
     * The name is customName unless that is blank. For example, customName " " with name "Order"
     * gives "Order".
     */
    private SysBusinessObjectDTO simpleBo2DTO(BusinessObjectBO t) {
        SysBusinessObjectDTO dto = new SysBusinessObjectDTO();
        dto.setAppCode(t.getAppCode());
        dto.setCode(t.getCode());
        dto.setName(CharSequenceUtil.blankToDefault(t.getCustomName(), t.getName()));
        dto.setEntityClassName(t.getEntityClassName());
        dto.setOperationList(Collections.emptyList());
        dto.setParamList(Collections.emptyList());
        return dto;
    }

    private void cacheBusinessObjects(List<SysBusinessOperationDTO> dtoList) {
        // When operation codes repeat, the first DTO is kept, so the cached hash has one field per
        // code.
        final Map<String, SysBusinessOperationDTO> businessMap = dtoList.stream().collect(Collectors.toMap(SysBusinessOperationDTO::getOperationCode, Function.identity(), (t1, t2) -> t1));
        // 先删除KEY
        redisUtils.del("system:businessOperation:all");
        // With no operations the key stays deleted rather than being written empty.
        if (!businessMap.isEmpty()) {
            redisUtils.hmset("system:businessOperation:all", businessMap);
        }
    }

    /**
     * With no tenant apps no business object can match, so the method returns an empty list early.
     */
    private List<BusinessObjectTreeNodeRespVO> queryBusinessObjectTree(boolean tree, boolean withApp, boolean withOperation, boolean withRef, boolean permissionOnly) {
        Map<String, AppBO> tenantApps = tenantApps();
        if (tenantApps.isEmpty()) {
            return Collections.emptyList();
        }
        // These nodes are already limited to enabled objects of tenant apps. When withApp is set
        // they also carry their app's id and code as parent.
        List<BusinessObjectTreeNodeRespVO> businessObjectList = queryBusinessObjectTreeNode(tenantApps, withApp);
        if (businessObjectList.isEmpty()) {
            return Collections.emptyList();
        }
        List<BusinessObjectTreeNodeRespVO> respVoList = new ArrayList<>(128);
        if (withApp) {
            // Grouping works on parentCode, which queryBusinessObjectTreeNode fills only when
            // withApp is true, as it is in this branch.
            Map<String, List<BusinessObjectTreeNodeRespVO>> businessObjectAppMap = businessObjectList.stream()
                    .collect(Collectors.groupingBy(TreeRespParam::getParentCode));
            // App nodes follow tenantApps order, with sortNo 1, 2, 3 and so on.
            List<BusinessObjectTreeNodeRespVO> appNodeList = convertApp2BusinessObjectTreeNode(tenantApps);
            for (BusinessObjectTreeNodeRespVO appNode : appNodeList) {
                List<BusinessObjectTreeNodeRespVO> businessObjects = businessObjectAppMap.get(appNode.getCode());
                // An app with no enabled business objects gets no node in the output.
                if (CollUtil.isEmpty(businessObjects)) {
                    continue;
                }
                // This is the same list that holds the business object instances, so operations
                // attached to them below also appear under the app.
                appNode.setChildren(businessObjects);
                respVoList.add(appNode);
            }
        } else {
            // Without app nodes, the business objects themselves are the top level.
            respVoList.addAll(businessObjectList);
        }
        if (withOperation) {
            // Operations are grouped by their business object id. A group whose id matches no
            // listed business object is dropped at the null check below.
            List<BusinessObjectTreeNodeRespVO> operationList = queryBusinessOperationTreeNode(tenantApps, permissionOnly);
            Map<Long, List<BusinessObjectTreeNodeRespVO>> operationsMap = operationList.stream()
                    .collect(Collectors.groupingBy(TreeRespParam::getParentId));
            Map<Long, BusinessObjectTreeNodeRespVO> businessObjectMap = businessObjectList.stream()
                    .collect(Collectors.toMap(TreeRespParam::getId, Function.identity(), (t1, t2) -> t1));
            for (Map.Entry<Long, List<BusinessObjectTreeNodeRespVO>> entry : operationsMap.entrySet()) {
                BusinessObjectTreeNodeRespVO businessObject = businessObjectMap.get(entry.getKey());
                if (businessObject != null) {
                    // This replaces the empty default children. queryRefForTree later appends to
                    // these lists with addAll.
                    businessObject.setChildren(entry.getValue());
                }
            }
            // References resolve against the loaded operation codes, so they are built only in
            // this branch.
            if (withRef) {
                // 支持参照
                queryRefForTree(businessObjectList, operationList);
            }
        } else if (permissionOnly) {
            // Without operation nodes, hasChildren marks whether a business object has
            // permission-enabled operations. For example, a count of 3 gives true, while a count
            // of 0 or a missing id gives false.
            Map<Long, Long> permissionEnabledMap = businessOperationRepoProc.countBusinessObjectOfPermissionEnabled();
            for (BusinessObjectTreeNodeRespVO businessObjectTreeNodeRespVO : businessObjectList) {
                businessObjectTreeNodeRespVO.setHasChildren(permissionEnabledMap.getOrDefault(businessObjectTreeNodeRespVO.getId(), 0L) > 0);
            }
        }
        if (permissionOnly) {
            // Pruning comes after children are attached, so it sees the final children. In the
            // withOperation branch hasChildren is never set, so a business object with no
            // operations is dropped.
            respVoList = filteredHasChildren(respVoList);
        }
        if (!respVoList.isEmpty() && !tree) {
            // When tree is false, the nested nodes are flattened into one list; an empty result
            // skips the flattening.
            return CollectionUtil.expandTree(respVoList, BusinessObjectTreeNodeRespVO::getChildren);
        }
        return respVoList;
    }

    private void queryRefForTree(List<BusinessObjectTreeNodeRespVO> businessObjectList, List<BusinessObjectTreeNodeRespVO> operationList) {
        // References are grouped by the code of the business object that owns them. If there are
        // none, the tree is left as it is.
        final Map<String, List<BusinessRefBO>> refMap = refRepoProc.listSimpleBo()
                .stream().collect(Collectors.groupingBy(BusinessRefBO::getBusinessObjectCode));
        if (refMap.isEmpty()) {
            return;
        }
        // Operations are looked up by code, and the first wins when codes repeat. A reference to a
        // code that is not loaded, such as one filtered out by permissionOnly or one from a
        // non-tenant app, is skipped.
        final Map<String, BusinessObjectTreeNodeRespVO> operationMap = operationList.stream()
                .collect(Collectors.toMap(BusinessObjectTreeNodeRespVO::getCode, Function.identity(), (t1, t2) -> t1));
        for (BusinessObjectTreeNodeRespVO businessObject : businessObjectList) {
            List<BusinessRefBO> refList = refMap.getOrDefault(businessObject.getCode(), Collections.emptyList());
            if (refList.isEmpty()) {
                continue;
            }
            List<BusinessObjectTreeNodeRespVO> refVoList = refList.stream()
                    .filter(t -> operationMap.containsKey(t.getRef()))
                    .map(t -> {
                        final BusinessObjectTreeNodeRespVO operation = operationMap.get(t.getRef());
                        // A reference node takes its id and sortNo from the reference row and its
                        // name, app and API fields from the target operation. Its parent is the
                        // business object that refers to it, not the operation's own owner.
                        final BusinessObjectTreeNodeRespVO respVO = new BusinessObjectTreeNodeRespVO();
                        respVO.setNodeType(BusinessObjectNodeType.REF_OPERATION);
                        respVO.setRefNode(true);
                        respVO.setIcon(null);
                        respVO.setId(t.getId());
                        respVO.setCode(t.getRef());
                        respVO.setName(operation.getName());
                        respVO.setSortNo(t.getSortNo());
                        respVO.setAppCode(operation.getAppCode());
                        respVO.setApiMethod(operation.getApiMethod());
                        respVO.setApiUrl(operation.getApiUrl());
                        respVO.setParentId(businessObject.getId());
                        respVO.setParentCode(businessObject.getCode());
                        respVO.setChildren(Collections.emptyList());
                        return respVO;
                    }).collect(Collectors.toList());
            // A business object with no operations gets the reference list as its children.
            // Otherwise the references follow its operations.
            if (CollUtil.isEmpty(businessObject.getChildren())) {
                businessObject.setChildren(refVoList);
            } else {
                businessObject.getChildren().addAll(refVoList);
            }
        }
    }

    /**
     * APP nodes are dropped when none of their business objects survive. A business object is
     * dropped when its filtered children are empty, or when it has no children and hasChildren is
     * not TRUE. Other node types are kept as they are.
     */
    private List<BusinessObjectTreeNodeRespVO> filteredHasChildren(List<BusinessObjectTreeNodeRespVO> respVoList) {
        // An empty list is returned as is; the recursion ends here for apps or objects with no
        // children.
        if (respVoList.isEmpty()) {
            return respVoList;
        }
        List<BusinessObjectTreeNodeRespVO> dataList = new ArrayList<>();
        for (BusinessObjectTreeNodeRespVO respVO : respVoList) {
            if (respVO.getNodeType() == BusinessObjectNodeType.APP) {
                // An app's children are business objects, so they are pruned by the same rules
                // first. If none survive, the app is dropped.
                List<BusinessObjectTreeNodeRespVO> businessObjectList = filteredHasChildren(respVO.getChildren());
                respVO.setChildren(businessObjectList);
                if (businessObjectList.isEmpty()) {
                    continue;
                }
            }
            if (respVO.getNodeType() == BusinessObjectNodeType.BUSINESS_OBJECT) {
                List<BusinessObjectTreeNodeRespVO> businessOperationList = respVO.getChildren();
                if (CollUtil.isEmpty(businessOperationList)) {
                    // Only an explicit TRUE hasChildren keeps a childless business object.
                    if (!Boolean.TRUE.equals(respVO.getHasChildren())) {
                        continue;
                    }
                } else {
                    // Operation and reference nodes match neither node type, so this call keeps
                    // all of them in a new list. An object is dropped here only if the list is
                    // empty.
                    businessOperationList = filteredHasChildren(businessOperationList);
                    respVO.setChildren(businessOperationList);
                    if (businessOperationList.isEmpty()) {
                        continue;
                    }
                }
            }
            dataList.add(respVO);
        }
        return dataList;
    }

    /**
     * Each app becomes a node whose code is its app code, numbered 1, 2, and so on in map order.
     * Children start empty and are filled by the caller.
     */
    private List<BusinessObjectTreeNodeRespVO> convertApp2BusinessObjectTreeNode(Map<String, AppBO> tenantApps) {
        if (tenantApps.isEmpty()) {
            return Collections.emptyList();
        }
        List<BusinessObjectTreeNodeRespVO> businessObjectTreeNodeRespVOList = new ArrayList<>();
        int appOrder = 1;
        for (Map.Entry<String, AppBO> entry : tenantApps.entrySet()) {
            final BusinessObjectTreeNodeRespVO respVO = new BusinessObjectTreeNodeRespVO();
            respVO.setNodeType(BusinessObjectNodeType.APP);
            respVO.setRefNode(false);
            respVO.setIcon(entry.getValue().getIcon());
            respVO.setAppCode(entry.getValue().getAppCode());
            respVO.setId(entry.getValue().getId());
            respVO.setCode(entry.getValue().getAppCode());
            respVO.setName(entry.getValue().getAppName());
            respVO.setSortNo(appOrder++);
            respVO.setChildren(Collections.emptyList());
            businessObjectTreeNodeRespVOList.add(respVO);
        }
        return businessObjectTreeNodeRespVOList;
    }

    private List<BusinessObjectTreeNodeRespVO> queryBusinessObjectTreeNode(Map<String, AppBO> tenantApps, final boolean withApp) {
        // The counter lives in an AtomicInteger because the lambda cannot change a local int.
        // Surviving objects are numbered from 1 in repository order, after filtering.
        AtomicInteger businessObjectOrder = new AtomicInteger(1);
        return businessObjectRepoProc.all().stream().filter(t -> {
            // An object is kept only if its enabled flag is exactly TRUE and its app is one of the
            // tenant apps.
            if (!Boolean.TRUE.equals(t.getEnabled())) {
                return false;
            }
            return tenantApps.containsKey(t.getAppCode());
        }).map(t -> {
            final BusinessObjectTreeNodeRespVO respVO = new BusinessObjectTreeNodeRespVO();
            respVO.setNodeType(BusinessObjectNodeType.BUSINESS_OBJECT);
            respVO.setRefNode(false);
            respVO.setId(t.getId());
            respVO.setCode(t.getCode());
            respVO.setName(CharSequenceUtil.blankToDefault(t.getCustomName(), t.getName()));
            respVO.setSortNo(businessObjectOrder.getAndAdd(1));
            respVO.setAppCode(t.getAppCode());
            if (withApp) {
                // The filter above already checked containsKey, so this get finds an app.
                respVO.setParentId(tenantApps.get(t.getAppCode()).getId());
                respVO.setParentCode(t.getAppCode());
            }
            respVO.setChildren(Collections.emptyList());
            return respVO;
        }).collect(Collectors.toList());
    }

    private List<BusinessObjectTreeNodeRespVO> queryBusinessOperationTreeNode(Map<String, AppBO> tenantApps, final boolean permissionOnly) {
        // Operations pass the same enabled and tenant-app checks as business objects. Their parent
        // id and code point at the owning business object, and sortNo comes from displayOrder.
        return businessOperationRepoProc.listSimpleByType(permissionOnly).stream().filter(t -> {
            if (!Boolean.TRUE.equals(t.getEnabled())) {
                return false;
            }
            return tenantApps.containsKey(t.getAppCode());
        }).map(t -> {
            final BusinessObjectTreeNodeRespVO respVO = new BusinessObjectTreeNodeRespVO();
            respVO.setNodeType(BusinessObjectNodeType.BUSINESS_OPERATION);
            respVO.setRefNode(false);
            respVO.setId(t.getId());
            respVO.setCode(t.getOperationCode());
            respVO.setName(t.getOperationDescription());
            respVO.setSortNo(t.getDisplayOrder());
            respVO.setAppCode(t.getAppCode());
            respVO.setApiMethod(t.getApiMethod());
            respVO.setApiUrl(t.getApiUrl());
            respVO.setParentId(t.getBusinessObjectId());
            respVO.setParentCode(t.getBusinessObjectCode());
            respVO.setChildren(Collections.emptyList());
            // refPermission is set only when permissionRef has text; otherwise it keeps its
            // default.
            if (StringUtils.hasText(t.getPermissionRef())) {
                respVO.setRefPermission(t.getPermissionRef());
            }
            return respVO;
        }).collect(Collectors.toList());
    }

    /**
     * Returns the tenant's enabled-app view keyed by app code, in repository order. If a code
     * repeats, the later app replaces the value but the key keeps its first position in the
     * LinkedHashMap.
     */
    private Map<String, AppBO> tenantApps() {
        final SysTenantDTO tenant = tenantClientProvider.getCurrentTenant();
        // A known tenant with a null or empty app code set gets no apps. A null tenant is not
        // filtered, and every app from allBO(true) is returned.
        if (tenant != null && CollUtil.isEmpty(tenant.getAppCodes())) {
            // 未分配任何APP时直接返回
            return Collections.emptyMap();
        }
        List<AppBO> appList = appRepoProc.allBO(true);
        // A null set here means no tenant is known, and the loop then keeps every app.
        Set<String> tenantAppCodes = tenant == null ? null : tenant.getAppCodes();
        Map<String, AppBO> appsMap = new LinkedHashMap<>(appList.size());
        for (AppBO param : appList) {
            if (tenantAppCodes != null && !tenantAppCodes.contains(param.getAppCode())) {
                // 不包含在租户APP内是不处理
                continue;
            }
            appsMap.put(param.getAppCode(), param);
        }
        return appsMap;
    }
}
