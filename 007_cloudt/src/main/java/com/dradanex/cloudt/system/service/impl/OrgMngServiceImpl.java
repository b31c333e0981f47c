/*
 * Manages a tenant's organization records: it creates and updates them from two input shapes,
 * deletes them, switches them on or off, rebuilds the tree, answers tree, detail and page queries,
 * and moves per-language names in and out as Excel files. Each write path turns its input into a
 * SysOrgSaveBO, fixing the parent code and the syncOuter flag, and hands persistence to
 * OrgMngManager. Reads go through OrgRepoProc and OuRepoProc and add UDC display names taken from
 * BaseServiceImpl. Each organization keeps its translations as a JSON string keyed by language
 * code, and each entry holds a "name". Export and import share one sheet layout: the language code
 * sits in row 0, column 5, and data rows begin at row 2.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.alibaba.excel.util.CollectionUtils;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.core.base.LanguageProvider;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.constant.SysBusinessUnit;
import com.dradanex.cloudt.constant.SysFunctionType;
import com.dradanex.cloudt.constant.SysProfitablyCenter;
import com.dradanex.cloudt.constant.SysRegion;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.platform.util.LanguageExcelImportUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.constant.OrgType;
import com.dradanex.cloudt.system.convert.OrgConvert;
import com.dradanex.cloudt.system.dto.req.OrgUpsertDTO;
import com.dradanex.cloudt.system.dto.resp.OrgTreeNodeRespVO;
import com.dradanex.cloudt.system.model.vo.query.org.OrgPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OrgDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OrgPagedRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.OrgSaveVO;
import com.dradanex.cloudt.system.service.OrgMngService;
import com.dradanex.cloudt.system.service.manager.OrgMngManager;
import com.dradanex.cloudt.system.service.manager.OrgTreeManager;
import com.dradanex.cloudt.system.service.model.bo.SysOrgSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysOrgDO;
import com.dradanex.cloudt.system.service.repo.OrgRepo;
import com.dradanex.cloudt.system.service.repo.OrgRepoProc;
import com.dradanex.cloudt.system.service.repo.OuRepoProc;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 组织基础数据实现类
 *
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class OrgMngServiceImpl extends BaseServiceImpl implements OrgMngService {

    private static final Logger log = LogManager.getLogger(OrgMngServiceImpl.class);

    /**
     * Mapper instance shared by every conversion between DO, VO, DTO and BO shapes in this class.
     */
    private static final OrgConvert CONVERT = OrgConvert.INSTANCE;

    @Autowired
    private OrgRepoProc orgRepoProc;
    @Autowired
    private OrgRepo orgRepo;
    /**
     * Used only to resolve operating-unit names for detail and page responses.
     */
    @Autowired
    private OuRepoProc ouRepoProc;
    /**
     * Carries out the actual persistence for upsert, delete, enable changes and tree rebuilds;
     * this class only prepares and validates the input.
     */
    @Autowired
    private OrgMngManager orgManager;
    @Autowired
    private OrgTreeManager orgTreeManager;
    /**
     * Pulls the localized "name" field out of each row's langJson during paged queries.
     */
    @Autowired
    private LanguageProvider languageProvider;

    /**
      * 新增/更新
      *
      * @param saveVO 新增/更新VO
      * @return ApiResult
      */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> upsert(OrgSaveVO saveVO) {
        // Sets a missing executive flag to true on the incoming VO itself, so the converter copies
        // true into the BO.
        if(saveVO.getExecutive() == null){
            saveVO.setExecutive(true);
        }
        // A null id means create; any other id means update, which loads the stored row and fails
        // with "组织信息不存在" if it does not exist.
        SysOrgSaveBO saveBo = saveVO.getId() == null ? toSaveBoForAdd(saveVO) : toSaveBoForUpdate(saveVO);
        // The returned DO carries the generated id for new rows, so the caller gets the key in
        // both the create and the update case.
        SysOrgDO orgDo = orgManager.upsert(saveBo);
        return ApiResult.ok(orgDo.getId());
    }

    /**
     * 新增/更新
     *
     * @param upsertDTO 新增/更新DTO
     * @return 主键id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> upsert(OrgUpsertDTO upsertDTO) {
        // Same default as the VO path: a missing executive flag becomes true before conversion.
        if(upsertDTO.getExecutive() == null){
            upsertDTO.setExecutive(true);
        }
        // The DTO path resolves the parent only through parentId; it never reads a parent code.
        SysOrgSaveBO saveBo = upsertDTO.getId() == null ? toSaveBoForAdd(upsertDTO) : toSaveBoForUpdate(upsertDTO);
        SysOrgDO orgDo = orgManager.upsert(saveBo);
        return ApiResult.ok(orgDo.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        orgManager.delete(id);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id) {
        Assert.notNull(id, "ID为空");
        Boolean enabled = orgRepoProc.getEnabled(id);
        // Toggles the stored flag, and a null stored value counts as disabled: true becomes false,
        // while false or null becomes true.
        enabled = enabled == null || !enabled;

        return updateEnabled(id, enabled);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id, Boolean enabled) {
        Assert.notNull(id, "ID为空");
        // A null argument means enable, so enabled ends up false only when false is passed
        // explicitly.
        enabled = enabled == null || enabled;

        orgManager.updateEnabled(id, enabled);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateTreeRebuild(Long rootOrgId) {
        orgManager.rebuildTree(rootOrgId);
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<List<OrgTreeNodeRespVO>> getOrgTree(Boolean tree) {

        GeneralUserDetails currentUser = super.currentUser(true);
        // hasPermission rejects only a null user, so every logged-in user gets past this point.
        if (!hasPermission(currentUser)) {
            return ApiResult.fail("无权限");
        }

        Long orgIdBelong = null;
        // Tenant-org admins are limited to their own tenant organization; for any other user
        // orgIdBelong stays null when it is passed to the tree lookup.
        if (currentUser.isTenantOrgAdmin()) {
            orgIdBelong = currentUser.getTenantOrgId();
            Assert.notNull(orgIdBelong, "未知所属租户组织");
        }
        // A null tree argument is treated as true; the two trailing flags are always passed as
        // true and false.
        List<OrgTreeNodeRespVO> treeData = orgTreeManager.getTreeCacheable(orgIdBelong, (tree == null || tree), true, false);

        return ApiResult.ok(treeData);
    }

    /**
     * 获取组织详情
     *
     * @param id             组织ID
     * @param withParentType 父组织类型，为空则不查询该类型的父组织
     * @return 组织详情
     */
    @Override
    public ApiResult<OrgDetailRespVO> getDetail(Long id, String withParentType) {
        SysOrgDO org = orgRepoProc.get(id);
        // An unknown id gives noData instead of an error.
        if (org == null) return ApiResult.noData();

        OrgDetailRespVO orgRespVO = CONVERT.do2DetailRespVO(org);

        // The parent's name comes from a separate lookup by pId, because the converted VO holds
        // only the id.
        if (org.getPId() != null) {
            orgRespVO.setParentId(org.getPId());
            orgRespVO.setParentName(orgRepoProc.getNameById(org.getPId()));
        }
        // Each coded field (type, region, business unit, profit center, function type) gets its
        // display text from the matching UDC.
        orgRespVO.setTypeName(super.udcValue(new OrgType(orgRespVO.getType())));

        if (org.getOuId() != null) {
            orgRespVO.setOuName(ouRepoProc.getOuName(org.getOuId()));
        }
        orgRespVO.setRegionName(super.udcValue(new SysRegion(orgRespVO.getRegion())));
        orgRespVO.setBusinessUnitName(super.udcValue(new SysBusinessUnit(orgRespVO.getBusinessUnit())));
        orgRespVO.setProfitablyCenterName(super.udcValue(new SysProfitablyCenter(orgRespVO.getProfitablyCenter())));
        orgRespVO.setFunctionTypeName(super.udcValue(new SysFunctionType(orgRespVO.getFunctionType())));

        if (StringUtils.hasText(withParentType)) {
            // The repository returns a map keyed by organization id; it is asked about this one
            // id, so withParent is whatever the map holds for it, or null when it has no entry.
            IdCodeNameParam withParent = orgRepoProc.queryParentNameForType(List.of(id), withParentType, false)
                .get(id);
            orgRespVO.setWithParent(withParent);
        }

        return ApiResult.ok(orgRespVO);
    }

    @Override
    public ApiResult<PagingVO<OrgPagedRespVO>> queryByPage(OrgPageQueryVO queryVO) {

        PagingVO<SysOrgDO> pageData = orgRepoProc.pageMng(queryVO);

        // Returning early on an empty page skips the batch lookups below, which would otherwise
        // run with empty key sets.
        if(pageData.isEmpty()){
            return ApiResult.ok(PagingVO.empty());
        }
        // Fills nameLocale from each row's langJson for the requested language code before the
        // rows are converted.
        pageData.getRecords().forEach(t ->
            t.setNameLocale(languageProvider.parseDocField(t.getLangJson(), "name", null, queryVO.getLangCode())));

        // Blank parent codes are dropped and the rest gathered into a set, so a single batch query
        // resolves every parent name on the page.
        Set<String> parentCodes = pageData.getRecords().stream()
            .map(SysOrgDO::getParentCode)
            .filter(StringUtils::hasText)
            .collect(Collectors.toSet());
        // An empty map stands in for the query when no row has a parent, and likewise for OU ids
        // below.
        Map<String, String> parentNameMap = parentCodes.isEmpty()? new HashMap<>(0)
            : orgRepoProc.getNameByCode(parentCodes);
        Set<Long> ouIds = pageData.stream().map(SysOrgDO::getOuId).filter(Objects::nonNull).collect(Collectors.toSet());
        Map<Long, String> ouNameMap = ouIds.isEmpty() ? new HashMap<>(0) : ouRepoProc.getNameMapById(ouIds);

        // The org type map is fetched once per page rather than once per row.
        Map<String, String> orgTypeMap = super.udcMap(new OrgType());

        // Map lookups that miss leave parentName, ouName or typeName null on that row.
        PagingVO<OrgPagedRespVO> pageResult = pageData.map(t -> {
            OrgPagedRespVO respVO = CONVERT.do2MngPageRespVO(t);
            respVO.setParentName(parentNameMap.get(t.getParentCode()));
            respVO.setOuName(ouNameMap.get(t.getOuId()));
            respVO.setTypeName(orgTypeMap.get(t.getType()));
            return respVO;
        });

        return ApiResult.ok(pageResult);
    }

    @Override
    public ApiResult<OrgSaveVO> saveLanguage(OrgSaveVO saveVO) {

        // Replaces the stored langJson as a whole and echoes the input back unchanged.
        orgRepoProc.updateLanguage(saveVO.getId(), saveVO.getLangJson());

        return ApiResult.ok(saveVO);
    }

    /**
     * 组织语言包导出
     * @param response 响应
     * @param param 查询条件
     * @return 导出结果
     */
    @Override
    public ApiResult<Boolean> export(HttpServletResponse response, OrgPageQueryVO param) {
        // 获取读取的行数据列表
        List<OrgPagedRespVO> list = orgRepoProc.getList(param);
        // Export refuses to produce an empty file; the caller gets a failure message instead.
        if (CollectionUtils.isEmpty(list)) {
            return ApiResult.fail("未查询到数据");
        }

        // 组织类型
        Map<String, String> orgTypeMap = super.udcMap(new OrgType());
        list.forEach(item -> item.setTypeName(orgTypeMap.get(item.getType())));

        // 读取导出模板
        try (InputStream inputStream = this.getClass().getClassLoader()
                .getResourceAsStream("templates/languageExport.xlsx");
            Workbook workbook = WorkbookFactory.create(inputStream)) {
            // The classpath template must contain a sheet named "sheet1", and the cast assumes an
            // .xlsx workbook; any failure inside this try block is caught below.
            XSSFSheet sheet = (XSSFSheet) workbook.getSheet("sheet1");
            // 设置第一行头
            setFirstHeadCell(workbook, sheet, param);
            // 设值第二行头
            setSecondHeadCell(workbook, sheet);
            // 第三行开始设置单元格
            int nextRow = 2;
            // 单元格默认值
            CellStyle cellStyleWrite = LanguageExcelImportUtil.commonCreateCellStyle(workbook);
            // 单元格灰色
            CellStyle cellStyleGrey = LanguageExcelImportUtil.commonCreateCellStyle(workbook);
            // Grey marks the read-only reference columns 0 to 4; column 5, the translation to
            // edit, keeps the plain style.
            cellStyleGrey.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
            cellStyleGrey.setFillPattern(FillPatternType.SOLID_FOREGROUND);
            // 组织数据写入
            for (OrgPagedRespVO sysOrgVO : list) {
                // name国际化字段
                String nameLocale = sysOrgVO.getNameLocale();
                // A null translation becomes an empty string and double quotes are removed, so the
                // cell never shows "null" or stray JSON quoting.
                if (nameLocale == null) {
                    nameLocale = "";
                }
                nameLocale = nameLocale.replace("\"", "");
                Row row = sheet.createRow(nextRow);
                // 将属性值写入下来的单元格
                LanguageExcelImportUtil.setCellValue(row, cellStyleGrey,0, sysOrgVO.getId());
                LanguageExcelImportUtil.setCellValue(row, cellStyleGrey,1, sysOrgVO.getCode());
                LanguageExcelImportUtil.setCellValue(row, cellStyleGrey,2, sysOrgVO.getName());
                LanguageExcelImportUtil.setCellValue(row, cellStyleGrey,3, sysOrgVO.getTypeName());
                LanguageExcelImportUtil.setCellValue(row, cellStyleGrey,4, sysOrgVO.getName());
                LanguageExcelImportUtil.setCellValue(row, cellStyleWrite,5, nameLocale);
                // 行数+1
                nextRow++;
            }

            ServletOutputStream servletOutputStream = response.getOutputStream();
            // 设置输出响应
            response.setContentType("application/vnd.ms-excel");
            // The download name is the URL-encoded label with the language code appended, or with
            // nothing appended when the code is null, plus ".xlsx".
            response.addHeader("Content-Disposition", "attachment;filename=\"" +
                URLEncoder.encode("组织语言包导出"+ (param.getLangCode()==null ? "" : param.getLangCode()), StandardCharsets.UTF_8) + ".xlsx\"");
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(servletOutputStream);
            // The workbook goes straight to the servlet stream, and both streams are flushed and
            // closed afterwards.
            workbook.write(servletOutputStream);
            // 刷新
            bufferedOutputStream.flush();
            // 关闭流
            servletOutputStream.close();
            bufferedOutputStream.close();
        } catch (Exception e) {
            // A failure is logged and returned as ok(FALSE), not as fail, so callers must check
            // the payload to tell success from failure.
            log.error("导出失败：", e);
            return ApiResult.ok(Boolean.FALSE);
        }
        return ApiResult.ok(Boolean.TRUE);
    }

    /**
     * 组织语言包导入
     * @param file 文件
     * @return 导入结果
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> importLanguage(MultipartFile file) {
        // A missing upload gets a failure message before any parsing starts.
        if (file == null) {
            return ApiResult.fail("文件不存在");
        }
        try (InputStream uploadStream = file.getInputStream();
            Workbook workbook = WorkbookFactory.create(uploadStream)) {
            // The sheet name must match the one the export template uses, so only files shaped
            // like the export are accepted.
            Sheet sheet = workbook.getSheet("sheet1");
            if (sheet == null) {
                return ApiResult.fail("sheet1不存在");
            }
            // 第一行数据：语种
            Row langCodeRow = sheet.getRow(0);
            if (langCodeRow == null) {
                return ApiResult.fail("文件数据有误");
            }
            // 导入的语种
            String langCode = LanguageExcelImportUtil.getCellFormatValue(langCodeRow.getCell(5));
            // 校验语种
            Map<String, String> localMap = super.udcMap("LANGUAGE");
            // The language code written by export in row 0, column 5 must be a key of the LANGUAGE
            // UDC map; otherwise nothing is imported.
            if (!localMap.containsKey(langCode)) {
                return ApiResult.fail("语种code不存在");
            }
            // 第三行开始：数据
            int dataStartRow = 2;
            List<OrgPagedRespVO> orgSaveVOList = new ArrayList<>();
            // Reading stops at the first row with a missing row or a blank id; with rows 2 and 3
            // filled, row 4 empty and row 5 filled, only rows 2 and 3 are read.
            for (int i = dataStartRow; i <= sheet.getLastRowNum(); i++) {
                Row row = sheet.getRow(i);
                // id
                String idStr = row == null ? null : LanguageExcelImportUtil.getCellFormatValue(row.getCell(0));
                if (!StringUtils.hasText(idStr)) {
                    // id为空退出循环
                    break;
                }
                // 语言内容
                String nameLocale = LanguageExcelImportUtil.getCellFormatValue(row.getCell(5));
                OrgPagedRespVO orgVO = new OrgPagedRespVO();
                // A non-numeric id throws here, and the catch below turns that into ok(FALSE) with
                // nothing saved.
                orgVO.setId(Long.valueOf(idStr));
                orgVO.setNameLocale(nameLocale);
                orgVO.setLangCode(langCode);

                orgSaveVOList.add(orgVO);
            }
            if (!CollectionUtils.isEmpty(orgSaveVOList)) {
                // 导入的语言name数据
                Map<Long, String> nameLocaleMap = orgSaveVOList.stream()
                    .collect(Collectors.toMap(OrgPagedRespVO::getId, OrgPagedRespVO::getNameLocale, (a, b) -> b));
                Set<Long> orgIds = orgSaveVOList.stream().map(OrgPagedRespVO::getId).collect(Collectors.toSet());
                OrgPageQueryVO queryDTO = new OrgPageQueryVO();
                queryDTO.setIds(orgIds);
                // 查询导入的组织数据
                List<SysOrgDO> listNotPage = orgRepoProc.getListNotPage(queryDTO);
                for (SysOrgDO sysOrgDO : listNotPage) {
                    // 原有的语言包
                    String langJson = sysOrgDO.getLangJson();
                    // 导入的数据匹配
                    String namelocale = nameLocaleMap.get(sysOrgDO.getId());
                    // Existing JSON is merged: only the "name" under this language code changes,
                    // and entries for other languages stay as they were.
                    if (StringUtils.hasText(langJson)) {
                        JSONObject jsonObject = JSONUtil.parseObj(langJson);
                        JSONObject languageObj = jsonObject.getJSONObject(langCode);
                        if (languageObj != null) {
                            if (StringUtils.hasText(namelocale)) {
                                languageObj.set("name", namelocale);
                            } else {
                                // A blank translation removes the stored name for this language,
                                // so clearing a cell deletes that translation.
                                languageObj.remove("name");
                            }
                        } else {
                            // When the language has no entry and the cell is blank, nothing is
                            // added, but the JSON is still written back as re-serialized text.
                            if (StringUtils.hasText(namelocale)) {
                                JSONObject newLanguageObj = JSONUtil.createObj();
                                newLanguageObj.set("name", namelocale);
                                jsonObject.set(langCode, newLanguageObj);
                            }
                        }
                        sysOrgDO.setLangJson(jsonObject.toString());
                    } else {
                        // When a row has no langJson and the cell is blank, its langJson is left
                        // as it is.
                        if (StringUtils.hasText(namelocale)) {
                            JSONObject jsonObject = JSONUtil.createObj();
                            JSONObject languageObj = JSONUtil.createObj();
                            languageObj.set("name", namelocale);
                            jsonObject.set(langCode, languageObj);
                            sysOrgDO.setLangJson(jsonObject.toString());
                        }
                    }
                }
                // Saves every row that was loaded, including rows whose JSON did not change.
                orgRepoProc.save(listNotPage);
            }
        } catch (Exception e) {
            log.error("导入失败：", e);
            return ApiResult.ok(Boolean.FALSE);
        }
        return ApiResult.ok(Boolean.TRUE);
    }

    /**
     * Writes the export's language code into row 0, column 5, reusing the template's row when it
     * has one; import reads the language code from that cell.
     */
    private void setFirstHeadCell(Workbook workbook, XSSFSheet sheet, OrgPageQueryVO param) {
        // 获取第一行
        Row row = sheet.getRow(0) == null ? sheet.createRow(0) : sheet.getRow(0);
        // 将语言code放至第六格第一行
        LanguageExcelImportUtil.setCellValue(row, 5, param.getLangCode());
    }

    /**
     * Fills row 1 with pale-blue column titles that match the data columns written by export.
     */
    private void setSecondHeadCell(Workbook workbook, XSSFSheet sheet) {
        CellStyle headCellStyle = LanguageExcelImportUtil.commonCreateCellStyle(workbook);
        // 单元格浅蓝色
        headCellStyle.setFillForegroundColor(IndexedColors.PALE_BLUE.getIndex());
        headCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);

        // 获取第二行行
        Row row = sheet.getRow(1) == null ? sheet.createRow(1) : sheet.getRow(1);
        // 将头部相对应标题放至第二行 id、组织编码、组织名称、组织类型、默认描述、描述
        LanguageExcelImportUtil.setCellValue(row, headCellStyle,0, "id");
        LanguageExcelImportUtil.setCellValue(row, headCellStyle,1, "组织编码");
        LanguageExcelImportUtil.setCellValue(row, headCellStyle,2, "组织名称");
        LanguageExcelImportUtil.setCellValue(row, headCellStyle,3, "组织类型");
        LanguageExcelImportUtil.setCellValue(row, headCellStyle,4, "默认描述");
        LanguageExcelImportUtil.setCellValue(row, headCellStyle,5, "描述");
    }

    /**
     * For a new organization, a parentCode takes precedence over parentId, and a null or -1
     * parentId means root. A child takes its parent's syncOuter; for example, with parentCode
     * "A01" present, A01 must exist and its syncOuter is copied. A root gets true only when the
     * input gave no syncOuter.
     */
    private SysOrgSaveBO toSaveBoForAdd(OrgSaveVO saveVO) {
        SysOrgSaveBO saveBo = CONVERT.saveVo2SaveBo(saveVO);
        if (StringUtils.hasText(saveVO.getParentCode())) {
            boolean exists = orgRepoProc.existsCode(saveVO.getParentCode());
            Assert.isTrue(exists, "上级组织不存在");
            saveBo.setSyncOuter(orgRepoProc.getSyncOuterByCode(saveVO.getParentCode()));
        }else if(saveVO.getParentId() != null && saveVO.getParentId() != -1) {
            String pCode = orgRepoProc.getCodeById(saveVO.getParentId());
            Assert.hasText(pCode, "上级组织不存在");
            saveBo.setParentCode(pCode);
            saveBo.setSyncOuter(orgRepoProc.getSyncOuter(saveVO.getParentId()));
        }else {
            if(saveVO.getSyncOuter() == null){
                saveBo.setSyncOuter(true);
            }
        }
        return saveBo;
    }

    /**
     * The DTO variant has no parentCode: a child copies its parent's syncOuter and code, and a
     * root always gets syncOuter true, whatever the input says.
     */
    private SysOrgSaveBO toSaveBoForAdd(OrgUpsertDTO upsertDTO) {
        SysOrgSaveBO saveBo = CONVERT.upsertDTO2SaveBo(upsertDTO);

        if(upsertDTO.getParentId() != null && upsertDTO.getParentId() != -1) {
            String pCode = orgRepoProc.getCodeById(upsertDTO.getParentId());
            Assert.hasText(pCode, "上级组织不存在");
            saveBo.setParentCode(pCode);
            saveBo.setSyncOuter(orgRepoProc.getSyncOuter(upsertDTO.getParentId()));
        }else {
            saveBo.setSyncOuter(true);
        }
        return saveBo;
    }

    /**
     * Starts from the stored row and copies the VO on top of it, so fields the VO leaves out keep
     * their stored values, depending on the mapper's copy rules. When a parent is given, the
     * stored syncOuter is put back, and the parent's existence is checked only when it differs
     * from the current one.
     */
    private SysOrgSaveBO toSaveBoForUpdate(OrgSaveVO saveVO) {
        SysOrgDO orgDO = orgRepoProc.get(saveVO.getId());
        Assert.notNull(orgDO, "组织信息不存在");
        Boolean syncOuterOld = orgDO.getSyncOuter();

        SysOrgSaveBO saveBo = CONVERT.do2SaveBo(orgDO);
        CONVERT.copySaveVo2Bo(saveVO, saveBo);
        if (StringUtils.hasText(saveVO.getParentCode())) {
            if (!saveVO.getParentCode().equals(orgDO.getParentCode())) {
                boolean exists = orgRepoProc.existsCode(saveVO.getParentCode());
                Assert.isTrue(exists, "上级组织不存在");
            }
            saveBo.setSyncOuter(syncOuterOld);
        }else if(saveVO.getParentId() != null && saveVO.getParentId() != -1) {
            // An unchanged parentId reuses the stored parent code without a lookup; a new parentId
            // must resolve to a non-blank code.
            if(saveVO.getParentId().equals(orgDO.getPId())){
                saveBo.setParentCode(orgDO.getParentCode());
            }else {
                String pCode = orgRepoProc.getCodeById(saveVO.getParentId());
                Assert.hasText(pCode, "上级组织不存在");
                saveBo.setParentCode(pCode);
            }
            saveBo.setSyncOuter(syncOuterOld);
        }else {
            // Without a parent and without a syncOuter in the input, the flag is set to true.
            if(saveVO.getSyncOuter() == null){
                saveBo.setSyncOuter(true);
            }
        }

        return saveBo;
    }

    /**
     * For DTO updates syncOuter keeps whatever the copy produced, and the parent code is resolved
     * only when a parentId other than -1 is given.
     */
    private SysOrgSaveBO toSaveBoForUpdate(OrgUpsertDTO upsertDTO) {
        SysOrgDO orgDO = orgRepoProc.get(upsertDTO.getId());
        Assert.notNull(orgDO, "组织信息不存在");
        SysOrgSaveBO saveBo = CONVERT.do2SaveBo(orgDO);
        CONVERT.copyUpsertDTO2Bo(upsertDTO , saveBo);
        if(upsertDTO.getParentId() != null && upsertDTO.getParentId() != -1) {
            if(upsertDTO.getParentId().equals(orgDO.getPId())){
                saveBo.setParentCode(orgDO.getParentCode());
            }else {
                String pCode = orgRepoProc.getCodeById(upsertDTO.getParentId());
                Assert.hasText(pCode, "上级组织不存在");
                saveBo.setParentCode(pCode);
            }
        }
        return saveBo;
    }

    private boolean hasPermission(GeneralUserDetails currentUser) {
        if (currentUser == null) {
            return false;
        }
        return true;
    }
}
