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

/**
 * 动态DB表Service接口
 */
public interface DynamicDbApiService {

    /**
     * 插入数据
     *
     * @param tableName   表名
     * @param fieldValues 字段值
     * @return 插入结果
     */
    ApiResult<Object> insert(String tableName, Map<String, Object> fieldValues) throws Exception;

    /**
     * 更新数据
     *
     * @param tableName     表名
     * @param id            id
     * @param fieldValueMap 字段值
     * @return 更新结果
     */
    ApiResult<Integer> update(String tableName, Long id, Map<String, Object> fieldValueMap);

    /**
     * 查询分页对象+预留排序、列表查询参数（精确匹配、模糊匹配、范围匹配）
     *
     * @param tableName           表名
     * @param dynamicFieldQueryParam 自定义字段查询参数对象
     * @return 列表
     */
    ApiResult<Page<?>> queryPage(String tableName, DynamicFieldQueryParam dynamicFieldQueryParam);

    /**
     * 根据id获取数据
     *
     * @param tableName 表名
     * @param id        id
     * @return 数据
     */
    ApiResult<Map> getById(String tableName, Long id);

    /**
     * 导出动态表格数据
     *
     * @param tableName 表名
     * @param params 导出参数
     * @param response HTTP响应对象，用于输出文件流
     * @throws IOException 当文件导出过程中发生IO异常时抛出
     */
    void dynamicExport(String tableName, DynamicExportParam params, HttpServletResponse response) throws IOException;

    /**
     * 动态导入Excel数据
     *
     * @param tableName 目标表名
     * @param file      Excel文件
     * @return 导入结果
     */
    ApiResult<DynamicImportResult> dynamicImport(String tableName, MultipartFile file) throws IOException;

    /**
     * 删除数据
     *
     * @param tableName 表名
     * @param id        id
     * @return 删除结果
     */
    ApiResult<?> delete(String tableName, Long id);

    /**
     * 批量删除数据
     *
     * @param tableName 表名
     * @param ids       id列表
     * @return 删除结果
     */
    ApiResult<?> deleteBatch(String tableName, List<Long> ids);

}
