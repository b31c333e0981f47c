/*
 * Serves read-only organization queries. It builds org trees in three ways: the whole default
 * tree, one level under a parent, or several named trees loaded in parallel. It also resolves ids,
 * codes and names, returns basic and detail records, finds direct or typed parents, lists
 * children, and runs paged queries. Data comes from OrgRepoProc, OuRepoProc, OrgTreeManager and
 * MultiOrgTreeQueryService, and CONVERT maps it to response objects before wrapBasicDTO or
 * wrapDetailDTO fill in derived fields. Tree queries from users who are neither system nor tenant
 * admin, and who don't pass all=TRUE, are limited to their tenant org, falling back to their own
 * org. getMultiOrgTree reuses getOrgTree and runs every stage on the shared taskExecutor.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.core.base.LanguageProvider;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.constant.SysBusinessUnit;
import com.dradanex.cloudt.constant.SysFunctionType;
import com.dradanex.cloudt.constant.SysProfitablyCenter;
import com.dradanex.cloudt.constant.SysRegion;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.constant.OrgType;
import com.dradanex.cloudt.system.convert.OrgConvert;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.dto.req.SysOrgPageQueryDTO;
import com.dradanex.cloudt.system.dto.resp.OrgTreeNodeRespVO;
import com.dradanex.cloudt.system.dto.resp.SysOrgDetailRespDTO;
import com.dradanex.cloudt.system.dto.resp.SysOrgPageRespDTO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonOrgPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OrgPagedRespVO;
import com.dradanex.cloudt.system.modules.orgtree.service.MultiOrgTreeQueryService;
import com.dradanex.cloudt.system.param.SysOrgQueryDTO;
import com.dradanex.cloudt.system.service.OrgQueryService;
import com.dradanex.cloudt.system.service.manager.OrgTreeManager;
import com.dradanex.cloudt.system.service.model.entity.SysOrgDO;
import com.dradanex.cloudt.system.service.repo.OrgRepoProc;
import com.dradanex.cloudt.system.service.repo.OuRepoProc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 组织服务类
 *
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class OrgQueryServiceImpl extends BaseServiceImpl implements OrgQueryService {

    private static final Logger log = LoggerFactory.getLogger(OrgQueryServiceImpl.class);
    /**
     * Shared mapper instance used for every DO-to-response conversion in this class.
     */
    private static final OrgConvert CONVERT = OrgConvert.INSTANCE;

    /**
     * Org repository behind id/code/name lookups, parent and child queries and paging.
     */
    @Autowired
    private OrgRepoProc repoProc;
    /**
     * Looks up legal-entity (OU) names for the page and detail responses.
     */
    @Autowired
    private OuRepoProc ouRepoProc;
    /**
     * Builds the default org tree, either whole (cacheable) or one level at a time.
     */
    @Autowired
    private OrgTreeManager orgTreeManager;
    /**
     * Lists the extra named org trees and builds each of them.
     */
    @Autowired
    private MultiOrgTreeQueryService multiOrgTreeQueryService;
    /**
     * Supplies translated org names from each node's langJson.
     */
    @Autowired
    private LanguageProvider languageProvider;
    /**
     * Runs all the asynchronous stages of getMultiOrgTree, including the nested per-tree tasks.
     */
    @Autowired
    private TaskExecutor taskExecutor;

    @Override
    public ApiResult<List<OrgTreeNodeRespVO>> getOrgTree(Boolean tree, Boolean employee, Boolean all) {
        // A null tree flag means a nested tree; a null employee flag means no employees.
        tree = tree == null || tree;
        employee = employee != null && employee;
        GeneralUserDetails currentUser = super.currentUser(true);
        Long orgIdBelong = null;
        // A null orgIdBelong means the unscoped tree, so only admins or callers passing all=TRUE
        // get it; anyone else is rooted at tenantOrgId, or at orgId when that is null (e.g.
        // tenantOrgId null, orgId 5 → root 5).
        if (!currentUser.isSystemAdmin() && !currentUser.isTenantAdmin() && !Boolean.TRUE.equals(all)) {
            orgIdBelong = ObjectUtil.defaultIfNull(currentUser.getTenantOrgId(),currentUser.getOrgId());
            // A user with no tenant org and no org gets an empty list, because passing null on
            // would return the unscoped tree that is meant for admins only.
            if (orgIdBelong == null) {
                return ApiResult.ok(Collections.emptyList());
            }
        }

        List<OrgTreeNodeRespVO> respVO = orgTreeManager.getTreeCacheable(orgIdBelong, tree, false, employee);
        if (!respVO.isEmpty()) {
            // Each node's name is replaced by its translation from langJson, keeping the stored
            // name as the fallback.
            respVO.forEach(t -> {
                // 翻译组织名称
                t.setName(languageProvider.parseDocField(t.getLangJson(), "name", t.getName()));
            });
        }
        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<List<OrgTreeNodeRespVO>> getOrgTreeAsync(Long pId,
                                                              Boolean employee,
                                                              Boolean all) {
        employee = employee != null && employee;
        GeneralUserDetails currentUser = super.currentUser(true);
        // A non-admin root is chosen only when no parent is given (null or -1) and all is not
        // TRUE; an explicit pId is used as passed. If the user has no org either, pId stays null
        // or -1.
        if (!currentUser.isSystemAdmin()
                && !currentUser.isTenantAdmin()
                && (pId == null || pId == -1) && !Boolean.TRUE.equals(all)) {
            pId = ObjectUtil.defaultIfNull(currentUser.getTenantOrgId(),currentUser.getOrgId());
        }
        List<OrgTreeNodeRespVO> respVO = orgTreeManager.getTreeAsync(pId, false, employee);
        return ApiResult.ok(respVO);
    }

    /**
     * A null or empty treeCode selects every tree. Blank entries are dropped, so an array holding
     * only blanks gives an empty filter that selects no tree at all.
     */
    @Override
    public ApiResult<Map<IdCodeNameParam, List<OrgTreeNodeRespVO>>> getMultiOrgTree(Boolean tree, Boolean employee, Boolean all, String[] treeCode) {
        // 要包含的组织树
        Set<String> treeCodeFilter = ArrayUtil.isEmpty(treeCode) ? null :
                Arrays.stream(treeCode).filter(StringUtils::hasText).collect(Collectors.toSet());
        // 查询主组织树线程
        CompletableFuture<List<OrgTreeNodeRespVO>> executiveOrgTreeThread = CompletableFuture.supplyAsync(
                () -> {
                    // The code "default" stands for the main tree. Returning null leaves it out,
                    // because the combine step skips empty results.
                    if (null == treeCodeFilter || treeCodeFilter.contains("default")) {
                        return this.getOrgTree(tree, employee, all).getData();
                    }
                    return null;
                }, taskExecutor);
        // 查询其他多组织树线程
        CompletableFuture<Map<IdCodeNameParam, List<OrgTreeNodeRespVO>>> multiTreeThread = CompletableFuture
                .supplyAsync(() -> multiOrgTreeQueryService.listOrgTree().getData(), taskExecutor)
                .thenApplyAsync(trees -> {
                    // trees is the ordered list of extra trees from listOrgTree; with none, the
                    // main tree alone is returned.
                    if (trees.isEmpty()) {
                        return Collections.emptyMap();
                    }
                    // 多个线程并发写入，需同步
                    Map<IdCodeNameParam, List<OrgTreeNodeRespVO>> multiOrgTrees = Collections.synchronizedMap(new HashMap<>(trees.size()));
                    if (treeCodeFilter == null) {
                        // 无要求过滤的组织树
                        List<CompletableFuture<?>> completableFuturesMultiOrgTree = new ArrayList<>(trees.size());
                        // One task per tree, each writing its result into the shared synchronized
                        // map.
                        for (IdCodeNameParam idCodeNameParam : trees) {
                            completableFuturesMultiOrgTree.add(
                                    CompletableFuture.runAsync(() ->
                                            multiOrgTrees.put(idCodeNameParam, multiOrgTreeQueryService.getTree(idCodeNameParam.getId(), tree, employee, all).getData()), taskExecutor));
                        }
                        try {
                            // Waits for all per-tree tasks. A failure is logged and swallowed, so
                            // that tree is simply missing from the result and the request still
                            // succeeds.
                            CompletableFuture.allOf(completableFuturesMultiOrgTree.toArray(CompletableFuture[]::new)).get();
                        } catch (Exception e) {
                            log.error("查询多组织树异常：", e);
                        }
                    } else {
                        // 要求过滤组织树
                        List<CompletableFuture<?>> completableFuturesMultiOrgTree = new ArrayList<>(trees.size());
                        for (IdCodeNameParam idCodeNameParam : trees) {
                            // Only trees whose code appears in the filter are loaded.
                            if (treeCodeFilter.contains(idCodeNameParam.getCode())) {
                                // 筛选指定组织树
                                completableFuturesMultiOrgTree.add(
                                        CompletableFuture.runAsync(() ->
                                                multiOrgTrees.put(idCodeNameParam, multiOrgTreeQueryService.getTree(idCodeNameParam.getId(), tree, employee, all).getData()), taskExecutor));
                            }
                        }
                        try {
                            CompletableFuture.allOf(completableFuturesMultiOrgTree.toArray(CompletableFuture[]::new)).get();
                        } catch (Exception e) {
                            log.error("查询多组织树异常：", e);
                        }
                    }
                    // The synchronized HashMap has no order, so results are copied back in
                    // listOrgTree order. For trees [A, B, C] where B failed, the result is A then
                    // C.
                    Map<IdCodeNameParam, List<OrgTreeNodeRespVO>> multiOrgTreeMap = new LinkedHashMap<>(32);
                    List<OrgTreeNodeRespVO> multiOrgTree = null;
                    // 按照原始顺序排序
                    for (IdCodeNameParam idCodeNameParam : trees) {
                        multiOrgTree = multiOrgTrees.get(idCodeNameParam);
                        // Trees that were filtered out, failed or returned null data have no entry
                        // and are skipped.
                        if (multiOrgTree == null) {
                            continue;
                        }
                        multiOrgTreeMap.put(idCodeNameParam, multiOrgTree);
                    }
                    return multiOrgTreeMap;
                }, taskExecutor);

        // 合并其他多组织树线程结果，统一封装返回
        Map<IdCodeNameParam, List<OrgTreeNodeRespVO>> allResult;
        try {
        // Waits for both futures. The main tree goes first under a synthetic key (id -1, code
        // "default"), followed by the extra trees in their order. An empty main tree or an empty
        // map is omitted.
        allResult = executiveOrgTreeThread.thenCombine(multiTreeThread,
                (executiveOrgTree, multiOrgTree) -> {
                    Map<IdCodeNameParam, List<OrgTreeNodeRespVO>> result = new LinkedHashMap<>(32);
                    if (CollUtil.isNotEmpty(executiveOrgTree)) {
                        // 主组织树放最前面
                        result.put(new IdCodeNameParam(-1L, "default", "行政组织树"), executiveOrgTree);
                    }
                    if (CollUtil.isNotEmpty(multiOrgTree)) {
                        result.putAll(multiOrgTree);
                    }
                    return result;
                }).join();
        } catch (CompletionException e) {
            // join wraps stage failures in CompletionException; the cause is rethrown as a
            // business error. Only failures of the main tree or of the tree listing reach this
            // point.
            throw new BusinessException("多组织树查询失败", e.getCause());
        }
        return ApiResult.ok(allResult);
    }

    @Override
    public ApiResult<List<Long>> querySubOrgIds(Long id) {
        // Returns repository ids as-is via getIdByPid.
        List<Long> ids = repoProc.getIdByPid(id);
        return ApiResult.ok(ids);
    }

    @Override
    public ApiResult<List<Long>> queryBelongOrgIds(Long id) {
        // Same pattern as querySubOrgIds but uses getChildrenIdByPid; the two differ only in which
        // repository query they call.
        List<Long> ids = repoProc.getChildrenIdByPid(id);
        return ApiResult.ok(ids);
    }

    @Override
    public ApiResult<List<Long>> getIdsByOrgName(String orgName) {
        // A null or blank name fails with IllegalArgumentException before any query runs.
        Assert.hasText(orgName, "组织名称为空");
        List<Long> ids = repoProc.getIdsByName(orgName);
        return ApiResult.ok(ids);
    }

    @Override
    public ApiResult<Long> getIdByOrgCode(String orgCode) {
        Assert.hasText(orgCode, "组织编码为空");
        Long id = repoProc.getIdByCode(orgCode);
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> queryCodeAndName(Set<Long> ids) {
        // A null or empty set fails the assertion instead of querying with no ids.
        Assert.notEmpty(ids, "ID为空");
        List<IdCodeNameParam> dataList = repoProc.queryIdCodeName(ids);
        return ApiResult.ok(dataList);
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> queryIdAndName(Set<String> codes) {
        Assert.notEmpty(codes, "编码为空");
        List<IdCodeNameParam> dataList = repoProc.queryIdCodeNameByCodes(codes);
        return ApiResult.ok(dataList);
    }

    @Override
    public ApiResult<SysOrgBasicDTO> getById(Long id) {
        // wrapBasicDTO accepts null, so an unknown id yields ok with null data.
        SysOrgBasicDTO dto = repoProc.getBasicDto(id);
        wrapBasicDTO(dto);
        return ApiResult.ok(dto);
    }

    @Override
    public ApiResult<SysOrgDetailRespDTO> getDetailById(Long id, String withParentType) {
        SysOrgDO orgDO = repoProc.get(id);
        // 判断查询的组织是否为空，为空直接返回，不用进行后续查询
        if (orgDO == null) {
            return ApiResult.ok((SysOrgDetailRespDTO) null);
        }
        // wrapDetailDTO issues further lookups, which is why the null check above returns first.
        return ApiResult.ok(wrapDetailDTO(orgDO, withParentType));
    }

    @Override
    public ApiResult<SysOrgBasicDTO> getByCode(String code) {
        SysOrgBasicDTO dto = repoProc.getBasicDtoByCode(code);
        wrapBasicDTO(dto);
        return ApiResult.ok(dto);
    }

    @Override
    public ApiResult<SysOrgDetailRespDTO> getDetailByCode(String code, String withParentType) {
        SysOrgDO orgDO = repoProc.getByCode(code);
        if (orgDO == null) {
            return ApiResult.ok((SysOrgDetailRespDTO) null);
        }
        return ApiResult.ok(wrapDetailDTO(orgDO, withParentType));
    }

    @Override
    public ApiResult<SysOrgBasicDTO> getParentByCode(String code, String parentType) {
        if (CharSequenceUtil.isBlank(code)) {
            return ApiResult.fail("组织编码为空");
        }
        // Without a parent type the direct parent is read in one query by child code.
        if (CharSequenceUtil.isBlank(parentType)) {
            // 不包含上级类型，直接查询上级
            return ApiResult.ok(repoProc.getParentBasicDtoByCode(code));
        }
        // 根据上级类型查询上级
        Long id = repoProc.getIdByCode(code);
        if (id == null) {
            return ApiResult.ok((SysOrgBasicDTO) null);
        }
        // The lookup returns a map keyed by child id, and the true flag is the same one the paged
        // queries pass for enabled=TRUE. No entry means no ancestor of that type was found.
        IdCodeNameParam withParent = repoProc.queryParentNameForType(List.of(id), parentType, true).get(id);
        if (withParent == null) {
            // No matching typed parent gives ok with no data.
            return ApiResult.ok();
        }
        return ApiResult.ok(repoProc.getBasicDto(withParent.getId()));
    }

    @Override
    public ApiResult<Map<String, SysOrgBasicDTO>> getParentByCode(Set<String> codes, String parentType) {
        if (CollUtil.isEmpty(codes)) {
            return ApiResult.fail("组织编码为空");
        }
        if (CharSequenceUtil.isBlank(parentType)) {
            // 不包含上级类型，直接查询上级
            // 编码 - 上级组织编码
            Map<String, String> parentCodeMap = repoProc.getParentCodeByCode(codes);
            // No code resolved to a parent, so the second query is skipped.
            if (parentCodeMap.isEmpty()) {
                return ApiResult.ok(Collections.emptyMap());
            }
            // 上级组织编码 - 上级组织
            Map<String, SysOrgBasicDTO> parentMap = repoProc.getParentBasicDtoByCode(codes)
                    .stream().collect(Collectors.toMap(SysOrgBasicDTO::getCode, t -> t, (t1, t2) -> t1));
            Map<String, SysOrgBasicDTO> result = new HashMap<>(parentCodeMap.size());
            SysOrgBasicDTO parent;
            for (Map.Entry<String, String> entry : parentCodeMap.entrySet()) {
                parent = parentMap.get(entry.getValue());
                // Codes whose parent record wasn't loaded are left out of the result.
                if (parent == null) {
                    continue;
                }
                result.put(entry.getKey(), parent);
            }
            return ApiResult.ok(result);
        } else {
            // 根据上级类型查询上级
            // 编码 - id
            Map<String, Long> idMap = repoProc.getIdByCode(codes);
            if (idMap.isEmpty()) {
                return ApiResult.ok(Collections.emptyMap());
            }
            Map<Long, IdCodeNameParam> parentMap = repoProc.queryParentNameForType(idMap.values(), parentType, true);
            if (parentMap.isEmpty()) {
                return ApiResult.ok(Collections.emptyMap());
            }
            // Distinct parent ids, so a parent shared by several codes is loaded once.
            Set<Long> parentIds = parentMap.values().stream()
                    .map(IdCodeNameParam::getId).collect(Collectors.toSet());
            Map<Long, SysOrgBasicDTO> parentDtoMap = repoProc.getBasicDtoList(parentIds)
                    .stream().collect(Collectors.toMap(SysOrgBasicDTO::getId, t -> t, (t1, t2) -> t1));
            Map<String, SysOrgBasicDTO> result = new HashMap<>(idMap.size());
            IdCodeNameParam parentIdName;
            SysOrgBasicDTO parent;
            // Each code goes code → id → typed parent → parent DTO; a miss at either lookup drops
            // that code.
            for (Map.Entry<String, Long> entry : idMap.entrySet()) {
                parentIdName = parentMap.get(entry.getValue());
                if (parentIdName == null) {
                    continue;
                }
                parent = parentDtoMap.get(parentIdName.getId());
                if (parent == null) {
                    continue;
                }
                result.put(entry.getKey(), parent);
            }
            return ApiResult.ok(result);
        }
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> queryChildren(String code) {
        Assert.hasText(code, "组织编码为空");
        Long id = repoProc.getIdByCode(code);
        // An unknown code fails with IllegalArgumentException rather than returning an empty list.
        Assert.notNull(id, "组织不存在");
        List<IdCodeNameParam> children = repoProc.listChildrenNames(id);
        return ApiResult.ok(children);
    }

    @Override
    public ApiResult<Map<String, List<IdCodeNameParam>>> queryChildrenList(Set<String> codes) {
        Assert.notEmpty(codes, "组织编码为空");
        // 编码-id
        Map<String, Long> codeIdMap = repoProc.getIdByCode(codes);
        Map<String, List<IdCodeNameParam>> childrenMap = new HashMap<>(codes.size());
        for (Map.Entry<String, Long> entry : codeIdMap.entrySet()) {
            childrenMap.put(entry.getKey(), repoProc.listChildrenNames(entry.getValue()));
        }
        return ApiResult.ok(childrenMap);
    }

    @Override
    public ApiResult<List<SysOrgBasicDTO>> queryList(SysOrgQueryDTO queryDTO) {
        // Each row goes through wrapBasicDTO, so rows with a blank parent code lose their
        // parentId.
        List<SysOrgBasicDTO> dataList = repoProc.queryList(queryDTO)
                .stream().map(this::wrapBasicDTO).collect(Collectors.toList());
        return ApiResult.ok(dataList);
    }

    @Override
    public ApiResult<PagingVO<OrgPagedRespVO>> page(CommonOrgPageQueryVO queryVO) {
        PagingVO<SysOrgDO> pageData = repoProc.pageQuery(queryVO);
        // An empty page is converted directly and skips every enrichment lookup.
        if (pageData.isEmpty()) {
            return ApiResult.ok(pageData.map(CONVERT::do2PageRespVO));
        }

        // OrgType code-to-name map, used both to label row types and to check withParentType.
        Map<String, String> udcType = super.udcMap(new OrgType());
        // 上级编码
        Set<String> parentCodes = pageData.stream().map(SysOrgDO::getParentCode)
                .filter(StringUtils::hasText).collect(Collectors.toSet());
        // Names of the parent orgs keyed by parent code; the query is skipped when no row has a
        // parent code.
        Map<String, String> nameMap = parentCodes.isEmpty() ? Collections.emptyMap() : repoProc.getNameByCode(parentCodes);

        // 查询组织所属法人主体
        Set<Long> ouIds = pageData.stream().map(SysOrgDO::getOuId)
                .filter(Objects::nonNull).collect(Collectors.toSet());
        // OU names keyed by OU id, for rows that have an OU.
        Map<Long, String> ouNameMap = ouIds.isEmpty() ?
                new HashMap<>(0) : ouRepoProc.getNameMapById(ouIds);

        // 查询指定/类别上级信息
        if (StringUtils.hasText(queryVO.getWithParentType()) && !udcType.containsKey(queryVO.getWithParentType())) {
            log.warn("不包含的组织上级类型：{}，将忽略", queryVO.getWithParentType());
            queryVO.setWithParentType(null);
        }
        List<Long> ids = pageData.getRecords().stream()
                .map(SysOrgDO::getId).collect(Collectors.toList());
        // Typed parents for the rows on this page. Only enabled=TRUE passes true; a null enabled
        // passes false.
        Map<Long, IdCodeNameParam> withParent = StringUtils.hasText(queryVO.getWithParentType()) ?
                repoProc.queryParentNameForType(ids, queryVO.getWithParentType(), Boolean.TRUE.equals(queryVO.getEnabled())) : Collections.emptyMap();

        // Each row is enriched from the maps above; a missing entry leaves that field null.
        PagingVO<OrgPagedRespVO> pageResult = pageData.map(t -> {
            OrgPagedRespVO vo = CONVERT.do2PageRespVO(t);
            vo.setParentName(nameMap.get(t.getParentCode()));
            vo.setTypeName(udcType.get(t.getType()));
            vo.setOuName(ouNameMap.get(t.getOuId()));
            IdCodeNameParam tempParent = withParent.get(vo.getId());
            if (tempParent != null) {
                vo.setWithParentId(tempParent.getId());
                vo.setWithParentCode(tempParent.getCode());
                vo.setWithParentName(tempParent.getName());
            }
            return vo;
        });
        return ApiResult.ok(pageResult);
    }

    @Override
    public ApiResult<PagingVO<SysOrgPageRespDTO>> queryPage(SysOrgPageQueryDTO queryDTO) {
        // Like page, but rows get only the type name and the typed parent; there is no parent-name
        // or OU lookup.
        PagingVO<SysOrgDO> pageData = repoProc.pageQuery(queryDTO);
        if (pageData.isEmpty()) {
            return ApiResult.ok(pageData.map(CONVERT::do2PageRespDTO));
        }
        List<Long> ids = pageData.getRecords().stream()
                .map(SysOrgDO::getId).collect(Collectors.toList());

        Map<String, String> udcType = super.udcMap(new OrgType());

        // 查询指定/类别上级信息
        if (StringUtils.hasText(queryDTO.getWithParentType()) && !udcType.containsKey(queryDTO.getWithParentType())) {
            log.warn("不包含的组织上级类型：{}，将忽略", queryDTO.getWithParentType());
            queryDTO.setWithParentType(null);
        }
        Map<Long, IdCodeNameParam> withParent = StringUtils.hasText(queryDTO.getWithParentType()) ?
                repoProc.queryParentNameForType(ids, queryDTO.getWithParentType(), Boolean.TRUE.equals(queryDTO.getEnabled())) : Collections.emptyMap();

        PagingVO<SysOrgPageRespDTO> pageResult = pageData.map(t -> {
            SysOrgPageRespDTO vo = CONVERT.do2PageRespDTO(t);
            vo.setTypeName(udcType.get(vo.getType()));
            IdCodeNameParam tempParent = withParent.get(vo.getId());
            if (tempParent != null) {
                vo.setWithParentId(tempParent.getId());
                vo.setWithParentCode(tempParent.getCode());
                vo.setWithParentName(tempParent.getName());
            }
            return vo;
        });
        return ApiResult.ok(pageResult);
    }

    /**
     * 查询指定类型上级组织
     *
     * @param id         组织id
     * @param code       组织编码
     * @param parentType 上级类型
     * @return 上级组织
     */
    @Override
    public ApiResult<IdCodeNameParam> getParentOrgByType(Long id, String code, String parentType) {
        // With neither id nor code, the current user's org is used; currentUser(false) may return
        // null, which is handled here.
        if (id == null && CharSequenceUtil.isBlank(code)) {
            GeneralUserDetails currentUser = super.currentUser(false);
            if (currentUser != null) {
                id = currentUser.getOrgId();
            }
            if (id == null) {
                return ApiResult.fail("请选择组织");
            }
        }
        // When both are given, id wins and code is ignored.
        if (id == null) {
            id = repoProc.getIdByCode(code);
        }
        if (id == null) {
            // An unknown code gives ok with null data, unlike the missing-org case above, which
            // fails.
            return ApiResult.ok((IdCodeNameParam) null);
        }
        // Typed-parent lookup with the flag fixed to true; no entry yields null data.
        IdCodeNameParam parent = repoProc.queryParentNameForType(List.of(id), parentType, true).get(id);
        return ApiResult.ok(parent);
    }

    private SysOrgDetailRespDTO wrapDetailDTO(SysOrgDO orgDO, String withParentType) {
        SysOrgDetailRespDTO respDTO = CONVERT.do2DetailRespDTO(orgDO);

        // Parent name is read by parent id, one query per detail call.
        if (orgDO.getPId() != null) {
            respDTO.setParentId(orgDO.getPId());
            respDTO.setParentName(repoProc.getNameById(orgDO.getPId()));
        }

        // 查询组织类型翻译
        respDTO.setTypeName(super.udcValue(new OrgType(respDTO.getType())));
        // 查询组织所属法人主体
        if (respDTO.getOuId() != null) {
            // OU name is fetched only when an OU is set.
            respDTO.setOuName(ouRepoProc.getOuName(respDTO.getOuId()));
        }
        respDTO.setTypeName(super.udcValue(new OrgType(respDTO.getType())));
        // Each code field is translated to its display name through its UDC type.
        respDTO.setRegionName(super.udcValue(new SysRegion(respDTO.getRegion())));
        respDTO.setBusinessUnitName(super.udcValue(new SysBusinessUnit(respDTO.getBusinessUnit())));
        respDTO.setProfitablyCenterName(super.udcValue(new SysProfitablyCenter(respDTO.getProfitablyCenter())));
        respDTO.setFunctionTypeName(super.udcValue(new SysFunctionType(respDTO.getFunctionType())));

        // 查询指定类型上级
        if (CharSequenceUtil.isNotBlank(withParentType)) {
            IdCodeNameParam withParent = repoProc.queryParentNameForType(List.of(orgDO.getId()), withParentType, true).get(orgDO.getId());
            respDTO.setWithParent(withParent);
        }

        return respDTO;
    }

    private SysOrgBasicDTO wrapBasicDTO(SysOrgBasicDTO dto) {
        if (dto == null) {
            return null;
        }
        // A blank parent code marks a root org, so any stored parentId is cleared. The DTO is
        // returned so this method can be used as a stream mapper.
        if (CharSequenceUtil.isBlank(dto.getParentCode())) {
            dto.setParentId(null);
        }
        return dto;
    }
}
