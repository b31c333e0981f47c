/*
 * Manages a tree of areas keyed by area code. Each area stores its parent's code, a code path
 * built by joining ancestor codes with "|", a sort number and a pinyin form of its name. Saving
 * validates the input into an entity, fills defaults, stores the row and places it in the tree.
 * When the code path changed, saving also rewrites the paths of the area's descendants. Reads
 * return either a flat list or nested roots, and a rebuild re-links nodes by resolving parent
 * codes to IDs.
 */
package com.dradanex.cloudt.platform.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.extra.pinyin.PinyinUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.boot.common.param.TreeRespParam;
import com.dradanex.cloudt.constant.AreaType;
import com.dradanex.cloudt.context.util.TreeDataUtil;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.platform.convert.SysPlatformAreaConvert;
import com.dradanex.cloudt.platform.model.entity.SysPlatformAreaDO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaMngTreeRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.PlatformAreaSaveVO;
import com.dradanex.cloudt.platform.service.SysPlatformAreaService;
import com.dradanex.cloudt.platform.service.repo.SysPlatformAreaRepo;
import com.dradanex.cloudt.platform.service.repo.SysPlatformAreaRepoProc;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class SysPlatformAreaServiceImpl extends BaseServiceImpl implements SysPlatformAreaService {
    private static final Logger log = LogManager.getLogger(SysPlatformAreaServiceImpl.class);

    private static final SysPlatformAreaConvert CONVERT = SysPlatformAreaConvert.INSTANCE;

    @Autowired
    private SysPlatformAreaRepo areaRepo;

    @Autowired
    private SysPlatformAreaRepoProc areaRepoProc;

    @Override
    public ApiResult<List<AreaMngTreeRespVO>> tree(Boolean tree) {
        List<AreaMngTreeRespVO> areaList = areaRepoProc.getTree(null,
                null, null,
                t -> {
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
                });

        // A null flag counts as true. The nested form links nodes by ID and parent ID, orders
        // siblings by sort number and returns only the roots.
        if (ObjectUtil.defaultIfNull(tree, true) && !areaList.isEmpty()) {
            TreeDataUtil<AreaMngTreeRespVO> treeDataUtil = new TreeDataUtil<>(areaList,
                    TreeRespParam::getId,
                    TreeRespParam::getParentId,
                    TreeRespParam::setChildren,
                    Comparator.comparingInt(TreeRespParam::getSortNo));
            List<AreaMngTreeRespVO> result = treeDataUtil.getRoots();
            return ApiResult.ok(result);
        }

        return ApiResult.ok(areaList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(PlatformAreaSaveVO saveVO) {
        // The old path is read before the checks change the loaded entity, which a later query
        // would flush. The comparison below depends on it.
        String oldCodePath = saveVO.getId() == null ? null : areaRepoProc.getCodePath(saveVO.getId());
        SysPlatformAreaDO areaDO;
        try {
            // Validation reports through Spring Assert, and its IllegalArgumentException becomes a
            // fail result carrying the assert message.
            areaDO = saveVO.getId() == null ? checkForInsert(saveVO) : checkForUpdate(saveVO);
        } catch (IllegalArgumentException e) {
            return ApiResult.fail("保存失败，" + e.getMessage());
        }

        // 上级地区ID
        Long parentId = StringUtils.hasText(areaDO.getParentAreaCode()) ? areaRepoProc.getId(areaDO.getParentAreaCode()) : null;

        // A row with no enabled flag defaults to enabled.
        if (areaDO.getEnabled() == null) {
            areaDO.setEnabled(true);
        }

        if (areaDO.getSortNo() == null) {
            // A missing sort number places the area after its current last sibling, so siblings at
            // 1 and 4 give 5.
            areaDO.setSortNo(areaRepoProc.findMaxSortNo(parentId) + 1);
        }

        // 保存
        areaRepo.save(areaDO);

        // 保存树节点
        areaRepoProc.saveTreeNode(areaDO, parentId, areaDO.getSortNo());

        // Only updates can reach this branch, because inserts have no old path. Each descendant
        // keeps its tail after the old prefix: with old path |CN|JS and new path |CN|SU,
        // descendant |CN|JS|NJ becomes |CN|SU|NJ.
        if (oldCodePath != null && !StrUtil.equals(oldCodePath, areaDO.getCodePath())) {
            // 编码路径修改，需要更新所有下级节点的CodePath
            Map<Long, String> idAndCodePathMap = areaRepoProc.getIdAndCodePathByCodePath(oldCodePath);
            int len = oldCodePath.length();
            for (Map.Entry<Long, String> entry : idAndCodePathMap.entrySet()) {
                String newPath = areaDO.getCodePath() + entry.getValue().substring(len);
                areaRepoProc.updateCodePath(entry.getKey(), newPath);
            }
        }

        return ApiResult.ok(areaDO.getId());
    }

    @Override
    public ApiResult<AreaDetailRespVO> get(Long id) {
        Assert.notNull(id, "ID为空");

        // Parent name and area type name are filled only when their codes have text. An unknown ID
        // gives a fail result, while a null ID throws from the assert.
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
                }).map(ApiResult::ok).orElse(ApiResult.fail("数据不存在"));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        Assert.notNull(id, "ID为空");
        SysPlatformAreaDO data = areaRepoProc.get(id);
        // Deleting an absent ID still succeeds and returns that ID, so repeated deletes do no
        // harm.
        if (data == null) {
            return ApiResult.ok(id);
        }

        areaRepoProc.removeTreeNode(data);
        areaRepoProc.delete(id);

        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> execReBuildTree() {
        // Keys are area codes and values are IDs, which the parent-code lookup below relies on.
        // With no areas there is nothing to rebuild.
        Map<String, Long> idCodeMap = areaRepoProc.getIdAndCode();
        if (idCodeMap.isEmpty()) {
            return ApiResult.ok();
        }

        // An area whose parent code is blank or not found in the map gets a null parent ID.
        areaRepoProc.rebuildTree(null,
                t -> StringUtils.hasText(t.getParentAreaCode()) ? idCodeMap.get(t.getParentAreaCode()) : null);
        return ApiResult.ok();
    }

    /**
     * Rejects an area code already in use and a parent code that does not exist. The code path
     * extends the parent's path, so parent |CN with code JS gives |CN|JS, and a root gives |JS.
     */
    private SysPlatformAreaDO checkForInsert(PlatformAreaSaveVO saveVO) {
        SysPlatformAreaDO areaDO = CONVERT.saveVo2Do(saveVO);

        //地区编码重复
        boolean exists = areaRepoProc.existsAreaCode(areaDO.getAreaCode(), null);
        Assert.isTrue(!exists, "地区编码已存在");

        if (StringUtils.hasText(areaDO.getParentAreaCode())) {
            // 上级是否存在
            exists = areaRepoProc.existsAreaCode(areaDO.getParentAreaCode(), null);
            Assert.isTrue(exists, "上级地区编码不存在");

            String parentCodePath = areaRepoProc.getCodePath(areaDO.getParentAreaCode());
            areaDO.setCodePath(parentCodePath + "|" + areaDO.getAreaCode());
        } else {
            areaDO.setCodePath("|" + areaDO.getAreaCode());
        }

        // 拼音
        areaDO.setPinyin(PinyinUtil.getPinyin(saveVO.getAreaName()));

        return areaDO;
    }

    /**
     * Compares the stored entity with the input and copies the input onto it only at the end,
     * because every comparison reads the stored code, parent code and name. The path becomes a
     * root path when the parent is blank and is rebuilt from the parent's path when the parent or
     * code changed; otherwise it is kept. Pinyin is recomputed when the name changed or none is
     * stored.
     */
    private SysPlatformAreaDO checkForUpdate(PlatformAreaSaveVO saveVO) {
        SysPlatformAreaDO areaDO = areaRepoProc.get(saveVO.getId());
        Assert.notNull(areaDO, "修改的数据不存在");

        // 地区编码是否被修改
        if (!StrUtil.equals(saveVO.getAreaCode(), areaDO.getAreaCode())) {
            boolean exists = areaRepoProc.existsAreaCode(saveVO.getAreaCode(), null);
            Assert.isTrue(!exists, "地区编码已存在");
        }

        // 上级是否被修改
        if (StrUtil.isBlank(saveVO.getParentAreaCode())) {
            areaDO.setCodePath("|" + saveVO.getAreaCode());
        } else if (!StrUtil.equals(saveVO.getParentAreaCode(), areaDO.getParentAreaCode())
                || !StrUtil.equals(saveVO.getAreaCode(), areaDO.getAreaCode())) {
            boolean exists = areaRepoProc.existsAreaCode(saveVO.getParentAreaCode(), null);
            Assert.isTrue(exists, "上级地区编码不存在");

            String parentCodePath = areaRepoProc.getCodePath(saveVO.getParentAreaCode());
            areaDO.setCodePath(parentCodePath + "|" + saveVO.getAreaCode());
        }

        // 拼音，为空或名称被修改的情况下重新获取
        if (!StrUtil.equals(saveVO.getAreaName(), areaDO.getAreaName()) || StrUtil.isBlank(areaDO.getPinyin())) {
            areaDO.setPinyin(PinyinUtil.getPinyin(saveVO.getAreaName()));
        }

        CONVERT.saveVo2Do(saveVO, areaDO);
        return areaDO;
    }
}
