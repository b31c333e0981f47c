/*
 * Provides insert, update, delete, paged query, Excel export and Excel import for tables whose
 * name and columns come from a business-object model looked up by code. Each method first resolves
 * the model through boModelService to a table name and builds jOOQ statements with quoted
 * identifiers. Reads, updates and deletes AND a tenant_id condition from setTenantIdCondition.
 * Writes first check the caller's keys against field definitions keyed by basicKey, then let
 * dbAuditFieldService add audit columns. The batch methods loop over the single-row methods inside
 * one transaction and throw on the first failure, while import inserts row by row and records each
 * failing row instead of stopping.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.dynamic.impl;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoFieldDefinitionDO;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoFieldQueryParam;
import com.dradanex.cloudt.lowcode.dynamic.model.param.DynamicExportParam;
import com.dradanex.cloudt.lowcode.dynamic.model.param.DynamicFieldQueryParam;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DynamicBoModelVo;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DynamicImportFailures;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DynamicImportResult;
import com.dradanex.cloudt.lowcode.dynamic.service.db.DbAuditFieldService;
import com.dradanex.cloudt.lowcode.dynamic.service.db.DbTableService;
import com.dradanex.cloudt.lowcode.dynamic.service.dynamic.DynamicBoApiService;
import com.dradanex.cloudt.lowcode.dynamic.service.dynamic.DynamicBoModelService;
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
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

@Service
public class DynamicBoApiServiceImpl implements DynamicBoApiService {

    private static final Logger log = LoggerFactory.getLogger(DynamicBoApiServiceImpl.class);

    /**
     * Column name that setTenantIdCondition compares with the current tenant.
     */
    public static final String TENANT_ID = "tenant_id";

    /**
     * Primary-key column name used by update, getById, delete and deleteBatch.
     */
    public static final String ID = "id";

    private final DSLContext dsl;

    private final DbTableService dbTableService;

    /**
     * Used only through searchBoFieldList in getBoFieldDefinitionByBoModelCodeDos.
     */
    private final DynamicBoFieldDefinitionServiceImpl boFieldDefinitionService;

    private final DbAuditFieldService dbAuditFieldService;

    private final DynamicBoModelService boModelService;

    public DynamicBoApiServiceImpl(DSLContext dsl,
                                   DbTableService dbTableService,
                                   DynamicBoFieldDefinitionServiceImpl boFieldDefinitionService,
                                   DbAuditFieldService dbAuditFieldService,
                                   DynamicBoModelService boModelService) {
        this.dsl = dsl;
        this.dbTableService = dbTableService;
        this.boFieldDefinitionService = boFieldDefinitionService;
        this.dbAuditFieldService = dbAuditFieldService;
        this.boModelService = boModelService;
    }

    /**
     * The returned value is whatever sits under "id" in entityData after fillInsertAuditFields has
     * run, so a key generated by the database is not read back.
     */
    @Override
    public ApiResult<Object> insert(String boModelCode, Map<String, Object> entityData) {
        // Every exception, including the BusinessException from boFieldCheck, is logged and turned
        // into a fail result instead of propagating.
        try {
            // 从boModelService获取tableName
            DynamicBoModelVo boModelDo = boModelService.getBoModelVoByCode(boModelCode);
            // A missing model fails here with a NullPointerException, which the catch below turns
            // into a fail result.
            String tableName = boModelDo.getDatabaseTableName();

            List<DynamicBoFieldDefinitionDO> boFieldDefinitionDoList = boModelDo.getDynamicBoFieldDefinitionDoList();
            //构建map
            Map<String, DynamicBoFieldDefinitionDO> fieldDefinitionMap = buildFieldDefinitionMap(boFieldDefinitionDoList);
            // Runs before the audit fill, so audit columns added afterwards never have to appear
            // among the field definitions.
            boFieldCheck(fieldDefinitionMap, entityData);

            // DSL.name quotes the table name as one identifier, so it is not parsed as SQL text.
            Table<?> table = DSL.table(DSL.name(tableName));

            List<Field<?>> fields = new ArrayList<>();
            List<Object> values = new ArrayList<>();

            // 填充审计字段
            dbAuditFieldService.fillInsertAuditFields(entityData);

            // Only keys that reach this point after fillInsertAuditFields can miss the map,
            // because boFieldCheck has already rejected unknown caller keys. Such keys are written
            // as plain quoted columns with their raw value.
            entityData.forEach((key, value) -> {
                // Each key adds exactly one entry to fields and one to values, so column i always
                // pairs with value i in the insert below.
                DynamicBoFieldDefinitionDO dynamicBoFieldDefinitionDO = fieldDefinitionMap.get(key);
                if(dynamicBoFieldDefinitionDO != null) {
                    // Known fields get a typed jOOQ field, and their value is converted by
                    // transformValue to match the definition.
                    Field<?> jooqField = DynamicUtil.getJooqField(dynamicBoFieldDefinitionDO);
                    fields.add(jooqField);
                    values.add(DynamicUtil.transformValue(value, dynamicBoFieldDefinitionDO));
                }else {
                    Field<?> jooqField = DSL.field(DSL.name(key));
                    fields.add(jooqField);
                    values.add(value);
                }
            });

            // Relies on fields and values being filled in the same order by the loop above.
            InsertValuesStepN<?> insertStep = dsl.insertInto(table)
                    .columns(fields)
                    .values(values);

            // 执行插入
            insertStep.execute();

            // 返回插入的记录ID等信息
            // 注意：如果需要返回特定字段，可能需要使用 returning 子句，但这依赖于具体数据库支持
            return ApiResult.ok(entityData.get("id"));
        } catch (Exception e) {
            log.error("插入数据时发生错误", e);
            return ApiResult.fail("插入数据失败");
        }
    }

    /**
     * Unlike insert, only the execute step is wrapped in try. The BusinessException from
     * boFieldCheck and any lookup error propagate to the caller instead of becoming a fail result.
     */
    @Override
    public ApiResult<Integer> update(String boModelCode, Long id, Map<String, Object> entityData) {
        // Rejects an empty map before any lookup; boFieldCheck would also reject it, but only
        // after the model is loaded.
        if (boModelCode == null || id == null || entityData == null || entityData.isEmpty()) {
            return ApiResult.fail("Invalid input parameters");
        }

        // 从boModelService获取tableName
        DynamicBoModelVo boModelDo = boModelService.getBoModelVoByCode(boModelCode);
        // 检查boModelDo是否为null
        if (boModelDo == null) {
            // Checked before getDatabaseTableName, so an unknown code yields a fail result rather
            // than an exception.
            return ApiResult.fail("BO Model not found for code: " + boModelCode);
        }
        String tableName = boModelDo.getDatabaseTableName();

        // 获取动态字段列表
        List<DynamicBoFieldDefinitionDO> boFieldDefinitionDoList = getBoFieldDefinitionByBoModelCodeDos(boModelCode);
        // Definitions come from searchBoFieldList filtered by dbField, not from the model's own
        // definition list that insert uses. Fields missing from that search are rejected by
        // boFieldCheck.
        if (boFieldDefinitionDoList == null || boFieldDefinitionDoList.isEmpty()) {
            return ApiResult.fail("Field definitions not found for BO Model code: " + boModelCode);
        }

        // 构建字段定义映射
        Map<String, DynamicBoFieldDefinitionDO> fieldDefinitionMap = buildFieldDefinitionMap(boFieldDefinitionDoList);

        // 检查传入的字段是否都存在于字段定义映射中
        boFieldCheck(fieldDefinitionMap, entityData);

        // 填充审计字段
        dbAuditFieldService.fillUpdateAuditFields(entityData);

        // 获取表对象
        Table<?> table = DSL.table(DSL.name(tableName));

        // 构建更新查询
        UpdateQuery<?> updateQuery = dsl.updateQuery(table);
        // Keys that miss the map can only come from fillUpdateAuditFields. They are written as
        // untyped Object columns with their raw value.
        entityData.forEach((key, value) -> {
            DynamicBoFieldDefinitionDO dynamicBoFieldDefinitionDO = fieldDefinitionMap.get(key);
            if (dynamicBoFieldDefinitionDO != null) {
                Field<?> jooqField = DynamicUtil.getJooqField(dynamicBoFieldDefinitionDO);
                // 使用DynamicUtil的transformValue方法转换数据类型
                @SuppressWarnings({"unchecked", "rawtypes"})
                Field<Object> objectField = (Field<Object>) jooqField;
                // The cast to Field<Object> lets addValue accept the Object returned by
                // transformValue.
                updateQuery.addValue(objectField, DynamicUtil.transformValue(value, dynamicBoFieldDefinitionDO));
            } else {
                // 直接使用 Object.class 作为字段类型
                Field<Object> field = DSL.field(DSL.name(key), Object.class);
                updateQuery.addValue(field, value);
            }
        });

        // 添加条件
        Field<Long> idField = DSL.field(DSL.name(ID), Long.class); // 使用常量
        // Matching both id and tenant means a row owned by another tenant is not touched, and
        // rowsUpdated is then 0 instead of an error.
        Condition condition = idField.eq(id);
        condition = setTenantIdCondition(condition);
        updateQuery.addConditions(condition);

        // 执行更新操作
        try {
            // A result of 0 still counts as success, so callers must inspect the count to detect
            // an id that did not exist.
            int rowsUpdated = updateQuery.execute();
            return ApiResult.ok(rowsUpdated);
        } catch (Exception e) {
            return ApiResult.fail("Database update failed: " + e.getMessage());
        }
    }

    /**
     * update is called on this, so every per-id update runs inside this method's transaction. The
     * BusinessException thrown on the first failed entry is unchecked, which rolls back the
     * earlier updates under Spring's default rules.
     */
    @Override
    @Transactional
    public ApiResult<Integer> updateBatch(String boModelCode, Map<Long, Map<String, Object>> entityDataMap) {
        // 准备批量更新的数据
        entityDataMap.forEach((key, value) -> {
            ApiResult<Integer> updateResult = this.update(boModelCode, key, value);
            if (!updateResult.isSuccess()) {
                throw new BusinessException("批量更新失败，id：" + key);
            }
        });
        // Counts map entries, not rows changed. An id that matched nothing still counts, because
        // update returns ok(0) for it.
        return ApiResult.ok(entityDataMap.size());
    }

    /**
     * Page numbers are zero-based. With current 2 and size 20 the offset is 40, so rows 41 to 60
     * are returned, and PageRequest.of uses the same zero-based index.
     */
    @Override
    public ApiResult<Page<?>> queryPage(String boModelCode, DynamicFieldQueryParam queryParam) {
        DynamicBoModelVo boModelDo = boModelService.getBoModelVoByCode(boModelCode);
        String tableName = boModelDo.getDatabaseTableName();
        Table<?> table = DSL.table(DSL.name(tableName)); // 动态获取表对象

        SelectJoinStep<?> baseQuery = dsl.select()
                .from(table);

        // 生成查询条件
        Condition condition = DynamicUtil.getDynamicFieldQueryParamCondition(queryParam);

        // 紧接着加上租户id的条件
        condition = setTenantIdCondition(condition);

        // The filter from the query parameters and the tenant filter are combined here and reused
        // unchanged by the count query below.
        SelectConditionStep<?> conditionalQuery = baseQuery.where(condition);

        // 动态生成排序字段
        SortField<?>[] sortFields = queryParam.getOrders().stream()
                .map(order -> {
                    // Sort columns are quoted names taken from the request. A missing column is
                    // reported by the database, not checked against the field definitions.
                    Field<Object> orderField = DSL.field(DSL.name(order.getColumn()), Object.class);
                    return order.isAsc() ? orderField.asc() : orderField.desc();
                })
                .toArray(SortField<?>[]::new);
        conditionalQuery.orderBy(sortFields);

        // 执行查询
        int offset = queryParam.getCurrent() * queryParam.getSize();
        Result<?> result = conditionalQuery.limit(queryParam.getSize()).offset(offset).fetch();
        // Counts with the same condition but no ordering or paging. fetchOne(0, int.class) reads
        // the single count column.
        int total = dsl.selectCount().from(table).where(condition).fetchOne(0, int.class);
        // intoMaps turns each record into a column-name to value map, so page content has no fixed
        // Java type.
        return ApiResult.ok(new PageImpl<>(result.intoMaps(), PageRequest.of(queryParam.getCurrent(), queryParam.getSize()), total));
    }

    /**
     * Both a missing row and any exception become fail results. Because of the tenant filter,
     * another tenant's row reads as not found.
     */
    @Override
    public ApiResult<Map> getById(String boModelCode, Long id) {
        try {
            DynamicBoModelVo boModelDo = boModelService.getBoModelVoByCode(boModelCode);
            String tableName = boModelDo.getDatabaseTableName();
            Table<?> table = DSL.table(DSL.name(tableName)); // 动态获取表对象

            Condition condition = DSL.field(DSL.name(ID)).eq(id);
            condition = setTenantIdCondition(condition);

            // fetchOne throws if more than one row matches, and the catch below turns that into a
            // fail result.
            org.jooq.Record record = dsl.selectFrom(table)
                    .where(condition)
                    .fetchOne();

            if (record == null) {
                return ApiResult.fail("未找到数据");
            }

            Map<String, Object> map = record.intoMap();
            return ApiResult.ok(map);
        } catch (Exception e) {
            log.error("动态查询异常：", e);
            return ApiResult.fail("动态查询异常 data by ID: " + e.getMessage());
        }
    }

    @Override
    public void dynamicExport(String boModelCode, DynamicExportParam dynamicExportParam, HttpServletResponse response) throws IOException {
        // Export needs the field map, whose keys are column names and whose values are header
        // labels.
        if (dynamicExportParam == null || dynamicExportParam.getFieldMap() == null) {
            throw new RuntimeException("参数不能为空");
        }

        DynamicBoModelVo boModelDo = boModelService.getBoModelVoByCode(boModelCode);
        String tableName = boModelDo.getDatabaseTableName();

        List<List<String>> head = new ArrayList<>();
        // Each header column is a two-entry list. For example, {"code":"Code"} yields
        // [["code","Code"]], with the column name on the first level and the label on the second.
        dynamicExportParam.getFieldMap().forEach((englishName,chineseName)->{
            List<String> headerColumn = new ArrayList<>();
            headerColumn.add(englishName);
            headerColumn.add(chineseName);
            head.add(headerColumn);
        });

        // Select columns follow the same keySet iteration as head, so the sheet columns line up
        // with their headers.
        List<Field<?>> selectFields = dynamicExportParam.getFieldMap().keySet().stream().map(key -> DSL.field(DSL.name(key))).collect(Collectors.toList());

        Table<?> table = DSL.table(DSL.name(tableName));

        // 生成查询条件
        Condition condition = DynamicUtil.getDynamicFieldQueryParamCondition(dynamicExportParam);

        // 紧接着加上租户id的条件
        condition = setTenantIdCondition(condition);

        Result<?> result = dsl.select(selectFields)
                .from(table)
                .where(condition)
                .orderBy(dynamicExportParam.getOrders().stream()
                        .map(order -> DSL.field(DSL.name(order.getColumn()), Object.class)
                                .sort(order.isAsc() ? SortOrder.ASC : SortOrder.DESC))
                        .toArray(SortField<?>[]::new))
                .fetch();

        List<List<Object>> dataList = new ArrayList<>();
        // With no matching rows, dataList stays empty and only the header is handed to the writer.
        if (result != null && result.size() > 0) {
            // Each row's values follow getFieldMap's iteration order, the same order as head.
            dataList.addAll(result.intoMaps().stream().map(map -> dynamicExportParam.getFieldMap().keySet().stream().map(map::get).map(value -> {
                // Timestamps are converted to LocalDateTime before writing, and every other value
                // is passed through unchanged.
                if (value instanceof Timestamp) {
                    return ((Timestamp)value).toLocalDateTime();
                }
                return value;
            }).collect(Collectors.toList())).collect(Collectors.toList()));
        }

        // The exception is logged and rethrown, so the IOException declared by the method can
        // reach the caller.
        try {
            DynamicUtil.writeResponseXlsx(tableName, response, head, dataList);
        } catch (Exception e) {
            log.error("导出Excel失败", e);
            throw e; // 重新抛出异常以便上层捕获
        }
    }

    /**
     * 动态导入Excel数据到数据库
     * @param boModelCode 业务对象模型代码
     * @param file Excel文件
     * @return 导入结果
     */
    @Override
    public ApiResult<DynamicImportResult> dynamicImport(String boModelCode, MultipartFile file) {
        // The model lookup and buildFieldDefinitionMap run outside any try, so their failures
        // propagate. Only a failure reading the file is returned as a fail result.
        DynamicBoModelVo boModelDo = boModelService.getBoModelVoByCode(boModelCode);
        String tableName = boModelDo.getDatabaseTableName();
        DynamicImportResult dynamicImportResult = new DynamicImportResult();

        List<Map<String,Object>> dataList = null;
        try {
            dataList = DynamicUtil.readExcelAsMap(file);
        } catch (Exception e) {
            return ApiResult.fail("文件读取失败"+e.getMessage());
        }

        Map<String, DynamicBoFieldDefinitionDO> fieldDefinitionMap = buildFieldDefinitionMap(boModelDo.getDynamicBoFieldDefinitionDoList());

        // The raw Table type lets insertInto produce an InsertSetStep<Record> for the set calls
        // below.
        Table table = DSL.table(DSL.name(tableName));
        // The counter starts at 1 for the first map returned by readExcelAsMap and is stored with
        // each failure.
        int row = 0;
        for (Map<String, Object> rowData : dataList) {
            row++;
            // Each row is checked and inserted on its own and there is no transaction here, so
            // rows inserted before a failing row stay in the table.
            try {
                //插入数据
                InsertSetStep<org.jooq.Record> insertStep = dsl.insertInto(table);

                // 检查导入的字段是否都存在于字段定义映射中
                boFieldCheck(fieldDefinitionMap, rowData);

                // 填充审计字段
                dbAuditFieldService.fillInsertAuditFields(rowData);

                // Unlike insert, values are set raw on untyped fields, with no transformValue
                // conversion.
                rowData.forEach((key, value) -> insertStep.set(DSL.field(DSL.name(key)), value));

                insertStep.columns().execute();
            } catch (Exception e) {
                // Records the row's data, the exception message and its row number, and raises the
                // failure count. The continue skips the success count.
                DynamicImportFailures dynamicImportFailures = new DynamicImportFailures();
                dynamicImportFailures.setFailuresDate(rowData);
                dynamicImportFailures.setFailuresDescription("执行异常："+e.getMessage());
                dynamicImportFailures.setFailuresRow(row);
                dynamicImportResult.getFailuresDescription().add(dynamicImportFailures);
                dynamicImportResult.setFailures(dynamicImportResult.getFailures()+1);
                continue;
            }
            // Reached only when the row's insert finished without an exception.
            dynamicImportResult.setSuccessful(dynamicImportResult.getSuccessful()+1);
        }
        return ApiResult.ok(dynamicImportResult);
    }

    /**
     * Field definitions are loaded only to reject models without database fields. The delete count
     * is discarded, so an id that matches nothing still returns ok.
     */
    @Override
    public ApiResult<?> delete(String boModelCode, Long id) {
        DynamicBoModelVo boModelDo = boModelService.getBoModelVoByCode(boModelCode);
        String tableName = boModelDo.getDatabaseTableName();

        // 获取动态字段列表
        List<DynamicBoFieldDefinitionDO> boFieldDefinitionDoList = getBoFieldDefinitionByBoModelCodeDos(boModelCode);
        if (boFieldDefinitionDoList == null || boFieldDefinitionDoList.isEmpty()) {
            throw new BusinessException("未找到Bo字段");
        }

        // 添加条件
        Condition condition = DSL.field(DSL.name(ID)).eq(id);
        // Without the tenant condition, this delete could remove a row with the same id owned by
        // another tenant.
        condition = setTenantIdCondition(condition);

        // 获取表对象
        Table<?> table = DSL.table(DSL.name(tableName));

        // 执行删除操作
        dsl.deleteFrom(table).where(condition).execute();

        return ApiResult.ok();
    }

    /**
     * All given ids are deleted in one statement limited to the current tenant. Ids that belong to
     * other tenants or do not exist are skipped silently.
     */
    @Override
    public ApiResult<?> deleteBatch(String boModelCode, List<Long> ids) {
        DynamicBoModelVo boModelDo = boModelService.getBoModelVoByCode(boModelCode);
        String tableName = boModelDo.getDatabaseTableName();

        // 获取动态字段列表
        List<DynamicBoFieldDefinitionDO> boFieldDefinitionDoList = getBoFieldDefinitionByBoModelCodeDos(boModelCode);
        if (boFieldDefinitionDoList == null || boFieldDefinitionDoList.isEmpty()) {
            throw new BusinessException("未找到Bo字段");
        }

        // 添加条件
        Condition condition = DSL.field(DSL.name(ID)).in(ids);
        condition = setTenantIdCondition(condition);

        // 获取表对象
        Table<?> table = DSL.table(DSL.name(tableName));

        // 执行删除操作
        dsl.deleteFrom(table).where(condition).execute();
        return ApiResult.ok();
    }

    /**
     * Inserts run inside this method's transaction, because insert is called on this. The result
     * carries no data, so the ids of inserted rows are not returned.
     */
    @Override
    @Transactional
    public ApiResult<Object> insertBatch(String boModelCode, List<Map<String, Object>> entityDataList) {
        // 遍历调用单个插入逻辑 insert 方法
        for (Map<String, Object> stringObjectMap : entityDataList) {
            // insert reports failures through its result instead of throwing, so a failed entry
            // is turned into an exception here to roll back the batch.
            ApiResult<Object> insertResult = this.insert(boModelCode, stringObjectMap);
            if (!insertResult.isSuccess()) {
                throw new BusinessException("批量插入失败");
            }
        }
        return ApiResult.ok();
    }


    /**
     * 检查bo字段
     * @param map 字段定义映射
     * @param entityData 实体数据
     */
    private static void boFieldCheck(Map<String, DynamicBoFieldDefinitionDO> map, Map<String, Object> entityData) {
        // 检查传入的字段是否都存在于字段定义映射中
        if (entityData != null && entityData.size() != 0){
            // Stops at the first key missing from the definitions. For example, with definitions
            // {name, code}, data {name, foo} throws for foo.
            entityData.forEach((key, value) -> {
                if (!map.containsKey(key)) {
                    throw new BusinessException("未找到Bo字段："+key);
                }
            });
        }else {
            // A null or empty map is rejected as well, so callers cannot issue an insert or update
            // with no columns.
            throw new BusinessException("数据不能为空");
        }
    }

    /**
     * 根据boModelCode查询字段列表
     * @param boModelCode 业务对象模型代码
     * @return 字段定义列表
     */
    private List<DynamicBoFieldDefinitionDO> getBoFieldDefinitionByBoModelCodeDos(String boModelCode) {
        // 获取动态字段的定义
        BoFieldQueryParam boFieldParam = new BoFieldQueryParam();
        // Restricts the search to database-backed fields of the model, with the model code passed
        // as basicModuleCode.
        boFieldParam.setDbField(true);
        boFieldParam.setBasicModuleCode(boModelCode);
        List<DynamicBoFieldDefinitionDO> boFieldDefinitionDoList = boFieldDefinitionService.searchBoFieldList(boFieldParam);
        return boFieldDefinitionDoList;
    }

    /**
     * 设置租户id条件
     */
    private Condition setTenantIdCondition(Condition condition) {
        // 获取当前租户Id
        Long tenantId = dbAuditFieldService.getCurrentTenantId();
        // With no current tenant, the filter becomes tenant_id = -1, so such requests see only
        // rows stored under -1 and never rows of every tenant.
        if (tenantId == null) {
            // 如果tenantId为null，则默认值为-1
            tenantId = -1L;
        }

        // 紧接着加上租户id的条件
        Field<Long> tenantIdField = DSL.field(DSL.name(TENANT_ID), Long.class); // 使用常量
        // ANDs the tenant check with the incoming condition, so both must hold.
        return condition.and(tenantIdField.eq(tenantId));
    }

    /**
     * 构建字段定义映射
     */
    private Map<String, DynamicBoFieldDefinitionDO> buildFieldDefinitionMap(List<DynamicBoFieldDefinitionDO> boFieldDefinitionDoList) {
        // Keys are basicKey, which is what entity data keys must match. Collectors.toMap throws
        // IllegalStateException if two definitions share a basicKey.
        return boFieldDefinitionDoList.stream()
                .collect(Collectors.toMap(def -> def.getBasicKey(), def -> def));
    }


}
