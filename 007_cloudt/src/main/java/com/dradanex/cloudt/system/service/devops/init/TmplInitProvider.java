/*
 * Moves import/export templates (sys_tmpl rows) and their binary files between the database and a
 * working directory. For export, prepareExport caches every non-deleted default-tenant "tmpl"
 * resource from sys_resource_byte by resource key. convertForExport then drops disabled rows and
 * writes each template's bytes, taken from that cache or downloaded through FileService, to
 * tmpl/<fileCode>.<suffix>. For import, prepareForImport captures the id creator, the unpacked
 * files and a JDBC template. convertForImport stores the matching file back into sys_resource_byte
 * and then chooses ADD or UPDATE by template code. Each prepare method must run before its convert
 * method, since the convert methods read the fields it sets.
 */
package com.dradanex.cloudt.system.service.devops.init;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;

import com.el.coordinator.boot.fsm.service.FileService;
import com.dradanex.boot.SpringContextHolder;
import com.dradanex.boot.common.constant.MimeTypeConstant;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.boot.provider.CloudtIdCreator;
import com.dradanex.boot.util.FileUtil;
import com.dradanex.cloudt.common.base.param.OrderItem;
import com.dradanex.cloudt.system.service.impl.SystemDataServiceImpl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * 模板
 */
public class TmplInitProvider extends AbstractBasicDataInitProvider {

    private static final Logger log = LoggerFactory.getLogger(TmplInitProvider.class);

    /**
     * Serves both as the subdirectory name under the working directory and as the resource_type
     * value in the import delete and insert statements.
     */
    private static final String DIR = "tmpl";

    /**
     * Filled only by prepareExport and never cleared, keyed by resource_key so convertForExport
     * can look up a row's file_code directly.
     */
    private Map<String, ResourceInfo> tmplData = new HashMap<>();

    /**
     * Set by prepareExport; convertForExport creates the tmpl subdirectory beneath it.
     */
    private File workDir;

    /**
     * Set only in prepareExport and used only as the download fallback when a file code is not in
     * tmplData.
     */
    private FileService fileService;

    /**
     * This and the next two fields are set only by prepareForImport and are read by saveResource.
     */
    private CloudtIdCreator idCreator;

    private NamedParameterJdbcTemplate jdbcTemplate;

    private SystemDataServiceImpl.ImportedData importedData;

    @Override
    public String typeName() {
        return "导入导出模板";
    }

    @Override
    public String tableName() {
        return "sys_tmpl";
    }

    @Override
    public List<String> fields() {
        return List.of(
                "name",
                "code_",
                "file_code",
                "file_name",
                "export",
                "head_row",
                "field_type_row",
                "enabled",
                "data_limit_per",
                "async_threshold",
                "concurrent_limit",
                "attribute_list",
                "export_sheet_limit",
                "export_sheet_strategy",
                "app_code",
                "std_version",
                "create_time",
                "modify_time"
        );
    }

    @Override
    public Map<String, String> fieldTitles() {
        // Insertion order fixes the title order, which differs from fields(); enabled and
        // std_version get no title here.
        Map<String, String> titles = new LinkedHashMap<>(16);
        titles.put("app_code", "应用编码");
        titles.put("name", "模板名称");
        titles.put("code_", "编码");
        titles.put("file_name", "文件名称");
        titles.put("export", "是否是导出模板");
        titles.put("head_row", "头部行数");
        titles.put("field_type_row", "字段类型所在行");
        titles.put("data_limit_per", "数据量限制");
        titles.put("async_threshold", "异步阀值");
        titles.put("concurrent_limit", "并发量限制");
        titles.put("export_sheet_limit", "导出时sheet数据量限制");
        titles.put("export_sheet_strategy", "导出时超出sheet后策略");
        titles.put("attribute_list", "属性");
        titles.put("file_code", "模板文件");
        titles.put("create_time", "创建时间");
        titles.put("modify_time", "最后修改时间");
        return titles;
    }

    @Override
    public void prepareExport(File workDir) {
        this.workDir = workDir;
        fileService = SpringContextHolder.getBean(FileService.class);
        // A local variable, so the jdbcTemplate field stays unset on the export path.
        NamedParameterJdbcTemplate jdbcTemplate = SpringContextHolder.getBean(NamedParameterJdbcTemplate.class);
        // 准备模板数据
        Map<String, Object> sqlParams = new HashMap<>();
        // Restricts the cache to non-deleted rows of the default tenant whose resource_type is
        // tmpl.
        sqlParams.put("delete_flag", 0);
        sqlParams.put("tenant_id", TenantConstant.DEFAULT_TENANT_ID);
        sqlParams.put("resource_type", "tmpl");
        // BeanPropertyRowMapper maps underscored columns such as resource_key onto the camel-case
        // setters of ResourceInfo.
        List<ResourceInfo> tmplResourceList = jdbcTemplate.query(
                "select resource_key, resource, mime_type, suffix, resource_name, size " +
                        "from sys_resource_byte where delete_flag = :delete_flag and tenant_id = :tenant_id and resource_type = :resource_type",
                sqlParams,
                new BeanPropertyRowMapper<>(ResourceInfo.class));
        if (CollUtil.isNotEmpty(tmplResourceList)) {
            for (ResourceInfo resource : tmplResourceList) {
                // If two rows share a resource_key, the later row overwrites the earlier one.
                tmplData.put(resource.getResourceKey(), resource);
            }
        }
    }

    @Override
    public List<OrderItem> orderItems() {
        // Sorts by application code ascending, and within one application the newest templates
        // come first.
        return List.of(OrderItem.asc("app_code"), OrderItem.desc("create_time"));
    }

    @Override
    public String fieldAppCode() {
        return "app_code";
    }

    @Override
    public Map<String, Object> convertForExport(Map<String, Object> data, List<Map<String, Object>> preData) {
        // enabled 只处理启用状态的模板
        Boolean enabled = getBooleanValue(data.get("enabled"), null);
        // A missing or unparseable flag is treated the same as false, and the method returns null
        // for the row.
        if (enabled == null || !enabled) {
            return null;
        }
        // 处理模板文件
        String fileCode = data.get("file_code").toString();
        // A cache hit avoids a call to the file service.
        ResourceInfo resourceInfo = tmplData.get(fileCode);
        byte[] resourceBytes = null;
        if (resourceInfo != null) {
            resourceBytes = resourceInfo.resource;
        } else {
            // 调用服务去下载
            HttpEntity<StreamingResponseBody> body = fileService.download(fileCode, null);
            if (body.hasBody()) {
                if (body.getBody() != null) {
                    // The streamed body is buffered fully in memory before it is written to disk.
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // An IOException is only logged. No bytes are used then, and an empty result
                    // skips writing the file.
                    try {
                        body.getBody().writeTo(outputStream);
                        resourceBytes = outputStream.toByteArray();
                    } catch (IOException e) {
                        log.error("下载模板文件{}异常：", fileCode, e);
                    }
                }
            }
        }
        // Null or zero-length bytes write no file, but the row data is still returned for export.
        if (ArrayUtil.isNotEmpty(resourceBytes)) {
            File tmplDir = new File(workDir, DIR);
            if (!tmplDir.exists()) {
                tmplDir.mkdirs();
            }
            // The file is named fileCode plus the suffix of file_name, or ".xlsx" without one.
            String exportName = getStringValue(data, "file_name", null);
            String exportSuffix = CharSequenceUtil.isBlank(exportName) ? "xlsx" : FileUtil.getSuffix(exportName);
            // For example, fileCode "F1" with file_name "orders.xls" gives tmpl/F1.xls, and with a
            // blank file_name gives tmpl/F1.xlsx.
            File tmplFile = new File(tmplDir, fileCode + "." + exportSuffix);
            FileUtil.writeBytes(resourceBytes, tmplFile);
        }
        return data;
    }

    @Override
    public void prepareForImport(SystemDataServiceImpl.ImportedData importData, Long tenantId) {
        this.idCreator = SpringContextHolder.getBean(CloudtIdCreator.class);
        this.importedData = importData;
        this.jdbcTemplate = SpringContextHolder.getBean(NamedParameterJdbcTemplate.class);
    }

    @Override
    public UpdateType convertForImport(Map<String, Object> data, List<Map<String, Object>> currentData, List<Map<String, Object>> lastStepData) {
        String code = getStringValue(data, "code_", null);
        // Hutool Assert throws IllegalArgumentException with this message when the code is null,
        // empty or whitespace.
        Assert.notBlank(code, "模板编码为空");
        String fileCode = getStringValue(data, "file_code", null);
        Assert.notBlank(fileCode, "模板文件编码为空");

        // 检查文件存在
        File tmplFile = saveResource(fileCode, data);
        // A template whose file is absent from the package is skipped before any normalization or
        // code matching.
        if (tmplFile == null) {
            return UpdateType.IGNORE;
        }

        // 类型值处理
        normalizeBooleanValue(data, "export");
        normalizeIntegerValue(data, "head_row");
        normalizeIntegerValue(data, "field_type_row");
        normalizeIntegerValue(data, "data_limit_per");
        normalizeIntegerValue(data, "async_threshold");
        normalizeIntegerValue(data, "concurrent_limit");
        normalizeIntegerValue(data, "export_sheet_limit");
        normalizeIntegerValue(data, "export_sheet_limit");

        // 检查编码是否已存在
        if (currentData.isEmpty()) {
            return UpdateType.ADD;
        }
        // Matching uses String.equals on code_, so the first current row with an equal code wins.
        Map<String, Object> existsData = currentData.stream()
                .filter(t -> code.equals(t.get("code_")))
                .findFirst()
                .orElse(null);
        if (existsData == null) {
            return UpdateType.ADD;
        }
        // Copying the existing id makes the update target the stored row.
        normalizeForUpdate(data, existsData);
        return UpdateType.UPDATE;
    }

    private void normalizeForUpdate(Map<String, Object> data, Map<String, Object> dataExists)
    {
        // 更新时,这些字段使用已存在的值
        data.put("id", dataExists.get("id"));
    }

    private File saveResource(String fileCode, Map<String, Object> data) {
        // The file name is file_name, else name plus ".xlsx", with fileCode passed as the default
        // argument for name. For example, blank file_name and name "Orders" give "Orders.xlsx",
        // suffix "xlsx".
        String filename = getStringValue(data, "file_name", null);
        if (CharSequenceUtil.isBlank(filename)) {
            filename = getStringValue(data, "name", fileCode) + ".xlsx";
        }
        String suffix = FileUtil.getSuffix(filename);
        // The key mirrors the export layout: with fileCode "A1" and suffix xlsx it is "tmpl" +
        // separator + "A1.xlsx".
        File file = importedData.getOtherFiles().get(DIR + File.separator + fileCode + "." + suffix);
        if (file == null || !file.exists()) {
            log.info("模板文件不存在：{}", fileCode);
            return null;
        }
        // 先删除存在的
        jdbcTemplate.update("delete from sys_resource_byte where resource_key = :resource_key and resource_type = :resource_type",
                Map.of("resource_key", fileCode, "resource_type", DIR));
        String sql = "insert into sys_resource_byte(id, resource_type, resource_key, resource, mime_type, suffix, resource_name, show_name, size, temp, create_time) " +
                "values (:id, :resource_type, :resource_key, :resource, :mime_type," +
                ":suffix, :resource_name, :show_name, :size, :temp, :create_time);";
        Map<String, Object> sqlParams = new HashMap<>(32);
        // Each import inserts a new row with a freshly generated id instead of reusing the id of
        // the deleted row.
        sqlParams.put("id", idCreator.create());
        sqlParams.put("resource_type", DIR);
        sqlParams.put("resource_key", fileCode);
        sqlParams.put("resource", FileUtil.readBytes(file));
        // Only the exact lowercase suffix "xlsx" gets the XLSX type, so every other suffix,
        // including "XLSX", is labelled XLS.
        sqlParams.put("mime_type", "xlsx".equals(suffix) ? MimeTypeConstant.XLSX.toString() : MimeTypeConstant.XLS.toString());
        sqlParams.put("suffix", suffix);
        sqlParams.put("resource_name", filename);
        sqlParams.put("show_name", filename);
        // The size is the file length in bytes.
        sqlParams.put("size", file.length());
        sqlParams.put("temp", 0);
        sqlParams.put("create_time", LocalDateTime.now());
        jdbcTemplate.update(sql, sqlParams);
        return file;
    }

    /**
     * Row holder that BeanPropertyRowMapper fills through its setters; among the members shown,
     * only resourceKey and resource are read.
     */
    static class ResourceInfo {
        private String resourceKey;
        private byte[] resource;
        private String mimeType;
        private String suffix;
        private String resourceName;
        private Long size;

        public String getResourceKey() {
            return resourceKey;
        }

        public void setResourceKey(String resourceKey) {
            this.resourceKey = resourceKey;
        }

        public byte[] getResource() {
            return resource;
        }

        public void setResource(byte[] resource) {
            this.resource = resource;
        }

        public String getMimeType() {
            return mimeType;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public Long getSize() {
            return size;
        }

        public void setSize(Long size) {
            this.size = size;
        }
    }
}
