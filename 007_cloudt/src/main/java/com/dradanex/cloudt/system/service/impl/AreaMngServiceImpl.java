/*
 * Serves the administrative-area tree for the current tenant: it reads the tree or one node,
 * saves, imports, deletes and rebuilds nodes, and switches the tenant's data source. A per-tenant
 * flag read through tenantAreaRepoProc decides the source: a non-default tenant whose flag is
 * false reads its own rows, and every other case reads the default tenant's rows through
 * tenantDataIsolateProvider. Writes first pass validatePermission, and saves and deletes clear the
 * AreaManager cache before changing rows. Each node stores a code path of "|"-joined codes from
 * the root, and when an edited node's path changes, the descendant paths get the new prefix.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.extra.pinyin.PinyinUtil;

import com.dradanex.boot.common.param.TreeRespParam;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.constant.AreaType;
import com.dradanex.cloudt.context.util.TreeDataUtil;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.platform.convert.SysPlatformAreaConvert;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaMngTreeRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.PlatformAreaSaveVO;
import com.dradanex.cloudt.platform.service.repo.SysPlatformAreaRepo;
import com.dradanex.cloudt.platform.service.repo.SysPlatformAreaRepoProc;
import com.dradanex.cloudt.system.convert.AreaConvert;
import com.dradanex.cloudt.system.provider.imports.param.ImportAreaBO;
import com.dradanex.cloudt.system.service.AreaMngService;
import com.dradanex.cloudt.system.service.manager.AreaManager;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantAreaDO;
import com.dradanex.cloudt.system.service.repo.TenantAreaRepoProc;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 行政区表 服务接口实现类
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class AreaMngServiceImpl extends BaseServiceImpl implements AreaMngService {
    /**
     * Shared converter that maps save VOs onto entities and entities to detail responses.
     */
    private static final SysPlatformAreaConvert CONVERT = SysPlatformAreaConvert.INSTANCE;
    @Autowired
    private TenantAreaRepoProc tenantAreaRepoProc;
    @Autowired
    private SysPlatformAreaRepo areaRepo;
    @Autowired
    private SysPlatformAreaRepoProc areaRepoProc;
    @Autowired
    private AreaManager areaManager;

    /**
     * An absent tenant record reads as true, so a tenant that never toggled reports that it uses
     * the shared data.
     */
    @Override
    public ApiResult<Boolean> getEnabledPlatform() {
        boolean enabled = enabledPlatform();
        return ApiResult.ok(enabled);
    }

    /**
     * Flips the tenant flag. With no record, a row with false is created, which already flips the
     * effective value, because a missing row reads as true. Example: no row gives false; the next
     * call reads false and stores true.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateEnabledPlatform() {
        // 更新租户的配置
        areaManager.clearCache();
        // The cache is cleared before the flag changes, so later reads see the new data source.
        Long tenantId = super.currentTenantId();
        Boolean enabled = tenantAreaRepoProc.getEnabled(tenantId);
        if (enabled == null) {
            SysTenantAreaDO tenantAreaDO = new SysTenantAreaDO();
            tenantAreaDO.setSysTenantId(tenantId);
            // 默认租户设置为false，平台才能进行设置
            tenantAreaDO.setEnabled(false);
            tenantAreaRepoProc.save(tenantAreaDO); // 新增记录
            return ApiResult.ok(tenantAreaDO.getEnabled());
        } else {
            enabled = !enabled;
            tenantAreaRepoProc.updateEnabled(tenantId, enabled); // 更新记录
            return ApiResult.ok(enabled);
        }
    }

    /**
     * Only a non-default tenant with its flag explicitly false reads its own rows; the default
     * tenant always takes the second branch.
     */
    @Override
    public ApiResult<List<AreaMngTreeRespVO>> tree(Boolean tree) {
        // 平台厂商配置和租户配置
        boolean enabled = enabledPlatform();
        List<AreaMngTreeRespVO> areaList = null;
        if (!enabled && TenantConstant.DEFAULT_TENANT_ID.longValue() != super.currentTenantId().longValue()) {
            areaList = areaRepoProc.getTree(null, null, null, this::do2TreeRespVO);
        } else {
            // 查询平台共用的行政区配置
            areaList = tenantDataIsolateProvider.byDefaultDirectly(() -> areaRepoProc.getTree(null, null, null, this::do2TreeRespVO));
        }
        // A null tree argument counts as true. An empty list is returned flat, and otherwise the
        // roots come back with children linked by parent id and siblings ordered by sortNo.
        if (ObjectUtil.defaultIfNull(tree, true) && !areaList.isEmpty()) {
            // 将查询结果转化为树形结构
            TreeDataUtil<AreaMngTreeRespVO> treeDataUtil = new TreeDataUtil<>(areaList, TreeRespParam::getId, TreeRespParam::getParentId,
                    TreeRespParam::setChildren, Comparator.comparingInt(TreeRespParam::getSortNo));
            List<AreaMngTreeRespVO> result = treeDataUtil.getRoots();
            return ApiResult.ok(result);
        }
        return ApiResult.ok(areaList);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(PlatformAreaSaveVO saveVO) {
        // A BusinessException from the permission check is not caught below, so it leaves this
        // method and rolls the transaction back.
        validatePermission();
        // The old path must be read before the checks change the loaded entity, which a later query
        // would flush; the prefix rewrite below compares against it.
        String oldCodePath = saveVO.getId() == null ? null : areaRepoProc.getCodePath(saveVO.getId().longValue());
        SysPlatformAreaDO areaDO = null;
        try {
            // Spring Assert failures in the check methods throw IllegalArgumentException, which
            // becomes a failed result with the assert message; this happens before the cache is
            // cleared or anything is written.
            areaDO = saveVO.getId() == null ? checkForInsert(saveVO) : checkForUpdate(saveVO);
        } catch (IllegalArgumentException e) {
            return ApiResult.fail("\u4fdd\u5b58\u5931\u8d25\uff0c" + e.getMessage());
        }
        areaManager.clearCache();
        // The parent id is looked up by the parent code after the checks have validated it; a root
        // node gets null.
        Long parentId = StringUtils.hasText(areaDO.getParentAreaCode()) ? areaRepoProc.getId(areaDO.getParentAreaCode()) : null;
        // 设置默认值
        if (areaDO.getEnabled() == null) {
            areaDO.setEnabled(true);
        }
        // 设置排序号
        if (areaDO.getSortNo() == null) {
            // A missing sort number is placed after the siblings: if the largest existing sortNo
            // under the parent is 4, the node gets 5.
            areaDO.setSortNo(areaRepoProc.findMaxSortNo(parentId).intValue() + 1);
        }
        // 保存
        areaRepo.save(areaDO);
        // The tree position is written after the row itself is persisted, using the parent id
        // resolved above.
        areaRepoProc.saveTreeNode(areaDO, parentId, areaDO.getSortNo());
        // Example: old path "|11|1101" (length 8) and new path "|12|1101"; a row with
        // "|11|1101|110101" keeps substring(8) = "|110101" and becomes "|12|1101|110101". The rows
        // come from the repository's match on the old path.
        if (oldCodePath != null && !StrUtil.equals(oldCodePath, areaDO.getCodePath())) {
            Map<Long, String> idAndCodePathMap = areaRepoProc.getIdAndCodePathByCodePath(oldCodePath);
            // 旧编号地址长度
            int len = oldCodePath.length();
            for (Map.Entry<Long, String> entry : idAndCodePathMap.entrySet()) {
                // 以新编码路径替换旧编码路径前缀
                String newPath = areaDO.getCodePath() + entry.getValue().substring(len);
                // 更新编码路径
                areaRepoProc.updateCodePath(entry.getKey().longValue(), newPath);
            }
        }

        return ApiResult.ok(areaDO.getId());
    }

    /**
     * Import follows the insert flow of the VO save, but it never updates an existing node, so no
     * descendant paths are rewritten.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(ImportAreaBO areaBO) {
        validatePermission();
        SysPlatformAreaDO areaDO = null;
        try {
            areaDO = checkForInsert(areaBO);
        } catch (IllegalArgumentException e) {
            return ApiResult.fail("\u4fdd\u5b58\u5931\u8d25\uff0c" + e.getMessage());
        }
        areaManager.clearCache();
        Long parentId = StringUtils.hasText(areaDO.getParentAreaCode()) ? areaRepoProc.getId(areaDO.getParentAreaCode()) : null;
        // 设置默认值
        if (areaDO.getEnabled() == null) {
            areaDO.setEnabled(true);
        }
        // 设置排序号
        if (areaDO.getSortNo() == null) {
            areaDO.setSortNo(areaRepoProc.findMaxSortNo(parentId).intValue() + 1);
        }
        // 保存
        areaRepo.save(areaDO);
        areaRepoProc.saveTreeNode(areaDO, parentId, areaDO.getSortNo());
        return ApiResult.ok(areaDO.getId());
    }

    /**
     * Picks the data source by the same rule as tree; an unknown id yields an ok result with null
     * data.
     */
    @Override
    public ApiResult<AreaDetailRespVO> get(Long id) {
        // 平台厂商配置和租户配置
        boolean enabled = enabledPlatform();
        AreaDetailRespVO respVO = null;
        if (!enabled && TenantConstant.DEFAULT_TENANT_ID.longValue() != super.currentTenantId().longValue()) {
            respVO = getDetailRespVO(id.longValue());
        } else {
            // 查询平台共用的行政区配置
            respVO = tenantDataIsolateProvider.byDefaultDirectly(() -> getDetailRespVO(id));
        }
        return ApiResult.ok(respVO);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        // A missing id still returns ok with the id, and in that case the cache is left untouched.
        validatePermission();
        SysPlatformAreaDO data = areaRepoProc.get(id);
        if (data == null) {
            return ApiResult.ok(id);
        }
        areaManager.clearCache();
        // 删除对象，并重建树
        areaRepoProc.removeTreeNode(data);
        areaRepoProc.delete(id);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> rebuildTree(Long rootId) {
        // Maps each area code to its row id, so that parent codes can be resolved to ids during
        // the rebuild.
        Map<String, Long> idCodeMap = areaRepoProc.getIdAndCode();
        // 判断是否需要重建
        if (idCodeMap.isEmpty()) {
            // With no rows there is nothing to rebuild, and the result carries no value.
            return ApiResult.ok();
        }
        // Each node's parent id is looked up by its parent code; a blank parent code, or one not
        // in the map, gives a null parent.
        areaRepoProc.rebuildTree(rootId, t -> StringUtils.hasText(t.getParentAreaCode()) ? idCodeMap.get(t.getParentAreaCode()) : null);
        return ApiResult.ok(true);
    }

    /**
     * 当前租户是否使用平台默认配置
     *
     * @return true 表示使用平台默认配置，未配置时默认为true
     */
    private boolean enabledPlatform() {
        Long tenantId = super.currentTenantId();
        Boolean enabled = tenantAreaRepoProc.getEnabled(tenantId);
        // The flag is read on every call, so a toggle takes effect on the next request.
        return ObjectUtil.defaultIfNull(enabled, true);
    }

    /**
     * 判断是否具有权限修改行政区配置<br/>
     * 规则为：非默认租户在使用平台默认配置时不具有修改权限
     */
    private void validatePermission() {
        // The default tenant is always allowed; other tenants may write only when their flag is
        // explicitly false.
        Long tenantId = super.currentTenantId();
        if (TenantConstant.DEFAULT_TENANT_ID.longValue() != tenantId.longValue()) {
            boolean enabled = enabledPlatform();
            if (enabled) {
                throw new BusinessException("\u65e0\u6743\u9650\u4fee\u6539\u5e73\u53f0\u9ed8\u8ba4\u914d\u7f6e");
            }
        }
    }

    /**
     * Builds a tree node from an entity. parentId comes from getPId and is the key the tree
     * assembly links on, while parentCode carries the parent's area code.
     */
    private AreaMngTreeRespVO do2TreeRespVO(SysPlatformAreaDO t) {
        AreaMngTreeRespVO respVO = new AreaMngTreeRespVO();
        respVO.setEnabled(t.getEnabled());
        respVO.setPinyin(t.getPinyin());
        respVO.setId(t.getId());
        respVO.setCode(t.getAreaCode());
        respVO.setName(t.getAreaName());
        respVO.setSortNo(t.getSortNo());
        respVO.setParentId(t.getPId());
        respVO.setParentCode(t.getParentAreaCode());
        return respVO;
    }


    /**
     * Validates an imported row for insert: its code must be unused, and a given parent code must
     * exist. The code path is the parent's path plus "|" and the code, or "|" plus the code for a
     * root. Example: parent path "|11" and code "1101" give "|11|1101".
     */
    @SuppressWarnings({"AlibabaUndefineMagicConstant"})
    private SysPlatformAreaDO checkForInsert(ImportAreaBO saveBO) {
        SysPlatformAreaDO areaDO = AreaConvert.INSTANCE.bo2Do(saveBO);
        // 判断编码是否存在
        boolean exists = areaRepoProc.existsAreaCode(areaDO.getAreaCode(), null);
        Assert.isTrue(!exists, "\u5730\u533a\u7f16\u7801\u5df2\u5b58\u5728");
        // 判断新增上级分组是否存在
        if (StringUtils.hasText(areaDO.getParentAreaCode())) {
            exists = areaRepoProc.existsAreaCode(areaDO.getParentAreaCode(), null);
            Assert.isTrue(exists, "\u4e0a\u7ea7\u5730\u533a\u7f16\u7801\u4e0d\u5b58\u5728");
            String parentCodePath = areaRepoProc.getCodePath(areaDO.getParentAreaCode());
            areaDO.setCodePath(parentCodePath + "|" + areaDO.getAreaCode());
        } else {
            areaDO.setCodePath("|" + areaDO.getAreaCode());
        }
        // Supplied pinyin is kept; only a blank value is generated from the name.
        if (CharSequenceUtil.isBlank(saveBO.getPinyin())) {
            areaDO.setPinyin(PinyinUtil.getPinyin(saveBO.getName()));
        }
        return areaDO;
    }

    /**
     * Same checks and code-path building as the import variant, except that pinyin is always
     * regenerated from areaName, replacing any supplied value.
     */
    @SuppressWarnings({"AlibabaUndefineMagicConstant"})
    private SysPlatformAreaDO checkForInsert(PlatformAreaSaveVO saveVO) {
        SysPlatformAreaDO areaDO = CONVERT.saveVo2Do(saveVO);
        // 判断编码是否存在
        boolean exists = areaRepoProc.existsAreaCode(areaDO.getAreaCode(), null);
        Assert.isTrue(!exists, "\u5730\u533a\u7f16\u7801\u5df2\u5b58\u5728");
        // 判断新增上级分组是否存在
        if (StringUtils.hasText(areaDO.getParentAreaCode())) {
            exists = areaRepoProc.existsAreaCode(areaDO.getParentAreaCode(), null);
            Assert.isTrue(exists, "\u4e0a\u7ea7\u5730\u533a\u7f16\u7801\u4e0d\u5b58\u5728");
            String parentCodePath = areaRepoProc.getCodePath(areaDO.getParentAreaCode());
            areaDO.setCodePath(parentCodePath + "|" + areaDO.getAreaCode());
        } else {
            areaDO.setCodePath("|" + areaDO.getAreaCode());
        }
        // 生成拼音
        areaDO.setPinyin(PinyinUtil.getPinyin(saveVO.getAreaName()));
        return areaDO;
    }

    /**
     * Validates an edit against the stored row and derives the new code path. All comparisons read
     * the stored values, so the VO fields are copied onto the entity only at the end; copying
     * earlier would hide every change.
     */
    private SysPlatformAreaDO checkForUpdate(PlatformAreaSaveVO saveVO) {
        SysPlatformAreaDO areaDO = areaRepoProc.get(saveVO.getId());
        Assert.notNull(areaDO, "\u4fee\u6539\u7684\u6570\u636e\u4e0d\u5b58\u5728");
        // A code equal to the stored one skips the uniqueness check, so a node never conflicts
        // with itself.
        if (!StrUtil.equals(saveVO.getAreaCode(), areaDO.getAreaCode())) {
            // 修改了编码，需要判断是否存在
            boolean exists = areaRepoProc.existsAreaCode(saveVO.getAreaCode(), null);
            Assert.isTrue(!exists, "\u5730\u533a\u7f16\u7801\u5df2\u5b58\u5728");
        }
        // 判断新增上级分组是否存在
        if (StrUtil.isBlank(saveVO.getParentAreaCode())) {
            // A blank parent always yields a root path; if the node was already a root with the
            // same code, the path is unchanged and no descendants are rewritten.
            areaDO.setCodePath("|" + saveVO.getAreaCode());
        } else if (!StrUtil.equals(saveVO.getParentAreaCode(), areaDO.getParentAreaCode())
                || !StrUtil.equals(saveVO.getAreaCode(), areaDO.getAreaCode())) {
            // 修改了上级地区或编码
            boolean exists = areaRepoProc.existsAreaCode(saveVO.getParentAreaCode(), null);
            Assert.isTrue(exists, "\u4e0a\u7ea7\u5730\u533a\u7f16\u7801\u4e0d\u5b58\u5728");
            String parentCodePath = areaRepoProc.getCodePath(saveVO.getParentAreaCode());
            areaDO.setCodePath(parentCodePath + "|" + saveVO.getAreaCode());
        }
        // Pinyin is regenerated when the name changes or when the stored name is blank; otherwise
        // the stored pinyin is kept.
        if (!StrUtil.equals(saveVO.getAreaName(), areaDO.getAreaName()) || StrUtil.isBlank(areaDO.getAreaName())) {
            // 名称修改需要重新生成拼音
            areaDO.setPinyin(PinyinUtil.getPinyin(saveVO.getAreaName()));
        }
        // 设置字段的值
        CONVERT.saveVo2Do(saveVO, areaDO);
        return areaDO;
    }

    /**
     * Returns null for an unknown id. Otherwise it adds the parent's name when a parent code is
     * set, and the display label of the area type when a type is set.
     */
    private AreaDetailRespVO getDetailRespVO(long id) {
        return areaRepoProc.getOptional(id)
                .map(t -> {
                    AreaDetailRespVO respVO = CONVERT.do2DetailRespVO(t);
                    if (StringUtils.hasText(t.getParentAreaCode())) {
                        respVO.setParentAreaName(areaRepoProc.getAreaName(t.getParentAreaCode()));
                    }
                    if (StringUtils.hasText(t.getAreaType())) {
                        respVO.setAreaTypeName(super.udcValue(new AreaType(t.getAreaType())));
                    }
                    return respVO;
                }).orElse(null);
    }
}
