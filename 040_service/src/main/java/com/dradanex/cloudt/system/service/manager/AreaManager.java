/*
 * Resolves province, city and county codes to names and serves area data as trees or flattened
 * lists, caching the common results. allTree and listTree share one Redis hash with three fields:
 * the full DTO tree, the full VO tree, and the nodes under the country node "CN". On a cache miss
 * each tree is rebuilt from the repository through TreeDataUtil, linked by code and parent code
 * and ordered by sort number, and then written back. clearCache calls hdel on that hash and also
 * clears the area RPC cache service. areaTemplate runs a query through the default-tenant provider
 * when the current tenant's area setting is enabled or missing.
 */
package com.dradanex.cloudt.system.service.manager;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.common.param.TreeRespParam;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.context.util.CollectionUtil;
import com.dradanex.cloudt.context.util.TreeDataUtil;
import com.dradanex.cloudt.system.cacheable.SysCacheAreaRpcService;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.dto.resp.SysAreaRespDTO;
import com.dradanex.cloudt.system.service.convert.AreaConvert;
import com.dradanex.cloudt.system.service.model.bo.AreaBO;
import com.dradanex.cloudt.system.service.model.vo.CommonAreaTreeRespVO;
import com.dradanex.cloudt.system.service.repo.AreaRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantAreaRepoProc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 省市区县 manager 操作
 */
@Component
public class AreaManager {

    @Autowired
    private AreaRepoProc repoProc;

    @Autowired
    private TenantAreaRepoProc tenantAreaRepoProc;

    @Autowired
    private TenantDataIsolateProvider tenantDataIsolateProvider;

    @Autowired
    private TenantClientProvider tenantClientProvider;

    @Autowired
    private RedisUtils redisUtils;

    @Autowired
    private SysCacheAreaRpcService cacheAreaRpcService;

    /**
     * Redis hash key shared by every cached area tree; the three item constants below are its
     * field names.
     */
    private static final String CACHE_TREE_COMMON = "cloudt:sysAreaTreeMap";

    /**
     * Always holds the tree form of allTree's result; flattening is done on each read, so one
     * entry serves both modes.
     */
    private static final String CACHE_ITEM_ALL_DTO = "allDto";

    private static final String CACHE_ITEM_ALL_VO = "allVo";

    /**
     * Holds the nodes directly under the country node, shared by every country-level listTree
     * request.
     */
    private static final String CACHE_ITEM_CN_VO = "CnVo";

    /**
     * 根据【省编码】【市编码】【县编码】，获取对应的值对象，可能返回为空，对应的名称没有匹配到时，名称可能为空
     * 不会抛出编码不存在的异常
     *
     * @param provinceCode 省编码
     * @param cityCode     市编码
     * @param countyCode   县编码
     * @return 对应的值对象，可能返回为空，对应的名称没有匹配到时，名称可能为空
     */
    public AreaBO getAreaBO(String provinceCode, String cityCode, String countyCode) {
        // Only non-blank codes are collected, so one repository lookup resolves every given level;
        // e.g. province "P", blank city and county "K" gives [P, K].
        List<String> codes = new ArrayList<>(8);
        if (CharSequenceUtil.isNotBlank(provinceCode)) {
            codes.add(provinceCode);
        }
        if (CharSequenceUtil.isNotBlank(cityCode)) {
            codes.add(cityCode);
        }
        if (CharSequenceUtil.isNotBlank(countyCode)) {
            codes.add(countyCode);
        }
        // With all three codes blank the method returns null without querying.
        if (codes.isEmpty()) {
            return null;
        }
        Map<String, String> codeNameMap = repoProc.getCodeAndName(codes);
        AreaBO areaBO = new AreaBO();
        // Codes are copied as given, even blank ones; a name is set only for a non-blank code and
        // stays null when the map has no entry for it.
        areaBO.setProvinceCode(provinceCode);
        if (CharSequenceUtil.isNotBlank(provinceCode)) {
            areaBO.setProvinceName(codeNameMap.get(provinceCode));
        }

        areaBO.setCityCode(cityCode);
        if (CharSequenceUtil.isNotBlank(cityCode)) {
            areaBO.setCityName(codeNameMap.get(cityCode));
        }

        areaBO.setCountyCode(countyCode);
        if (CharSequenceUtil.isNotBlank(countyCode)) {
            areaBO.setCountyName(codeNameMap.get(countyCode));
        }

        return areaBO;
    }

    /**
     * 删除缓存
     */
    public void clearCache() {
        // Both caches are cleared, so later reads rebuild from the repository.
        redisUtils.hdel(CACHE_TREE_COMMON);
        cacheAreaRpcService.clearCache();
    }

    /**
     * 获取所有省市区县，区分是否平台模式，平台模式使用默认租户的数据
     *
     * @param tree 是否获取树形结构
     */
    public List<SysAreaRespDTO> allTree(boolean tree) {
        // The unchecked cast relies on this field only ever being written by the hset below with a
        // List of SysAreaRespDTO.
        List<SysAreaRespDTO> dataTree = (List<SysAreaRespDTO>) redisUtils.hget(CACHE_TREE_COMMON, CACHE_ITEM_ALL_DTO);
        if (dataTree != null) {
            if (!tree) { //返回打平的结构数据
                dataTree = CollectionUtil.expandTree(dataTree, SysAreaRespDTO::getChildren);
            }
            return dataTree;
        }

        // On a miss the tree form is stored, whatever the caller asked for, and flattened only for
        // the return value.
        dataTree = queryAreaTree();
        redisUtils.hset(CACHE_TREE_COMMON, CACHE_ITEM_ALL_DTO, dataTree);

        if (tree) { //树形
            return dataTree;
        }
        return CollectionUtil.expandTree(dataTree, SysAreaRespDTO::getChildren);
    }

    /**
     * 获取树形结构
     */
    public List<CommonAreaTreeRespVO> listTree(Long pid, String pcode, boolean tree) {
        List<CommonAreaTreeRespVO> respVoList = null;

        // With no parent filter the whole VO tree is served from its own cache field.
        if (pid == null && CharSequenceUtil.isBlank(pcode)) {  //都为空时，获取所有
            respVoList = (List<CommonAreaTreeRespVO>) redisUtils.hget(CACHE_TREE_COMMON, CACHE_ITEM_ALL_VO);
            if (respVoList != null) { //有缓存数据
                return tree ? respVoList : CollectionUtil.expandTree(respVoList, TreeRespParam::getChildren);
            }
            // 无缓存数据
            respVoList = queryAreaTree(null, null);
            redisUtils.hset(CACHE_TREE_COMMON, CACHE_ITEM_ALL_VO, respVoList);
            return tree ? respVoList : CollectionUtil.expandTree(respVoList, TreeRespParam::getChildren);
        }

        // A request is country-level when pcode is "CN", or when pid resolves to a row whose code
        // is "CN"; the pid lookup is skipped if pcode already matched.
        boolean isCn = Objects.equals("CN", pcode); // 是否中国（国家级别）
        if (!isCn && pid != null) {
            String tempCode = repoProc.getCode(pid);
            isCn = Objects.equals("CN", tempCode);
        }

        // Every country-level request shares one cache field, whichever of pid or pcode identified
        // the country.
        if (isCn) { // 此种情况，上级为国家级别
            respVoList = (List<CommonAreaTreeRespVO>) redisUtils.hget(CACHE_TREE_COMMON, CACHE_ITEM_CN_VO);
            if (respVoList != null) { //有缓存数据
                return tree ? respVoList : CollectionUtil.expandTree(respVoList, TreeRespParam::getChildren);
            }
            // 无缓存数据
            respVoList = queryAreaTree(pid, pcode);
            // If the query returns the "CN" node itself as the single root, its children are
            // cached instead, so the field always holds the nodes under the country.
            if (respVoList.size() == 1 && Objects.equals("CN", respVoList.get(0).getCode())) {
                respVoList = respVoList.get(0).getChildren();
            }
            redisUtils.hset(CACHE_TREE_COMMON, CACHE_ITEM_CN_VO, respVoList);
            return tree ? respVoList : CollectionUtil.expandTree(respVoList, TreeRespParam::getChildren);
        }
        // Any other parent bypasses the cache and queries the repository each time.
        respVoList = queryAreaTree(pid, pcode);
        return tree ? respVoList : CollectionUtil.expandTree(respVoList, TreeRespParam::getChildren);
    }

    /**
     * When enabledPlatform is true the supplier runs through byDefaultDirectly on the data
     * isolation provider; otherwise it runs in the current context.
     */
    public <T> T areaTemplate(Supplier<T> supplier) {
        boolean enabled = enabledPlatform();
        return enabled ? tenantDataIsolateProvider.byDefaultDirectly(supplier::get) : supplier.get();
    }

    /**
     * 获取省市区树形结构
     */
    private List<SysAreaRespDTO> queryAreaTree() {
        // Rows pass only when enabled is exactly TRUE, so null counts as disabled; a null sortNo
        // becomes 0 because the comparingInt comparator below unboxes it.
        List<SysAreaRespDTO> dtoList = areaTemplate(() -> repoProc.all()).stream()
                .filter(t -> Boolean.TRUE.equals(t.getEnabled()))
                .map(t -> {
                    SysAreaRespDTO dto = AreaConvert.INSTANCE.do2DTO(t);
                    if (dto.getSortNo() == null) {
                        dto.setSortNo(0);
                    }
                    return dto;
                }).collect(Collectors.toList());

        // An empty result is returned as an immutable empty list, and allTree caches it like any
        // other result.
        if (dtoList.isEmpty()) {
            return Collections.emptyList();
        }
        // TreeDataUtil links each node to its parent by area code and sorts siblings by sortNo;
        // getRoots returns the top-level nodes with their children filled in.
        final TreeDataUtil<SysAreaRespDTO> treeDataUtil = new TreeDataUtil<>(dtoList, SysAreaRespDTO::getAreaCode, SysAreaRespDTO::getParentAreaCode, SysAreaRespDTO::setChildren, Comparator.comparingInt(SysAreaRespDTO::getSortNo));
        return treeDataUtil.getRoots();
    }

    /**
     * 获取省市区树形结构
     */
    private List<CommonAreaTreeRespVO> queryAreaTree(Long pid, String pcode) {
        // The repository takes the parent code first and the parent id second.
        List<CommonAreaTreeRespVO> respVoList = repoProc.queryList(pcode, pid);
        if (respVoList.isEmpty()) {
            return respVoList;
        }
        final TreeDataUtil<CommonAreaTreeRespVO> treeDataUtil = new TreeDataUtil<>(respVoList, TreeRespParam::getCode, TreeRespParam::getParentCode, TreeRespParam::setChildren, Comparator.comparingInt(TreeRespParam::getSortNo));
        return treeDataUtil.getRoots();
    }

    /**
     * 是否开启了平台，未配置时默认开启
     */
    private boolean enabledPlatform() {
        SysTenantDTO tenant = tenantClientProvider.getCurrentTenant();
        // Without a current tenant the default tenant's setting is used.
        Long tenantId = tenant == null ? TenantConstant.DEFAULT_TENANT_ID : tenant.getId();
        Boolean enabled = tenantAreaRepoProc.getEnabled(tenantId);
        // A null result means no configuration row exists, which counts as enabled.
        return enabled == null || enabled; // 未创建租户配置，默认为开启状态
    }
}
