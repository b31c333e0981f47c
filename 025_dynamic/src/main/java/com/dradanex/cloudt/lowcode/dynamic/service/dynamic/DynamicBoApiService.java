/*
 * Declares row-level operations on a dynamic table chosen by name at call time: single and batch
 * insert, update and delete, paged query, lookup by id, and file import and export. Each method
 * takes the table name first. All but dynamicExport wrap their result in ApiResult; export writes
 * to the servlet response and, like import, may throw IOException.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.dynamic;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.lowcode.dynamic.model.param.DynamicExportParam;
import com.dradanex.cloudt.lowcode.dynamic.model.param.DynamicFieldQueryParam;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DynamicImportResult;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.data.domain.Page;
import org.springframework.web.multipart.MultipartFile;

public interface DynamicBoApiService {

    ApiResult<Object> insert(String tableName, Map<String, Object> fieldValues);

    ApiResult<Integer> update(String tableName, Long id, Map<String, Object> fieldValues);

    ApiResult<Page<?>> queryPage(String tableName, DynamicFieldQueryParam dynamicFieldQueryParam);

    ApiResult<Map> getById(String tableName, Long id);

    void dynamicExport(String tableName, DynamicExportParam exportParam, HttpServletResponse response) throws IOException;

    ApiResult<DynamicImportResult> dynamicImport(String tableName,MultipartFile file) throws IOException;

    ApiResult<?> delete(String tableName, Long id);

    ApiResult<?> deleteBatch(String tableName, List<Long> ids);

    ApiResult<Object> insertBatch(String tableName, List<Map<String, Object>> fieldValuesList);

    /**
     * Outer keys are row ids and each inner map holds that row's column values, so a row can be
     * targeted only once per call.
     */
    ApiResult<Integer> updateBatch(String tableName, Map<Long, Map<String, Object>> fieldValuesById);
}
