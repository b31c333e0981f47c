/*
 * Exports a tenant's basic configuration data from a fixed set of init providers into one Excel
 * workbook, zipped together with a MANIFEST.properties, and imports such a zip or a bare .xlsx
 * back into the database. Each provider names a table, its columns and their titles. Export writes
 * one sheet per provider in parallel, with row 0 holding titles, row 1 column names and data from
 * row 2 on. Import reads the same layout, builds insert and update SQL from the row-1 columns the
 * provider accepts, and lets the provider decide per row whether to add, update or skip it.
 * Top-level import providers run as parallel tasks, one per tenant for tenant data, each in its
 * own transaction, and child providers run after their parent commits and receive the parent's
 * rows. Both provider lists are built and checked once after startup on a background thread, and a
 * failed check blocks both operations through checkResult.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.exceptions.UtilException;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.ZipUtil;
import cn.hutool.poi.excel.cell.CellUtil;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.boot.common.constant.MimeTypeConstant;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.boot.provider.CloudtIdCreator;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.boot.util.ExceptionsUtil;
import com.dradanex.boot.util.FileUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.param.OrderItem;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.service.SystemInitService;
import com.dradanex.cloudt.system.service.devops.init.AbstractBasicDataInitProvider;
import com.dradanex.cloudt.system.service.devops.init.AbstractBasicDataInitProvider.UpdateType;
import com.dradanex.cloudt.system.service.devops.init.CurrencyRateInitProvider;
import com.dradanex.cloudt.system.service.devops.init.MsgTemplateConfigInitProvider;
import com.dradanex.cloudt.system.service.devops.init.MsgTemplateInitProvider;
import com.dradanex.cloudt.system.service.devops.init.PlatformAdminMenusInitProvider;
import com.dradanex.cloudt.system.service.devops.init.PlatformApiManageInitProvider;
import com.dradanex.cloudt.system.service.devops.init.PlatformApiParameterInitProvider;
import com.dradanex.cloudt.system.service.devops.init.PlatformAppInitProvider;
import com.dradanex.cloudt.system.service.devops.init.PlatformAreaInitProvider;
import com.dradanex.cloudt.system.service.devops.init.PlatformCurrencyInitProvider;
import com.dradanex.cloudt.system.service.devops.init.PlatformMenusApiInitProvider;
import com.dradanex.cloudt.system.service.devops.init.PlatformMenusInitProvider;
import com.dradanex.cloudt.system.service.devops.init.PlatformNextNumberInitProvider;
import com.dradanex.cloudt.system.service.devops.init.PlatformNumberRuleDtlInitProvider;
import com.dradanex.cloudt.system.service.devops.init.PlatformNumberRuleInitProvider;
import com.dradanex.cloudt.system.service.devops.init.PlatformUdcInitProvider;
import com.dradanex.cloudt.system.service.devops.init.PlatformUdcValueInitProvider;
import com.dradanex.cloudt.system.service.devops.init.SettingInitProvider;
import com.dradanex.cloudt.system.service.devops.init.TaxRateInitProvider;
import com.dradanex.cloudt.system.service.devops.init.TmplInitProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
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
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.StopWatch;
import org.springframework.util.StreamUtils;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * 开发相关服务
 *
 */
@Service
public class SystemInitServiceImpl implements SystemInitService, InitializingBean {

    private static final Logger log = LoggerFactory.getLogger(SystemInitServiceImpl.class);
    /**
     * Only uploads with one of these two suffixes are accepted; a zip is treated as an export
     * package, an xlsx as a bare workbook with no manifest.
     */
    private static final String SUFFIX_ZIP = "zip";
    private static final String SUFFIX_XLSX = "xlsx";
    /**
     * Name of the properties file written next to the workbook in each export and read first on
     * zip import; it is left out of the extra files handed to providers.
     */
    private static final String FILENAME_MANIFEST = "MANIFEST.properties";
    /**
     * Manifest keys: _exportFile names the workbook inside the zip and is required on import,
     * while tenant id and export time are written but not read back by this class; providers
     * receive the whole manifest through ImportedData.
     */
    private static final String PROP_EXPORT_FILE = "_exportFile";
    private static final String PROP_EXPORT_TIME = "_exportTime";
    private static final String PROP_TENANT_ID = "_tenantId";
    /**
     * Rows per JDBC batch, counted separately for inserts and updates; a remainder smaller than
     * this is flushed after the loop, e.g. 45 added rows go out as 20, 20 and 5.
     */
    private static final int BATCH_SIZE = 20;

    /**
     * Flat list of all 19 providers, one sheet each; its order is the order in which sheets are
     * created in the exported workbook.
     */
    private final List<AbstractBasicDataInitProvider> exportProviders = new ArrayList<>(64);
    /**
     * Top-level import providers only; providers attached with thenImport are reached through
     * their parent and are not listed here.
     */
    private final List<AbstractBasicDataInitProvider> importProviders = new ArrayList<>(64);

    /**
     * Null until the background check in afterPropertiesSet fails, then holds its message; export
     * and import both refuse to run while it is set.
     */
    private String checkResult = null;

    @Autowired
    private NamedParameterJdbcTemplate jdbcTemplate;
    @Autowired
    private PlatformTransactionManager transactionManager;
    @Autowired
    private CloudtIdCreator idCreator;
    @Autowired
    private TenantClientProvider tenantClientProvider;

    /**
     * Builds and validates both provider lists off the startup thread, so a bad provider
     * definition is logged instead of stopping the application context; only a failure changes
     * checkResult.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        // 无事务执行
        CompletableFuture.runAsync(() -> {
            initExportProviders();
            // The same checks serve both lists; for the import list they cover the top-level
            // providers plus cycles in their thenImport chains.
            validateExportProvider(exportProviders);
            initImportProviders();
            validateExportProvider(importProviders);
        }).whenComplete((r, e) -> {
            if (e != null) {
                // 验证失败，启动时不终止
                log.error("基础数据initProvider检查异常：", e);
                checkResult = e.getMessage();
            }
        });
    }

    @Override
    public ResponseEntity<StreamingResponseBody> exportData(String tenantCode) {
        if (checkResult != null) {
            return ResponseEntity.badRequest().build();
        }
        StopWatch watch = new StopWatch();
        watch.start();
        // The timestamp makes the directory, and the workbook named after it, distinct per call.
        File workDir = FileUtil.createTempDir(CharSequenceUtil.format("系统数据-{}", DatetimeUtil.currentTimeLong()));
        File zipFile = null;
        try {
            // A failure anywhere from here to zipping is caught below and answered with a 400 that
            // has no body.
            Long tenantId = queryTenantId(tenantCode);
            Assert.notNull(tenantId, "{}对应的租户不存在", tenantCode);
            log.info("导出所在工作目录:{}", workDir.getAbsolutePath());
            exportToExcel(workDir, tenantId);
            // Zipping happens before finally removes workDir; the zip file itself is left for the
            // response body to stream and delete.
            zipFile = ZipUtil.zip(workDir, StandardCharsets.UTF_8);
        } catch (Exception e) {
            log.error("导出系统的初始化数据异常：" + e.getMessage());
            return ResponseEntity.badRequest().build();
        } finally {
            FileUtil.del(workDir);
            watch.stop();
        }
        log.info("导出文件：{}，耗时：{}s", zipFile.getAbsolutePath(), watch.getTotalTimeSeconds());
        // The filename is encoded with UTF-8 so the Chinese work-directory name survives in the
        // Content-Disposition header.
        ContentDisposition contentDisposition = ContentDisposition.builder("attachment")
                .filename(CharSequenceUtil.format(zipFile.getName(), DatetimeUtil.currentTimeLong()),
                        StandardCharsets.UTF_8).build();
        File finalZipFile = zipFile;
        return ResponseEntity.ok()
                .contentType(MediaType.asMediaType(MimeTypeConstant.ZIP))
                .contentLength(zipFile.length())
                .header("Content-Disposition", contentDisposition.toString())
                .body(outputStream -> {
                    // Runs when the container writes the response, after this method has returned;
                    // the zip is deleted even if copying fails, e.g. when the client disconnects.
                    try (FileInputStream inputStream = new FileInputStream(finalZipFile)) {
                        StreamUtils.copy(inputStream, outputStream);
                    } finally {
                        FileUtil.del(finalZipFile);
                    }
                });
    }

    @Override
    public ApiResult<Boolean> importData(MultipartFile file, Boolean incremental) {
        // 基础校验
        if (file == null || file.isEmpty()) {
            return ApiResult.fail("导入文件为空");
        }

        // 检查配置类是否正确
        if (checkResult != null) {
            return ApiResult.fail("暂不支持导入：" + checkResult);
        }

        // 检查压缩包是否合法
        String importFileName = file.getOriginalFilename();
        String suffix = FileUtil.getSuffix(importFileName);
        // Only the file name is checked here; a zip whose contents are not an export package fails
        // later in analyzeImportFile.
        boolean isSupport = SUFFIX_ZIP.equals(suffix) || SUFFIX_XLSX.equals(suffix);
        if (!isSupport) {
            return ApiResult.fail("解析导入文件失败，请使用导出的原文件");
        }

        // 转存临时文件
        File tempFile = null;
        try {
            // The multipart content is copied to a real file because both ZipUtil.unzip and the
            // XSSFWorkbook(File) constructor read from a file.
            tempFile = FileUtil.createTempFile();
            file.transferTo(tempFile);
        } catch (IOException e) {
            log.error("转存临时文件异常：", e);
            return ApiResult.fail("导入失败：" + e.getMessage());
        }

        // 导入数据
        StopWatch watch = new StopWatch();
        watch.start();
        ImportedData importData = null;
        try {
            // If analyzeImportFile throws, importData stays null and releaseImportData does
            // nothing, so analyzeImportFile releases its own partial state before rethrowing.
            importData = analyzeImportFile(tempFile, incremental, suffix);
            // Blocks until every provider task has finished; a failure in any task surfaces here
            // as an exception, while tasks that already committed keep their rows.
            importFromExcel(importData);
        } catch (Exception e) {
            log.error("导入数据异常：", e);
            return ApiResult.fail("导入数据异常：" + e.getMessage());
        } finally {
            releaseImportData(importData);
            // Deleted only after releaseImportData has closed the workbook, which for a bare xlsx
            // was opened on this very file.
            tempFile.delete();
            watch.stop();
            log.info("导入结束，耗时：{}s", watch.getTotalTimeSeconds());
        }

        // 导入完成
        return ApiResult.ok(true);
    }

    /**
     * Fills the list once; these instances serve every export request for the life of the service.
     */
    private void initExportProviders() {
        exportProviders.add(new PlatformAppInitProvider());
        exportProviders.add(new PlatformMenusInitProvider());
        exportProviders.add(new PlatformAdminMenusInitProvider());
        exportProviders.add(new PlatformApiManageInitProvider());
        exportProviders.add(new PlatformApiParameterInitProvider());
        exportProviders.add(new PlatformMenusApiInitProvider());
        exportProviders.add(new PlatformNextNumberInitProvider());
        exportProviders.add(new PlatformNumberRuleInitProvider());
        exportProviders.add(new PlatformNumberRuleDtlInitProvider());
        exportProviders.add(new PlatformUdcInitProvider());
        exportProviders.add(new PlatformUdcValueInitProvider());
        exportProviders.add(new PlatformAreaInitProvider());
        exportProviders.add(new PlatformCurrencyInitProvider());
        exportProviders.add(new TaxRateInitProvider());
        exportProviders.add(new TmplInitProvider());
        exportProviders.add(new CurrencyRateInitProvider());
        exportProviders.add(new SettingInitProvider());
        exportProviders.add(new MsgTemplateInitProvider());
        exportProviders.add(new MsgTemplateConfigInitProvider());
    }

    /**
     * Only nesting orders the import: top-level entries start as parallel tasks, while a
     * thenImport chain runs inside its parent's task after the parent commits and receives the
     * parent's imported rows. Here menus lead to API management, which leads to API parameters and
     * menu-API links; number rules lead to their details; message templates lead to their configs.
     * UDC values are not nested under UDC, so the two run in parallel.
     */
    private void initImportProviders() {
        // 存在依赖，相关的会被一同加载
        importProviders.add(new PlatformAppInitProvider());
        importProviders.add(new PlatformMenusInitProvider()
                .thenImport(new PlatformApiManageInitProvider()
                        .thenImport(new PlatformApiParameterInitProvider(), new PlatformMenusApiInitProvider())));
        importProviders.add(new PlatformAdminMenusInitProvider());
        importProviders.add(new PlatformNextNumberInitProvider());
        importProviders.add(new PlatformNumberRuleInitProvider().thenImport(new PlatformNumberRuleDtlInitProvider()));
        importProviders.add(new PlatformUdcInitProvider());
        importProviders.add(new PlatformUdcValueInitProvider());
        importProviders.add(new PlatformAreaInitProvider());
        importProviders.add(new PlatformCurrencyInitProvider());
        importProviders.add(new TaxRateInitProvider());
        importProviders.add(new TmplInitProvider());
        importProviders.add(new CurrencyRateInitProvider());
        importProviders.add(new SettingInitProvider());
        importProviders.add(new MsgTemplateInitProvider().thenImport(new MsgTemplateConfigInitProvider()));
    }

    /**
     * Looks up the tenant by code in sys_tenant; when no row matches, queryForObject throws
     * instead of returning null, and the null check in exportData covers only a row whose id is
     * null.
     */
    private Long queryTenantId(String tenantCode) {
        return jdbcTemplate.queryForObject("select id from sys_tenant where tenant_code = :tenant_code",
                Map.of("tenant_code", tenantCode), Long.class);
    }

    /**
     * Collects the ids of all tenants known to the tenant client; tenant-scoped import providers
     * run once per id, and an empty result means they are skipped.
     */
    private List<Long> allTenantId() {
        List<SysTenantDTO> allTenants = tenantClientProvider.getAllTenants();
        if (allTenants.isEmpty()) {
            return Collections.emptyList();
        }
        return allTenants.stream().map(SysTenantDTO::getId).collect(Collectors.toList());
    }

    /**
     * The sheet name is the provider's table name, which is how import finds the sheet that export
     * wrote for the same provider.
     */
    private String sheetName(AbstractBasicDataInitProvider provider) {
        return provider.tableName();
    }

    /**
     * Throws IllegalArgumentException at the first provider that breaks a rule: typeName must be
     * non-blank and unique within the list, the table name must be a legal sheet name, and fields
     * and fieldTitles must be non-empty.
     */
    private void validateExportProvider(List<AbstractBasicDataInitProvider> providers) {
        Set<String> existsProviderNames = new HashSet<>();
        for (AbstractBasicDataInitProvider provider : providers) {
            String dataTypeName = provider.typeName();
            // dataTypeName
            Assert.notBlank(dataTypeName, () -> new IllegalArgumentException(provider.getClass().getName() + "的typeName为空"));
            if (existsProviderNames.contains(dataTypeName)) {
                throw new IllegalArgumentException("存在重复的数据初始化：" + dataTypeName);
            }
            existsProviderNames.add(dataTypeName);
            // 校验sheet名称
            String sheetName = sheetName(provider);
            try {
                // POI refuses names that are empty, longer than 31 characters, or that contain
                // characters such as : / ? * [ ]; checking here makes a bad table name fail at
                // startup rather than in the middle of an export.
                WorkbookUtil.validateSheetName(sheetName);
            } catch (Exception e) {
                throw new IllegalArgumentException("sheet名称不合法：" + e.getMessage());
            }
            // fields
            Assert.notEmpty(provider.fields(), () -> new IllegalArgumentException(provider.getClass().getName() + "的fields为空"));
            // fieldTitles
            Assert.notEmpty(provider.fieldTitles(),
                    () -> new IllegalArgumentException(provider.getClass().getName() + "的fieldTitles为空"));
            // 验证级联导入
            if (CollUtil.isNotEmpty(provider.thenImport())) {
                validateChildren(Collections.emptySet(), provider.thenImport());
            }
        }
    }

    /**
     * Walks each thenImport tree depth first, carrying the class names on the current path; a
     * child whose class already appears on that path is rejected, e.g. B then C then B below a
     * root. Each branch gets its own copy of the set, so the same class may appear in sibling
     * branches, and the root's own class is not in the starting set.
     */
    private void validateChildren(Set<String> parentNames, List<AbstractBasicDataInitProvider> children) {
        for (AbstractBasicDataInitProvider child : children) {
            String childName = child.getClass().getName();
            if (parentNames.contains(childName)) {
                throw new IllegalArgumentException(childName + "可能出现循环调用");
            }
            if (CollUtil.isNotEmpty(child.thenImport())) {
                Set<String> tempParentNames = new HashSet<>(parentNames);
                tempParentNames.add(childName);
                validateChildren(tempParentNames, child.thenImport());
            }
        }
    }

    /**
     * Turns the uploaded file into ImportedData. A bare xlsx is opened directly, with an empty
     * manifest, no unzip directory and no extra files. A zip is extracted, its manifest read, the
     * workbook it names opened, and every other file collected by relative path so providers can
     * reach files written at export time.
     */
    private ImportedData analyzeImportFile(File importFile, Boolean incremental, String fileSuffix) throws Exception {
        ImportedData importedData = new ImportedData();
        importedData.setIncremental(incremental == null || incremental); // 默认选择增量

        // excel文件不做其他处理
        if (SUFFIX_XLSX.equals(fileSuffix)) {
            importedData.setManifest(new Properties());
            // Opening by File keeps the workbook tied to the temp file, which importData deletes
            // only after the workbook is closed.
            importedData.setWorkbook(new XSSFWorkbook(importFile));
            importedData.setOtherFiles(Collections.emptyMap());
            return importedData;
        }

        File zipDir = null;
        try {
            zipDir = ZipUtil.unzip(importFile);
        } catch (UtilException e) {
            log.error("解压上传文件异常：", e);
            throw new IllegalArgumentException("解压上传文件异常：" + e.getMessage());
        }
        // Stored before the parsing steps so the catch below can delete the extracted files if any
        // step fails.
        importedData.setUnzipDir(zipDir);
        try {
            // 解析MANIFEST.properties
            Properties manifest = loadManifest(zipDir);
            importedData.setManifest(manifest);
            // 解析excel文件
            Workbook exportFile = loadImportFile(zipDir, manifest);
            importedData.setWorkbook(exportFile);
            // 其他文件
            importedData.setOtherFiles(new HashMap<>(128));
            // loadImportFile has already rejected a blank export file name, so both entries are
            // non-null; the exclusion applies only to the top level of the extracted tree.
            Set<String> excludeFiles = Set.of(
                    FILENAME_MANIFEST, manifest.getProperty(PROP_EXPORT_FILE));
            loadOtherFiles(zipDir, "", excludeFiles, importedData.getOtherFiles());
        } catch (Exception e) {
            // The caller never receives this object on failure, so its workbook and directory must
            // be released here.
            releaseImportData(importedData);
            throw e;
        }

        return importedData;
    }

    /**
     * Accepts null or a half-filled object and skips whatever was not set. A failure to close is
     * only logged, so the directory is still removed.
     */
    private void releaseImportData(ImportedData importedData) {
        if (importedData == null) {
            return;
        }
        if (importedData.getWorkbook() != null) {
            try {
                importedData.getWorkbook().close();
            } catch (IOException e) {
                log.warn("关闭导入文件异常：", e);
            }
        }
        if (importedData.getUnzipDir() != null) {
            FileUtil.del(importedData.getUnzipDir());
        }
    }

    /**
     * Recursively maps relative path to file for everything under dir, e.g. a file a.png in folder
     * img of the unzip root gets the key "img" + File.separator + "a.png". Exclusions apply only
     * at the first level, since the recursive call passes null.
     */
    private void loadOtherFiles(File dir, String keyPrefix, Set<String> excludeFileNames, Map<String, File> fileMap) {
        File[] childFiles = dir.listFiles((parentDir, name) -> excludeFileNames == null || !excludeFileNames.contains(name));
        if (ArrayUtil.isEmpty(childFiles)) {
            return;
        }
        for (File childFile : childFiles) {
            if (childFile.isDirectory()) {
                // 递归子目录
                loadOtherFiles(childFile, keyPrefix + childFile.getName() + File.separator, null, fileMap);
            } else {
                fileMap.put(keyPrefix + childFile.getName(), childFile);
            }
        }
    }

    /**
     * Opens the workbook named by _exportFile inside the unzip directory; a missing key, a path
     * resolving outside the directory, or a missing file each raise IllegalArgumentException
     * before POI is touched.
     */
    private Workbook loadImportFile(File zipDir, Properties manifest) {
        String exportFileName = manifest.getProperty(PROP_EXPORT_FILE);
        if (CharSequenceUtil.isBlank(exportFileName)) {
            throw new IllegalArgumentException("文件异常，缺少资源清单");
        }
        File exportFile = new File(zipDir, exportFileName);
        // A manifest value such as ../x.xlsx resolves outside zipDir and is refused even if that
        // file exists.
        if (!isInsideDir(zipDir, exportFile) || !exportFile.exists()) {
            throw new IllegalArgumentException("文件异常，资源清单不存在");
        }
        try {
            return new XSSFWorkbook(exportFile);
        } catch (Exception e) {
            log.error("加载excel文件异常：", e);
            throw new IllegalArgumentException("加载导入文件异常");
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the prefix
     * test. The directory itself does not count as inside it, and any IOException during
     * canonicalisation answers false.
     */
    private boolean isInsideDir(File dir, File file) {
        try {
            java.nio.file.Path dirPath = dir.getCanonicalFile().toPath();
            java.nio.file.Path filePath = file.getCanonicalFile().toPath();
            return !filePath.equals(dirPath) && filePath.startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reads MANIFEST.properties from the unzip root with FileReader, that is in the platform
     * default charset, matching the FileWriter used on export; a missing or unreadable manifest
     * becomes IllegalArgumentException.
     */
    private Properties loadManifest(File zipDir) {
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
     * Starts one async task per non-tenant top-level provider, imported under DEFAULT_TENANT_ID,
     * and one task per tenant for each tenant-scoped provider, then blocks until all finish.
     * runAsync is given no executor, so the tasks share the common ForkJoinPool; with 3 tenants,
     * one tenant-scoped provider yields three tasks that run side by side.
     */
    private void importFromExcel(ImportedData importData) throws Exception {
        List<CompletableFuture<Void>> threads = new ArrayList<>();
        // Read once per import, so every tenant-scoped provider sees the same tenant list.
        List<Long> tenantIdList = allTenantId();
        for (AbstractBasicDataInitProvider provider : importProviders) {
            if (!provider.isTenantData()) {
                // 非租户数据，直接导入
                CompletableFuture<Void> thread = createThreadToImportSheet(importData, provider,
                        TenantConstant.DEFAULT_TENANT_ID);
                threads.add(thread);
            } else if (!tenantIdList.isEmpty()) {
                // 租户数据，需要依次处理每个租户
                for (Long tenantId : tenantIdList) {
                    CompletableFuture<Void> thread = createThreadToImportSheet(importData, provider, tenantId);
                    threads.add(thread);
                }
            }
        }
        // A failed provider task is logged and fails the whole import, so importData reports the
        // failure.
        CompletableFuture.allOf(threads.toArray(CompletableFuture[]::new))
                .exceptionally(e -> {
                    log.error("导入基础数据异常：", e);
                    throw new IllegalStateException("导入基础数据异常：" + e.getMessage(), e);
                })
                .get();
    }

    /**
     * Wraps one provider tree for one tenant in a task that starts with an empty list of parent
     * rows. When the task ends, afterExecute gets its outcome, including failures from child
     * providers; createImportRunner also calls afterExecute after the provider's own transaction,
     * so a provider that reaches its transaction is told twice.
     */
    private CompletableFuture<Void> createThreadToImportSheet(ImportedData importData,
                                                              AbstractBasicDataInitProvider dataInitProvider,
                                                              Long tenantId) {
        // 独立事务，处理本provider及其子provider
        return CompletableFuture.runAsync(() ->
                        createImportRunner(importData, dataInitProvider, Collections.emptyList(), tenantId))
                .whenComplete((r, e) -> {
                    if (e != null) {
                        log.error("导入{}异常：", dataInitProvider.typeName(), e);
                    }
                    dataInitProvider.afterExecute(e);
                });
    }

    /**
     * 导入指定sheet，并处理级联数据
     *
     * @param importData       导入数据excel文件
     * @param dataInitProvider 数据提供者
     * @param preDataList      父已经处理结束的数据列表
     * @param tenantId         租户ID
     * @return 本次处理的数据列表
     */
    private List<Map<String, Object>> createImportRunner(ImportedData importData,
                                                AbstractBasicDataInitProvider dataInitProvider,
                                                List<Map<String, Object>> preDataList,
                                                Long tenantId) {
        log.info("开始处理导入数据：{}", dataInitProvider.typeName());
        Workbook workbook = importData.getWorkbook();
        String sheetName = sheetName(dataInitProvider);
        Sheet sheet = workbook.getSheet(sheetName);
        if (sheet == null) {
            log.info("不存在sheet：{}", sheetName);
            // 不存在，直接忽略
            return Collections.emptyList();
        }
        // Columns are matched by the names in row 1, so a sheet whose columns were reordered still
        // imports with the right values.
        Map<String, Integer> fieldMap = readFields(sheet);
        if (fieldMap.isEmpty()) {
            log.info("为读取到属性：{}", sheetName);
            // 属性为空，忽略
            return Collections.emptyList();
        }
        List<Map<String, Object>> dataList = readDataFromSheet(sheet, fieldMap);
        if (dataList.isEmpty()) {
            log.info("数据为空：{}", sheetName);
            // 没数据
            return Collections.emptyList();
        }

        List<String> fields = dataInitProvider.fields();
        // Both statements use only the row-1 columns that the provider lists in fields; a sheet
        // that has none of them gives null SQL.
        String sqlInsert = generateSqlInsert(fieldMap, fields, dataInitProvider.tableName());
        String sqlUpdate = generateSqlUpdate(fieldMap, fields, dataInitProvider.tableName());
        // In that case the sheet's rows are returned without being imported, and child providers
        // are not run.
        if (CharSequenceUtil.hasBlank(sqlInsert, sqlUpdate)) {
            log.info("未生成有效SQL：{}，{}，{}", dataInitProvider.typeName(), sqlInsert, sqlUpdate);
            // SQL生成失败
            return dataList;
        }
        // 根据是否增量查询当前数据列表
        List<Map<String, Object>> currentData = queryCurrentData(importData.isIncremental(), dataInitProvider, tenantId);
        // 独立事务
        TransactionDefinition transactionDefinition = new DefaultTransactionDefinition();
        TransactionStatus transactionStatus = transactionManager.getTransaction(transactionDefinition);
        Throwable throwable = null;
        try {
            // Runs before any row is converted, inside the transaction, with the whole
            // ImportedData including the manifest and extra files.
            dataInitProvider.prepareForImport(importData, tenantId); // 预处理
            executeImportData(importData, dataInitProvider, currentData, dataList, preDataList, tenantId, sqlInsert, sqlUpdate);
            transactionManager.commit(transactionStatus);
            log.info("处理导入数据{}成功", dataInitProvider.typeName());
        } catch (Throwable e) {
            log.error("更新数据异常：", e);
            throwable = e;
            transactionManager.rollback(transactionStatus);
            // On failure the children of this provider are not run, and the failure goes to the
            // caller.
            throw ExceptionsUtil.wrapRuntime(throwable); // 抛出异常，结束处理
        } finally {
            dataInitProvider.afterExecute(throwable);
        }
        // 处理级联导入,事务可能不生效
        List<AbstractBasicDataInitProvider> children = dataInitProvider.thenImport();
        if (CollUtil.isNotEmpty(children)) {
            for (AbstractBasicDataInitProvider child : children) {
                createImportRunner(importData, child, dataList, tenantId);
            }
        }
        return dataList;
    }

    /**
     * In full mode, first deletes the tenant's rows in the table. Then it asks the provider to
     * classify each sheet row, skips IGNORE and null, inserts ADD rows and writes any other type
     * as an update, sending inserts and updates in separate batches. Each row map is changed in
     * place before it is classified, so the provider and later child providers see tenant_id and
     * modify_time.
     */
    private void executeImportData(ImportedData importData,
                                   AbstractBasicDataInitProvider dataInitProvider,
                                   List<Map<String, Object>> currentDataList,
                                   List<Map<String, Object>> importDataList,
                                   List<Map<String, Object>> preDataList,
                                   Long tenantId,
                                   String sqlInsert,
                                   String sqlUpdate) {
        // 非增量，执行租户删除
        if (!importData.isIncremental()) {
            // The delete removes all of the tenant's rows in the table, including ones marked
            // deleted, and rolls back with the rest if the import fails.
            String sqlDel = "delete from " + dataInitProvider.tableName() + " where tenant_id = :tenant_id";
            jdbcTemplate.update(sqlDel, Map.of("tenant_id", tenantId));
        }
        // 处理更新
        List<Map<String, Object>> sqlValuesAdd = new ArrayList<>(BATCH_SIZE + 30);
        List<Map<String, Object>> sqlValuesUpdate = new ArrayList<>(BATCH_SIZE + 30);
        UpdateType updateType = null;
        // One timestamp for the whole call, so every row for this provider and tenant gets the
        // same modify_time, and every added row the same create_time.
        LocalDateTime nowTime = LocalDateTime.now();
        for (Map<String, Object> data : importDataList) {
            data.put("tenant_id", tenantId);
            data.put("modify_time", nowTime);
            updateType = dataInitProvider.convertForImport(data, currentDataList, preDataList);
            if (updateType == null || updateType == UpdateType.IGNORE) {
                // 忽略
                continue;
            }
            if (updateType == UpdateType.ADD) {
                // The id goes into data itself, not only into the copied parameters, so child
                // providers can link to the new parent row through preDataList.
                data.put("id", idCreator.create());
                data.put("create_time", nowTime);
                sqlValuesAdd.add(normalizeSqlParam(data));
                if (sqlValuesAdd.size() == BATCH_SIZE) {
                    jdbcTemplate.batchUpdate(sqlInsert, sqlValuesAdd.toArray(Map[]::new));
                    sqlValuesAdd.clear();
                }
            } else {
                sqlValuesUpdate.add(normalizeSqlParam(data));
                // An update with no id aborts the provider: the exception rolls back the
                // transaction, including batches already sent.
                if (data.get("id") == null) {
                    log.info("更新失败数据：{}", JSONObject.toJSONString(data));
                    throw new IllegalStateException(dataInitProvider.typeName() + "更新数据时ID为空");
                }
                if (sqlValuesUpdate.size() == BATCH_SIZE) {
                    jdbcTemplate.batchUpdate(sqlUpdate, sqlValuesUpdate.toArray(Map[]::new));
                    sqlValuesUpdate.clear();
                }
            }
        }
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
     * sql数据标准化
     * <p> - boolean转化为number</p>
     * <p> - Cannot infer a java.sql.Types type for instance of [xxx]</p>
     *
     * @param param 数据
     * @return 标准化值
     */
    private Map<String, Object> normalizeSqlParam(Map<String, Object> param) {
        // Works on a copy, so the caller's map keeps the Boolean and blank-string values as they
        // were read.
        Map<String, Object> newParam = new HashMap<>(param);
        for (Map.Entry<String, Object> entry : param.entrySet()) {
            if (entry.getValue() instanceof Boolean) {
                // Example: {enabled=true, remark="  ", code="A"} becomes {enabled=1, remark=null,
                // code="A"}.
                newParam.put(entry.getKey(), (Boolean) entry.getValue() ? 1 : 0);
            } else if (entry.getValue() instanceof String && CharSequenceUtil.isBlank(entry.getValue().toString())) {
                // null值统一处理，避免"Cannot infer a java.sql.Types type for instance"
                newParam.put(entry.getKey(), null);
            } else {
                newParam.put(entry.getKey(), entry.getValue());
            }
        }
        return newParam;
    }

    private List<Map<String, Object>> queryCurrentData(boolean incremental,
                                                       AbstractBasicDataInitProvider dataInitProvider,
                                                       Long tenantId) {
        // In full mode the tenant's rows are about to be deleted, so there is nothing to match
        // against and no query is run.
        if (!incremental) {
            return Collections.emptyList();
        }
        return queryData(dataInitProvider, tenantId);
    }

    /**
     * The column list is the row-1 names that the provider declares in fields, in fieldMap's
     * iteration order, with id put first, tenant_id second and create_time last when the sheet
     * lacks them. Example: row 1 holds code and name, giving insert into t(id, tenant_id, code,
     * name, create_time) values (:id, :tenant_id, :code, :name, :create_time), with code and name
     * in whatever order the HashMap yields.
     */
    private String generateSqlInsert(Map<String, Integer> fieldMap, List<String> fields, String tableName) {
        // 过滤
        List<String> tableColumns = fieldMap.entrySet().stream().filter(t -> fields.contains(t.getKey()))
                .map(Map.Entry::getKey)
                .collect(Collectors.toList());
        if (tableColumns.isEmpty()) {
            return null;
        }
        if (!tableColumns.contains("id")) {
            // add(1) stays within range because id is already at index 0.
            tableColumns.add(0, "id");
        }
        if (!tableColumns.contains("tenant_id")) {
            tableColumns.add(1, "tenant_id");
        }
        if (!tableColumns.contains("create_time")) {
            tableColumns.add("create_time");
        }
        String sqlValue = tableColumns.stream().map(t -> ":" + t).collect(Collectors.joining(", "));
        return "insert into " + tableName + "("
                + String.join(", ", tableColumns)
                + ") values (" + sqlValue + ")";
    }

    /**
     * Sets each matched column by name and selects the row by id; create_time is removed so an
     * update keeps the original creation time, and tenant_id changes only if the sheet has that
     * column. Example: row 1 holds code, name and create_time, giving update t set code = :code,
     * name = :name where id = :id.
     */
    private String generateSqlUpdate(Map<String, Integer> fieldMap, List<String> fields, String tableName) {
        // 过滤
        List<String> tableColumns = fieldMap.entrySet().stream().filter(t -> fields.contains(t.getKey()))
                .map(Map.Entry::getKey)
                .collect(Collectors.toList());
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
     * Reads data rows from index 2 through getLastRowNum, which is zero-based and inclusive,
     * turning each into a map from field name to cell value. Example: the two header rows plus
     * three data rows give lastRowNum 4, so rows 2 to 4 are read; a sheet with only the header
     * rows gives lastRowNum 1 and an empty list.
     */
    private List<Map<String, Object>> readDataFromSheet(Sheet sheet, Map<String, Integer> fieldMap) {
        // 开始读取, 属性行为第2行，索引为1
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
        // 读取excel 数据内容
        for (int rowNum = 2; rowNum <= lastRowNum; rowNum++) {
            row = sheet.getRow(rowNum);
            if (row == null) {
                // 空行，跳过
                continue;
            }
            rowData = new HashMap<>(fieldMap.size());
            hasData = false;
            for (Map.Entry<String, Integer> entry : fieldEntry) {
                cell = row.getCell(entry.getValue());
                // Missing cells and null values leave the key out of the map rather than mapping
                // it to null, and a row with no values at all is dropped.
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
            if (hasData) {
                dataList.add(rowData);
            }
        }
        return dataList;
    }

    /**
     * Delegates to hutool's CellUtil with trimming on, so string cells lose leading and trailing
     * whitespace before import.
     */
    private Object getCellValue(Cell cell) {
        CellType cellType = cell.getCellTypeEnum();
        return CellUtil.getCellValue(cell, cellType, true);
    }

    /**
     * Writes the workbook into workDir, named after the directory plus .xlsx, then the manifest
     * beside it. Sheets are created one at a time on this thread and filled by parallel tasks; the
     * workbook is written only after every task succeeds, and the manifest only after the
     * workbook, so its export time marks completion. Files that providers write into workDir
     * during prepareExport end up in the zip and come back as extra files on import.
     */
    private void exportToExcel(File workDir, Long tenantId) throws Exception {
        File excelFile = new File(workDir, workDir.getName() + "." + SUFFIX_XLSX);
        boolean createResult = excelFile.createNewFile();
        // createNewFile returns false when the file already exists, which the assertion turns into
        // an IllegalArgumentException.
        Assert.isTrue(createResult, "创建导出文件失败");

        // 相关属性
        Properties props = new Properties();
        props.setProperty(PROP_EXPORT_FILE, excelFile.getName());
        // tenantId comes from queryTenantId and was checked for null in exportData before this
        // call.
        props.setProperty(PROP_TENANT_ID, tenantId.toString());

        // 导出excel
        try (SXSSFWorkbook workbook = new SXSSFWorkbook(); FileOutputStream output = new FileOutputStream(excelFile)) {
            /**
             * 写入sheet
             * - 读取第一行作为excel的标题
             * - 第二行作为属性
             */
            List<CompletableFuture<Void>> threads = new ArrayList<>();
            for (AbstractBasicDataInitProvider provider : exportProviders) {
                CompletableFuture<Void> thread = createThreadToExportSheet(workbook, provider, workDir, tenantId);
                threads.add(thread);
            }
            // A failed sheet task is logged and fails the whole export, so no incomplete
            // workbook is written.
            CompletableFuture.allOf(threads.toArray(CompletableFuture[]::new))
                    .exceptionally(e -> {
                        log.error("导出基础数据异常：", e);
                        throw new IllegalStateException("导出基础数据异常：" + e.getMessage(), e);
                    })
                    .get();
            // 写入输出流
            workbook.write(output);
        }
        // 生成MANIFEST.properties配置文件
        props.setProperty(PROP_EXPORT_TIME, DatetimeUtil.currentTimeStr());
        File manifest = new File(workDir, FILENAME_MANIFEST);
        try (FileWriter fileWriter = new FileWriter(manifest)) {
            props.store(fileWriter, "resource list, exported by cloudt");
        }

    }

    /**
     * Creates the sheet on the calling thread, so sheet order follows the provider list and a
     * duplicate name fails before any task starts. The returned task writes both header rows, runs
     * prepareExport, queries the rows and writes them from row 2. Rows for which convertForExport
     * returns an empty map are skipped without leaving a gap, since rowIndex advances only for
     * written rows.
     */
    private CompletableFuture<Void> createThreadToExportSheet(Workbook workbook,
                                                              AbstractBasicDataInitProvider dataInitProvider,
                                                              File workDir,
                                                              Long tenantIdReal) {
        // excel的sheet不能重复
        String sheetName = sheetName(dataInitProvider);
        Sheet sheet = workbook.createSheet(sheetName);
        return CompletableFuture.runAsync(() -> {
            String dataTypeName = sheet.getSheetName();
            // Non-tenant data is always read under DEFAULT_TENANT_ID, whichever tenant is being
            // exported.
            Long tenantId = dataInitProvider.isTenantData() ? tenantIdReal : TenantConstant.DEFAULT_TENANT_ID;
            sheet.setDefaultColumnWidth(22);
            log.info("开始导出{}...", dataTypeName);
            Map<String, String> fieldTitles = dataInitProvider.fieldTitles();
            exportRowTitle(sheet, fieldTitles);
            // 前置处理，允许文件导出，不具备事务性
            dataInitProvider.prepareExport(workDir);
            List<Map<String, Object>> dataList = queryData(dataInitProvider, tenantId);
            if (!dataList.isEmpty()) {
                int rowIndex = 2;
                int cellIndex = 0;
                Row row = null;
                Cell cell = null;
                // Created through a synchronized method because all tasks add styles to the same
                // workbook; one style is shared by every data cell of this sheet.
                CellStyle cellStyle = createCommonStyle(sheet);
                Set<String> fields = fieldTitles.keySet();
                for (Map<String, Object> rowData : dataList) {
                    Map<String, Object> realData = dataInitProvider.convertForExport(rowData, null);
                    if (CollUtil.isEmpty(realData)) {
                        continue;
                    }
                    row = sheet.createRow(rowIndex);
                    cellIndex = 0;
                    // Values follow the key order of fieldTitles, the same order exportRowTitle
                    // used for row 1, so column i holds the field named in column i of row 1;
                    // fields absent from realData become empty cells.
                    for (String field : fields) {
                        cell = row.createCell(cellIndex);
                        cell.setCellValue(convertFieldValue(realData.get(field)));
                        cell.setCellStyle(cellStyle);
                        cellIndex++;
                    }
                    rowIndex++;
                }
            }
            log.info("导出{}结束", dataTypeName);
        })
                .whenComplete((r, e) -> {
                    // afterExecute receives the failure, or null on success, for every export
                    // task.
                    if (e != null) {
                        log.error("导出{}异常：", dataInitProvider.typeName(), e);
                    }
                    dataInitProvider.afterExecute(e);
                });
    }

    /**
     * Writes row 0 with the display titles and row 1 with the field names, walking values() and
     * keySet() of the same map so title and name line up in each column. Example: {code=Code,
     * name=Name} gives row 0 Code | Name and row 1 code | name.
     */
    private void exportRowTitle(Sheet sheet, Map<String, String> fieldTitles) {
        CellStyle cellStyle = createTitleStyle(sheet);
        Row row = sheet.createRow(0);
        int cellIndex = 0;
        Cell cell = null;
        for (String value : fieldTitles.values()) {
            cell = row.createCell(cellIndex);
            cell.setCellValue(value);
            cell.setCellStyle(cellStyle);
            cellIndex++;
        }
        // 导出对应的属性
        Set<String> fields = fieldTitles.keySet();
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
     * Maps each trimmed, non-blank field name in row 1 to its column index; a sheet without row 1
     * yields an empty map and is skipped. getLastCellNum is one past the last cell, so the final
     * pass of the loop finds no cell. Example: row 1 ["code", " name ", ""] gives {code=0,
     * name=1}; a name that appears twice keeps its rightmost column.
     */
    private Map<String, Integer> readFields(Sheet sheet) {
        Row row = sheet.getRow(1);
        if (row == null) {
            // 不存在，直接忽略
            return Collections.emptyMap();
        }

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
                if (!CharSequenceUtil.isBlank(cellValue)) {
                    fieldMap.put(cellValue, colNum);
                }
            }
        }
        return fieldMap;
    }

    /**
     * Left-aligned, vertically centred, thin-bordered, wrapping style for data cells; synchronized
     * on the service because parallel export tasks create styles and fonts in one shared workbook.
     */
    private synchronized CellStyle createCommonStyle(Sheet sheet) {
        CellStyle cellStyle = sheet.getWorkbook().createCellStyle();
        Font font = sheet.getWorkbook().createFont();
        cellStyle.setFont(font);
        cellStyle.setAlignment(HorizontalAlignment.LEFT);
        cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        cellStyle.setBorderLeft(BorderStyle.THIN);
        cellStyle.setBorderTop(BorderStyle.THIN);
        cellStyle.setBorderRight(BorderStyle.THIN);
        cellStyle.setBorderBottom(BorderStyle.THIN);
        cellStyle.setWrapText(true);
        return cellStyle;
    }

    /**
     * Same as the data style but centred horizontally with a bold font, used for both header rows;
     * synchronized for the same reason.
     */
    private synchronized CellStyle createTitleStyle(Sheet sheet) {
        CellStyle cellStyle = sheet.getWorkbook().createCellStyle();
        Font font = sheet.getWorkbook().createFont();
        cellStyle.setFont(font);
        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        //水平居中
        cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        //垂直居中
        cellStyle.setBorderLeft(BorderStyle.THIN);
        cellStyle.setBorderTop(BorderStyle.THIN);
        cellStyle.setBorderRight(BorderStyle.THIN);
        cellStyle.setBorderBottom(BorderStyle.THIN);
        cellStyle.setWrapText(true);

        //字体加粗
        font.setBold(true);
        return cellStyle;
    }

    /**
     * Builds a select of the provider's fields plus id, filtered to delete_flag = 0 and, when
     * tenantId is not null, to that tenant, and ordered by the provider's non-blank order items.
     * Example: fields [code, name], tenant 5 and one ascending item on code give select code,
     * name, id from t where tenant_id = :tenant_id and delete_flag = :delete_flag order by code
     * asc. Export uses it for sheet rows, incremental import for the rows to match against.
     */
    private List<Map<String, Object>> queryData(AbstractBasicDataInitProvider dataInitProvider, Long tenantId) {
        ArrayList<String> fields = new ArrayList<>(dataInitProvider.fields());
        if (!fields.contains("id")) {
            fields.add("id"); // 导出默认增加ID
        }
        String sql = "select " + String.join(", ", fields) + " from " + dataInitProvider.tableName();
        Map<String, Object> sqlParams = new HashMap<>(8);
        List<String> conditionList = new ArrayList<>(8);
        if (tenantId != null) {
            conditionList.add("tenant_id = :tenant_id");
            sqlParams.put("tenant_id", tenantId);
        }
        // 只导出未删除的数据
        conditionList.add("delete_flag = :delete_flag");
        sqlParams.put("delete_flag", 0);
        sql = sql + " where ";
        sql = sql + String.join(" and ", conditionList);

        List<OrderItem> orderFieldList = dataInitProvider.orderItems();
        if (CollUtil.isNotEmpty(orderFieldList)) {
            String order = orderFieldList.stream().filter(t -> CharSequenceUtil.isNotBlank(t.getColumn()))
                    .map(t -> t.getColumn() + " " + (t.isAsc() ? "asc": "desc"))
                    .collect(Collectors.joining(", "));
            if (CharSequenceUtil.isNotBlank(order)) {
                sql = sql + " order by " + order;
            }
        }

        List<Map<String, Object>> dataList = jdbcTemplate.queryForList(sql, sqlParams);
        return ObjectUtil.defaultIfNull(dataList, Collections.emptyList());
    }

    /**
     * Turns a column value into cell text: LocalDateTime, LocalDate and java.util.Date use
     * DatetimeUtil's patterns, the last also covering java.sql.Timestamp as a Date subclass, and
     * anything else uses toString. Null stays null and leaves the cell blank.
     */
    private String convertFieldValue(Object value) {
        if (value == null) {
            return null;
        }

        if (value instanceof LocalDateTime) {
            return DatetimeUtil.FORMATTER_DATETIME.format((LocalDateTime) value);
        } else if (value instanceof LocalDate) {
            return DatetimeUtil.FORMATTER_DATE.format((LocalDate) value);
        } else if (value instanceof Date) {
            return DatetimeUtil.FORMAT_DATETIME.format((Date) value);
        } else {
            return value.toString();
        }
    }

    /**
     * Carries one import's parsed state from analyzeImportFile through every provider task to
     * releaseImportData, which closes the workbook and deletes the unzip directory. For a bare
     * xlsx the manifest and otherFiles are empty and unzipDir is null. Tasks for different
     * providers and tenants all read the same instance at the same time.
     */
    public static class ImportedData {

        /**
         * 是否增量
         */
        private boolean incremental;

        /**
         * 配置文件
         */
        private Properties manifest;

        /**
         * 执行excel文件
         */
        private Workbook workbook;

        /**
         * 额外的文件
         */
        private Map<String, File> otherFiles;

        /**
         * 解压目录
         */
        private File unzipDir;

        public boolean isIncremental() {
            return incremental;
        }

        public void setIncremental(boolean incremental) {
            this.incremental = incremental;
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

        public File getUnzipDir() {
            return unzipDir;
        }

        public void setUnzipDir(File unzipDir) {
            this.unzipDir = unzipDir;
        }
    }
}
