/*
 * Writes demo records through YstDemoRepoProc: create, update, physical delete, soft delete and
 * enabled toggling, plus single and paged reads converted by DemoConvert. Every write method ends
 * by clearing the cache held by CacheDemoRpcService, so cached demo reads are rebuilt. Inserts and
 * updates go through private converters that reject an already used code via Spring Assert, which
 * throws IllegalArgumentException. Transactional methods roll back on any exception, so a failed
 * check leaves nothing saved.
 */
package com.dradanex.cloudt.basic.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.basic.convert.DemoConvert;
import com.dradanex.cloudt.basic.model.entity.YstDemoDO;
import com.dradanex.cloudt.basic.model.vo.query.YstDemoQueryVO;
import com.dradanex.cloudt.basic.model.vo.resp.YstDemoDetailVO;
import com.dradanex.cloudt.basic.model.vo.resp.YstDemoPageRespVO;
import com.dradanex.cloudt.basic.model.vo.save.YstDemoSaveVO;
import com.dradanex.cloudt.basic.rpc.cacheable.CacheDemoRpcService;
import com.dradanex.cloudt.basic.rpc.param.save.YstDemoInsertDTO;
import com.dradanex.cloudt.basic.service.DemoMngService;
import com.dradanex.cloudt.basic.service.repo.YstDemoRepoProc;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
public class DemoMngServiceImpl extends BaseServiceImpl implements DemoMngService {
    private static final Logger log = LogManager.getLogger(DemoMngServiceImpl.class);
    private static final DemoConvert CONVERT = DemoConvert.INSTANCE;

    @Autowired
    private YstDemoRepoProc demoRepoProc;

    /**
     * 保存
     *
     * @param saveVO 保存vo
     * @return 主键
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> upsert(YstDemoSaveVO saveVO) {
        // Defaults run first, so either converter receives enabled=true and balance=0 when the
        // caller left them null.
        fillDefaultValue(saveVO);
        // A null id means insert; otherwise the stored row is loaded and overwritten, e.g. id=5
        // goes to convertForUpdate, which fails if row 5 does not exist.
        YstDemoDO demoDO = (saveVO.getId() == null ? convertForInsert(saveVO) : convertForUpdate(saveVO));
        demoRepoProc.save(demoDO);
        clearCache();
        // The id is read from the entity after save, so for inserts it is whatever id the save
        // assigned.
        return ApiResult.ok(demoDO.getId());
    }

    /**
     * 添加
     *
     * @param insertDTO 保存dto
     * @return 主键
     */
    @Override
    public ApiResult<Long> add(YstDemoInsertDTO insertDTO) {
        // Unlike upsert, this runs without @Transactional and gets its defaults inside
        // convertForInsert(YstDemoInsertDTO).
        YstDemoDO demoDO = convertForInsert(insertDTO);
        demoRepoProc.save(demoDO);
        clearCache();
        return ApiResult.ok(demoDO.getId());
    }

    /**
     * 删除
     *
     * @param id 主键
     * @return 主键
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        demoRepoProc.delete(id);
        clearCache();
        // The id is echoed back without checking whether a row matched.
        return ApiResult.ok(id);
    }

    /**
     * 假删除
     *
     * @param ids 主键
     * @return 主键
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Set<Long>> deleteFake(Set<Long> ids) {
        // Sets the delete flag on the given ids instead of removing rows; the input set is
        // returned unchanged.
        demoRepoProc.updateDeleteFlag(ids);
        clearCache();
        return ApiResult.ok(ids);
    }

    /**
     * 更新启用
     *
     * @param id      主键
     * @param enabled 启用
     * @return 主键
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id, Boolean enabled) {
        // Null enabled must be rejected here, before the repository call, because its primitive
        // boolean parameter would unbox null into a NullPointerException; the same unboxing
        // applies to a null id.
        Assert.notNull(enabled, "启用状态为空");
        // The repository's boolean result is ignored, so the id is returned as ok regardless of
        // it.
        demoRepoProc.updateEnabled(id, enabled);
        clearCache();
        return ApiResult.ok(id);
    }

    /**
     * 更新启用
     *
     * @param code    编号
     * @param enabled 启用
     * @return 编号
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updateEnabled(String code, Boolean enabled) {
        Assert.notNull(enabled, "启用状态为空");
        // As with the id variant, the boolean result is ignored and the code is echoed back.
        demoRepoProc.updateEnabled(code, enabled);
        clearCache();
        return ApiResult.ok(code);
    }

    /**
     * 查询
     *
     * @param id 主键
     * @return 详情
     */
    @Override
    public ApiResult<YstDemoDetailVO> get(Long id) {
        // A missing row gives ApiResult.noData() rather than an exception; conversion to the
        // detail VO only happens when a row exists.
        return demoRepoProc.getOptional(id)
                .map(CONVERT::do2DetailVo)
                .map(ApiResult::ok)
                .orElse(ApiResult.noData());
    }

    /**
     * 分页查询
     *
     * @param queryVO queryVO
     * @return 分页数据
     */
    @Override
    public ApiResult<PagingVO<YstDemoPageRespVO>> pageQuery(YstDemoQueryVO queryVO) {
        // The repository filters by code, name, keyword, enabled and join time range and sorts by
        // join time newest first; each page entry is then converted.
        PagingVO<YstDemoPageRespVO> pagingVO =  demoRepoProc.pageForMng(queryVO).map(CONVERT::do2Vo);
        return ApiResult.ok(pagingVO);
    }

    /**
     * Mutates the caller's DTO by defaulting enabled to true, checks code uniqueness before any
     * save, and then sets joinTime to now, Gradle to 1 and balance to zero, replacing whatever the
     * mapper copied.
     */
    private YstDemoDO convertForInsert(YstDemoInsertDTO insertDTO) {
        insertDTO.setEnabled(ObjectUtil.defaultIfNull(insertDTO.getEnabled(), true));
        YstDemoDO demoDO = CONVERT.saveDto2Do(insertDTO);
        boolean exists = demoRepoProc.existsCode(insertDTO.getCode());
        Assert.isTrue(!exists, "编号已存在");
        demoDO.setJoinTime(LocalDateTime.now());
        demoDO.setGradle(1); // 默认等级1
        demoDO.setBalance(BigDecimal.ZERO); // 余额默认0
        return demoDO;
    }

    /**
     * Insert path for upsert, which relies on fillDefaultValue having run; here only joinTime is
     * stamped, and the VO's balance is kept.
     */
    private YstDemoDO convertForInsert(YstDemoSaveVO saveVO) {
        YstDemoDO demoDO = CONVERT.saveVo2Do(saveVO);
        boolean exists = demoRepoProc.existsCode(saveVO.getCode());
        Assert.isTrue(!exists, "编号已存在");
        demoDO.setJoinTime(LocalDateTime.now());
        return demoDO;
    }

    private YstDemoDO convertForUpdate(YstDemoSaveVO saveVO) {
        // The stored entity is loaded and the VO is copied onto it, so the save updates this
        // existing row instead of creating one.
        YstDemoDO demoDO = demoRepoProc.get(saveVO.getId());
        Assert.notNull(demoDO, "修改的记录不存在");
        // Comparing with the stored code skips the check when the code is unchanged; otherwise the
        // record's own code would count as a duplicate.
        if (!CharSequenceUtil.equals(saveVO.getCode(), demoDO.getCode())) {
            // 编号有修改才去验证是否重复
            boolean exists = demoRepoProc.existsCode(saveVO.getCode());
            Assert.isTrue(!exists, "编号已存在");
        }
        CONVERT.saveVo2Do(saveVO, demoDO);
        return demoDO;
    }

    private void fillDefaultValue(YstDemoSaveVO saveVO) {
        // 默认值填充
        saveVO.setEnabled(ObjectUtil.defaultIfNull(saveVO.getEnabled(), true));
        saveVO.setBalance(ObjectUtil.defaultIfNull(saveVO.getBalance(), BigDecimal.ZERO));
    }

    private void clearCache() {
        // Resolved from the Spring context on every call; every write method calls this after its
        // repository change.
        SpringContextHolder.getBean(CacheDemoRpcService.class).clearCache();
    }
}
