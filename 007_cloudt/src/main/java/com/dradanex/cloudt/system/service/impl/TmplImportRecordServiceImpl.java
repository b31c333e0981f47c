/*
 * Tracks template-driven import and export jobs from creation to result. saveImportRecord creates
 * a record whose ID every later call takes. updateRecordTotal stores the expected count, and
 * updateImportResult compares it with the success count to decide the outcome. Export output can
 * also be stored as separate file rows per record, and a successful result may bundle them into
 * one uploaded zip whose code replaces the record's file code. The read methods report progress,
 * pages of records, recent records and export files, joining file metadata from FileService in one
 * batch call. Every write method runs in a transaction that rolls back on any exception.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.ZipUtil;

import com.el.coordinator.boot.fsm.model.dto.FileObjDTO;
import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.el.coordinator.boot.fsm.service.FileService;
import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.excel.common.param.ImportRecordDTO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.convert.TmplImportRecordConvert;
import com.dradanex.cloudt.system.dto.SysImportRateDTO;
import com.dradanex.cloudt.system.dto.req.RecordResultSaveDTO;
import com.dradanex.cloudt.system.model.vo.query.extend.TmplImportQueryParam;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplImportRecordRespVO;
import com.dradanex.cloudt.system.service.TmplImportRecordService;
import com.dradanex.cloudt.system.service.model.entity.SysTmplImportFileDO;
import com.dradanex.cloudt.system.service.model.entity.SysTmplImportRecordDO;
import com.dradanex.cloudt.system.service.repo.SysTmplImportFileRepo;
import com.dradanex.cloudt.system.service.repo.SysTmplImportFileRepoProc;
import com.dradanex.cloudt.system.service.repo.SysTmplImportRecordRepo;
import com.dradanex.cloudt.system.service.repo.SysTmplImportRecordRepoProc;
import com.dradanex.cloudt.system.service.repo.SysTmplRepoProc;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

@Slf4j
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class TmplImportRecordServiceImpl extends BaseServiceImpl implements TmplImportRecordService {

    /** 默认的模板ID：未找到模板时使用逻辑上默认的模板ID */
    public static final long DEFAULT_TMPL_ID = -1;

    @Autowired
    private SysTmplRepoProc tmplRepoProc;

    /**
     * The plain repository is used only for saving and findById; the RepoProc beans below carry
     * the custom queries and partial updates.
     */
    @Autowired
    private SysTmplImportRecordRepo tmplImportRecordRepo;

    @Autowired
    private SysTmplImportRecordRepoProc tmplImportRecordRepoProc;

    @Autowired
    private SysTmplImportFileRepo tmplImportFileRepo;

    @Autowired
    private SysTmplImportFileRepoProc tmplImportFileRepoProc;

    @Autowired
    private FileService<String> fileService;

    /**
	 * 保存导入导出记录
	 *
	 * @param tmplCode   模板编码
	 * @param fileCode   导入文件的编码
	 * @param queryParam 查询参数
	 * @return 保存后的记录ID
	 */
    @Transactional(rollbackFor = Exception.class)
    @Override
	public ApiResult<Long> saveImportRecord(String tmplCode, String fileCode, Map<String, Object> queryParam) {
		// The template is resolved by code through tenantDataIsolateProvider.byDefaultDirectly. A
		// null ID means no template has that code, so the record is saved under DEFAULT_TMPL_ID
		// instead of failing.
		Long tmplId = tenantDataIsolateProvider.byDefaultDirectly(() -> tmplRepoProc.getIdByCode(tmplCode));
		if (tmplId == null) {
			log.info("未查询到模板，将使用默认：{}", tmplCode);
			tmplId = DEFAULT_TMPL_ID;
		}
		// save stamps the current user and time and sets finish to false. The returned ID is the
		// key for updateRecordTotal, updateImportResult, saveExportFile and the read methods.
		Long importRecordId = save(tmplId, tmplCode, fileCode, queryParam);
		return ApiResult.ok(importRecordId);
	}

    /**
	 * 更新记录数量。
	 * 该方法仅为导入记录表更新数量信息，不做其它业务逻辑校验。
	 *
	 * @param id       ID
	 * @param numTotal 总记录数
	 * @return 记录ID
	 */
    @Transactional(rollbackFor = Exception.class)
    @Override
	public ApiResult<Long> updateRecordTotal(Long id, Long numTotal) {
		// Only the stored total changes here. updateImportResult later reads this value back to
		// decide success, so it should be written before the result is saved.
		tmplImportRecordRepoProc.updateNumTotal(id, numTotal);
		return ApiResult.ok(id);
	}

	/**
	 * 保存业务处理之后的结果信息
	 *
	 * @param resultSaveDTO 数据
	 * @return 记录ID
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public ApiResult<Long> updateImportResult(RecordResultSaveDTO resultSaveDTO) {
		// Without a record ID there is nothing to update, so this fails before any repository
		// call.
		if (resultSaveDTO.getRecordId() == null) {
			return ApiResult.fail("记录ID为空");
		}
		// A missing total counts as 0. For example, total 10 with numSuc 10 succeeds, and total 10
		// with numSuc 9 does not. Total 0 with numSuc 0 does not succeed, because the count must
		// be positive, while total 0 with numSuc 5 succeeds.
		long total = ObjectUtil.defaultIfNull(tmplImportRecordRepoProc.getNumTotal(resultSaveDTO.getRecordId()), 0L);
		long count = ObjectUtil.defaultIfNull(resultSaveDTO.getNumSuc(), 0L);
		boolean success = count > 0 && total <= count;
		if (success) {
			// 成功数量大于0且不少于总数，则将文件压缩
			String zipFileCode = zipFiles(resultSaveDTO.getRecordId());
			if (StringUtils.hasText(zipFileCode)) {
				resultSaveDTO.setFileCode(zipFileCode);
			}
		}
		// The failure message becomes "数据为空" only when no message was supplied. A real message
		// stays as it is.
		if (!success && total == 0 && CharSequenceUtil.isBlank(resultSaveDTO.getFailMsg())) {
			// 总数为0时，失败信息改为数据为空
			resultSaveDTO.setFailMsg("数据为空");
		}
		// The success flag stored here is the one computed above, not anything sent by the caller.
		// The count is written as the success number.
		tmplImportRecordRepoProc.updateImportResult(resultSaveDTO.getRecordId(), success, resultSaveDTO.getFailMsg(),
				resultSaveDTO.getCustomTipMsg(), count, resultSaveDTO.getFileCode(), resultSaveDTO.getCostTimeInfo());
		return ApiResult.ok(resultSaveDTO.getRecordId());
	}

    /**
	 * 保存导出的文件（单个文件）
	 * 导出记录已经存在，导出文件后构建文件对象
	 *
	 * @param id       入参记录ID
	 * @param fileCode 文件的文件编码
	 * @param order    多个文件时的文件序号
	 * @return 记录保存成功后的ID
	 */
    @Transactional(rollbackFor = Exception.class)
    @Override
	public ApiResult<Long> saveExportFile(Long id, String fileCode, Integer order) {
		// 查询导出记录
		Long tmplId = tmplImportRecordRepoProc.getTmplId(id);
		// A file row can only attach to an existing record, and it inherits that record's template
		// ID.
		if (tmplId == null) return ApiResult.fail("未查询到导入记录");
		SysTmplImportFileDO fileDO = new SysTmplImportFileDO();
		fileDO.setRecordId(id);
		fileDO.setTmplId(tmplId);
		fileDO.setFileCode(fileCode);
		// A null order is stored as 0.
		fileDO.setFileOrder(ObjectUtil.defaultIfNull(order, 0));
		if (StringUtils.hasText(fileCode)) {
			// The original name from the file service becomes the row's fileName, which zipFiles
			// uses as the archive entry name. If no file object is found, the name stays empty and
			// zipFiles falls back to the file code.
			FileObjDTO<String> fileObjDTO = fileService.getForDto(fileCode).getData();
			if (fileObjDTO != null) {
				fileDO.setFileName(fileObjDTO.getOriginalName());
			}
		}
		tmplImportFileRepo.save(fileDO);
		// The value returned is the ID of the new file row, not the record ID.
		return ApiResult.ok(fileDO.getId());
	}

    /**
     * 保存导入记录失败文件
     *
     * @param recordId     导入记录ID
     * @param failFileCode 失败文件编码
     * @return 导入记录ID
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> saveImportFailRecord(Long recordId, String failFileCode) {
        // Only the fail file code is written. getImportRateDto later exposes it as failFileCode.
        tmplImportRecordRepoProc.updateFailFileCode(recordId, failFileCode);
        return ApiResult.ok(recordId);
    }

    /**
     * 获取导入率信息
     *
     * @param id 记录ID
     * @return 导入率信息
     */
    @Override
    public ApiResult<SysImportRateDTO> getImportRateDto(Long id) {
        // count and numSuccess both carry numSuc. The template code is looked up again from tmplId
        // rather than read from the record.
        Optional<SysImportRateDTO> rateDtoOpt = tmplImportRecordRepo.findById(id).map(t -> {
                    SysImportRateDTO rateDTO = new SysImportRateDTO();
                    rateDTO.setFinish(t.getFinish());
                    rateDTO.setTmplCode(tenantDataIsolateProvider.byDefaultDirectly(() -> tmplRepoProc.getCode(t.getTmplId())));
                    rateDTO.setTotal(t.getNumTotal());
                    rateDTO.setCount(t.getNumSuc());
                    rateDTO.setNumSuccess(t.getNumSuc());
                    rateDTO.setFailFileCode(t.getFailFileCode());
                    rateDTO.setFailMsgCustom(t.getCustomTipMsg());
                    return rateDTO;
                }
        );
        if (rateDtoOpt.isPresent()) {
            return ApiResult.ok(rateDtoOpt.get());
        } else {
            return ApiResult.fail("导入记录不存在");
        }
    }

    @Override
    public ApiResult<String> getFileCode(Long id) {
        // After a successful zip in updateImportResult, this is the archive's code.
        return ApiResult.ok(tmplImportRecordRepoProc.getFileCode(id));
    }

    /**
     * 获取未完成的任务
     *
     * @param appCode 应用编码
     * @return 未完成的导入记录ID
     */
    @Override
    public ApiResult<List<Long>> queryUnFinished(String appCode) {
        return ApiResult.ok(tmplImportRecordRepoProc.getUnfinished(appCode));
    }

	/**
	 * 更新结果为系统错误
	 *
	 * @param appCode 应用编码
	 * @param failMsg 失败信息
	 * @return true
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public ApiResult<Boolean> updateResultForSysError(String appCode, String failMsg) {
		// Every unfinished record of the app is handed to updateResultForError in one batch. An
		// empty list returns true with no write, and a blank message becomes "服务停止".
		List<Long> importUnfinishedList = tmplImportRecordRepoProc.getUnfinished(appCode);
		if (CollUtil.isEmpty(importUnfinishedList)) return ApiResult.ok(true);
		failMsg = StringUtils.hasText(failMsg) ? failMsg : "服务停止";
		tmplImportRecordRepoProc.updateResultForError(importUnfinishedList, failMsg);
		return ApiResult.ok(true);
    }

    @Override
    public ApiResult<PagingVO<TmplImportRecordRespVO>> searchImport(Long tmplId, TmplImportQueryParam queryParam) {
        // 处理权限：非管理员，只能查询自己的
        GeneralUserDetails generalUserDetails = super.currentUser(true);
        // A user who is neither system admin nor tenant admin gets their own userId forced into
        // the query, which overrides any userId the caller supplied.
        if (!generalUserDetails.isSystemAdmin() && !generalUserDetails.isTenantAdmin()) {
            queryParam.setUserId(generalUserDetails.getUserId());
        }
        PagingVO<SysTmplImportRecordDO> recordDoPage = tmplImportRecordRepoProc.pageMng(tmplId, queryParam);
        // 处理文件数据
        if (recordDoPage.isEmpty()) {
            return ApiResult.ok(PagingVO.empty());
        }
        // A record with its own fileCode contributes that code directly. The others are collected
        // by ID and looked up in the file table, so one fileService.query call covers the whole
        // page.
        List<String> fileCodeList = new ArrayList<>(queryParam.getSize());
        List<Long> fileRecordIdList = new ArrayList<>(queryParam.getSize());
        List<TmplImportRecordRespVO> respVoList = new ArrayList<>(queryParam.getSize());
        TmplImportRecordConvert convert = TmplImportRecordConvert.INSTANCE;
        for (SysTmplImportRecordDO importRecordDO : recordDoPage.getRecords()) {
            TmplImportRecordRespVO importRecordRespVO = convert.do2Vo(importRecordDO);
            importRecordRespVO.setUserName(CharSequenceUtil.blankToDefault(importRecordDO.getCreator(), importRecordDO.getUserName()));
            importRecordRespVO.setFailMsgCustom(importRecordDO.getCustomTipMsg());
            respVoList.add(importRecordRespVO);
            if (StringUtils.hasText(importRecordDO.getFileCode())) {
                fileCodeList.add(importRecordDO.getFileCode());
            } else {
                fileRecordIdList.add(importRecordDO.getId());
            }
        }
        // When every record has its own file code, the file table is not queried at all.
        Map<Long, List<String>> fileRecordMap = fileRecordIdList.isEmpty() ? Collections.emptyMap() :
                tmplImportFileRepoProc.queryByRecordId(fileRecordIdList);
        fileRecordMap.forEach((k, v) -> fileCodeList.addAll(v));
        Map<String, FileObjRespVO<String>> fileMapCode = null;
        if (!fileCodeList.isEmpty()) {
            List<FileObjRespVO<String>> fileList =  fileService.query(fileCodeList).getData();
            if (CollUtil.isNotEmpty(fileList)) {
                // If the same code appears twice, the first entry is kept so that toMap does not
                // throw.
                fileMapCode = fileList.stream()
                        .collect(Collectors.toMap(FileObjRespVO::getFileCode, t -> t, (t1, t2) -> t1));
            }
        }
        // A null or empty query result leaves an empty map, so records get empty file lists rather
        // than nulls.
        if (fileMapCode == null) fileMapCode = Collections.emptyMap();
        // 构建文件列表
        for (TmplImportRecordRespVO respVO : respVoList) {
            if (StringUtils.hasText(respVO.getFileCode())) {
                respVO.setFileInfo(fileMapCode.get(respVO.getFileCode()));
                // A record with a direct file code gets a one-element list, or an empty list when
                // the file service does not know the code.
                respVO.setFileInfoList(respVO.getFileInfo() == null ? Collections.emptyList() : List.of(respVO.getFileInfo()));
            } else {
                // Codes the file service did not return are dropped. The remaining ones keep the
                // order of the list in fileRecordMap.
                respVO.setFileInfoList(fileRecordMap.getOrDefault(respVO.getId(), Collections.emptyList())
                        .stream().filter(fileMapCode::containsKey).map(fileMapCode::get).collect(Collectors.toList()));
            }
        }
        // The total comes from the paged query, so it counts every matching record, not just this
        // page.
        return ApiResult.ok(PagingVO.<TmplImportRecordRespVO>builder()
                .total(recordDoPage.getTotal())
                .records(respVoList).build());
    }

	/**
	 * 读取导出的文件列表
	 *
	 * @param recordId 记录ID
	 * @return 文件对象列表
	 */
    @Override
    public ApiResult<List<FileObjRespVO<String>>> listFileOfExport(Long recordId) {
        SysTmplImportRecordDO record = tmplImportRecordRepoProc.get(recordId);
        if (record == null) {
            return ApiResult.fail("导出记录不存在，请稍后再试");
        } else if (Boolean.FALSE.equals(record.getSucc())) {
            // A blank failure reason is replaced by "请联系管理员".
            return ApiResult.fail("导出失败，" + CharSequenceUtil.blankToDefault(record.getFailReason(), "请联系管理员"));
        }
        String fileCode = record.getFileCode();
        // A record-level file code, such as the zip written by updateImportResult, takes
        // precedence over the per-file rows. If the file service returns no data, the result is ok
        // with no data.
        if (StringUtils.hasText(fileCode)) {
            com.dradanex.cloudt.common.base.ApiResult<FileObjRespVO<String>> fileResult = fileService.get(fileCode);
            if (fileResult.getData() != null) {
                return ApiResult.ok(List.of(fileResult.getData()));
            } else {
                return ApiResult.ok();
            }
        }
        // Without a record-level code, the files come from the rows written by saveExportFile.
        List<String> fileCodes = tmplImportFileRepoProc.queryFileCodeByRecordId(recordId);
        if (fileCodes.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        List<FileObjRespVO<String>> fileList = fileService.query(fileCodes).getData();
        // No data from the file service yields ok with no data, while no file rows at all yields
        // an empty list.
        if (CollUtil.isEmpty(fileList)) {
            return ApiResult.ok();
        }
        Map<String, FileObjRespVO<String>> fileMapCode = fileList.stream()
                .collect(Collectors.toMap(FileObjRespVO::getFileCode, t -> t, (t1, t2) -> t1));
        // The result follows the order of fileCodes and drops any code the file service did not
        // return.
        List<FileObjRespVO<String>> list = fileCodes.stream().filter(fileMapCode::containsKey)
                .map(fileMapCode::get)
                .collect(Collectors.toList());
        return ApiResult.ok(list);
    }

    @Override
    public ApiResult<List<ImportRecordDTO>> queryRecord(String tmplCode, Integer hours, Boolean self) {
        Assert.hasText(tmplCode, "模板编码不能为空");
        // When no window is given, the last 72 hours are searched.
        hours = hours == null ? 72 : hours;
        Long userId = null;
        // A null or true self limits the search to the current user. Only an explicit false passes
        // a null userId.
        if (self == null || self) {
            userId = super.currentUser(true).getUserId();
        }
        Long tmplId = tenantDataIsolateProvider.byDefaultDirectly(() -> tmplRepoProc.getIdByCode(tmplCode));
        // Unlike saveImportRecord, an unknown template code gives an empty list here rather than
        // falling back to DEFAULT_TMPL_ID.
        if (tmplId == null) {
            return ApiResult.ok(Collections.emptyList());
        }
        TmplImportRecordConvert convert = TmplImportRecordConvert.INSTANCE;
        // Records are sorted newest first by timeImport before conversion.
        List<ImportRecordDTO> recordList = tmplImportRecordRepoProc.queryRecentlyList(tmplId, hours, userId)
                .stream().sorted(Comparator.comparing(SysTmplImportRecordDO::getTimeImport).reversed())
                .map(t -> {
                    ImportRecordDTO recordDTO = convert.do2Dto(t);
                    recordDTO.setFailMsgCustom(t.getCustomTipMsg());
                    return recordDTO;
                })
                .collect(Collectors.toList());
        return ApiResult.ok(recordList);
    }

    /**
     * 保存记录信息，用于后续关联操作的依据
     *
     * @param tmplId     模板ID
     * @param tmplCode   模板编码
     * @param importFile 导入文件
     * @param param      入参
     * @return 记录保存成功后的ID
     */
    private Long save(Long tmplId, String tmplCode, String importFile, Map<String, Object> param) {
        SysTmplImportRecordDO importRecord = new SysTmplImportRecordDO();
        importRecord.setTmplId(tmplId);
        importRecord.setTmplCode(tmplCode);
        importRecord.setFileCode(importFile);
        // The export flag is copied from the template at creation time.
        importRecord.setExport(tenantDataIsolateProvider.byDefaultDirectly(() -> tmplRepoProc.getExport(tmplId)));
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        // With no current user, userId and userName stay unset.
        if (user != null) {
            importRecord.setUserId(user.getUserId());
            importRecord.setUserName(user.getUsername());
        }
        importRecord.setTimeImport(LocalDateTime.now());
        importRecord.setFinish(false);
        // A serialization failure is only logged. The record is still saved, just without query
        // parameters.
        try {
            importRecord.setQueryParam(objectMapper.writeValueAsString(param));
        } catch (JsonProcessingException e) {
            log.error("转换导入导出记录的查询参数失败", e);
        }
        return tmplImportRecordRepo.save(importRecord).getId();
    }

    /**
     * 压缩文件
     *
     * @param recordId 记录ID
     * @return 压缩后的文件编码
     */
    private String zipFiles(Long recordId) {
        // Zipping is on by default and is skipped only when dortera.excel.export.zip is set to
        // false.
        boolean isZip = SpringContextHolder.getProperty("dortera.excel.export.zip", Boolean.class, true);
        if (!isZip) {
            return null;
        }
        List<SysTmplImportFileDO> files = tmplImportFileRepoProc.queryByRecordId(recordId);
        if (files.isEmpty()) return null;
        // fileNames and iss are parallel arrays, and i advances only after a stream has opened
        // successfully.
        String[] fileNames = new String[files.size()];
        InputStream[] iss = new InputStream[files.size()];
        int i = 0;
        for (SysTmplImportFileDO fileDO : files) {
            fileNames[i] = CharSequenceUtil.blankToDefault(fileDO.getFileName(), fileDO.getFileCode());
            try {
                StreamingResponseBody fileStream = fileService.download(fileDO.getFileCode(), null).getBody();
                iss[i] = super.streamingResponseBodyToInputStream(fileStream);
                i++;
            } catch (IOException e) {
                log.error("压缩文件失败", e);
                // On a download failure, the streams opened so far are closed and null is
                // returned, so updateImportResult keeps its own file code.
                for (int j = 0; j < i; j++) {
                    IoUtil.close(iss[j]);
                }
                return null;
            }
        }
        // 取第一个文件名最后一个下划线之前的部分作为压缩文件名
        String firstName = fileNames[0];
        // The zip is named after the first file. For example, "report_1.xlsx" becomes
        // "report.zip", while "data.xlsx" has no underscore and becomes "data.xlsx.zip". A name
        // such as "_a" has its underscore at index 0 and becomes "_a.zip".
        int idx = firstName.lastIndexOf("_");
        String dir = idx > 0 ? firstName.substring(0, idx) : firstName;
        String fileName = dir + ".zip";
        // Each call gets its own temporary directory, so zips with the same name in concurrent
        // calls do not collide.
        File file = createTempFile(fileName);
        try {
            ZipUtil.zip(file, fileNames, iss);
            // The uploaded archive's code is what updateImportResult stores as the record's file
            // code.
            return fileService.upload(file).getData().getFileCode();
        } finally {
            // The whole temporary directory is removed whether the upload succeeds or throws.
            FileUtil.del(file.getParentFile());
        }
    }

    /**
     * 创建临时文件
     *
     * @param fileName 文件名
     * @return 创建的临时文件
     */
    private File createTempFile(String fileName) {
        File dir;
        try {
            // An IO failure here becomes a RuntimeException, which rolls back the surrounding
            // updateImportResult transaction.
            dir = Files.createTempDirectory("export").toFile();
        } catch (IOException e) {
            throw new RuntimeException("创建临时文件失败", e);
        }
        File file = new File(dir, fileName);
        try {
            // The file is created empty here, and ZipUtil.zip then writes the archive into it.
            file.createNewFile();
        } catch (IOException e) {
            throw new RuntimeException("创建临时文件失败", e);
        }
        return file;
    }

}
