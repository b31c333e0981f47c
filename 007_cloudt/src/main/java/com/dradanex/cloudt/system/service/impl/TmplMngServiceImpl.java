/*
 * Manages spreadsheet templates: uploading template files, creating and updating template records,
 * toggling their enabled flag, deleting them, and fetching, downloading and paging them. On create
 * and update, checkForSave first validates the request and fills in defaults. The template bytes
 * are then fetched through the base class, and fillAttributeList parses the first sheet's header
 * rows into JSON on the entity before it is saved. After each write, the resource manager is
 * called with the file code and the base-class cache for the template code is cleared. Deletes
 * remove the record, its cache entry and the resource registered under its file code.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.excel.EasyExcelFactory;
import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.el.coordinator.boot.fsm.service.FileService;
import com.dradanex.boot.common.param.FileInfoVO;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.constant.SheetLimitStrategy;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.TmplConvert;
import com.dradanex.cloudt.system.model.vo.query.extend.TmplQueryParam;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplPageMngRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.TmplSaveVO;
import com.dradanex.cloudt.system.service.TmplMngService;
import com.dradanex.cloudt.system.service.manager.ResourceByteMngManager;
import com.dradanex.cloudt.system.service.model.entity.SysTmplDO;
import com.dradanex.cloudt.system.service.repo.SysTmplRepo;
import com.dradanex.cloudt.system.service.repo.SysTmplRepoProc;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * <p>
 * 模板管理 接口实现
 * </p>
 *
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class TmplMngServiceImpl extends TmplBaseServiceImpl implements TmplMngService {

    private final static Logger log = LoggerFactory.getLogger(TmplMngServiceImpl.class);

    /**
     * Default written by checkForSave into the per-call data limit, the async threshold and the
     * concurrency limit when the request leaves them null.
     */
    private final static int UN_LIMIT = -1;

    /**
     * Default row cap per exported sheet, applied only when export is on and no limit was given.
     */
    private final static Integer SHEET_ROW_MAX = 1000000;

    @Autowired
    private SysTmplRepo tmplRepo;

    @Autowired
    private SysTmplRepoProc tmplRepoProc;

    @Autowired
    private FileService<String> fileService;

    @Autowired
    private ResourceByteMngManager resourceManager;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<FileInfoVO> uploadTmpl(MultipartFile file) {
        // Null or empty uploads are rejected before any bytes are read, so the file service never
        // receives an empty array.
        if (file == null || file.isEmpty()) {
            return ApiResult.fail("模板文件不存在或为空");
        }
        byte[] content;
        try {
            content = file.getBytes();
        } catch (IOException e) {
            log.warn("读取模板文件异常：", e);
            return ApiResult.fail("上传模板文件异常");
        }
        // The same byte array is passed to the file service and, on success, to the resource
        // manager together with the returned file object under the "tmpl" category; if the upload
        // fails or returns no data, its message is passed back.
        com.dradanex.cloudt.common.base.ApiResult<FileObjRespVO<String>> uploadResult = fileService.upload(content, file.getOriginalFilename());
        if (uploadResult.isSuccess() && uploadResult.getData() != null) {
            FileInfoVO resourceInfo = resourceManager.saveResourceForCompatibility(content, uploadResult.getData(), "tmpl", null, true);
            return ApiResult.ok(resourceInfo);
        } else {
            return ApiResult.fail(uploadResult.getMsg());
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(TmplSaveVO saveVO) {
        // A null id selects the add path; checkForSave also writes defaults into saveVO, so the
        // conversion below must come after it.
        this.checkForSave(saveVO, null);
        byte[] tmplFile = super.getFile(saveVO.getFileCode());
        SysTmplDO tmplDO = TmplConvert.INSTANCE.vo2Do(saveVO);
        // Parsing runs before saving so that an unreadable file or a wrong header setting throws
        // and rolls back the transaction instead of storing a record without attributes.
        this.fillAttributeList(tmplDO, tmplFile);
        tmplRepo.save(tmplDO);
        resourceManager.updateTemp(tmplDO.getFileCode(), false);
        super.clearCache(saveVO.getCode());
        return ApiResult.ok(tmplDO.getId());
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> update(Long id, TmplSaveVO saveVO) {
        this.checkForSave(saveVO, id);
        byte[] tmplFile = super.getFile(saveVO.getFileCode());
        // Read before saving, because afterwards the record holds the new file code.
        String oldFileCode = tmplRepoProc.getFileCode(id);
        SysTmplDO tmplDO = TmplConvert.INSTANCE.vo2Do(saveVO);
        tmplDO.setId(id);
        this.fillAttributeList(tmplDO, tmplFile);
        tmplRepo.save(tmplDO);
        resourceManager.updateTemp(tmplDO.getFileCode(), false);
        super.clearCache(saveVO.getCode());
        // 移除旧模板文件
        if (StringUtils.hasText(oldFileCode)
                && !oldFileCode.equals(tmplDO.getFileCode())) {
            // Only runs when the stored code is non-blank and differs from the new one; deleting
            // an equal code would remove the file that was just saved.
            resourceManager.deleteByBusinessKey(oldFileCode);
        }
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id) {
        // A null flag counts as false, so the first toggle on such a record sets it to true.
        Boolean enabled = tmplRepoProc.getEnabled(id);
        tmplRepoProc.updateEnabled(id, !ObjectUtil.defaultIfNull(enabled, false));
        String code = tmplRepoProc.getCode(id);
        super.clearCache(code);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        SysTmplDO tmplInfo = tmplRepoProc.get(id);
        if (tmplInfo == null) {
            // A missing id still returns success, so repeating a delete does not fail.
            return ApiResult.ok(id);
        }
        // The code comes from the loaded record, so the cache is cleared while that code is still
        // known, before the row is removed.
        super.clearCache(tmplInfo.getCode());
        tmplRepoProc.delete(id);
        resourceManager.deleteByBusinessKey(tmplInfo.getFileCode());
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> deleteTmplFile(String fileCode) {
        // The resource record is removed inside the transaction, while the file-service deletion
        // runs on another thread outside it; this method returns without waiting, and a failure
        // there is only logged.
        resourceManager.deleteByBusinessKey(fileCode);
        CompletableFuture.runAsync(() -> fileService.delete(fileCode)).whenComplete((res, e) -> {
            if (e != null) {
                log.warn("删除模板文件异常", e);
            }
        });
        return ApiResult.ok(fileCode);
    }

    @Override
    public ApiResult<TmplEditRespVO> get(Long id) {
        SysTmplDO tmplDO = tmplRepo.findById(id).orElse(null);
        if (tmplDO == null) {
            return ApiResult.fail("数据不存在");
        }
        TmplEditRespVO respVO = TmplConvert.INSTANCE.do2Vo(tmplDO);
        // File details are attached only when the record has a non-blank file code; otherwise the
        // response carries none.
        if (StrUtil.isNotBlank(respVO.getFileCode())) {
            respVO.setFileInfo(resourceManager.getForCompatibility(respVO.getFileCode()));
        }
        return ApiResult.ok(respVO);
    }

    @Override
    public HttpEntity<StreamingResponseBody> download(Long id) {
        // Resolves the file code from the id and reuses the file-code download path.
        String fileCode = tmplRepoProc.getFileCode(id);
        return this.downloadByFileCode(fileCode);
    }

    @Override
    public HttpEntity<StreamingResponseBody> downloadByFileCode(String fileCode) {
        return super.streamByFileCode(fileCode);
    }

    @Override
    public HttpEntity<StreamingResponseBody> downloadByCode(String code) {
        // A blank code answers 400 at once without querying the repository.
        if (CharSequenceUtil.isBlank(code)) {
            return ResponseEntity.badRequest().build();
        }
        String fileCode = tmplRepoProc.getFileCodeByCode(code);
        return super.streamByFileCode(fileCode);
    }

    @Override
    public ApiResult<PagingVO<TmplPageMngRespVO>> search(TmplQueryParam queryParam) {
        PagingVO<SysTmplDO> tmplDoPage = tmplRepoProc.pageMng(queryParam);
        // An empty page is answered with a fresh empty page instead of mapping it.
        if (tmplDoPage.isEmpty()) {
            return ApiResult.ok(PagingVO.empty());
        }
        PagingVO<TmplPageMngRespVO> pageData = tmplDoPage.map(TmplConvert.INSTANCE::do2PageVo);
        return ApiResult.ok(pageData);
    }


    // ---------------------------------------------- private methods  --------------------------------------------------------------


    /**
     * 读取并填充数据字段信息
     *
     * @param tmplDO 模板信息
     * @param file   模板文件信息
     */
    private void fillAttributeList(SysTmplDO tmplDO, byte[] file) {
        // Returns exactly headRow rows, or an empty list when the sheet has fewer rows than
        // headRow, which the assertion below turns into an error.
        List<List<String>> attributes = this.readAttribute(file, tmplDO.getHeadRow());
        Assert.notEmpty(attributes, "头部所占行数设置有误，未读取到有效模板数据");
        // Example: headRow 3 gives 3 rows, so a fieldTypeRow of 2 or 3 passes and 4 fails;
        // checkForSave already rejects fieldTypeRow greater than headRow.
        Assert.isTrue(attributes.size() >= tmplDO.getFieldTypeRow(), "数据字段所在行设置有误，未读取到有效数据字段");
        tmplDO.setAttributeList(super.obj2Json(attributes));
    }

    private List<List<String>> readAttribute(byte[] file, Integer headRow) {
        List<Object> excelData = null;
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(file);
            // 读取第一个sheet，所有索引从0开始， 用Map接收解决索引不连续的问题
            // 不跳过表头，从第1行开始读
            excelData = EasyExcelFactory.read(inputStream)
                    .sheet(0)
                    .headRowNumber(0)
                    .doReadSync();
        } catch (Exception e) {
            throw new BusinessException("读取模板文件失败，请确认上传的模板文件格式", e);
        }
        // Example: a sheet with 2 rows and headRow 3 fails this check and yields no attributes.
        boolean hasFieldRow = excelData != null && excelData.size() >= headRow;
        if (!hasFieldRow) {
            return Collections.emptyList();
        }
        // Each row arrives as a map from column index to cell text; sorting by key puts cells in
        // column order, and gaps are dropped, so {0:"a", 2:"c"} becomes ["a", "c"].
        return excelData.stream()
                .limit(headRow)
                .map(data -> ((Map<Integer, String>) data).entrySet().stream()
                        .sorted(Comparator.comparing(Map.Entry::getKey))
                        .map(Map.Entry::getValue).collect(Collectors.toList())
                ).collect(Collectors.toList());
    }

    /**
     * 保存校验
     *
     * @param saveVO 数据
     * @param id     id 为null时为添加，不为空时为修改
     */
    private void checkForSave(TmplSaveVO saveVO, Long id) {
        // On update the record must exist and keep its code; on add only code uniqueness is
        // checked.
        boolean isAdd = id == null;
        boolean exists = false;
        if (!isAdd) {
            exists = tmplRepo.existsById(id);
            Assert.isTrue(exists, "修改的数据不存在");
            String codeOld = tmplRepoProc.getCode(id);
            Assert.isTrue(CharSequenceUtil.equals(codeOld, saveVO.getCode()) , "模板编号不能修改");
        }
        // The update check also passes the id.
        exists = isAdd ? tmplRepoProc.existsByCode(saveVO.getCode()) : tmplRepoProc.existsByCode(saveVO.getCode(), id);
        Assert.isFalse(exists, "模板编号已存在");
        saveVO.setExport(ObjectUtil.defaultIfNull(saveVO.getExport(), false));
        saveVO.setEnabled(ObjectUtil.defaultIfNull(saveVO.getEnabled(), true));
        // Example: headRow 2 with fieldTypeRow 3 is rejected, because the field row would lie
        // outside the rows that are read.
        if (saveVO.getFieldTypeRow() > saveVO.getHeadRow()) {
            throw new BusinessException("数据字段所在行数不能大于头部所占行数");
        }
        saveVO.setDataLimitPer(ObjectUtil.defaultIfNull(saveVO.getDataLimitPer(), UN_LIMIT));
        saveVO.setAsyncThreshold(ObjectUtil.defaultIfNull(saveVO.getAsyncThreshold(), UN_LIMIT));
        saveVO.setConcurrentLimit(ObjectUtil.defaultIfNull(saveVO.getConcurrentLimit(), UN_LIMIT));
        // Export and sheet selection exclude each other: export templates get a sheet row limit
        // and strategy and lose sheetNos, while other templates lose the export settings and get
        // normalized sheetNos.
        if (saveVO.getExport()) {
            saveVO.setExportSheetLimit(ObjectUtil.defaultIfNull(saveVO.getExportSheetLimit(), SHEET_ROW_MAX));
            saveVO.setExportSheetStrategy(ObjectUtil.defaultIfNull(saveVO.getExportSheetStrategy(), SheetLimitStrategy.NEW_SHEET));
            saveVO.setSheetNos(null);
        } else {
            saveVO.setExportSheetLimit(null);
            saveVO.setExportSheetStrategy(null);
            saveVO.setSheetNos(this.normalizeSheetNos(saveVO.getSheetNos()));
        }
    }

    /**
     * 格式化 sheet 页编号
     *
     * @param sheetNos 待格式化的sheet 页编号，多个按","分割
     * @return 格式化后 'sheet 页编号'
     */
    private String normalizeSheetNos(String sheetNos) {
        if (CharSequenceUtil.isBlank(sheetNos)) {
            return null;
        }
        // Full-width commas are accepted as separators. Example: " 2，1,2 " splits into " 2", "1",
        // "2 ", which parse to 2, 1 and 2, and the result is "2,1".
        String[] sheetNoArray = sheetNos.replace("，", ",").split(",");
        List<String> sheetNoList = new ArrayList<>(sheetNoArray.length);
        Integer sheetNo = null;
        for (String s : sheetNoArray) {
            try {
                sheetNo = Integer.parseInt(s.trim());
            } catch (NumberFormatException e) {
                // An empty item such as the middle one in "1,,2" fails parsing and ends here, as
                // does any non-number.
                throw new IllegalArgumentException("sheet页格式设置有误，必须为大于0的整数");
            }
            if (sheetNo < 1) {
                throw new IllegalArgumentException("sheet页格式设置有误，必须为大于0的整数");
            }
            // Duplicates are dropped and the first occurrence keeps its place, so the result
            // follows the input order rather than numeric order.
            if (!sheetNoList.contains(sheetNo.toString())) {
                sheetNoList.add(sheetNo.toString());
            }
        }
        return String.join(",", sheetNoList);
    }
}
