/*
 * Provides generic create, read, update, delete, paging, Excel export and Excel import over
 * database tables whose names arrive at runtime, building every statement with jOOQ on one
 * injected DSLContext. Before touching a table, each entry point except import looks up that
 * table's BO field definitions flagged as database fields, and it rejects the call with a
 * BusinessException when there are none. Reads, updates and deletes AND a tenant_id equality onto
 * their condition through setTenantIdCondition. Inserts and updates pass the caller's map through
 * DbAuditFieldService first, and then every key of that map becomes a quoted column name.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.dynamic.impl;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoFieldDefinitionDO;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoFieldQueryParam;
import com.dradanex.cloudt.lowcode.dynamic.model.param.DynamicExportParam;
import com.dradanex.cloudt.lowcode.dynamic.model.param.DynamicFieldQueryParam;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DynamicImportFailures;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DynamicImportResult;
import com.dradanex.cloudt.lowcode.dynamic.service.db.DbAuditFieldService;
import com.dradanex.cloudt.lowcode.dynamic.service.dynamic.DynamicBoModelService;
import com.dradanex.cloudt.lowcode.dynamic.service.dynamic.DynamicDbApiService;
import com.dradanex.cloudt.lowcode.dynamic.service.dynamic.DynamicUtil;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.InsertSetStep;
import org.jooq.InsertValuesStepN;
import org.jooq.Result;
import org.jooq.SelectConditionStep;
import org.jooq.SelectJoinStep;
import org.jooq.SortField;
import org.jooq.SortOrder;
import org.jooq.Table;
import org.jooq.UpdateQuery;
import org.jooq.impl.DSL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring singleton that keeps no per-request state; all request data travels through method
 * parameters and the injected services.
 */
@Service
public class DynamicDbApiServiceImpl implements DynamicDbApiService {

    private static final Logger log = LoggerFactory.getLogger(DynamicDbApiServiceImpl.class);
    /**
     * 租户ID字段名
     */
    public static final String TENANT_ID = "tenant_id";

    /**
     * ID字段名
     */
    public static final String ID = "id";
    /**
     * Shared jOOQ context that executes every statement; table and column names are always wrapped
     * in DSL.name, so they are rendered as quoted identifiers.
     */
    @Autowired
    DSLContext dsl;
    /**
     * Used only by getBoFieldDefinitionDos to decide whether a table is registered as a BO table.
     */
    @Autowired
    DynamicBoFieldDefinitionServiceImpl boFieldDefinitionService;
    /**
     * Adds audit columns to maps before inserts and updates, and supplies the current tenant id
     * used to scope queries.
     */
    @Autowired
    DbAuditFieldService dbAuditFieldService;
    @Autowired
    DynamicBoModelService boModelService;

    /**
     * Checks that the table has definitions and that the map is non-empty, lets the audit service
     * add to the map, then inserts one row whose columns are exactly the map's keys. The map is
     * changed in place, and the returned value is whatever sits under "id" afterwards, so it is
     * null when no "id" key is present.
     */
    @Override
    public ApiResult<Object> insert(String tableName, Map<String, Object> entityData) throws Exception {
        // 插入前校验
        List<DynamicBoFieldDefinitionDO> boFieldDefinitionDoList = getBoFieldDefinitionDos(tableName);
        // 校验
        boFieldCheck(boFieldDefinitionDoList, entityData);


        // 构建插入SQL
        Table<?> table = DSL.table(DSL.name(tableName));
        // Both lists are filled in the same forEach, so the i-th column always lines up with the
        // i-th value.
        List<Field<?>> fields = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        // 填充审计字段
        dbAuditFieldService.fillInsertAuditFields(entityData);
        // 构建插入SQL
        entityData.forEach((key, value) -> {
            fields.add(DSL.field(DSL.name(key)));
            values.add(value);
        });
        InsertValuesStepN<?> insertStep = dsl.insertInto(table)
                .columns(fields)
                .values(values);
        String sql = insertStep.getSQL();
        System.out.println(sql);
        insertStep.execute();
        return ApiResult.ok(entityData.get("id"));
    }


    /**
     * Uses the same validation as insert, then updates the row chosen by the id argument within
     * the current tenant. It returns the affected row count, which is 0 when that id does not
     * exist for this tenant.
     */
    @Override
    public ApiResult<Integer> update(String tableName, Long id, Map<String, Object> entityData) {
        // 更新前校验
        List<DynamicBoFieldDefinitionDO> boFieldDefinitionDoList = getBoFieldDefinitionDos(tableName);
        // 校验
        boFieldCheck(boFieldDefinitionDoList, entityData);

        // 构建更新SQL
        Table<?> table = DSL.table(DSL.name(tableName));
        UpdateQuery<?> updateQuery = dsl.updateQuery(table);

        // 填充审计字段
        dbAuditFieldService.fillUpdateAuditFields(entityData);

        // This loop runs after the audit fill, so the audit columns join the SET clause as well.
        entityData.forEach((key, value) -> {
            // id and tenant_id from the payload are never written, so a row cannot be moved to
            // another key or tenant through this map; the id argument alone selects the row.
            if (TENANT_ID.equals(key) || ID.equals(key)) {
                return;
            }
            Field<Object> field = DSL.field(DSL.name(key), Object.class);
            updateQuery.addValue(field, value);
        });

        // 添加条件
        Field<Long> idField = DSL.field(DSL.name(ID), Long.class);
        // The row is matched by id first and then narrowed to the caller's tenant.
        Condition condition = idField.eq(id);
        // 设置租户ID条件
        condition = setTenantIdCondition(condition);
        updateQuery.addConditions(condition);
        int rowsUpdated = updateQuery.execute();
        return ApiResult.ok(rowsUpdated);
    }

    // 分页查询方法
    @Override
    public ApiResult<Page<?>> queryPage(String tableName, DynamicFieldQueryParam queryParam) {
        // Throws before any SQL is built when the table has no definitions.
        checkBoTable(tableName);
        Table<?> table = DSL.table(DSL.name(tableName));
        // 构建查询SQL
        SelectJoinStep<?> baseQuery = dsl.select().from(table);

        // 获取查询条件,并设置租户ID
        Condition condition = DynamicUtil.getDynamicFieldQueryParamCondition(queryParam);
        // The same tenant-scoped condition object is reused for the count query, so the page rows
        // and the total are drawn from identical filters.
        condition = setTenantIdCondition(condition);

        SelectConditionStep<?> conditionalQuery = baseQuery.where(condition);

        // 添加排序
        SortField[] sortFields = queryParam.getOrders().stream()
                .map(order -> {
                    // Each order column is quoted as an identifier, and isAsc picks between
                    // ascending and descending.
                    Field<Object> orderField = DSL.field(DSL.name(order.getColumn()), Object.class);
                    return order.isAsc() ? orderField.asc() : orderField.desc();
                })
                .toArray(SortField[]::new);

        // The sort fields keep the order of getOrders, so the first entry is the primary sort key.
        conditionalQuery.orderBy(sortFields);

        // 添加分页限制
        int offset = queryParam.getCurrent() * queryParam.getSize();
        // The offset treats current as zero-based, which matches PageRequest.of: for example,
        // current 2 with size 20 skips 40 rows and returns rows 41–60.
        Result<?> result = conditionalQuery
                .limit(queryParam.getSize())
                .offset(offset)
                .fetch();

        // 查询总记录数
        int total = dsl.selectCount()
                .from(table)
                .where(condition)
                .fetchOne(0, int.class);
        // Rows become maps keyed by column name; the page metadata comes from the same current and
        // size values.
        return ApiResult.ok(new PageImpl<>(result.intoMaps(), PageRequest.of(queryParam.getCurrent(), queryParam.getSize()), total));
    }

    /**
     * 通过ID精确查询
     * 返回映射Map<String, Object>
     * @param tableName
     * @param id
     * @return
     */
    @Override
    public ApiResult<Map> getById(String tableName, Long id) {
        // The table check sits outside the try, so its BusinessException propagates instead of
        // becoming a failed result.
        checkBoTable(tableName);
        // Any exception while building or running the query is logged and turned into a failed
        // ApiResult that carries the message.
        try {
            // 构建查询SQL
            Table<?> table = DSL.table(DSL.name(tableName));

            // 构建查询条件
            Condition condition = DSL.field(DSL.name(ID)).eq(id);
            // 设置租户ID条件
            condition = setTenantIdCondition(condition);

            // 执行查询
            org.jooq.Record record = dsl.selectFrom(table)
                    .where(condition)
                    .fetchOne();

            // No row for this id within the current tenant yields a failed result, not an ok
            // result with null data.
            if (record == null) {
                return ApiResult.fail("未找到数据");
            }
            // 将结果转换为Map
            Map<String, Object> map = record.intoMap();

            return ApiResult.ok(map);
        } catch (Exception e) {
            log.error("动态查询异常：", e);
            return ApiResult.fail("动态查询异常 data by ID: " + e.getMessage());
        }
    }



    /**
     * 导出
     *
     * @param tableName
     * @param dynamicExportParam
     * @param response
     * @throws IOException
     */
    @Override
    public void dynamicExport(String tableName, DynamicExportParam dynamicExportParam, HttpServletResponse response) throws IOException {
        // 获取导出参数
        if (null == dynamicExportParam || null == dynamicExportParam.getFieldMap()) {
            // A null parameter or a null field map is rejected before the table lookup.
            throw new RuntimeException("参数不能为空");
        }
        checkBoTable(tableName);

        // 获取导出字段
        List<List<String>> head = new ArrayList<>();
        // Each field-map entry becomes a two-level header column. The select list and the row
        // cells below iterate the same map, so headers, selected columns and cells share one
        // column order.
        dynamicExportParam.getFieldMap().forEach((englishName, chineseName) -> {
            List<String> headerColumn = new ArrayList<>();
            headerColumn.add(englishName);    // 第一级:列的英文名(作为Map的key)
            headerColumn.add(chineseName);    // 第二级:列的中文名(作为显示名称)
            head.add(headerColumn);
        });

        // 构建查询字段
        List<Field<?>> selectFields = dynamicExportParam.getFieldMap().keySet().stream()
                .map(key -> DSL.field(DSL.name(key)))
                .collect(Collectors.toList());

        // 构建查询SQL
        Table<?> table = DSL.table(DSL.name(tableName));

        // 获取查询条件,并设置租户ID
        Condition condition = DynamicUtil.getDynamicFieldQueryParamCondition(dynamicExportParam);
        // The export is scoped to the current tenant, like queryPage.
        condition = setTenantIdCondition(condition);

        // 执行查询
        Result<?> result = dsl.select(selectFields)
                .from(table)
                .where(condition)
                .orderBy( dynamicExportParam.getOrders().stream()
                        .map(order -> {
                            // The sort direction maps isAsc onto SortOrder, with the same
                            // column-order priority as in queryPage.
                            return DSL.field(DSL.name(order.getColumn()), Object.class)
                                    .sort(order.isAsc() ? SortOrder.ASC : SortOrder.DESC);
                        })
                        .toArray(SortField[]::new))
                .fetch();

        // 将数据转换为List<List<Object>>格式
        List<List<Object>> dataList = new ArrayList<>();
        // An empty result leaves dataList empty, so the sheet gets only the headers.
        if (result!=null && result.size() > 0){
            dataList = result.intoMaps().stream()
                    .map(map -> {
                        // Builds each row by reading the record map in field-map key order;
                        // Timestamp values are converted to LocalDateTime, and all other values
                        // pass through unchanged.
                        return dynamicExportParam.getFieldMap().keySet().stream()
                                .map(map::get)
                                .map(value -> {
                                    // 判断字段值的类型是否为Timestamp
                                    if (value instanceof Timestamp){
                                        // 将Timestamp转换为LocalDateTime 或其他格式
                                        return (Object) ((java.sql.Timestamp) value).toLocalDateTime();
                                    }
                                    return value;
                                })
                                .collect(Collectors.toList());
                    })
                    .collect(Collectors.toList());
        }

        // 调用导出方法
        try {
            // A failure while writing is logged and rethrown to the caller.
            DynamicUtil.writeResponseXlsx( tableName, response, head, dataList);
        } catch (Exception e) {
            log.error("导出Excel失败", e);
            throw e;
        }
    }


    @Override
    public ApiResult<DynamicImportResult> dynamicImport(String tableName, MultipartFile file) {
        // Unregistered tables are rejected before the uploaded file is read.
        checkBoTable(tableName);
        DynamicImportResult dynamicImportResult = new DynamicImportResult();
        List<Map<String, Object>> dataList = null;
        try {
            // If the file cannot be read, the method returns a failed result before any row is
            // inserted.
            dataList = DynamicUtil.readExcelAsMap(file);
        } catch (Exception e) {
            return ApiResult.fail("文件读取失败" + e.getMessage());
        }
        // The raw Table type lets insertInto return an InsertSetStep of Record, which the
        // per-column set calls need.
        Table table = DSL.table(DSL.name(tableName));
        // The row counter is 1-based over the data maps, so the first map read from the file is
        // reported as row 1.
        int row = 0;
        for (Map<String, Object> rowData : dataList) {
            row++;
            // Each row is its own insert inside its own try. A failing row is recorded and
            // skipped, so one bad row does not stop the rows after it.
            try {
                InsertSetStep<org.jooq.Record> insertStep = dsl.insertInto(table);
                // 填充审计字段
                dbAuditFieldService.fillInsertAuditFields(rowData);
                // 构建插入SQL
                rowData.forEach((key, value) -> {
                    // Every key of the row map, including the audit fields just added, becomes one
                    // SET column.
                    insertStep.set(DSL.field(DSL.name(key)), value);
                });

                insertStep.columns()
                        .execute();

            } catch (Exception e) {
                // Stores the row's data, the exception message and the 1-based row number, then
                // raises the failure count.
                DynamicImportFailures dynamicImportFailures = new DynamicImportFailures();
                dynamicImportFailures.setFailuresDate(rowData);
                dynamicImportFailures.setFailuresDescription("执行异常：" + e.getMessage());
                dynamicImportFailures.setFailuresRow(row);
                dynamicImportResult.getFailuresDescription().add(dynamicImportFailures);
                dynamicImportResult.setFailures(dynamicImportResult.getFailures() + 1);
                continue;
            }
            // Reached only when the insert did not throw, because the catch block ends with
            // continue.
            dynamicImportResult.setSuccessful(dynamicImportResult.getSuccessful() + 1);
        }
        return ApiResult.ok(dynamicImportResult);
    }

    /**
     * 通过ID删除数据
     * @param tableName
     * @param id
     */
    @Override
    public ApiResult<?> delete(String tableName, Long id) {
        // Performs the same registration check as checkBoTable, done inline.
        List<DynamicBoFieldDefinitionDO> boFieldDefinitionDoList = getBoFieldDefinitionDos(tableName);
        if (boFieldDefinitionDoList == null || boFieldDefinitionDoList.isEmpty()) {
            throw new BusinessException("未找到Bo字段");
        }
        // 构建删除SQL
        Condition condition = DSL.field(DSL.name(ID)).eq(id);
        // 设置租户ID条件
        condition = setTenantIdCondition(condition);
        // 执行删除
        Table<?> table = DSL.table(DSL.name(tableName));
        // The delete is limited to the current tenant, so ids owned by other tenants are
        // untouched; an id that matches nothing still returns ok.
        dsl.deleteFrom(table).where(condition).execute();
        return ApiResult.ok();
    }


    /**
     * 批量删除数据
     * @param tableName
     * @param ids
     * @return
     */
    @Override
    public ApiResult<?> deleteBatch(String tableName, List<Long> ids) {
        // Performs the same registration check as delete; all listed ids are removed in one IN
        // statement scoped to the current tenant.
        List<DynamicBoFieldDefinitionDO> boFieldDefinitionDoList = getBoFieldDefinitionDos(tableName);
        if (boFieldDefinitionDoList == null || boFieldDefinitionDoList.isEmpty()) {
            throw new BusinessException("未找到Bo字段");
        }
        // 构建删除SQL
        Condition condition = DSL.field(DSL.name(ID)).in(ids);
        // 设置租户ID条件
        condition = setTenantIdCondition(condition);
        // 执行删除
        Table<?> table = DSL.table(DSL.name(tableName));
        dsl.deleteFrom(table).where(condition).execute();
        return ApiResult.ok();
    }

    /**
     * 校验字段
     * @param boFieldDefinitionDoList 字段列表
     * @param entityData 数据
     */
    private static void boFieldCheck(List<DynamicBoFieldDefinitionDO> boFieldDefinitionDoList, Map<String, Object> entityData) {
        // Definitions are checked before data, so an unregistered table is reported even when the
        // map is also empty.
        if (boFieldDefinitionDoList == null || boFieldDefinitionDoList.isEmpty()) {
            throw new BusinessException("未找到Bo字段");
        }
        if (entityData == null || entityData.size() == 0) {
            throw new BusinessException("数据不能为空");
        }
    }


    /**
     * 根据数据库表查找BO字段定义列表
     * @param tableName 数据库表名
     * @return  BO字段定义列表
     */
    private List<DynamicBoFieldDefinitionDO> getBoFieldDefinitionDos(String tableName) {
        // Only definitions flagged as database fields for this table are requested. Callers
        // inspect nothing in the list except whether it is null or empty.
        List<DynamicBoFieldDefinitionDO> boFieldDefinitionDoList;
        // 获取该表的类型定义列表
        BoFieldQueryParam boFieldParam = new BoFieldQueryParam();
        boFieldParam.setDbField(true);
        boFieldParam.setDbTableName(tableName);
        boFieldDefinitionDoList = boFieldDefinitionService.searchBoFieldList(boFieldParam);
        return boFieldDefinitionDoList;
    }

    /**
     * 校验数据库表是否存在BO字段定义
     * @param tableName 数据库表名
     */
    private void checkBoTable(String tableName) {
        // Throws the same BusinessException that insert, update and delete raise for unregistered
        // tables.
        List<DynamicBoFieldDefinitionDO> boFieldDefinitionDoList = getBoFieldDefinitionDos(tableName);
        if (boFieldDefinitionDoList == null || boFieldDefinitionDoList.isEmpty()) {
            throw new BusinessException("未找到Bo字段");
        }
    }


    /**
     * 设置租户ID条件
     * @param condition 条件
     * @return  查询条件
     */
    private Condition setTenantIdCondition(Condition condition) {
        // 从上下文中获取租户ID
        Long tenantId = dbAuditFieldService.getCurrentTenantId();
        // A missing tenant falls back to -1 instead of dropping the filter, so without a tenant
        // context only rows whose tenant_id is -1 can match.
        if (tenantId == null) {
            tenantId = -1L;
        }
        // 设置租户ID条件
        Field<Long> tenantIdField = DSL.field(DSL.name(TENANT_ID), Long.class);
        // The tenant test is ANDed on, so it can only narrow the caller's condition, never widen
        // it.
        return condition.and(tenantIdField.eq(tenantId));
    }

}
