/*
 * Maintains multilingual text entries: master rows keyed by a dotted langKey, each with
 * per-language detail rows that share that key. Saves write the master and its details through
 * repositories, and update replaces a key's details by soft-deleting them before saving new ones.
 * Queries fill in app and feature display names through translate. syncSystemData builds master
 * rows from currencies, areas, UDC codes and values, or menus via findSystemData and
 * fillLanguageDO. export writes filtered rows into a bundled xlsx template with the language code
 * in the first row, and importLanguage reads that same layout back.
 */
package com.dradanex.cloudt.platform.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.excel.util.CollectionUtils;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.core.base.LanguageProvider;
import com.dradanex.cloudt.core.service.ExportExcelService;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.annotation.SysCodeProc;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.convert.SysLanguageConvert;
import com.dradanex.cloudt.platform.convert.SysLanguageDetailConvert;
import com.dradanex.cloudt.platform.model.constant.SysLanguageLangFeatureEnum;
import com.dradanex.cloudt.platform.model.entity.SysLanguageDO;
import com.dradanex.cloudt.platform.model.entity.SysLanguageDetailDO;
import com.dradanex.cloudt.platform.model.params.api.SysLanguageDetailSaveParam;
import com.dradanex.cloudt.platform.model.params.api.SysLanguageQueryParam;
import com.dradanex.cloudt.platform.model.params.api.SysLanguageSaveParam;
import com.dradanex.cloudt.platform.model.vo.SysLanguageVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcValueMngVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaMngTreeRespVO;
import com.dradanex.cloudt.platform.service.SysLanguageService;
import com.dradanex.cloudt.platform.service.SysPlatformAppService;
import com.dradanex.cloudt.platform.service.repo.SysLanguageDetailRepo;
import com.dradanex.cloudt.platform.service.repo.SysLanguageDetailRepoProc;
import com.dradanex.cloudt.platform.service.repo.SysLanguageRepo;
import com.dradanex.cloudt.platform.service.repo.SysLanguageRepoProc;
import com.dradanex.cloudt.platform.service.repo.SysPlatformAreaRepoProc;
import com.dradanex.cloudt.platform.service.repo.SysPlatformCurrencyRepoProc;
import com.dradanex.cloudt.platform.service.repo.SysPlatformUdcRepo;
import com.dradanex.cloudt.platform.service.repo.SysPlatformUdcValueMngRepo;
import com.dradanex.cloudt.platform.util.LanguageExcelImportUtil;
import com.dradanex.cloudt.system.dto.resp.SysPlatformMenusDTO;
import com.dradanex.cloudt.system.provider.SysMenuRpcService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantAreaRepoProc;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * Relies on BaseServiceImpl for currentTenantId and udcMap, and on a tenantDataIsolateProvider
 * field that this class does not declare itself.
 */
@Service
public class SysLanguageServiceImpl extends BaseServiceImpl implements SysLanguageService {
    private static final Logger log = LoggerFactory.getLogger(SysLanguageServiceImpl.class);
    private final SysLanguageRepo sysLanguageRepo;
    private final SysLanguageRepoProc sysLanguageRepoProc;
    private final SysLanguageDetailRepo sysLanguageDetailRepo;
    private final SysLanguageDetailRepoProc sysLanguageDetailRepoProc;
    private final AppRepoProc appRepoProc;
    private final ExportExcelService<SysLanguageQueryParam, SysLanguageVO, Serializable> exportExcelService;
    private final SysPlatformCurrencyRepoProc currencyRepoProc;
    private final SysPlatformAreaRepoProc areaRepoProc;
    private final SysPlatformUdcRepo sysPlatformUdcRepo;
    private final SysPlatformUdcValueMngRepo sysPlatformUdcValueMngRepo;
    private final SysMenuRpcService sysMenuRpcService;
    private final SysPlatformAppService sysPlatformAppService;
    private final TenantAreaRepoProc tenantAreaRepoProc;
    private final LanguageProvider languageProvider;

    /**
     * Module name given to every row that fillLanguageDO builds during sync.
     */
    private static final String LANGMODULE_COMMON = "通用";
    /**
     * App code and first key segment for every synced row.
     */
    private static final String APPCODE_SYSTEM = "cloudt-system";
    /**
     * Upper bound on the rows export will write; a filter matching 10001 rows is refused.
     */
    private static final int EXPORT_MAX_COUNT = 10000;

    /**
     * Returns null for a null param. Master and details are saved separately in one transaction,
     * so a failure while saving details rolls back the master too. Details are stored as the
     * caller built them; their keys are not set from the master.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public SysLanguageVO save(SysLanguageSaveParam saveParamList) {
        if (saveParamList == null) {
            return null;
        }
        //添加主表
        SysLanguageDO save = sysLanguageRepo.save(SysLanguageConvert.INSTANCE.toDo(saveParamList));

        //添加子表
        List<SysLanguageDetailSaveParam> detailList = saveParamList.getDetailList();
        if (!CollectionUtils.isEmpty(detailList)) {
            List<SysLanguageDetailDO> sysLanguageDetailDOS = SysLanguageDetailConvert.INSTANCE.toDo(detailList);
            sysLanguageDetailRepo.saveAll(sysLanguageDetailDOS);
        }
        return SysLanguageConvert.INSTANCE.doToVO(save);
    }

    /**
     * Rejects the whole batch if any langKey repeats, first within the list and then against
     * stored rows counted by sysLanguageRepoProc. For example, keys a, b, a give a set of 2
     * against a list of 3. Only after both checks are masters saved, and all non-null detail lists
     * are flattened into one saveAll. Returns null for a null or empty list.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<SysLanguageVO> saveBatch(List<SysLanguageSaveParam> saveParamList) {
        if (CollectionUtils.isEmpty(saveParamList)) {
            return null;
        }
        //判断langKey是否重复
        List<String> langKeys = saveParamList.stream().map(SysLanguageSaveParam::getLangKey).collect(Collectors.toList());
        Set<String> langKeySet = new HashSet<>(langKeys);
        if (langKeySet.size() != langKeys.size()) {
            throw new BusinessException("存在重复的编号，请检查");
        }
        SysLanguageQueryParam queryParam = new SysLanguageQueryParam();
        queryParam.setLangKeys(langKeys);
        Long count = sysLanguageRepoProc.count(queryParam);
        if (count > 0) {
            throw new BusinessException("存在重复的编号，请检查");
        }

        //添加
        List<SysLanguageDO> sysLanguageDOS = sysLanguageRepo.saveAll(SysLanguageConvert.INSTANCE.toDo(saveParamList));

        //添加子表
        List<SysLanguageDetailSaveParam> detailList = saveParamList.stream().map(SysLanguageSaveParam::getDetailList).filter(Objects::nonNull).flatMap(Collection::stream).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(detailList)) {
            List<SysLanguageDetailDO> sysLanguageDetailDOS = SysLanguageDetailConvert.INSTANCE.toDo(detailList);
            sysLanguageDetailRepo.saveAll(sysLanguageDetailDOS);
        }
        return SysLanguageConvert.INSTANCE.doToVO(sysLanguageDOS);
    }

    /**
     * Throws a BusinessException if id is not stored. The converted param replaces the stored
     * master under the same id. Every detail under the stored row's langKey is then soft-deleted
     * and the param's details are saved, so details that are not resent are dropped. If the param
     * carries a new langKey, the details removed are still those of the old key.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean update(Long id, SysLanguageSaveParam languageSaveParam) {
        //查询主表
        Optional<SysLanguageDO> byId = sysLanguageRepo.findById(id);
        if(byId.isEmpty()) {
            throw new BusinessException("多语言维护-修改-未查询到数据");
        }
        //更新主表
        SysLanguageDO saveDO = SysLanguageConvert.INSTANCE.toDo(languageSaveParam);
        saveDO.setId(id);
        sysLanguageRepo.save(saveDO);
        //更新子表
        //软删除所有langKeys对应值
        sysLanguageDetailRepoProc.deleteSoftByLangKeys(Collections.singletonList(byId.get().getLangKey()));

        List<SysLanguageDetailSaveParam> detailList = languageSaveParam.getDetailList();
        if (!CollectionUtils.isEmpty(detailList)) {
            //保存新值
            List<SysLanguageDetailDO> sysLanguageDetailDOS = SysLanguageDetailConvert.INSTANCE.toDo(detailList);
            sysLanguageDetailRepo.saveAll(sysLanguageDetailDOS);
        }

        return true;
    }

    /**
     * Loads the master, attaches its details looked up by langKey, then fills display names. The
     * returned Optional wraps the same VO that was filled in, and an absent id returns empty with
     * no further queries.
     */
    @Override
    @SysCodeProc(isRecursion = true)
    public Optional<SysLanguageVO> queryByKey(Long key) {
        log.info("当前语种为：{}", languageProvider.getLocaleCode());
        Optional<SysLanguageVO> sysLanguageVO = sysLanguageRepo.findById(key).map(SysLanguageConvert.INSTANCE::doToVO);
        if (sysLanguageVO.isEmpty()) {
            return sysLanguageVO;
        }
        SysLanguageVO result = sysLanguageVO.get();
        //查询明细
        result.setSysLanguageDetailVOS(SysLanguageDetailConvert.INSTANCE.doToVO(sysLanguageDetailRepoProc.findByLangKey(result.getLangKey())));
        //汉化
        this.translate(Collections.singletonList(result));
        return sysLanguageVO;
    }

    /**
     * Paging is done by the repo proc; only the current page's records get display names.
     */
    @Override
    public PagingVO<SysLanguageVO> queryPaging(SysLanguageQueryParam query) {
        PagingVO<SysLanguageVO> sysLanguageVOPagingVO = sysLanguageRepoProc.queryPaging(query);
        this.translate(sysLanguageVOPagingVO.getRecords());
        return sysLanguageVOPagingVO;
    }

    /**
     * Returns rows without display names; export calls translate itself after this.
     */
    @Override
    public List<SysLanguageVO> queryList(SysLanguageQueryParam query) {
        List<SysLanguageVO> sysLanguageVOList = sysLanguageRepoProc.queryList(query);
        return sysLanguageVOList;
    }

    /**
     * Soft-deletes masters and details for the same keys in one transaction; an empty list does
     * nothing.
     */
    @Override
    @Transactional
    public void deleteSoftByLangKeys(List<String> langKeys) {
        //删除主表
        if (!langKeys.isEmpty()) {
            sysLanguageRepoProc.deleteSoftByLangKeys(langKeys);
            //删除子表
            sysLanguageDetailRepoProc.deleteSoftByLangKeys(langKeys);
        }
    }

    /**
     * Returns -1 for an empty feature, or when findSystemData yields nothing (including a failed
     * menu call or an unhandled feature); otherwise it returns the number of rows saved. Menu rows
     * replace all earlier rows of that feature, because those are soft-deleted and fresh rows are
     * inserted. For other features, a row whose langKey already exists takes that row's id, so
     * saving updates it instead of adding a duplicate.
     */
    @Override
    @Transactional
    public ApiResult<Long> syncSystemData(String langFeature) {
        if (!StringUtils.isEmpty(langFeature)) {
            //1、找出所有系统需要的key
            List<SysLanguageDO> sysLanguageDOS = findSystemData(langFeature);
            if (sysLanguageDOS.isEmpty()) {
                return ApiResult.ok(-1L);
            }
            //2、菜单：软删除同类型langFeature sys_language
            if (SysLanguageLangFeatureEnum.MENU.getCode().equals(langFeature)) {
                sysLanguageRepoProc.deleteSoftByLangFeatures(Collections.singletonList(langFeature));
            } else {
                //3、langKey已存在于sys_language的，沿用原id更新
                Map<String, Long> allLanguageMap = sysLanguageRepoProc.queryLangKeyAndId();
                sysLanguageDOS.forEach(t -> {
                    if (allLanguageMap.containsKey(t.getLangKey())) {
                        t.setId(allLanguageMap.get(t.getLangKey()));
                    }
                });
            }
            List<SysLanguageDO> resultList = sysLanguageRepoProc.save(sysLanguageDOS);
            return ApiResult.ok((long) resultList.size());
        }
        return ApiResult.ok(-1L);
    }

    /**
     * Copies an area entity into a tree node for getTree; findSystemData then reads only its code
     * and name.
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
     * 找出所有系统需要的key列表
     *
     * @param langFeature 语言类型
     * @return sys_language
     */
    private List<SysLanguageDO> findSystemData(String langFeature) {
        // Each branch turns source records into master rows through fillLanguageDO, so a currency
        // coded USD with feature F becomes cloudt-system.F.USD. Currencies are read through
        // byDefaultDirectly.
        if (SysLanguageLangFeatureEnum.CURRENCY.getCode().equals(langFeature)) {
            List<CodeNameParam> codeNameParams = tenantDataIsolateProvider.byDefaultDirectly(currencyRepoProc::listAll);
            return codeNameParams.stream().map(t -> this.fillLanguageDO(t.getCode(), langFeature, APPCODE_SYSTEM, t.getName())).collect(Collectors.toList());
        }
        if (SysLanguageLangFeatureEnum.AREA.getCode().equals(langFeature)) {
            //获取租户是否独立，独立则获取租户的地域
            Long tenantId = super.currentTenantId();
            //判断是否有独立树
            Boolean enabled = tenantAreaRepoProc.getEnabled(tenantId);
            // A tenant with no stored setting is treated as enabled.
            enabled = ObjectUtil.defaultIfNull(enabled, true);
            List<AreaMngTreeRespVO> areaList = null;
            // Enabled tenants and the default tenant get the area tree through byDefaultDirectly;
            // any other tenant has getTree called without that wrapper.
            if (enabled || TenantConstant.DEFAULT_TENANT_ID.longValue() == super.currentTenantId().longValue()) {
                areaList = tenantDataIsolateProvider.byDefaultDirectly(()->areaRepoProc.getTree(null, null, null, this::do2TreeRespVO));
            } else {
                areaList = areaRepoProc.getTree(null, null, null, this::do2TreeRespVO);
            }

            return areaList.stream().map(t -> this.fillLanguageDO(t.getCode(), langFeature, APPCODE_SYSTEM, t.getName())).collect(Collectors.toList());
        }
        if (SysLanguageLangFeatureEnum.UDC.getCode().equals(langFeature)) {
            // UDC headers give one row each, keyed by udc code.
            List<SysPlatformUdcDO> sysPlatformUdcDOS = sysPlatformUdcRepo.findAll();
            List<SysLanguageDO> udcList = sysPlatformUdcDOS.stream().map(t -> this.fillLanguageDO(t.getUdcCode(), langFeature, APPCODE_SYSTEM, t.getUdcName())).collect(Collectors.toList());
            //udc value
            //找出所有应用的系统值
            List<SysPlatformUdcValueMngVO> sysPlatformUdcValueMngVOS = new ArrayList();
            // Values are gathered per app from sysPlatformAppService; a null or empty app list
            // leaves only the header rows.
            List<CodeNameParam> codeNameParamList = sysPlatformAppService.all().getData();
            if (!CollectionUtils.isEmpty(codeNameParamList)) {
                for (CodeNameParam codeNameParam : codeNameParamList) {
                    //根据应用获取udc值对象
                    List<SysPlatformUdcValueMngVO> listByAppCode = sysPlatformUdcValueMngRepo.queryAllUdcValueListByAppCode(codeNameParam.getCode());
                    sysPlatformUdcValueMngVOS.addAll(listByAppCode);
                }
            }
            // Value keys join the udc code and the value code, so udc COLOR with value RED and
            // feature F gives cloudt-system.F.COLOR.RED, one segment more than header keys.
            List<SysLanguageDO> udcValueList = sysPlatformUdcValueMngVOS.stream().map(t -> this.fillLanguageDO(t.getUdcCode()+"."+t.getUdcValueCode(), langFeature, APPCODE_SYSTEM, t.getUdcValueName())).collect(Collectors.toList());

            // Header rows come first, then value rows.
            return Stream.concat(udcList.stream(), udcValueList.stream()).collect(Collectors.toList());
        }
        if (SysLanguageLangFeatureEnum.MENU.getCode().equals(langFeature)) {
            ApiResult<List<SysPlatformMenusDTO>> result = sysMenuRpcService.getAllMenuToLanguage();
            // An unsuccessful RPC result falls through to the empty list.
            if (result.isSuccess()) {
                return result.getData().stream().map(t -> this.fillLanguageDO(t.getMenusCode(), langFeature, APPCODE_SYSTEM, t.getMenusName())).collect(Collectors.toList());
            }
        }
        // Unknown features, and a failed menu call, return an empty list, which syncSystemData
        // reports as -1.
        return Collections.emptyList();
    }

    /**
     * Builds an unsaved master row with no id. The key is appCode, langFeature and code joined by
     * dots, the same order importLanguage splits on. defaultMsg holds the source name, such as the
     * currency or menu name.
     */
    private SysLanguageDO fillLanguageDO(String code, String langFeature, String appCode, String defaultMsg) {
        SysLanguageDO sysLanguageDO = new SysLanguageDO();
        String langKey = "";
        langKey = appCode + "." + langFeature + "." + code;
        sysLanguageDO.setLangKey(langKey);
        sysLanguageDO.setAppCode(appCode);
        sysLanguageDO.setDefaultMsg(defaultMsg);
        sysLanguageDO.setLangFeature(langFeature);
        sysLanguageDO.setLangModule(LANGMODULE_COMMON);
        return sysLanguageDO;
    }

    /**
     * Fills appName and langFeatureName in place on each VO. Apps are read through
     * byDefaultDirectly and mapped from code to name, keeping the first name when two apps share a
     * code. Feature names come from the LANGUAGE_TYPE dictionary, and a code missing from either
     * map leaves that name null. Null or empty input returns before any lookup.
     */
    private void translate(List<SysLanguageVO> sysLanguageVOS) {
        if (CollectionUtils.isEmpty(sysLanguageVOS)) {
            return;
        }
        List<SysPlatformAppDO> platformAppDOS = tenantDataIsolateProvider.byDefaultDirectly(appRepoProc::all);
        Map<String, String> appMap = platformAppDOS.stream().collect(Collectors.toMap(SysPlatformAppDO::getAppCode, SysPlatformAppDO::getAppName, (t1, t2) -> t1));
        //数据字典
        Map<String, String> languageTypeUdcMap = super.udcMap("LANGUAGE_TYPE");
        super.udcMap("LANGUAGE");

        sysLanguageVOS.forEach(sysLanguageVO -> {
            sysLanguageVO.setAppName(appMap.get(sysLanguageVO.getAppCode()));
            sysLanguageVO.setLangFeatureName(languageTypeUdcMap.get(sysLanguageVO.getLangFeature()));
        });
    }

    public SysLanguageServiceImpl(SysLanguageRepo sysLanguageRepo, SysLanguageRepoProc sysLanguageRepoProc, SysLanguageDetailRepo sysLanguageDetailRepo, SysLanguageDetailRepoProc sysLanguageDetailRepoProc, AppRepoProc appRepoProc, ExportExcelService<SysLanguageQueryParam, SysLanguageVO, Serializable> exportExcelService, SysPlatformCurrencyRepoProc currencyRepoProc, SysPlatformAreaRepoProc areaRepoProc, SysPlatformUdcRepo sysPlatformUdcRepo, SysPlatformUdcValueMngRepo sysPlatformUdcValueMngRepo, @Lazy SysMenuRpcService sysMenuRpcService, SysPlatformAppService sysPlatformAppService, TenantAreaRepoProc tenantAreaRepoProc, LanguageProvider languageProvider) {
        this.sysLanguageRepo = sysLanguageRepo;
        this.sysLanguageRepoProc = sysLanguageRepoProc;
        this.sysLanguageDetailRepo = sysLanguageDetailRepo;
        this.sysLanguageDetailRepoProc = sysLanguageDetailRepoProc;
        this.appRepoProc = appRepoProc;
        this.exportExcelService = exportExcelService;
        this.currencyRepoProc = currencyRepoProc;
        this.areaRepoProc = areaRepoProc;
        this.sysPlatformUdcRepo = sysPlatformUdcRepo;
        this.sysPlatformUdcValueMngRepo = sysPlatformUdcValueMngRepo;
        this.sysMenuRpcService = sysMenuRpcService;
        this.sysPlatformAppService = sysPlatformAppService;
        this.tenantAreaRepoProc = tenantAreaRepoProc;
        this.languageProvider = languageProvider;
    }

    /**
     * Counts first, so an oversized filter never loads rows. Above EXPORT_MAX_COUNT the error is
     * written as JSON into the response body and also returned. With no rows, a fail result is
     * returned and nothing is written to the response. Otherwise rows fill the languageExport.xlsx
     * template from the classpath, and the workbook is streamed back as an attachment.
     */
    @Override
    public ApiResult<Boolean> export(HttpServletResponse response, SysLanguageQueryParam param) throws IOException, InvalidFormatException {
        //查询过滤条件count，不超过1万
        Long count = sysLanguageRepoProc.count(param);
        if (count > EXPORT_MAX_COUNT) {
            response.setContentType("application/json;charset=UTF-8");
            PrintWriter out = response.getWriter();
            Map<String, Object> map = ApiResult.toMap(ApiResult.fail("导出数据量过大，请缩小查询范围(一次最大可导出：" + EXPORT_MAX_COUNT + ")"));
            out.print(JSONObject.toJSONString(map));
            return ApiResult.fail("导出数据量过大，请缩小查询范围(一次最大可导出：" + EXPORT_MAX_COUNT + ")");
        }


        //查询列表vo
        List<SysLanguageVO> sysLanguageVOList = this.queryList(param);
        if (CollectionUtils.isEmpty(sysLanguageVOList)) {
            return ApiResult.fail("未查询到数据");
        }
        this.translate(sysLanguageVOList);
        //读取模板
        InputStream inputStream = this.getClass().getClassLoader().getResourceAsStream("templates/languageExport.xlsx");
        // The template is expected to hold a sheet named sheet1; importLanguage looks up the same
        // name.
        Workbook workbook = WorkbookFactory.create(inputStream);
        XSSFSheet sheet = (XSSFSheet) workbook.getSheet("sheet1");

        //设置第一行列名
        setFirstHeadCell(workbook, sheet, param);
        //设置第二行列名
        setSecondHeadCell(workbook, sheet);
        //从第三行开始写数据
        int nextRow = 2;
        // Columns 0 to 4 get a grey fill and column 5 keeps the plain style, which sets the
        // translation column apart from the reference columns.
        CellStyle cellStyleWrite = LanguageExcelImportUtil.commonCreateCellStyle(workbook);
        CellStyle cellStyleGrey = LanguageExcelImportUtil.commonCreateCellStyle(workbook);
        cellStyleGrey.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
        cellStyleGrey.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        for (SysLanguageVO sysLanguageVO : sysLanguageVOList) {
            Row row = sheet.createRow(nextRow);
            LanguageExcelImportUtil.setCellValue(row, cellStyleGrey, 0, sysLanguageVO.getLangKey());
            LanguageExcelImportUtil.setCellValue(row, cellStyleGrey, 1, sysLanguageVO.getAppName());
            LanguageExcelImportUtil.setCellValue(row, cellStyleGrey, 2, sysLanguageVO.getLangModule());
            LanguageExcelImportUtil.setCellValue(row, cellStyleGrey, 3, sysLanguageVO.getLangFeatureName());
            LanguageExcelImportUtil.setCellValue(row, cellStyleGrey, 4, sysLanguageVO.getDefaultMsg());
            // Column 5 is the same cell that import reads into langMsg.
            LanguageExcelImportUtil.setCellValue(row, cellStyleWrite, 5, sysLanguageVO.getLangMsg());

            nextRow++;
        }

        //导出
        ServletOutputStream servletOutputStream = response.getOutputStream();
        response.setContentType("application/vnd.ms-excel");
        // The name is URL-encoded as UTF-8 so the non-ASCII title survives the header; a null
        // langCode adds nothing to it.
        response.addHeader("Content-Disposition", "attachment;filename=\"" + URLEncoder.encode("语言包导出" + (param.getLangCode() == null ? "" : param.getLangCode()), StandardCharsets.UTF_8) + ".xlsx\"");

        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(servletOutputStream);
        workbook.write(servletOutputStream);

        bufferedOutputStream.flush();
        servletOutputStream.close();
        bufferedOutputStream.close();
        return ApiResult.ok(true);
    }

    /**
     * Reads the layout that export produces: the language code in row 0 column 5, then data from
     * row 2 until the first row with a blank key. Details for the listed keys in that language are
     * soft-deleted and replaced. Master rows are only added for keys not yet stored, so existing
     * masters keep their module and default text. Everything runs in one transaction, so an
     * exception rolls back both tables.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> importLanguage(MultipartFile file) throws IOException, InvalidFormatException {
        List<SysLanguageDetailDO> sysLanguageDetailDOList = new ArrayList<>();
        List<SysLanguageDO> sysLanguageDOS = new ArrayList<>();
        if (file == null) {
            return ApiResult.fail("文件不存在");
        }
        Workbook workbook = WorkbookFactory.create(file.getInputStream());
        Sheet sheet = workbook.getSheet("sheet1");
        if (sheet == null) {
            return ApiResult.fail("sheet1不存在");
        }

        //读取语言包code
        Row langCodeRow = sheet.getRow(0);
        if (langCodeRow == null) {
            return ApiResult.fail("文件数据有误");
        }
        String langCode = LanguageExcelImportUtil.getCellFormatValue(langCodeRow.getCell(5));
        // The code must be a key of the LANGUAGE dictionary; otherwise nothing is written.
        if (!super.udcMap("LANGUAGE").containsKey(langCode)) {
            return ApiResult.fail("语种code不存在");
        }

        int dataStartRow = 2;
        // Reading stops at the first missing row or blank key, so rows after a gap are ignored
        // even if getLastRowNum goes further.
        for (int i = dataStartRow; i <= sheet.getLastRowNum(); i++) {
            Row row = sheet.getRow(i);
            String langKey = row == null ? null : LanguageExcelImportUtil.getCellFormatValue(row.getCell(0));
            //遇到空行或key为空时结束读取
            if (!org.springframework.util.StringUtils.hasText(langKey)) {
                break;
            }
            //构造明细对象
            SysLanguageDetailDO sysLanguageDetailDO = new SysLanguageDetailDO();
            sysLanguageDetailDO.setLangCode(langCode);
            sysLanguageDetailDO.setLangKey(langKey);
            // Column 5 is the translated text; a detail row is built even when that cell is empty,
            // and it replaces any earlier text for that key.
            sysLanguageDetailDO.setLangMsg(LanguageExcelImportUtil.getCellFormatValue(row.getCell(5)));
            sysLanguageDetailDOList.add(sysLanguageDetailDO);
            //构造语言key对象，有则忽略，需手动新增key
            SysLanguageDO sysLanguageDO = new SysLanguageDO();
            sysLanguageDO.setLangKey(langKey);
            // appCode and langFeature come from the first two dot-separated parts of the key, not
            // from columns 1 and 3, which hold display names on export. A key without a dot, such
            // as one added by hand, has no feature part.
            String[] keyParts = langKey.split("\\.");
            String appCode = keyParts[0];
            String langFeature = keyParts.length > 1 ? keyParts[1] : null;
            sysLanguageDO.setAppCode(appCode);
            // Module and default text come from columns 2 and 4 as shown; they only matter if the
            // key is new.
            sysLanguageDO.setLangModule(LanguageExcelImportUtil.getCellFormatValue(row.getCell(2)));
            sysLanguageDO.setLangFeature(langFeature);
            sysLanguageDO.setDefaultMsg(LanguageExcelImportUtil.getCellFormatValue(row.getCell(4)));

            sysLanguageDOS.add(sysLanguageDO);
        }
        //明细表保存
        if (!CollectionUtils.isEmpty(sysLanguageDetailDOList)) {
            //软删除所有对应语种
            List<String> langKeys = sysLanguageDetailDOList.stream().map(SysLanguageDetailDO::getLangKey).collect(Collectors.toList());
            // Soft-deleting only this language's details for these keys leaves other languages of
            // the same keys untouched.
            sysLanguageDetailRepoProc.deleteSoftByLangKeysAndLangCode(langKeys, langCode);
            sysLanguageDetailRepo.saveAll(sysLanguageDetailDOList);
        }
        //主表保存
        if (!CollectionUtils.isEmpty(sysLanguageDOS)) {
            List<String> langKeys = sysLanguageDOS.stream().map(SysLanguageDO::getLangKey).collect(Collectors.toList());
            // Stored masters are looked up with one IN query over all imported keys.
            Specification<SysLanguageDO> spec = (root, query, cb) ->
                    cb.and(root.get("langKey").in(langKeys));
            List<SysLanguageDO> savedLanguages = sysLanguageRepo.findAll(spec);
            List<String> savedLangKeys = savedLanguages.stream().map(SysLanguageDO::getLangKey).collect(Collectors.toList());
            // 去掉已保存的key
            sysLanguageDOS.removeIf(item -> savedLangKeys.contains(item.getLangKey()));
            // 新保存
            sysLanguageRepo.saveAll(sysLanguageDOS);
        }
        return ApiResult.ok(true);
    }

    /**
     * 设置第一行单元格内容（语种编码）
     *
     * @param workbook workbook
     * @param sheet    sheet
     * @param param    param
     */
    private void setFirstHeadCell(Workbook workbook, XSSFSheet sheet, SysLanguageQueryParam param) {
        //获取或创建第一行
        Row row = sheet.getRow(0) == null ? sheet.createRow(0) : sheet.getRow(0);


        //给单元格写值
        LanguageExcelImportUtil.setCellValue(row, 5, param.getLangCode());
    }

    /**
     * Writes the six column titles into row 1 with a pale blue fill, reusing row 1 if the template
     * already has one. The titles match the columns that export fills from row 2 on.
     */
    private void setSecondHeadCell(Workbook workbook, XSSFSheet sheet) {
        CellStyle headCellStyle = LanguageExcelImportUtil.commonCreateCellStyle(workbook);
        headCellStyle.setFillForegroundColor(IndexedColors.PALE_BLUE.getIndex());
        headCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        //获取或创建第二行
        Row row = sheet.getRow(1) == null ? sheet.createRow(1) : sheet.getRow(1);

        //给单元格写值
        LanguageExcelImportUtil.setCellValue(row, headCellStyle, 0, "key");
        LanguageExcelImportUtil.setCellValue(row, headCellStyle, 1, "应用");
        LanguageExcelImportUtil.setCellValue(row, headCellStyle, 2, "模块");
        LanguageExcelImportUtil.setCellValue(row, headCellStyle, 3, "类型");
        LanguageExcelImportUtil.setCellValue(row, headCellStyle, 4, "默认描述");
        LanguageExcelImportUtil.setCellValue(row, headCellStyle, 5, "描述");

    }

}
