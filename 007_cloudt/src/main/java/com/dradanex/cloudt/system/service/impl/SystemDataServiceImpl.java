/*
 * Moves basic configuration data between environments as a zipped spreadsheet and keeps one record
 * row per export or import run. An export first saves a PREPARING record and hands the work to
 * taskExecutor. That task has each provider group fill its own sheets in parallel, writes the
 * workbook and a MANIFEST properties file into a temp directory, then zips, uploads and marks the
 * record. An import unzips the upload, reads the manifest and workbook, and backs the archive up
 * as a new record. It then runs provider groups in parallel, each writing rows per tenant inside
 * its own transaction before following that provider's thenImport children.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.exceptions.UtilException;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.lang.UUID;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.ZipUtil;
import cn.hutool.poi.excel.cell.CellUtil;

import com.alibaba.fastjson.JSONObject;
import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.el.coordinator.boot.fsm.service.FileService;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.provider.CloudtIdCreator;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.boot.util.ExceptionsUtil;
import com.dradanex.boot.util.FileUtil;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.OrderItem;
import com.dradanex.cloudt.system.common.BasicRecordStateEnum;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.convert.BasicRecordConvert;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.model.entity.SysBasicRecordDO;
import com.dradanex.cloudt.system.model.vo.query.devops.BasicDataRecordPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.BasicRecordExportPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.BasicRecordImportPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.devops.ExportBasicDataSaveVO;
import com.dradanex.cloudt.system.model.vo.save.devops.ImportBasicDataSaveVO;
import com.dradanex.cloudt.system.service.SystemDataService;
import com.dradanex.cloudt.system.service.common.constant.BasicRecordTypeEnum;
import com.dradanex.cloudt.system.service.devops.init.AbstractBasicDataInitProvider;
import com.dradanex.cloudt.system.service.devops.init.BasicDataInitProviderFactory;
import com.dradanex.cloudt.system.service.repo.BasicRecordRepoProc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.orm.jpa.vendor.Database;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.StopWatch;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class SystemDataServiceImpl extends BaseServiceImpl implements SystemDataService {

    private static final Logger log = LoggerFactory.getLogger(SystemDataServiceImpl.class);

    private static final String SUFFIX_ZIP = "zip";
    private static final String SUFFIX_XLSX = "xlsx";
    /**
     * Name of the properties file at the root of every export zip. loadManifest reads it back on
     * import, and analyzeImportFile keeps it out of otherFiles.
     */
    private static final String FILENAME_MANIFEST = "MANIFEST.properties";
    private static final String PROP_EXPORT_FILE = "_exportFile"; // MANIFEST文件属性，excel数据文件名称
    private static final String PROP_EXPORT_TIME = "_exportTime"; // MANIFEST文件属性，导出时间
    private static final String PROP_RECORD_ID = "_recordId"; // MANIFEST文件属性，导出记录ID
    private static final String PROP_TENANT_CODE = "_tenantCode"; // MANIFEST文件属性，导出数据的租户
    private static final String PROP_ALL_VER = "_all_version"; // MANIFEST文件属性，导出的是否所有版本的数据
    private static final String PROP_STD = "_std"; // MANIFEST文件属性，导出时系统是否为标准系统
    private static final String PROP_VERSION = "_version"; // MANIFEST文件属性，导出的数据版本
    private static final String PROP_ALL_TYPE = "_all_type"; // MANIFEST文件属性，是否为所有类型的数据
    private static final String PROP_APP_CODES = "_app_codes"; // MANIFEST文件属性，导出的所有APP编码(逗号分隔)
    private static final String PROP_TYPE = "_types"; // MANIFEST文件属性，数据类型(逗号分隔)
    private static final String PROP_DESCRIPTION = "_description"; // MANIFEST文件属性，描述


    /**
     * Provider groups offered as selectable data types, read once when the service is created.
     * listDataType returns this list as is, and both page methods use it to turn stored
     * comma-separated type codes back into names.
     */
    private final List<CodeNameParam> dataTypeList = BasicDataInitProviderFactory.getExportProviderGroupList();

    @Autowired
    private BasicRecordRepoProc recordRepoProc;

    @Autowired
    private NamedParameterJdbcTemplate jdbcTemplate;

    @Autowired
    private PlatformTransactionManager transactionManager;

    @Autowired
    private CloudtIdCreator idCreator;

    @Autowired
    private TenantClientProvider tenantClientProvider;

    @Autowired
    private SystemProperties systemProperties;

    @Autowired
    private FileService<String> fileService;

    /**
     * Database product name, cached by getDataBaseType after the first lookup that succeeds. While
     * it is still null or blank, every call opens a connection and asks again.
     */
    private String databaseType;

    @Override
    public ApiResult<List<CodeNameParam>> listDataType() {
        return ApiResult.ok(dataTypeList);
    }

    /**
     * Validates the request and saves an EXPORT record in PREPARING state, then submits
     * startExport for that record. The returned true only means the record was saved and the task
     * submitted; the export's outcome shows up later in the record's state.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> exportData(ExportBasicDataSaveVO saveVO) {
        SysBasicRecordDO recordDO = new SysBasicRecordDO();
        recordDO.setRecordType(BasicRecordTypeEnum.EXPORT);
        // A null allVersion counts as true. A specific data version is required only when the
        // caller turns that off explicitly.
        recordDO.setAllVersion(ObjUtil.defaultIfNull(saveVO.getAllVersion(), true));
        if (!recordDO.getAllVersion()) {
            recordDO.setDataVersion(saveVO.getDataVersion());
            Assert.notBlank(saveVO.getDataVersion(), "请选择数据版本");
        }
        // allType is true only for an explicit TRUE, so null means "selected types". The
        // blank-filtered codes are joined, for example ["a", "", "b"] becomes "a,b". An empty or
        // all-blank list fails the assertion before anything is saved.
        recordDO.setAllType(Boolean.TRUE.equals(saveVO.getAllType()));
        if (!recordDO.getAllType()) {
            String dataTypes = CollUtil.isEmpty(saveVO.getDataTypes()) ? null : saveVO.getDataTypes().stream().filter(StringUtils::hasText).collect(Collectors.joining(","));
            Assert.notBlank(dataTypes, "请选择数据类型");
            recordDO.setDataType(dataTypes);
        }
        // With no tenant code given, the standard project's tenant code is used; startExport later
        // resolves that code to a tenant ID.
        recordDO.setTenantCode(CharSequenceUtil.blankToDefault(saveVO.getTenantCode(), systemProperties.getStdProject().getTenantCode()));
        // Blank app codes are dropped and duplicates collapse in the set. The joined string is
        // stored only when the caller sent a non-empty list.
        Set<String> appCodes = CollUtil.isEmpty(saveVO.getAppCodes()) ? Collections.emptySet() : saveVO.getAppCodes().stream().filter(StringUtils::hasText).collect(Collectors.toSet());
        if(CollUtil.isNotEmpty(saveVO.getAppCodes())) {
            recordDO.setAppCodes(String.join(",",appCodes));
        }
        recordDO.setOperateTime(LocalDateTime.now());
        recordDO.setDescription(saveVO.getDescription());
        recordDO.setSuccess(false);
        recordDO.setFinished(false);
        recordDO.setState(BasicRecordStateEnum.PREPARING.name());
        recordDO.setStd(Boolean.TRUE.equals(systemProperties.getStdProject().getEnabled()));

        // The record has to be saved first because startExport uses its ID for every state update
        // and for the manifest.
        recordRepoProc.save(recordDO);
        taskExecutor.execute(() -> startExport(recordDO));

        return ApiResult.ok(true);
    }

    /**
     * Pages EXPORT records and converts each one to a response VO. For records limited to chosen
     * types, the stored code string is expanded into code/name pairs.
     */
    @Override
    public ApiResult<PagingVO<BasicRecordExportPageRespVO>> pageExportedRecord(BasicDataRecordPageQueryVO queryVO) {
        // Code-to-name lookup. If two groups share a code, the merge function keeps the first
        // name.
        Map<String, String> dataTypeMap = dataTypeList.stream().collect(Collectors.toMap(CodeNameParam::getCode, CodeNameParam::getName, (t1, t2) -> t1));
        PagingVO<BasicRecordExportPageRespVO> pageData = recordRepoProc.queryByPage(queryVO, BasicRecordTypeEnum.EXPORT)
                .map(t -> {
                    BasicRecordExportPageRespVO respVO = BasicRecordConvert.INSTANCE.do2ExportPageRespVO(t);
                    // Codes with no known name are dropped. For example, "a,x" where only "a" is
                    // known yields a single pair for "a".
                    if (Boolean.FALSE.equals(respVO.getAllType()) && StringUtils.hasText(t.getDataType())) {
                        List<CodeNameParam> dataTypeList = Arrays.stream(t.getDataType().split(","))
                                .filter(dataTypeMap::containsKey)
                                .map(code -> new CodeNameParam(code, dataTypeMap.get(code)))
                                .collect(Collectors.toList());
                        respVO.setDataTypes(dataTypeList);
                    }
                    return respVO;
                });
        return ApiResult.ok(pageData);
    }

    /**
     * Same conversion as pageExportedRecord, applied to IMPORT records and their response type.
     */
    @Override
    public ApiResult<PagingVO<BasicRecordImportPageRespVO>> pageImportedRecord(BasicDataRecordPageQueryVO queryVO) {
        Map<String, String> dataTypeMap = dataTypeList.stream().collect(Collectors.toMap(CodeNameParam::getCode, CodeNameParam::getName, (t1, t2) -> t1));
        PagingVO<BasicRecordImportPageRespVO> pageData = recordRepoProc.queryByPage(queryVO, BasicRecordTypeEnum.IMPORT)
                .map(t -> {
                    BasicRecordImportPageRespVO respVO = BasicRecordConvert.INSTANCE.do2ImportPageRespVO(t);
                    if (Boolean.FALSE.equals(respVO.getAllType()) && StringUtils.hasText(t.getDataType())) {
                        List<CodeNameParam> dataTypeList = Arrays.stream(t.getDataType().split(","))
                                .filter(dataTypeMap::containsKey)
                                .map(code -> new CodeNameParam(code, dataTypeMap.get(code)))
                                .collect(Collectors.toList());
                        respVO.setDataTypes(dataTypeList);
                    }
                    return respVO;
                });
        return ApiResult.ok(pageData);
    }

    /**
     * Accepts only a non-empty .zip upload and copies it to a temp file. It then parses the file
     * and starts the asynchronous import. Failures during parsing or launch return a failed
     * result, and failures inside the parallel groups are written to the import record instead.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> importData(MultipartFile file, ImportBasicDataSaveVO saveVO) {
        if (file == null || file.isEmpty()) {
            return ApiResult.fail("导入文件为空");
        }

        String importFileName = file.getOriginalFilename();
        String suffix = FileUtil.getSuffix(importFileName);
        // The suffix is compared exactly, so "ZIP" or a missing extension is rejected.
        boolean isSupport = SUFFIX_ZIP.equals(suffix);
        if (!isSupport) {
            return ApiResult.fail("解析导入文件失败，请使用导出的原文件");
        }

        File tempFile = null;
        try {
            // A UUID in the temp name keeps concurrent uploads that share a file name from
            // overwriting each other.
            tempFile = FileUtil.createTempFile(importFileName, UUID.fastUUID().toString(true));
            file.transferTo(tempFile);
        } catch (IOException e) {
            log.error("转存临时文件异常：", e);
            return ApiResult.fail("导入失败：" + e.getMessage());
        }

        StopWatch watch = new StopWatch();
        watch.start();
        ImportedData importData = null;
        try {
            // analyzeImportFile unzips and loads the workbook. importFromExcel saves the record
            // and starts the group futures, then returns without waiting for them.
            importData = analyzeImportFile(tempFile, saveVO);
            importFromExcel(importData, tempFile);
        } catch (Exception e) {
            log.error("导入数据异常：", e);
            // Only the synchronous steps reach this catch. Here the unzipped directory and
            // workbook are released right away, because the completion callback in importFromExcel
            // was never registered.
            if (importData != null) {
                releaseImportedData(importData);
            }
            return ApiResult.fail("导入数据异常：" + e.getMessage());
        } finally {
            // Only the uploaded zip copy is deleted here; the unzipped files stay until
            // releaseImportedData runs. The stopwatch therefore times parsing and launch, not the
            // parallel import itself.
            tempFile.delete();
            watch.stop();
            log.info("导入结束，耗时：{}s", watch.getTotalTimeSeconds());
        }

        // True means the import was launched. Its final success or failure is stored on the record
        // by importFromExcel's callback.
        return ApiResult.ok(true);
    }


    /**
     * 查询租户ID
     *
     * @param tenantCode 租户编码
     * @return 租户ID
     */
    private Long queryTenantId(String tenantCode) {
        // A blank code yields null. Tenant-scoped sheets then query with no tenant condition,
        // because queryData adds that filter only for a non-null ID.
        if (CharSequenceUtil.isBlank(tenantCode)) {
            return null;
        }
        List<Long> tenantIds = jdbcTemplate.queryForList("select id from sys_tenant where tenant_code = :tenant_code", Map.of("tenant_code", tenantCode), Long.class);
        // Exactly one match is required. Zero or several matches raise a BusinessException naming
        // the code.
        if (tenantIds.size() == 1) {
            return tenantIds.get(0);
        }

        throw new BusinessException("查询租户异常, " + (tenantIds.isEmpty() ? "未查询到租户" + tenantCode : "查询到多个租户" + tenantCode));
    }


    /**
     * IDs of every tenant known to tenantClientProvider, used as the target list when an import
     * syncs tenants. An empty result makes tenant-scoped sheets write nothing.
     */
    private List<Long> allTenantId() {
        List<SysTenantDTO> allTenants = tenantClientProvider.getAllTenants();
        if (allTenants.isEmpty()) {
            return Collections.emptyList();
        }

        return allTenants.stream().map(SysTenantDTO::getId).collect(Collectors.toList());
    }

    /**
     * 获取sheet名称
     *
     * @param provider provider
     * @return sheet名称
     */
    private String sheetName(AbstractBasicDataInitProvider provider) {
        // The sheet is named after the provider's table, so export and import match a sheet to its
        // provider by table name alone.
        return provider.tableName();
    }

    /**
     * Checks provider definitions before use: each needs a non-blank typeName that is unique in
     * the list, and its table name must be a legal sheet name. Non-empty fields and fieldTitles
     * are also required. Each provider's thenImport tree is checked for cycles by
     * validateChildren.
     */
    private void validateExportProvider(List<AbstractBasicDataInitProvider> providers) {
        Set<String> existsProviderNames = new HashSet<>();
        for (AbstractBasicDataInitProvider provider : providers) {
            String dataTypeName = provider.typeName();
            Assert.notBlank(dataTypeName, () -> new IllegalArgumentException(provider.getClass().getName() + "的typeName为空"));
            if (existsProviderNames.contains(dataTypeName)) {
                throw new IllegalArgumentException("存在重复的数据初始化：" + dataTypeName);
            }
            existsProviderNames.add(dataTypeName);
            String sheetName = sheetName(provider);
            try {
                WorkbookUtil.validateSheetName(sheetName);
            } catch (Exception e) {
                throw new IllegalArgumentException("sheet名称不合法：" + e.getMessage());
            }
            Assert.notEmpty(provider.fields(), () -> new IllegalArgumentException(provider.getClass().getName() + "的fields为空"));
            Assert.notEmpty(provider.fieldTitles(), () -> new IllegalArgumentException(provider.getClass().getName() + "的fieldTitles为空"));
            if (CollUtil.isNotEmpty(provider.thenImport())) {
                // The root starts with an empty path, so its own class is not on it.
                // validateChildren only sees classes from its children downward.
                validateChildren(Collections.emptySet(), provider.thenImport());
            }
        }
    }

    /**
     * 服务类是否存在循环依赖
     *
     * @param parentNames 父类列表
     * @param children    子列表
     */
    private void validateChildren(Set<String> parentNames, List<AbstractBasicDataInitProvider> children) {
        // Walks the thenImport tree depth first, carrying a fresh copy of the class names on the
        // current path. A child already on that path would make createImportRunner recurse without
        // end. Tracing A then B then A then B: the root A is not recorded, so the check fails at
        // the second B. Sibling branches get separate copies, so the same class may appear in two
        // branches.
        for (AbstractBasicDataInitProvider child : children) {
            String childName = child.getClass().getName();
            if (parentNames.contains(childName)) {
                throw new IllegalArgumentException(childName + "可能出现循环调用");
            }
            if (CollUtil.isNotEmpty(child.thenImport())) {
                HashSet<String> tempParentNames = new HashSet<>(parentNames);
                tempParentNames.add(childName);
                validateChildren(tempParentNames, child.thenImport());
            }
        }
    }

    /**
     * 解析导入文件
     *
     * @param importFile 导入文件
     * @param saveVO     保存数据
     * @return 解析结果
     */
    private ImportedData analyzeImportFile(File importFile, ImportBasicDataSaveVO saveVO) throws Exception {
        ImportedData importedData = new ImportedData();
        // A missing or false allData means an incremental import that merges with existing rows.
        // Only an explicit true deletes existing rows first.
        importedData.setIncremental(saveVO.getAllData() == null || !saveVO.getAllData());
        // Syncing tenants is on unless the caller sends false. It decides whether tenant-scoped
        // sheets get any target tenants.
        importedData.setSyncTenant(saveVO.getSyncTenant() == null || saveVO.getSyncTenant());

        File zipDir = null;
        try {
            // A corrupt archive is reported as IllegalArgumentException, which importData turns
            // into a failed result.
            zipDir = ZipUtil.unzip(importFile);
        } catch (UtilException e) {
            log.error("解压上传文件异常：", e);
            throw new IllegalArgumentException("解压上传文件异常：" + e.getMessage());
        }

        // The directory is stored before loading so that releaseImportedData can delete it if the
        // manifest or workbook fails.
        importedData.zipDir = zipDir;
        Properties manifest;
        try {
            manifest = loadManifest(zipDir);
            importedData.setManifest(manifest);
            Workbook workbook = loadImportFile(zipDir, manifest);
            importedData.setWorkbook(workbook);
        } catch (RuntimeException e) {
            // The cleanup here covers manifest and workbook errors, and the exception is rethrown
            // unchanged. The caller's catch then has importData still null, so it does not release
            // the data a second time.
            releaseImportedData(importedData);
            throw e;
        }
        importedData.setOtherFiles(new HashMap<>(128));
        // 排除MANIFEST文件和excel数据文件
        Set<String> excludeFiles = Set.of(FILENAME_MANIFEST, manifest.getProperty(PROP_EXPORT_FILE));
        // Everything else in the archive, such as files a provider's prepareExport may have
        // written, is offered to providers through otherFiles.
        loadOtherFiles(zipDir, "", excludeFiles, importedData.getOtherFiles());

        importedData.setVersion(manifest.getProperty(PROP_VERSION));
        String appCodeStr = manifest.getProperty(PROP_APP_CODES);
        // App codes from the manifest narrow both the delete in a full import and the current-data
        // query in an incremental one. An absent or empty value means no narrowing.
        Set<String> appCodes = StringUtils.hasText(appCodeStr) ?
                Arrays.stream(appCodeStr.split(",")).collect(Collectors.toSet())
                : Collections.emptySet();
        importedData.setAppCodes(appCodes);

        return importedData;
    }

    /**
     * 加载目录下其它的文件
     *
     * @param dir              目录
     * @param keyPrefix        key前置
     * @param excludeFileNames 过滤的文件名称
     * @param fileMap          文件Map
     */
    private void loadOtherFiles(File dir, String keyPrefix, Set<String> excludeFileNames, Map<String, File> fileMap) {
        // The exclusion set applies only at the top level; nested calls pass null, so a nested
        // file named MANIFEST.properties is kept. Keys are paths relative to the zip root, for
        // example "img" + separator + "a.png" for img/a.png.
        File[] childFiles = dir.listFiles((file, name) -> excludeFileNames == null || !excludeFileNames.contains(name));
        if (ArrayUtil.isEmpty(childFiles)) {
            return;
        }

        for (File childFile : childFiles) {
            if (childFile.isDirectory()) {
                loadOtherFiles(childFile, keyPrefix + childFile.getName() + File.separator, null, fileMap);
            } else {
                fileMap.put(keyPrefix + childFile.getName(), childFile);
            }
        }
    }

    /**
     * 加载导入文件
     *
     * @param zipDir   zip解压目录
     * @param manifest manifest
     * @return 导入文件
     */
    private Workbook loadImportFile(File zipDir, Properties manifest) {
        // The manifest names the spreadsheet. A blank entry or a file that does not exist under
        // the zip directory is rejected.
        String exportFileName = manifest.getProperty(PROP_EXPORT_FILE);
        if (CharSequenceUtil.isBlank(exportFileName)) {
            throw new IllegalArgumentException("文件异常，缺少资源清单");
        }
        File exportFile = new File(zipDir, exportFileName);
        // Containment is checked so that a manifest entry such as "../other.xlsx" cannot make the
        // import open a file outside the unzipped directory.
        if (!isFileInDir(zipDir, exportFile) || !exportFile.exists()) {
            throw new IllegalArgumentException("文件异常，资源清单不存在");
        }

        try {
            // The whole workbook is opened from the unzipped file. It stays open until
            // releaseImportedData closes it after all groups finish.
            return new XSSFWorkbook(exportFile);
        } catch (Exception e) {
            log.error("加载excel文件异常：", e);
            throw new IllegalArgumentException("加载导入文件异常");
        }
    }

    /**
     * 文件是否位于目录内
     *
     * @param dir  目录
     * @param file 文件
     * @return 是否位于目录内
     */
    private boolean isFileInDir(File dir, File file) {
        try {
            // Compares canonical paths, so "." and ".." segments and symlinks are resolved first.
            // With dir /tmp/z, the file /tmp/z/../x resolves to /tmp/x, which does not start with
            // /tmp/z, so the result is false.
            return file.getCanonicalFile().toPath().startsWith(dir.getCanonicalFile().toPath());
        } catch (IOException e) {
            log.error("解析文件路径异常：", e);
            return false;
        }
    }

    /**
     * Closes the workbook if one was opened, logging and ignoring close errors, and then deletes
     * the unzipped directory. It runs on import failure paths and once more when all groups
     * complete.
     */
    private void releaseImportedData(ImportedData importData) {
        if (importData.getWorkbook() != null) {
            try {
                importData.getWorkbook().close();
            } catch (IOException e) {
                log.error("关闭导入文件异常：", e);
            }
        }
        FileUtil.del(importData.zipDir);
    }

    /**
     * 加载MANIFEST文件
     *
     * @param zipDir zip解压目录
     * @return MANIFEST
     */
    private Properties loadManifest(File zipDir) {
        // A missing manifest surfaces as FileNotFoundException, an IOException, so it is reported
        // with the same "load failed" message as a read error.
        Properties properties = new Properties();
        try (FileReader fileReader = new FileReader(new File(zipDir, FILENAME_MANIFEST))) {
            properties.load(fileReader);
        } catch (IOException e) {
            log.error("加载资源清单失败：", e);
            throw new IllegalArgumentException("加载资源清单失败");
        }

        return properties;
    }

    /**
     * 保存导入记录
     *
     * @param importData 导入数据
     * @param importFile 导入文件
     */
    private SysBasicRecordDO saveImportRecord(ImportedData importData, File importFile) {
        // The raw uploaded zip is backed up before the record is created. An upload failure stops
        // the import before any table is touched.
        com.dradanex.cloudt.common.base.ApiResult<FileObjRespVO<String>> uploadResult = fileService.upload(importFile);
        if (!uploadResult.isSuccess()) {
            throw new BusinessException("备份文件异常，" + uploadResult.getMsg());
        }
        String fileCode = uploadResult.getData().getFileCode();

        SysBasicRecordDO recordDO = new SysBasicRecordDO();
        recordDO.setRecordType(BasicRecordTypeEnum.IMPORT);
        recordDO.setAllData(!importData.isIncremental());
        // Manifest flags default to false when absent. An archive without _all_version therefore
        // must carry a _version, and one without _all_type must carry _types.
        recordDO.setAllVersion(Boolean.parseBoolean(importData.getManifest().getProperty(PROP_ALL_VER, "false")));
        recordDO.setDataVersion(importData.getManifest().getProperty(PROP_VERSION));
        if (!recordDO.getAllVersion()) {
            Assert.notBlank(recordDO.getDataVersion(), "导入失败，未知导入数据的版本");
        }
        recordDO.setAllType(Boolean.parseBoolean(importData.getManifest().getProperty(PROP_ALL_TYPE, "false")));
        recordDO.setDataType(importData.getManifest().getProperty(PROP_TYPE));
        if (!recordDO.getAllType()) {
            Assert.notBlank(recordDO.getDataType(), "导入失败，未知导入数据的类型");
        }
        recordDO.setTenantCode(importData.getManifest().getProperty(PROP_TENANT_CODE));
        // A missing app-code entry is stored as an empty string, not null.
        recordDO.setAppCodes(importData.getManifest().getProperty(PROP_APP_CODES, ""));

        recordDO.setSyncTenant(importData.getSyncTenant());
        recordDO.setDataFileCode(fileCode);
        // The full manifest is kept as JSON on the record, so the import's source details remain
        // visible after the files are deleted.
        recordDO.setAttribute(JSONUtil.toJsonString(importData.getManifest()));
        recordDO.setOperateTime(LocalDateTime.now());
        recordDO.setSuccess(false);
        recordDO.setFinished(false);
        recordDO.setState(BasicRecordStateEnum.PREPARING.name());
        recordDO.setStd(Boolean.parseBoolean(importData.getManifest().getProperty(PROP_STD, "false")));

        recordRepoProc.save(recordDO);

        return recordDO;
    }

    /**
     * 从Excel导入数据
     *
     * @param importData 导入数据
     */
    private void importFromExcel(ImportedData importData, File importFile) throws Exception {
        // The record is saved before any data is written, so a failed import still leaves a row
        // with its backup file code.
        SysBasicRecordDO recordDO = saveImportRecord(importData, importFile);

        List<CompletableFuture<Void>> threads = new ArrayList<>();

        // With tenant sync off this list is empty, so createImportRunner's per-tenant loop does
        // nothing for tenant-scoped providers. Non-tenant data is still written under the default
        // tenant.
        List<Long> tenantIdList = recordDO.getSyncTenant() ? allTenantId() : Collections.emptyList();
        // Null asks the factory for every import group. Otherwise the stored codes, such as "a,b",
        // select the groups.
        List<String> dataTypeList = recordDO.getAllType() ? null : Arrays.asList(recordDO.getDataType().split(","));
        List<List<AbstractBasicDataInitProvider>> providerGroups = BasicDataInitProviderFactory.getImportProviderList(dataTypeList);
        Assert.notEmpty(providerGroups, "未发现有效的数据类型");
        // Groups run on different threads and add their failure messages concurrently, so the list
        // is wrapped to be synchronized.
        List<String> expList = Collections.synchronizedList(new ArrayList<>(providerGroups.size()));
        recordRepoProc.updateState(recordDO.getId(), BasicRecordStateEnum.PROCESSING);

        for (List<AbstractBasicDataInitProvider> providerGroup : providerGroups) {
            CompletableFuture<Void> thread = createThreadToImportSheet(importData, providerGroup, tenantIdList, expList);
            threads.add(thread);
        }

        // Runs after every group has finished, whether normally or not. It releases the workbook
        // and unzipped files, then marks the record failed with all collected messages joined by
        // commas, or marks it successful when none were collected.
        CompletableFuture.allOf(threads.toArray(CompletableFuture[]::new))
                .whenComplete((v, e) -> {
                    releaseImportedData(importData);
                    if (e != null) {
                        log.error("导入基础数据异常：", e);
                        expList.add(e.getMessage());
                    }
                    if (!expList.isEmpty()) {
                        recordRepoProc.updateFailResult(recordDO.getId(), String.join(",", expList));
                        return;
                    }
                    log.info("导入基础数据成功：{}", recordDO.getId());
                    recordRepoProc.updateImportSuccessfully(recordDO.getId());
                });

    }

    /**
     * 导入一组sheet
     *
     * @param importData            导入数据
     * @param dataInitProviders     数据初始化服务
     * @param tenantIds             所有租户
     * @param expList               异常集合
     */
    private CompletableFuture<Void> createThreadToImportSheet(ImportedData importData, List<AbstractBasicDataInitProvider> dataInitProviders,
                                                              List<Long> tenantIds, List<String> expList) {
        // runAsync without an executor uses the common ForkJoinPool. Providers inside one group
        // run in order, and the first exception ends the group, so later providers in that group
        // are skipped. The exception's message is added to expList for the record. Top-level
        // providers get an empty preDataList because they have no parent rows.
        return CompletableFuture.runAsync(() -> {
            for (AbstractBasicDataInitProvider dataInitProvider : dataInitProviders) {
                createImportRunner(importData, dataInitProvider, Collections.emptyList(), tenantIds);
            }
        }).whenComplete((r, e) -> {
            if (e != null) {
                log.error("导入异常：", e);
                expList.add(e.getMessage());
            }
        });
    }

    /**
     * 创建导入运行程序
     *
     * @param importData      导入数据
     * @param dataInitProvider 运行服务类
     * @param preDataList     上一次导入数据
     * @param tenantIds       所有租户
     */
    private List<Map<String, Object>> createImportRunner(ImportedData importData, AbstractBasicDataInitProvider dataInitProvider, List<Map<String, Object>> preDataList, List<Long> tenantIds) {
        // Reads the provider's sheet, builds insert and update SQL from the columns that appear in
        // both the sheet and the provider's fields, and imports per tenant. A missing sheet, an
        // empty field row or no data rows all return an empty list without touching the database.
        log.info("开始处理导入数据：{}", dataInitProvider.typeName());
        Workbook workbook = importData.getWorkbook();
        String sheetName = sheetName(dataInitProvider);
        Sheet sheet = workbook.getSheet(sheetName);
        if (sheet == null) {
            log.info("不存在sheet：{}", sheetName);
            return Collections.emptyList();
        }

        // 读取属性
        Map<String, Integer> fieldMap = readFields(sheet);
        if (fieldMap.isEmpty()) {
            log.info("未读取到属性：{}", sheetName);
            return Collections.emptyList();
        }
        List<Map<String, Object>> dataList = readDataFromSheet(sheet, fieldMap);
        if (dataList.isEmpty()) {
            log.info("数据为空：{}", sheetName);
            return Collections.emptyList();
        }
        List<String> fields = dataInitProvider.fields();
        String sqlInsert = generateSqlInsert(fieldMap, fields, dataInitProvider.tableName());
        String sqlUpdate = generateSqlUpdate(fieldMap, fields, dataInitProvider.tableName());
        // When no sheet column matches a provider field, both statements are null. The rows are
        // returned without being written.
        if (CharSequenceUtil.hasBlank(sqlInsert, sqlUpdate)) {
            log.info("未生成有效SQL：{}，{}，{}", dataInitProvider.typeName(), sqlInsert, sqlUpdate);
            return dataList;
        }

        if (!dataInitProvider.isTenantData()) {
            // Non-tenant data is written once under the default tenant ID. The full tenant list is
            // still passed along so that tenant-scoped children can fan out across it.
            return wrapImportForTenant(importData, dataInitProvider, TenantConstant.DEFAULT_TENANT_ID, tenantIds, dataList, preDataList, sqlInsert, sqlUpdate);
        }
        // Tenant data is imported separately for each target tenant, each in its own transaction.
        // The same row maps are reused, so tenant_id and the other added keys are overwritten on
        // each pass.
        for (Long tenantId : tenantIds) {
            wrapImportForTenant(importData, dataInitProvider, tenantId, tenantIds, dataList, preDataList, sqlInsert, sqlUpdate);
        }

        return dataList;
    }

    /**
     * 包装导入数据，事务执行
     *
     * @param importData      导入数据
     * @param dataInitProvider 导入服务
     * @param tenantId        当前租户ID
     * @param allTenantIds    所有租户
     * @param importDataList  导入数据
     * @param preDataList     之前数据
     * @param sqlInsert       插入sql
     * @param sqlUpdate       更新sql
     * @return 导入数据
     */
    private List<Map<String, Object>> wrapImportForTenant(ImportedData importData, AbstractBasicDataInitProvider dataInitProvider, Long tenantId, List<Long> allTenantIds,
                                                          List<Map<String, Object>> importDataList, List<Map<String, Object>> preDataList,
                                                          String sqlInsert, String sqlUpdate) {
        // Current rows are read before the transaction opens. In a full import this is skipped and
        // an empty list is used, because the rows are deleted inside the transaction.
        List<Map<String, Object>> currentData = queryCurrentData(importData.isIncremental(), dataInitProvider, tenantId, importData.getAppCodes());
        TransactionDefinition transactionDefinition = new DefaultTransactionDefinition();
        // An explicit transaction per provider and tenant means a later failure does not roll back
        // units that have already committed. Only the failing unit is rolled back before the error
        // is rethrown as a runtime exception.
        TransactionStatus transactionStatus = transactionManager.getTransaction(transactionDefinition);
        Throwable throwable = null;
        try {
            dataInitProvider.prepareForImport(importData, tenantId);
            executeImportData(importData, dataInitProvider, currentData, importDataList, preDataList, tenantId, sqlInsert, sqlUpdate);
            transactionManager.commit(transactionStatus);
            log.info("处理导入数据{}成功", dataInitProvider.typeName());
        } catch (Throwable e) {
            log.error("更新数据异常：", e);
            throwable = e;
            transactionManager.rollback(transactionStatus);
            throw ExceptionsUtil.wrapRuntime(throwable);
        } finally {
            // Called on success and on failure. The flag is false here, whereas the export path
            // passes true.
            dataInitProvider.afterExecute(false, throwable);
        }
        // Children run only after this unit commits, and they receive the parent's rows as
        // preDataList. A tenant-scoped parent narrows them to the current tenant; otherwise they
        // get every target tenant.
        List<AbstractBasicDataInitProvider> children = dataInitProvider.thenImport();
        if (CollUtil.isNotEmpty(children)) {
            for (AbstractBasicDataInitProvider child : children) {
                createImportRunner(importData, child, importDataList, dataInitProvider.isTenantData() ? Collections.singletonList(tenantId) : allTenantIds);
            }
        }

        return importDataList;
    }

    /**
     * 导入数据
     *
     * @param importData       导入数据
     * @param dataInitProvider 导入服务
     * @param currentDataList  当前数据
     * @param importDataList   导入数据
     * @param preDataList      之前数据
     * @param tenantId         当前租户id
     * @param sqlInsert        插入sql
     * @param sqlUpdate        更新sql
     */
    private void executeImportData(ImportedData importData, AbstractBasicDataInitProvider dataInitProvider, List<Map<String, Object>> currentDataList, List<Map<String, Object>> importDataList,
                                   List<Map<String, Object>> preDataList, Long tenantId,
                                   String sqlInsert, String sqlUpdate) {
        // 删除当前租户的数据
        if (!importData.isIncremental()) {
            Map<String, Object> sqlParams = new HashMap<>(4);
            String sqlDel = "delete from " + dataInitProvider.tableName() + " where tenant_id = :tenant_id";
            sqlParams.put("tenant_id", tenantId);

            // With app codes present and a provider app-code column, only rows of those apps are
            // deleted, for example "... and app_code in (:app_code)". Without either, the tenant's
            // whole table is cleared.
            if(CollUtil.isNotEmpty(importData.getAppCodes()) && StringUtils.hasText(dataInitProvider.fieldAppCode())) {
                sqlDel += " and " + dataInitProvider.fieldAppCode() + " in (:"+dataInitProvider.fieldAppCode()+")";
                sqlParams.put(dataInitProvider.fieldAppCode(), importData.getAppCodes());
            }
            jdbcTemplate.update(sqlDel, sqlParams);
        }

        // Inserts and updates are collected separately and sent as JDBC batches of at most 20 rows
        // each.
        List<Map<String, Object>> sqlValuesAdd = new ArrayList<>(50);
        List<Map<String, Object>> sqlValuesUpdate = new ArrayList<>(50);
        AbstractBasicDataInitProvider.UpdateType updateType = null;
        LocalDateTime nowTime = LocalDateTime.now();
        for (Map<String, Object> data : importDataList) {
            // These keys are added to the shared row map before the provider sees it, so
            // convertForImport can compare tenant and time against the current data.
            data.put("tenant_id", tenantId);
            data.put("modify_time", nowTime);
            // The provider decides per row whether to add, update or ignore it, using existing
            // rows in currentDataList and parent rows in preDataList. Null is treated as IGNORE.
            updateType = dataInitProvider.convertForImport(data, currentDataList, preDataList);
            if (updateType == null || updateType == AbstractBasicDataInitProvider.UpdateType.IGNORE) {
                continue;
            }
            if (updateType == AbstractBasicDataInitProvider.UpdateType.ADD) {
                // New rows get a fresh ID, a creation time and the manifest's data version as
                // std_version, matching the columns that generateSqlInsert always adds.
                data.put("id", idCreator.create());
                data.put("create_time", nowTime);
                data.put("std_version", importData.getVersion());
                sqlValuesAdd.add(normalizeSqlParam(data));
                // Flushes at exactly 20 rows. With 45 rows to add, two batches of 20 go out inside
                // the loop and the remaining 5 go out after it.
                if (sqlValuesAdd.size() == 20) {
                    jdbcTemplate.batchUpdate(sqlInsert, sqlValuesAdd.toArray(Map[]::new));
                    sqlValuesAdd.clear();
                }
            } else {
                sqlValuesUpdate.add(normalizeSqlParam(data));
                // The row is already queued when this check runs. The exception still discards the
                // whole unit, because wrapImportForTenant rolls the transaction back.
                if (data.get("id") == null) {
                    log.info("更新失败数据：{}", JSONObject.toJSONString(data));
                    throw new IllegalStateException(dataInitProvider.typeName() + "更新数据时ID为空");
                }
                if (sqlValuesUpdate.size() == 20) {
                    jdbcTemplate.batchUpdate(sqlUpdate, sqlValuesUpdate.toArray(Map[]::new));
                    sqlValuesUpdate.clear();
                }
            }
        }
        // Sends the partial batches left over from the loop.
        if (!sqlValuesAdd.isEmpty()) {
            jdbcTemplate.batchUpdate(sqlInsert, sqlValuesAdd.toArray(Map[]::new));
            sqlValuesAdd.clear();
        }
        if (!sqlValuesUpdate.isEmpty()) {
            jdbcTemplate.batchUpdate(sqlUpdate, sqlValuesUpdate.toArray(Map[]::new));
            sqlValuesUpdate.clear();
        }
    }

    /**
     * 标准化SQL参数
     *
     * @param param 参数类
     * @return 参数类
     */
    private Map<String, Object> normalizeSqlParam(Map<String, Object> param) {
        // Works on a copy, so the shared row map keeps its original types for the next tenant and
        // for children.
        Map<String, Object> newParam = new HashMap<>(param);
        // 布尔值转为1/0，PostgreSQL保留布尔值
        for (Map.Entry<String, Object> entry : param.entrySet()) {
            if (entry.getValue() instanceof Boolean) {
                // A product name such as "PostgreSQL", upper-cased to contain "POSTGRESQL", keeps
                // real booleans. Other databases get true as 1 and false as 0.
                String db = getDataBaseType();
                if (db != null && db.toUpperCase().contains(Database.POSTGRESQL.name())) {
                    newParam.put(entry.getKey(), entry.getValue());
                    continue;
                }
                newParam.put(entry.getKey(), (Boolean) entry.getValue() ? 1 : 0);
            } else if ((entry.getValue() instanceof String) && CharSequenceUtil.isBlank(entry.getValue().toString())) {
                // 字符串空的用NULL替换
                newParam.put(entry.getKey(), null);
            } else {
                newParam.put(entry.getKey(), entry.getValue());
            }
        }
        return newParam;
    }

    /**
     * 获取数据库类型，用名称展示
     *
     * @return 数据库类型
     */
    private String getDataBaseType() {
        // Cached after the first lookup that succeeds. If getting a connection fails, the field
        // stays null and every Boolean is converted to 1/0.
        if (StringUtils.hasText(databaseType)) {
            return databaseType;
        }
        try (Connection connection = jdbcTemplate.getJdbcTemplate().getDataSource().getConnection()) {
            databaseType = connection.getMetaData().getDatabaseProductName();
        } catch (SQLException e) {
            log.error("获取数据库类型异常：", e);
        }
        return databaseType;
    }

    /**
     * 查询当前租户保存的数据
     *
     * @param incremental      是否增量
     * @param dataInitProvider 导入服务
     * @param tenantId         租户ID
     * @param appCodes         所有APP编码
     * @return 当前数据
     */
    private List<Map<String, Object>> queryCurrentData(boolean incremental, AbstractBasicDataInitProvider dataInitProvider, Long tenantId, Set<String> appCodes) {
        // Returns an empty list in a full import, because the target rows are deleted before the
        // new ones are written.
        if (!incremental) {
            return Collections.emptyList();
        }
        return queryData(dataInitProvider, tenantId, null, appCodes);
    }

    /**
     * 生成SQL语句
     *
     * @param fieldMap  属性和列的映射
     * @param fields    属性
     * @param tableName 表名
     * @return SQL语句
     */
    private String generateSqlInsert(Map<String, Integer> fieldMap, List<String> fields, String tableName) {
        // Keeps the sheet columns the provider declares and then forces the required keys in. With
        // sheet fields code and name, the result is like "insert into t(id, tenant_id, code, name,
        // create_time, std_version) values (:id, :tenant_id, :code, :name, :create_time,
        // :std_version)". The order of code and name follows HashMap iteration, not the sheet's
        // column order.
        List<String> tableColumns = fieldMap.entrySet().stream().filter(t -> fields.contains(t.getKey())).map(Map.Entry::getKey).collect(Collectors.toList());
        if (tableColumns.isEmpty()) {
            return null;
        }
        if (!tableColumns.contains("id")) {
            tableColumns.add(0, "id");
        }
        if (!tableColumns.contains("tenant_id")) {
            tableColumns.add(1, "tenant_id");
        } // 租户属性
        if (!tableColumns.contains("create_time")) {
            tableColumns.add("create_time");
        }
        if (!tableColumns.contains("std_version")) {
            tableColumns.add("std_version");
        }
        String sqlValue = tableColumns.stream().map(t -> ":" + t).collect(Collectors.joining(", "));
        return "insert into " + tableName + "(" + String.join(", ", tableColumns) + ") values (" + sqlValue + ")";
    }

    /**
     * 生成SQL语句
     *
     * @param fieldMap  属性和列的映射
     * @param fields    属性
     * @param tableName 表名
     * @return SQL语句
     */
    private String generateSqlUpdate(Map<String, Integer> fieldMap, List<String> fields, String tableName) {
        // Uses the same column selection as the insert but never overwrites create_time. With code
        // and name the result is like "update t set code = :code, name = :name where id = :id".
        // The id in the parameters comes from convertForImport.
        List<String> tableColumns = fieldMap.entrySet().stream().filter(t -> fields.contains(t.getKey())).map(Map.Entry::getKey).collect(Collectors.toList());
        if (tableColumns.isEmpty()) {
            return null;
        }
        if (tableColumns.contains("create_time")) {
            tableColumns.remove("create_time");
        }
        String sqlValue = tableColumns.stream().map(t -> t + " = :" + t).collect(Collectors.joining(", "));
        return "update " + tableName + " set " + sqlValue + " where id = :id";
    }

    /**
     * 从Excel读取数据
     *
     * @param sheet    数据Sheet
     * @param fieldMap 字段给列映射，即列表顺序
     * @return 数据
     */
    private List<Map<String, Object>> readDataFromSheet(Sheet sheet, Map<String, Integer> fieldMap) {
        // Rows 0 and 1 hold the titles and field keys written by exportRowTitle, so data starts at
        // row 2. A sheet whose last row index is below 2 has no data.
        int lastRowNum = sheet.getLastRowNum();
        if (lastRowNum < 2) {
            return Collections.emptyList();
        }

        List<Map<String, Object>> dataList = new ArrayList<>(lastRowNum + 1);

        Set<Map.Entry<String, Integer>> fieldEntry = fieldMap.entrySet();
        Row row = null;
        Cell cell = null;
        Object cellValue = null;
        Map<String, Object> rowData = null;
        boolean hasData = false;
        for (int rowNum = 2; rowNum <= lastRowNum; rowNum++) {
            row = sheet.getRow(rowNum);
            if (row == null) {
                continue;
            }
            rowData = new HashMap<>(fieldMap.size());
            hasData = false;
            for (Map.Entry<String, Integer> entry : fieldEntry) {
                cell = row.getCell(entry.getValue());
                if (cell == null) {
                    continue;
                }
                cellValue = getCellValue(cell);
                if (cellValue == null) {
                    continue;
                }
                rowData.put(entry.getKey(), cellValue);
                hasData = true;
            }
            // A row in which every mapped cell is missing or has a null value is skipped. Unmapped
            // columns are never read.
            if (hasData) {
                dataList.add(rowData);
            }
        }

        return dataList;
    }

    /**
     * 获取单元格值
     *
     * @param cell 单元格
     * @return 值
     */
    private Object getCellValue(Cell cell) {
        // The cell's own type decides the conversion, so numeric, boolean and string cells come
        // back as their hutool-converted values, not as text.
        CellType cellType = cell.getCellTypeEnum();
        return CellUtil.getCellValue(cell, cellType, true);
    }

    /**
     * 开始导出
     */
    private void startExport(SysBasicRecordDO recordDO) {
        // Runs on the background task for one EXPORT record. It marks the record PROCESSING,
        // resolves the tenant, builds the manifest, writes the workbook, zips and uploads the
        // directory, and stores the file code. Any Throwable marks the record failed with the
        // stack trace. The work directory and zip are deleted on both paths.
        String tenantCode = recordDO.getTenantCode();
        File workDir = FileUtil.createTempDir(CharSequenceUtil.format("system_{}", DatetimeUtil.currentTimeLong()));
        File zipFile = null;
        try {
            recordRepoProc.updateState(recordDO.getId(), BasicRecordStateEnum.PROCESSING);
            // 查询租户ID
            Long tenantId = queryTenantId(tenantCode);
            log.info("导出所在工作目录:{}", workDir.getAbsolutePath());
            Properties props = new Properties();
            props.setProperty(PROP_EXPORT_TIME, DatetimeUtil.currentTimeStr());
            props.setProperty(PROP_RECORD_ID, recordDO.getId().toString());
            // Null values become empty strings because Properties rejects null values.
            props.setProperty(PROP_TENANT_CODE, ObjectUtil.defaultIfNull(recordDO.getTenantCode(), ""));
            props.setProperty(PROP_ALL_VER, recordDO.getAllVersion().toString());
            props.setProperty(PROP_VERSION, ObjectUtil.defaultIfNull(recordDO.getDataVersion(), ""));
            props.setProperty(PROP_STD, recordDO.getStd().toString());
            props.setProperty(PROP_ALL_TYPE, recordDO.getAllType().toString());
            props.setProperty(PROP_TYPE, ObjectUtil.defaultIfNull(recordDO.getDataType(), ""));
            props.setProperty(PROP_APP_CODES, ObjectUtil.defaultIfNull(recordDO.getAppCodes(), ""));
            props.setProperty(PROP_DESCRIPTION, ObjectUtil.defaultIfNull(recordDO.getDescription(), ""));

            exportToExcel(workDir, tenantId, props, recordDO);
            zipFile = ZipUtil.zip(workDir, StandardCharsets.UTF_8);
            com.dradanex.cloudt.common.base.ApiResult<FileObjRespVO<String>> uploadResult = fileService.upload(zipFile);
            Assert.isTrue(uploadResult.isSuccess(), "上传导出文件失败，" + uploadResult.getMsg());
            // props.toString() already includes _exportFile, which exportToExcel adds before
            // writing the manifest.
            recordRepoProc.updateExportSuccessfully(recordDO.getId(), uploadResult.getData().getFileCode(), props.toString());
        } catch (Throwable e) {
            recordRepoProc.updateFailResult(recordDO.getId(), ExceptionsUtil.stacktraceToString(e));
            log.error("导出系统的初始化数据异常：", e);
        } finally {
            FileUtil.del(workDir);
            FileUtil.del(zipFile);
        }
    }

    /**
     * 导出到Excel
     *
     * @param workDir  工作目录
     * @param tenantId 租户ID
     * @param props    属性
     */
    private void exportToExcel(File workDir, Long tenantId, Properties props, SysBasicRecordDO recordDO) throws Exception {
        // 导出到Excel
        File excelFile = new File(workDir, workDir.getName() + "." + SUFFIX_XLSX);
        // Creates the workbook file named after the work directory, with the xlsx suffix. The
        // manifest later tells import which file to open through _exportFile.
        boolean createResult = excelFile.createNewFile();
        Assert.isTrue(createResult, "创建导出文件失败");
        props.setProperty(PROP_EXPORT_FILE, excelFile.getName());

        // Null selects every export group. Otherwise the stored codes pick the groups, and each
        // group becomes one future.
        List<List<AbstractBasicDataInitProvider>> exportProviders = BasicDataInitProviderFactory.getExportProviderList(recordDO.getAllType() ? null : Arrays.stream(recordDO.getDataType().split(",")).collect(Collectors.toList()));
        // Null version means "all versions". The version is passed on to queryData, which adds no
        // version condition.
        String version = recordDO.getAllVersion() ? null : recordDO.getDataVersion();
        Set<String> appCodes = StringUtils.hasText(recordDO.getAppCodes()) ?
                Arrays.stream(recordDO.getAppCodes().split(",")).collect(Collectors.toSet())
                : Collections.emptySet();
        // A streaming workbook shared by all groups. Each sheet is created on this thread before
        // its group starts, and createCommonStyle and createTitleStyle are synchronized because
        // groups create styles on the same workbook concurrently.
        SXSSFWorkbook workbook = new SXSSFWorkbook();
        try (workbook;
             FileOutputStream output = new FileOutputStream(excelFile)) {
            List<CompletableFuture<Void>> threads = new ArrayList<>();
            for (List<AbstractBasicDataInitProvider> providers : exportProviders) {
                CompletableFuture<Void> thread = createThreadToExportSheet(workbook, providers, workDir, tenantId, version, appCodes);
                threads.add(thread);
            }
            // Waits for every group before the workbook is written. A failed group is logged and
            // fails the export, so the record is not marked successful with data missing.
            CompletableFuture.allOf(threads.toArray(CompletableFuture[]::new))
                    .exceptionally(e -> {
                        log.error("导出基础数据异常：", e);
                        throw new IllegalStateException("导出基础数据异常：" + e.getMessage(), e);
                    })
                    .get();
            // Runs only after every group finished without error. get() rethrows a group failure,
            // so the record is marked failed instead of being saved with sheets missing.
            workbook.write(output);
        } finally {
            // Deletes the streaming workbook's temporary files whether or not writing succeeded.
            workbook.dispose();
        }

        // Written after the workbook, so a failed export never leaves a manifest pointing at an
        // incomplete file.
        File manifest = new File(workDir, FILENAME_MANIFEST);
        try (FileWriter fileWriter = new FileWriter(manifest)) {
            props.store(fileWriter, "resource list, exported by cloudt");
        }
    }

    /**
     * 创建多线程导出sheet
     *
     * @param workbook          excel
     * @param dataInitProviders sheet提供类
     * @param workDir           工作目录
     * @param tenantIdReal      租户ID
     * @param appCodes          所有APP代码
     */
    private CompletableFuture<Void> createThreadToExportSheet(Workbook workbook, List<AbstractBasicDataInitProvider> dataInitProviders, File workDir, Long tenantIdReal, String version, Set<String> appCodes) {
        // Sheets are created here on the calling thread, keyed by typeName, before the async task
        // begins. The task looks its sheet up by the same key.
        Map<String, Sheet> sheetMap = new HashMap<>(dataInitProviders.size());
        for (AbstractBasicDataInitProvider dataInitProvider : dataInitProviders) {
            String sheetName = sheetName(dataInitProvider);
            Sheet sheet = workbook.createSheet(sheetName);
            sheetMap.put(dataInitProvider.typeName(), sheet);
        }

        // Runs on the common ForkJoinPool. Providers in one group fill their sheets one after
        // another.
        return CompletableFuture.runAsync(() -> {
            for (AbstractBasicDataInitProvider provider : dataInitProviders) {
                Sheet providerSheet = sheetMap.get(provider.typeName());

                Exception exp = null;
                try {
                    executeExportSheet(providerSheet, provider, tenantIdReal, workDir, version, appCodes);
                    log.info("导出{}结束", provider.typeName());
                } catch (Exception e) {
                    exp = e;
                    log.error("导出{}异常：", provider.typeName(), e);
                    // The remaining sheets of this group are skipped and the group fails.
                    throw ExceptionsUtil.wrapRuntime(e);
                } finally {
                    // Called for each provider that ran, on success or failure. The flag is true
                    // here, whereas the import path passes false.
                    provider.afterExecute(true, exp);
                }
            }
        }).whenComplete((r, e) -> {
            // Only logs the failure; the exception still propagates through the returned future to
            // exportToExcel.
            if (e != null) {
                log.error("导出异常：", e);
            }
        });
    }

    /**
     * 导出excel表格
     *
     * @param sheet             表格
     * @param dataInitProvider  sheet提供类
     * @param tenantIdReal      租户ID
     * @param workDir           工作目录
     * @param version           版本
     * @param appCodes          app编码
     */
    private void executeExportSheet(Sheet sheet, AbstractBasicDataInitProvider dataInitProvider, Long tenantIdReal, File workDir, String version, Set<String> appCodes) {
        String dataTypeName = sheet.getSheetName();
        // Non-tenant data is always read under the default tenant ID. Tenant data uses the
        // resolved ID, or no tenant filter when it is null.
        Long tenantId = dataInitProvider.isTenantData() ? tenantIdReal : TenantConstant.DEFAULT_TENANT_ID;
        sheet.setDefaultColumnWidth(22);
        log.info("开始导出{}...", dataTypeName);
        Map<String, String> fieldTitles = dataInitProvider.fieldTitles();
        // 导出excel表头
        exportRowTitle(sheet, fieldTitles);
        // 执行导出前准备
        dataInitProvider.prepareExport(workDir);
        List<Map<String, Object>> dataList = queryData(dataInitProvider, tenantId, version, appCodes);
        if (!dataList.isEmpty()) {
            // Data starts at row 2. rowIndex advances only for written rows, so rows that
            // convertForExport empties leave no gap in the sheet.
            int rowIndex = 2;
            int cellIndex = 0;
            Row row = null;
            Cell cell = null;
            // One style is created per sheet and shared by all of its data cells, instead of one
            // style per cell.
            CellStyle cellStyle = createCommonStyle(sheet);
            Set<String> fields = fieldTitles.keySet();
            Map<String, Object> realData;
            for (Map<String, Object> rowData : dataList) {
                realData = dataInitProvider.convertForExport(rowData, null);
                if (CollUtil.isEmpty(realData)) {
                    continue;
                }
                row = sheet.createRow(rowIndex);
                cellIndex = 0;
                // Columns follow the fieldTitles key order, the same order exportRowTitle used.
                // Each value lands under its field key, and a field missing from the row gives an
                // empty cell.
                for (String field : fields) {
                    cell = row.createCell(cellIndex);
                    cell.setCellValue(convertFieldValue(realData.get(field)));
                    cell.setCellStyle(cellStyle);
                    cellIndex++;
                }
                rowIndex++;
            }
        }
    }

    /**
     * 导出Excel表格抬头
     *
     * @param sheet      Excel表格
     * @param fieldTitle 字段Title
     */
    private void exportRowTitle(Sheet sheet, Map<String, String> fieldTitle) {
        // Row 0 holds the readable titles and row 1 the field keys, both taken from one map so
        // their column order matches. On import only row 1 is read, through readFields.
        CellStyle cellStyle = createTitleStyle(sheet);
        Row row = sheet.createRow(0);
        int cellIndex = 0;
        Cell cell = null;
        for (String value : fieldTitle.values()) {
            cell = row.createCell(cellIndex);
            cell.setCellValue(value);
            cell.setCellStyle(cellStyle);
            cellIndex++;
        }

        Set<String> fields = fieldTitle.keySet();
        row = sheet.createRow(1);
        cellIndex = 0;
        for (String value : fields) {
            cell = row.createCell(cellIndex);
            cell.setCellValue(value);
            cell.setCellStyle(cellStyle);
            cellIndex++;
        }
    }


    /**
     * 从Excel读取字段（第二行）
     *
     * @param sheet sheet
     * @return 字段和所在列之间的映射
     */
    private Map<String, Integer> readFields(Sheet sheet) {
        // Maps each trimmed field key in row 1 to its column index, skipping blank cells. If a key
        // appears twice, the later column wins because put overwrites it.
        Row row = sheet.getRow(1);
        if (row == null) {
            return Collections.emptyMap();
        }
        // getLastCellNum is one past the last cell, and getCell returns null for a missing cell,
        // so the extra iteration of the loop does nothing.
        short lastCellNum = row.getLastCellNum();
        Map<String, Integer> fieldMap = new HashMap<>(lastCellNum + 1);
        Cell cell = null;
        String cellValue = null;
        for (int colNum = 0; colNum <= lastCellNum; colNum++) {
            cell = row.getCell(colNum);
            if (cell != null) {
                cellValue = cell.getStringCellValue();
                if (cellValue != null) {
                    cellValue = cellValue.trim();
                }
                if (CharSequenceUtil.isBlank(cellValue)) {
                    continue;
                }
                fieldMap.put(cellValue, colNum);
            }
        }

        return fieldMap;
    }

    /**
     * 创建默认数据样式
     *
     * @param sheet 表格
     * @return 数据样式
     */
    private synchronized CellStyle createCommonStyle(Sheet sheet) {
        // Synchronized because several export groups create styles and fonts on the same shared
        // workbook at the same time.
        CellStyle cellStyle = sheet.getWorkbook().createCellStyle();
        Font font = sheet.getWorkbook().createFont();
        cellStyle.setFont(font);

        //设置单元格水平居左，垂直居中
        cellStyle.setAlignment(HorizontalAlignment.LEFT);
        cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        // 设置边框
        cellStyle.setBorderLeft(BorderStyle.THIN);
        cellStyle.setBorderTop(BorderStyle.THIN);
        cellStyle.setBorderRight(BorderStyle.THIN);
        cellStyle.setBorderBottom(BorderStyle.THIN);
        // 设置自动换行
        cellStyle.setWrapText(true);

        return cellStyle;
    }

    /**
     * 创建标题样式
     *
     * @param sheet 表格
     * @return 标题样式
     */
    private synchronized CellStyle createTitleStyle(Sheet sheet) {
        // Synchronized for the same reason as createCommonStyle. It is the same style with centred
        // text and a bold font.
        CellStyle cellStyle = sheet.getWorkbook().createCellStyle();
        Font font = sheet.getWorkbook().createFont();
        cellStyle.setFont(font);

        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);

        cellStyle.setBorderLeft(BorderStyle.THIN);
        cellStyle.setBorderTop(BorderStyle.THIN);
        cellStyle.setBorderRight(BorderStyle.THIN);
        cellStyle.setBorderBottom(BorderStyle.THIN);

        cellStyle.setWrapText(true);

        font.setBold(true);

        return cellStyle;
    }

    /**
     * 查询数据
     *
     * @param dataInitProvider 导出服务类
     * @param tenantId         当前租户ID
     * @param version          查询版本
     * @param appCodes         app编码
     * @return 数据
     */
    private List<Map<String, Object>> queryData(AbstractBasicDataInitProvider dataInitProvider, Long tenantId, String version, Set<String> appCodes) {
        // Selects the provider's fields plus id, which wraps the update statements on import. For
        // a tenant-scoped table with app codes the result is like "select code, id from t where
        // tenant_id = :tenant_id and app_code in (:app_code) and delete_flag = :delete_flag order
        // by code asc". The tenant condition uses tenantField(), but the parameter is always named
        // tenant_id.
        ArrayList<String> fields = new ArrayList<>(dataInitProvider.fields());
        if (!fields.contains("id")) {
            fields.add("id");
        }
        String sql = "select " + String.join(", ", fields) + " from " + dataInitProvider.tableName();
        Map<String, Object> sqlParams = new HashMap<>(8);
        List<String> conditionList = new ArrayList<>(8);
        if (tenantId != null) {
            conditionList.add(dataInitProvider.tenantField() + " = :tenant_id");
            sqlParams.put("tenant_id", tenantId);
        }
        if(CollUtil.isNotEmpty(appCodes) && StringUtils.hasText(dataInitProvider.fieldAppCode())) {
            conditionList.add(dataInitProvider.fieldAppCode() + " in (:" + dataInitProvider.fieldAppCode()+")");
            sqlParams.put(dataInitProvider.fieldAppCode(), appCodes);
        }
        // Rows marked deleted are never exported or treated as current data. The where clause is
        // therefore never empty.
        conditionList.add("delete_flag = :delete_flag");
        sqlParams.put("delete_flag", 0);
        sql += " where ";
        sql += String.join(" and ", conditionList);
        // 排序
        List<OrderItem> orderFieldList = dataInitProvider.orderItems();
        if (CollUtil.isNotEmpty(orderFieldList)) {
            // Order items with a blank column are dropped. If none remain, no order by clause is
            // added.
            String order = orderFieldList.stream()
                    .filter(t -> CharSequenceUtil.isNotBlank(t.getColumn()))
                    .map(t -> t.getColumn() + " " + (t.isAsc() ? "asc" : "desc"))
                    .collect(Collectors.joining(", "));
            if (CharSequenceUtil.isNotBlank(order)) {
                sql += " order by " + order;
            }
        }

        List<Map<String, Object>> dataList = jdbcTemplate.queryForList(sql, sqlParams);
        return ObjectUtil.defaultIfNull(dataList, Collections.emptyList());
    }

    /**
     * 转换属性值为导出格式
     *
     * @param value 属性值
     * @return 格式化后的值
     */
    private String convertFieldValue(Object value) {
        // Dates use the shared DatetimeUtil formats, so they reach the sheet as text. Any other
        // value becomes its toString, and null gives an empty cell.
        if (value == null) {
            return null;
        }
        if (value instanceof LocalDateTime) {
            return DatetimeUtil.FORMATTER_DATETIME.format((LocalDateTime) value);
        } else if (value instanceof LocalDate) {
            return DatetimeUtil.FORMATTER_DATE.format((LocalDate) value);
        } else if (value instanceof Date) {
            return DatetimeUtil.FORMAT_DATETIME.format((Date) value);
        }

        return value.toString();
    }

    /**
     * 导入数据，Excel对象
     */
    public static class ImportedData {
        /**
         * True unless the request asked for all data. When true, rows are merged with current
         * data; when false, existing rows are deleted before writing.
         */
        private boolean incremental;
        private boolean syncTenant;
        private String version;
        private Set<String> appCodes;

        private Properties manifest;

        private Workbook workbook;

        /**
         * Archive files other than the manifest and the workbook, keyed by their path relative to
         * the zip root.
         */
        private Map<String, File> otherFiles;

        /**
         * The unzipped directory. releaseImportedData deletes it when the import fails or after
         * all groups complete.
         */
        private File zipDir;

        public boolean isIncremental() {
            return incremental;
        }

        public void setIncremental(boolean incremental) {
            this.incremental = incremental;
        }

        public boolean getSyncTenant() {
            return syncTenant;
        }

        public void setSyncTenant(boolean syncTenant) {
            this.syncTenant = syncTenant;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public boolean isSyncTenant() {
            return syncTenant;
        }

        public Set<String> getAppCodes() {
            return appCodes;
        }

        public void setAppCodes(Set<String> appCodes) {
            this.appCodes = appCodes;
        }

        public Properties getManifest() {
            return manifest;
        }

        public void setManifest(Properties manifest) {
            this.manifest = manifest;
        }

        public Workbook getWorkbook() {
            return workbook;
        }

        public void setWorkbook(Workbook workbook) {
            this.workbook = workbook;
        }

        public Map<String, File> getOtherFiles() {
            return otherFiles;
        }

        public void setOtherFiles(Map<String, File> otherFiles) {
            this.otherFiles = otherFiles;
        }
    }
}
