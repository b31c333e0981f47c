/*
 * Shared base for notice services that fills list and detail responses with data stored elsewhere.
 * That data is author names from the user repository, category names from the noticeCategory UDC,
 * the notice text and the attached files. Repositories, the tenant isolation provider and the task
 * executor are injected for subclasses. The file service is optional, and without it detail views
 * get no files. Each list is enriched with one user query and one UDC lookup.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.boot.common.param.IdNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.cloudt.system.model.vo.resp.extend.BaseNoticeDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.BaseNoticeListRespVO;
import com.dradanex.cloudt.system.service.model.entity.SysNoticeDO;
import com.dradanex.cloudt.system.service.repo.NoticeRepoProc;
import com.dradanex.cloudt.system.service.repo.NoticeTxtRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.el.coordinator.boot.fsm.service.FileService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.util.StringUtils;

/**
 * 公告服务的公共部分：数据库操作和列表、详情信息的补充（作者名称、分类名称、内容和附件）
 */
abstract class BaseNoticeService {

    /**
     * App code and UDC code used to look up category display names.
     */
    private static final String APP_CODE = "cloudt-system";
    private static final String UDC_CATEGORY = "noticeCategory";

    @Autowired
    protected NoticeRepoProc repoProc;
    @Autowired
    protected NoticeTxtRepoProc txtRepoProc;
    @Autowired
    protected TenantDataIsolateProvider tenantDataIsolateProvider;
    @Autowired
    protected TaskExecutor taskExecutor;
    @Autowired
    private UserRepoProc userRepoProc;
    @Autowired
    private UdcProvider udcProvider;
    /**
     * Optional bean; when it is absent, queryFiles returns an empty list.
     */
    @Autowired(required = false)
    private FileService<?> fileService;

    /**
     * 补充列表信息：作者名称和分类名称
     */
    protected void fillListInfo(List<? extends BaseNoticeListRespVO> respVOList) {
        // Collects the distinct non-null author ids so that one query covers the whole list.
        Set<Long> authorIds = respVOList.stream().map(BaseNoticeListRespVO::getAuthorId)
                .filter(Objects::nonNull).collect(Collectors.toSet());
        Map<Long, String> authorNames = queryAuthorNames(authorIds);
        Map<String, String> categoryNames = udcProvider.getValueMapByUdcCode(APP_CODE, UDC_CATEGORY);
        for (BaseNoticeListRespVO respVO : respVOList) {
            respVO.setAuthorName(authorNames.get(respVO.getAuthorId()));
            // Null categories are skipped; a code that is not in the UDC ends up with a null name.
            respVO.setCategoryName(respVO.getCategory() == null ? null : categoryNames.get(respVO.getCategory()));
        }
    }

    /**
     * 补充详情信息：作者名称、分类名称、内容和附件
     */
    protected void fillDetailInfo(SysNoticeDO noticeDO, BaseNoticeDetailRespVO respVO) {
        if (respVO.getAuthorId() != null) {
            // Reuses the bulk lookup with a one-element set.
            respVO.setAuthorName(queryAuthorNames(Set.of(respVO.getAuthorId())).get(respVO.getAuthorId()));
        }
        if (respVO.getCategory() != null) {
            respVO.setCategoryName(udcProvider.getValueMapByUdcCode(APP_CODE, UDC_CATEGORY).get(respVO.getCategory()));
        }
        // Text is read by its own id when the notice has one, otherwise by the notice id.
        respVO.setTxt(noticeDO.getTxtId() == null ? txtRepoProc.getTxtByNoticeId(noticeDO.getId()) : txtRepoProc.getTxt(noticeDO.getTxtId()));
        respVO.setFiles(queryFiles(noticeDO.getFileCodesStr()));
    }

    private Map<Long, String> queryAuthorNames(Set<Long> authorIds) {
        if (authorIds.isEmpty()) {
            // Skips the query for an empty id set.
            return Collections.emptyMap();
        }
        // Users with a null name are dropped because toMap rejects null values; for a duplicate id
        // the first name is kept.
        return userRepoProc.queryUserName(authorIds).stream()
                .filter(t -> t.getName() != null)
                .collect(Collectors.toMap(IdNameParam::getId, IdNameParam::getName, (t1, t2) -> t1));
    }

    private List<FileObjRespVO<?>> queryFiles(String fileCodesStr) {
        // No codes or no file service both mean no attachments.
        if (!StringUtils.hasText(fileCodesStr) || fileService == null) {
            return Collections.emptyList();
        }
        // Codes are comma-separated and blank entries are skipped; for example "a,,b" gives [a,
        // b].
        List<String> fileCodes = Arrays.stream(fileCodesStr.split(","))
                .filter(StringUtils::hasText).collect(Collectors.toList());
        ApiResult<? extends List<? extends FileObjRespVO<?>>> result = fileService.query(fileCodes);
        // Missing data counts as no files; List.copyOf yields an unmodifiable list of the declared
        // element type.
        return result.getData() == null ? Collections.emptyList() : List.copyOf(result.getData());
    }
}
