/*
 * Manages the platform's area hierarchy: it lists areas flat or as a sorted tree, creates and
 * updates them, returns detail, deletes them, and rebuilds the stored tree links. Each area keeps
 * a code path, which is "|" followed by its ancestors' codes and its own code, each separated by
 * "|". Saving validates and prepares the entity in checkForInsert or checkForUpdate, then resolves
 * the parent, records the tree node and rewrites descendant paths when the path moved. Each change
 * that reaches the store ends by clearing the AreaManager cache.
 */
package com.dradanex.cloudt.platform.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.extra.pinyin.PinyinUtil;

import com.dradanex.boot.common.param.TreeRespParam;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.constant.AreaType;
import com.dradanex.cloudt.context.util.TreeDataUtil;
import com.dradanex.cloudt.platform.convert.SysPlatformAreaConvert;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaMngTreeRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.PlatformAreaSaveVO;
import com.dradanex.cloudt.platform.service.SysPlatformAreaService;
import com.dradanex.cloudt.platform.service.repo.SysPlatformAreaRepo;
import com.dradanex.cloudt.platform.service.repo.SysPlatformAreaRepoProc;
import com.dradanex.cloudt.system.service.manager.AreaManager;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 平台区域服务实现类
 */
@Service
public class SysPlatformAreaServiceImpl extends BaseServiceImpl implements SysPlatformAreaService {

    private static final Logger log = LogManager.getLogger(SysPlatformAreaServiceImpl.class);

    /**
     * Shared mapper between save VOs, entities and detail responses, used both to build new
     * entities and to copy request fields onto loaded ones.
     */
    private static final SysPlatformAreaConvert CONVERT = SysPlatformAreaConvert.INSTANCE;

    @Autowired
    private SysPlatformAreaRepo areaRepo;

    @Autowired
    private SysPlatformAreaRepoProc areaRepoProc;

    @Autowired
    private AreaManager areaManager;


    /**
     * 获取地区树
     *
     * @param tree 是否使用树结构返回
     * @return 返回地区树
     */
    @Override
    public ApiResult<List<AreaMngTreeRespVO>> tree(Boolean tree) {
        // Each stored area is mapped to a response node carrying its own id and its parent's id,
        // which are the keys the tree builder below links nodes by.
        final List<AreaMngTreeRespVO> areaList = areaRepoProc.getTree(null, null, null, t -> {
            final AreaMngTreeRespVO respVO = new AreaMngTreeRespVO();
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
        // A null flag counts as true, so callers get a tree by default; an empty list skips the
        // builder and is returned as is.
        if(ObjectUtil.defaultIfNull(tree, true) && !areaList.isEmpty()) {
            // 构造树
            TreeDataUtil<AreaMngTreeRespVO> treeDataUtil = new TreeDataUtil<>(areaList,
                    TreeRespParam::getId,
                    TreeRespParam::getParentId,
                    TreeRespParam::setChildren,
                    Comparator.comparingInt(TreeRespParam::getSortNo)
            );
            // The roots come back with their children attached, and siblings are ordered by
            // ascending sort number.
            List<AreaMngTreeRespVO> result = treeDataUtil.getRoots();
            return ApiResult.ok(result);
        } else {
            return ApiResult.ok(areaList);
        }
    }


    /**
     * 新增或修改地区
     *
     * @param saveVO 新增或修改
     * @return 返回新ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(PlatformAreaSaveVO saveVO) {
        // Read before the checks change the loaded entity, which a later query would flush, so it
        // holds the stored path rather than the one set on areaDO.
        final String oldCodePath = saveVO.getId() == null ? null
                : areaRepoProc.getCodePath(saveVO.getId());
        SysPlatformAreaDO areaDO = null;
        try {
            // The presence of an id chooses update over insert; Assert failures in either check
            // become a failed result carrying the message rather than an exception.
            areaDO = saveVO.getId() == null ? checkForInsert(saveVO) : checkForUpdate(saveVO);
        } catch (IllegalArgumentException e) {
            return ApiResult.fail("保存失败，" + e.getMessage());
        }
        // A blank parent code gives a null parent id, meaning a root; the same id is used for the
        // sort number default and for the tree node.
        final Long parentId = StringUtils.hasText(areaDO.getParentAreaCode())
                ? areaRepoProc.getId(areaDO.getParentAreaCode()) : null;
        if(areaDO.getEnabled() == null) {
            areaDO.setEnabled(true);
        }
        if(areaDO.getSortNo() == null) {
            // The default places the area after its siblings: if the largest sort number under the
            // same parent is 5, this one gets 6.
            areaDO.setSortNo(areaRepoProc.findMaxSortNo(parentId) + 1);
        }
        areaRepo.save(areaDO);
        // Tree placement is written after the row is saved, using the resolved parent and the
        // final sort number.
        areaRepoProc.saveTreeNode(areaDO, parentId, areaDO.getSortNo());
        if(oldCodePath != null && !StrUtil.equals(oldCodePath, areaDO.getCodePath())) {
            // 代码路径变更修改路径
            final Map<Long, String> idAndCodePathMap = areaRepoProc.getIdAndCodePathByCodePath(oldCodePath);
            final int len = oldCodePath.length();
            for (Map.Entry<Long, String> entry : idAndCodePathMap.entrySet()) {
                // The old prefix is swapped for the new path: old "|A|B" (length 4) becoming
                // "|C|B" turns a descendant "|A|B|X" into "|C|B" + "|X" = "|C|B|X".
                final String newPath = areaDO.getCodePath() + entry.getValue().substring(len);
                areaRepoProc.updateCodePath(entry.getKey(), newPath);
            }
        }
        // Cleared only after all writes, so cached readers cannot keep the old code paths.
        areaManager.clearCache();
        return ApiResult.ok(areaDO.getId());
    }


    /**
     * 根据ID获取地区
     *
     * @param id 地区ID
     * @return 地区
     */
    @Override
    public ApiResult<AreaDetailRespVO> get(Long id) {
        Assert.notNull(id, "ID为空");
        // A missing id yields a failed result; the parent name and type name are looked up only
        // when the matching code is non-blank.
        return areaRepoProc.getOptional(id)
                .map(t -> {
                    final AreaDetailRespVO respVO = CONVERT.do2DetailRespVO(t);
                    if (StringUtils.hasText(t.getParentAreaCode())) {
                        respVO.setParentAreaName(areaRepoProc.getAreaName(t.getParentAreaCode()));
                    }
                    if (StringUtils.hasText(t.getAreaType())) {
                        respVO.setAreaTypeName(super.udcValue(new AreaType(t.getAreaType())));
                    }
                    return respVO;
                })
                .map(ApiResult::ok)
                .orElse(ApiResult.fail("数据不存在"));
    }

    /**
     * 根据ID删除地区
     *
     * @param id 地区ID
     * @return 地区ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        Assert.notNull(id, "ID为空");
        final SysPlatformAreaDO data = areaRepoProc.get(id);
        // An id with no row counts as already deleted and succeeds without touching the tree or
        // the cache.
        if(data == null) {
            return ApiResult.ok(id);
        }
        // The tree node is detached while the row still exists, and the row is deleted afterwards.
        areaRepoProc.removeTreeNode(data);
        areaRepoProc.delete(id);
        areaManager.clearCache();
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> execReBuildTree() {
        // 获取ID及地区编码
        final Map<String, Long> idCodeMap = areaRepoProc.getIdAndCode();
        // With no areas there is nothing to link, so the rebuild and the cache clear are skipped.
        if(idCodeMap.isEmpty()) {
            return ApiResult.ok();
        }
        // Each area's parent is found by code in the prefetched map, so no query runs per row; a
        // blank or unknown parent code gives null and the area becomes a root.
        areaRepoProc.rebuildTree(null, t ->
                StringUtils.hasText(t.getParentAreaCode()) ? idCodeMap.get(t.getParentAreaCode()) : null
        );
        areaManager.clearCache();
        return ApiResult.ok();
    }

    private SysPlatformAreaDO checkForInsert(PlatformAreaSaveVO saveVO) {
        SysPlatformAreaDO areaDO = CONVERT.saveVo2Do(saveVO);
        // The new code must not already exist.
        boolean exists = areaRepoProc.existsAreaCode(areaDO.getAreaCode(), null);
        Assert.isTrue(!exists, "地区编码已存在");
        if (StringUtils.hasText(areaDO.getParentAreaCode())) {
            exists = areaRepoProc.existsAreaCode(areaDO.getParentAreaCode(), null);
            Assert.isTrue(exists, "上级地区编码不存在");
            String parentCodePath = areaRepoProc.getCodePath(areaDO.getParentAreaCode());
            // A child's path extends its parent's, so parent "|CN" and code "GD" give "|CN|GD"; a
            // root gets "|GD".
            areaDO.setCodePath(parentCodePath + "|" + areaDO.getAreaCode());
        } else {
            areaDO.setCodePath("|" + areaDO.getAreaCode());
        }
        // Pinyin is derived from the requested name.
        areaDO.setPinyin(PinyinUtil.getPinyin(saveVO.getAreaName()));

        return areaDO;
    }

    private SysPlatformAreaDO checkForUpdate(PlatformAreaSaveVO saveVO) {
        final SysPlatformAreaDO areaDO = areaRepoProc.get(saveVO.getId());
        Assert.notNull(areaDO, "修改的数据不存在");
        boolean exists;
        // Uniqueness is only checked when the code actually changes, so keeping its own code does
        // not clash with itself.
        if (!StrUtil.equals(saveVO.getAreaCode(), areaDO.getAreaCode())) {
            exists = areaRepoProc.existsAreaCode(saveVO.getAreaCode(), null);
            Assert.isTrue(!exists, "地区编码已存在");
        }
        // A blank parent makes this a root, so its path is rebuilt from the requested area
        // code.
        if (StrUtil.isBlank(saveVO.getParentAreaCode())){
            areaDO.setCodePath("|" + saveVO.getAreaCode());
        } else if (!StrUtil.equals(saveVO.getParentAreaCode(), areaDO.getParentAreaCode())
                || !StrUtil.equals(saveVO.getAreaCode(), areaDO.getAreaCode())) {
            // 检验上级地区信息是否变化
            exists = areaRepoProc.existsAreaCode(saveVO.getParentAreaCode(), null);
            Assert.isTrue(exists, "上级地区编码不存在");
            // The path is recomputed only when the parent or the code changes; otherwise the
            // stored path is kept and save sees no move.
            String parentCodePath = areaRepoProc.getCodePath(saveVO.getParentAreaCode());
            areaDO.setCodePath(parentCodePath + "|" + saveVO.getAreaCode());
        }
        // Pinyin is refreshed when the name changes or the stored name is blank.
        if(!StrUtil.equals(saveVO.getAreaName(), areaDO.getAreaName()) || StrUtil.isBlank(areaDO.getAreaName())) {
            areaDO.setPinyin(PinyinUtil.getPinyin(saveVO.getAreaName()));
        }
        // Request fields are copied last, because the comparisons above need the stored code,
        // parent and name before this overwrites them.
        CONVERT.saveVo2Do(saveVO, areaDO);
        return areaDO;
    }


    @Override
    public Optional<SysPlatformAreaDO> findOneByCode(String areaCode) {
        // A blank code returns empty without querying; otherwise the id is resolved by code and
        // the entity is then loaded by id.
        if (!StringUtils.hasText(areaCode)) {
            return Optional.empty();
        }
        Long id = areaRepoProc.getId(areaCode);
        return id == null ? Optional.empty() : areaRepo.findById(id);
    }
}
