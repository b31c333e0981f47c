/*
 * Manages notices for administrators: it saves drafts, deletes, publishes, revokes and pages them,
 * for either the current tenant or the default (system) tenant. Saves go through upsert, which
 * validates and converts the input, writes the notice row, writes or updates its separate text
 * row, then links the text id back onto the notice. Batch actions go through noticeAdapter, which
 * applies the action to the ids found under the current tenant and, if some are missing, again
 * under the default tenant via tenantDataIsolateProvider. A notice counts as published only once
 * its publish time has passed, and published notices can no longer be edited.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.convert.NoticeConvert;
import com.dradanex.cloudt.system.model.vo.query.extend.NoticePageMngQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.NoticeEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.NoticePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.NoticeSaveVO;
import com.dradanex.cloudt.system.provider.dto.save.SysNoticeSaveDTO;
import com.dradanex.cloudt.system.service.NoticeMngService;
import com.dradanex.cloudt.system.service.model.entity.SysNoticeDO;
import com.dradanex.cloudt.system.service.model.entity.SysNoticeTxtDO;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 公告管理服务实现
 */
@Service
public class NoticeMngServiceImpl extends BaseNoticeService implements NoticeMngService {

    private static final Logger log = LoggerFactory.getLogger(NoticeMngServiceImpl.class);

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> save(final NoticeSaveVO saveVO) {
        SysNoticeDO noticeDO = upsert(saveVO);
        return ApiResult.ok(noticeDO.getId());
    }

    /**
     * Works the same as save, but the annotation runs it with the DEFAULT isolate type; publish
     * uses this path for system notices.
     */
    @TenantTransaction(isolateType = TenantIsolateType.DEFAULT) //系统初始服务
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> saveSys(final NoticeSaveVO saveVO) {
        SysNoticeDO noticeDO = upsert(saveVO);
        return ApiResult.ok(noticeDO.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Set<Long>> delete(Set<Long> ids, Boolean real) {
        if (ids != null) {
            // Null entries are stripped before the emptiness check, so a set holding only nulls
            // fails with the same message as an empty set.
            ids = ids.stream().filter(Objects::nonNull).collect(Collectors.toSet());
        }
        if (CollUtil.isEmpty(ids)) {
            return ApiResult.fail("公告ID为空");
        }

        noticeAdapter(ids, t -> {
            // A null flag is treated like true, so leaving it out deletes the notice and its text
            // rows physically. Only an explicit false marks the notice as deleted instead.
            if (real == null || Boolean.TRUE.equals(real)) {
                // 真实删除
                repoProc.delete(t);
                txtRepoProc.deleteByNoticeId(t);
            } else {
                repoProc.updateDeleteFlag(t);
            }
        });

        return ApiResult.ok(ids);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Set<Long>> execPublish(Set<Long> ids) {
        if (ids != null) {
            ids = ids.stream().filter(Objects::nonNull).collect(Collectors.toSet());
        }
        if (CollUtil.isEmpty(ids)) {
            return ApiResult.fail("公告ID为空");
        }
        noticeAdapter(ids, t -> {
            // Both publish updates run on the same ids, and the second one also stamps the current
            // time.
            repoProc.updatePublish(t);
            repoProc.updatePublish(t, LocalDateTime.now());
        });
        return ApiResult.ok(ids);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Set<Long>> execRevoke(Set<Long> ids) {
        if (ids != null) {
            ids = ids.stream().filter(Objects::nonNull).collect(Collectors.toSet());
        }
        if (CollUtil.isEmpty(ids)) {
            return ApiResult.fail("公告ID为空");
        }
        // Revoke uses the same tenant-then-default lookup as delete and publish.
        noticeAdapter(ids, t -> repoProc.updateRevoke(t));
        return ApiResult.ok(ids);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> publish(SysNoticeSaveDTO saveDTO) {
        Assert.hasText(saveDTO.getTitle(), "标题为空");
        NoticeSaveVO saveVO = NoticeConvert.INSTANCE.dto2SaveVO(saveDTO);
        Long noticeId = null;
        // A system notice is saved through the Spring bean rather than by calling saveSys
        // directly. A self-call would skip the proxy that applies saveSys's tenant and transaction
        // annotations.
        if (saveVO.getSys() != null && saveVO.getSys()) {
            // 系统公告
            noticeId = SpringContextHolder.getBean(com.dradanex.cloudt.system.service.NoticeMngService.class)
                    .saveSys(saveVO).computeData();
        } else {
            saveVO.setSys(false);
            noticeId = save(saveVO).computeData();
        }
        // execPublish is a self-call, so it runs inside this method's transaction. Set.of throws
        // NullPointerException if noticeId is null.
        execPublish(Set.of(noticeId));
        return ApiResult.ok(noticeId);
    }

    @Override
    public ApiResult<NoticeEditRespVO> getEditVO(Long id) {
        if (id == null) {
            return ApiResult.fail("ID为空");
        }
        // The current tenant is checked first, then the default tenant. When neither has the
        // notice, the result is still ok, with null data.
        NoticeEditRespVO noticeVO = get(id);
        if (noticeVO == null) {
            // 尝试查询系统公告
            noticeVO = tenantDataIsolateProvider.byDefaultDirectly(() -> get(id));
        }
        return ApiResult.ok(noticeVO);
    }

    @Override
    public ApiResult<PagingVO<NoticePageRespVO>> pageMng(final NoticePageMngQueryVO queryVO) {
        PagingVO<NoticePageRespVO> pageData = queryByPage(queryVO, false);
        return ApiResult.ok(pageData);
    }

    @TenantTransaction(isolateType = TenantIsolateType.DEFAULT) //系统初始服务
    @Override
    public ApiResult<PagingVO<NoticePageRespVO>> pageSysMng(final NoticePageMngQueryVO queryVO) {
        // This differs from pageMng only in the tenant annotation and in the true sys flag passed
        // to the repository query.
        PagingVO<NoticePageRespVO> pageData = queryByPage(queryVO, true);
        return ApiResult.ok(pageData);
    }

    private void noticeAdapter(final Collection<Long> ids, final Consumer<Collection<Long>> consumer) {
        // 使用普通租户尝试查询
        List<Long> normalIds = repoProc.exists(ids);
        if (!normalIds.isEmpty()) {
            consumer.accept(normalIds);
            // The method returns early only when every id was found under the current tenant;
            // otherwise the consumer can run twice.
            if (normalIds.size() == ids.size()) {
                return;
            }
        }
        tenantDataIsolateProvider.byDefaultDirectly(() -> {
            // 使用系统租户查询
            List<Long> sysIds = repoProc.exists(ids);
            if (!sysIds.isEmpty()) {
                consumer.accept(sysIds);
            }
            // The lambda returns null because its result is not used here.
            return null;
        });
    }

    /**
     * This method takes a primitive long, so callers must rule out a null id first, as getEditVO
     * does.
     */
    private NoticeEditRespVO get(final long id) {
        SysNoticeDO noticeDO = repoProc.get(id);
        if (noticeDO == null) {
            return null;
        }
        NoticeEditRespVO noticeVO = NoticeConvert.INSTANCE.convert2EditVO(noticeDO);
        // published is recomputed from the flag and the time instead of being copied, so a notice
        // with a future publish time shows as unpublished.
        noticeVO.setPublished(hasPublished(noticeDO));
        super.fillDetailInfo(noticeDO, noticeVO);
        return noticeVO;
    }

    private SysNoticeDO upsert(final NoticeSaveVO saveVO) {
        // The order matters: the notice row is saved first so its id exists for the text row, and
        // the text id is written back afterwards.
        SysNoticeDO noticeDO = checkAndConvert(saveVO);
        repoProc.save(noticeDO);
        SysNoticeTxtDO noticeTxtDO = saveTxt(saveVO, noticeDO);
        repoProc.updateTxtId(noticeDO.getId(), noticeTxtDO.getId());
        return noticeDO;
    }

    private PagingVO<NoticePageRespVO> queryByPage(final NoticePageMngQueryVO queryVO, final boolean sys) {
        PagingVO<NoticePageRespVO> pageData = repoProc.pageMng(queryVO, sys)
                .map(t -> {
                    NoticePageRespVO respVO = NoticeConvert.INSTANCE.convert2PageVO(t);
                    respVO.setPublished(hasPublished(t));
                    return respVO;
                });
        // An empty page is returned without calling fillListInfo.
        if (pageData.isEmpty()) {
            return pageData;
        }
        super.fillListInfo(pageData.getRecords());
        return pageData;
    }

    private boolean hasPublished(final SysNoticeDO noticeDO) {
        // Only an explicit false flag returns early; a null flag falls through to the time check.
        // For example, flag true with a publish time of tomorrow returns false until that time
        // passes.
        if (Boolean.FALSE.equals(noticeDO.getPublished())) {
            return false;
        }
        return noticeDO.getPublishTime() != null && noticeDO.getPublishTime().isBefore(LocalDateTime.now());
    }

    private SysNoticeDO checkAndConvert(final NoticeSaveVO saveVO) {
        // A logged-in user is required, and that user's id becomes the default author.
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();

        SysNoticeDO noticeDO = null;
        if (saveVO.getId() == null) {
            // 新增公告
            noticeDO = new SysNoticeDO();
        } else {
            // 修改公告
            noticeDO = repoProc.get(saveVO.getId());
            Assert.notNull(noticeDO, "公告不存在");

            // 判断公告是否已经发布，已经发布不可修改
            if (hasPublished(noticeDO)) {
                throw new BusinessException("公告已发布，不可修改");
            }
        }
        Assert.hasText(saveVO.getTitle(), "标题为空");
        Assert.hasText(saveVO.getTxt(), "内容为空");
        // The defaults (author is the current user, top and sys are false) are applied to the VO
        // before conversion, so they reach the entity.
        ObjUtil.ifNull(saveVO.getAuthorId(), currentUser.getUserId(), saveVO::setAuthorId);
        ObjUtil.ifNull(saveVO.getTop(), false, saveVO::setTop);
        ObjUtil.ifNull(saveVO.getSys(), false, saveVO::setSys);

        NoticeConvert.INSTANCE.convert2DO(saveVO, noticeDO);
        // The flag only records whether a publish time was given; hasPublished still requires that
        // time to have passed.
        noticeDO.setPublished(saveVO.getPublishTime() != null);

        noticeDO.setChangeTime(LocalDateTime.now());

        // 附件编码列表
        if (CollUtil.isNotEmpty(saveVO.getFileCodes())) {
            // For example, file codes ["a","b"] are stored as "a,b". A null or empty list clears
            // the column to null.
            noticeDO.setFileCodesStr(String.join(",", saveVO.getFileCodes()));
        } else {
            noticeDO.setFileCodesStr(null);
        }

        // New notices start with a read count of 0, and an existing count is kept.
        ObjUtil.ifNull(noticeDO.getReadAmount(), 0L, noticeDO::setReadAmount);

        return noticeDO;
    }

    private SysNoticeTxtDO saveTxt(final NoticeSaveVO saveVO, final SysNoticeDO noticeDO) {
        // The existing text row is reused when the notice already has one; otherwise a new row is
        // created. The notice id is available because upsert saved the notice first.
        SysNoticeTxtDO noticeTxtDO = noticeDO.getTxtId() == null ? new SysNoticeTxtDO() :
                txtRepoProc.get(noticeDO.getTxtId());

        noticeTxtDO.setTxt(saveVO.getTxt());
        noticeTxtDO.setNoticeId(noticeDO.getId());
        txtRepoProc.save(noticeTxtDO);

        return noticeTxtDO;
    }
}
