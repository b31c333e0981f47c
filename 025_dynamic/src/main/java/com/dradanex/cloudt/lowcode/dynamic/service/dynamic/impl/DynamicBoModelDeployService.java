/*
 * Creates, alters or drops database tables so they match dynamic business-object models, and keeps
 * a record of each deployment. deploy saves a deployment record inside the caller's transaction,
 * and only after that transaction commits does it run startDeploy on the task executor.
 * startDeploy builds a jOOQ context from the Spring DataSource, reads the current schema and its
 * table list, and wraps each model in a TableExecutor. Executors run one by one in list order,
 * each followed by a per-table log record. When the async work ends, the main record gets its
 * outcome and, on success, the configurator's deployed flag is set.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.dynamic.impl;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.db.meta.Column;
import cn.hutool.db.meta.MetaUtil;
import cn.hutool.db.meta.Table;
import cn.hutool.db.meta.TableType;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.boot.util.ExceptionsUtil;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.lowcode.dynamic.common.DeployType;
import com.dradanex.cloudt.lowcode.dynamic.model.bo.DynamicModelColumnBO;
import com.dradanex.cloudt.lowcode.dynamic.model.bo.DynamicModelTableBO;
import com.dradanex.cloudt.lowcode.dynamic.model.convert.BoModelFieldTypeEnum;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicDeployModelRecordDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicDeployRecordDO;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicConfigurationRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicDeployModelRecordRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicDeployRecordRepoProc;
import com.google.common.base.Functions;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.sql.Types;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.sql.DataSource;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.jooq.AlterTableAddStep;
import org.jooq.AlterTableFinalStep;
import org.jooq.CreateTableColumnStep;
import org.jooq.DSLContext;
import org.jooq.DataType;
import org.jooq.DropTableStep;
import org.jooq.Record1;
import org.jooq.SQLDialect;
import org.jooq.SelectSelectStep;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.jooq.JooqProperties;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.StringUtils;

/**
 * @Description : 动态BO对象，部署service
 */
@Service
public class DynamicBoModelDeployService {

    private static final Logger logger = LoggerFactory.getLogger(DynamicBoModelDeployService.class);

    @Autowired
    private DynamicDeployRecordRepoProc repoProc;
    @Autowired
    private DynamicDeployModelRecordRepoProc modelRecordRepoProc;
    @Autowired
    private DynamicConfigurationRepoProc configurationRepoProc;
    @Autowired
    private TaskExecutor taskExecutor;

    /**
     * Returns as soon as the record is saved and the task is registered; the DDL runs later on
     * another thread, so callers cannot see its outcome here. If the surrounding transaction rolls
     * back, afterCommit never fires and no table is touched. The future is not joined, so its
     * result is seen only through the stored record.
     */
    @Transactional(rollbackFor = Exception.class)
    public void deploy(@NotNull final DeployType deployType,
                       @NotEmpty final List<DynamicModelTableBO> tableBoList,
                       final String configuratorCode) {
        // A null type or an empty or null model list fails here, before any record is written.
        Assert.notNull(deployType, "未知部署类型");
        Assert.notEmpty(tableBoList, "数据表模型为空");

        // 保存部署记录
        DynamicDeployRecordDO recordDO = new DynamicDeployRecordDO();
        // A null configurator code is stored as an empty string. The raw configuratorCode, not
        // this defaulted value, is still passed to updateDeployed later.
        recordDO.setDynamicConfiguratorCode(ObjUtil.defaultIfNull(configuratorCode, ""));
        recordDO.setDeployType(deployType.name());
        recordDO.setStartTime(LocalDateTime.now());
        // Success and finished start false; only the whenComplete callback below writes the final
        // outcome through updateDeployResult.
        recordDO.setSuccess(false);
        recordDO.setFinished(false);
        repoProc.save(recordDO);

        // 开始异步部署
        runAfterCommit(() -> CompletableFuture.runAsync(() -> startDeploy(recordDO, deployType, tableBoList), taskExecutor)
                .whenComplete((r, e) -> {
                    // failReason stays null on success, so a null passed to updateDeployResult
                    // marks a successful run. Any exception becomes its full stack trace text.
                    String failReason = null;
                    if (e != null) {
                        failReason = ExceptionsUtil.stackTraceAllToString(e);
                    }
                    // Errors while writing the outcome are caught and logged, because nothing
                    // waits on this future to receive them.
                    try {
                        // 修改部署记录结果
                        repoProc.updateDeployResult(recordDO.getId(), failReason);
                        // 设置部署标记
                        if (e == null) {
                            // Set only when the whole run succeeded: true after DEPLOY or REDEPLOY
                            // and false after CANCEL_DEPLOY.
                            configurationRepoProc.updateDeployed(configuratorCode, deployType != DeployType.CANCEL_DEPLOY);
                        }
                    } catch (Exception ex) {
                        logger.error("更新部署结果异常：{}, {}", recordDO.getId(), failReason, ex);
                    }
                }));
    }

    /**
     * With transaction synchronization active, the task is deferred until commit so the async
     * thread sees the saved record's id and row. With no synchronization active, for example when
     * called outside a transaction, it runs at once.
     */
    private void runAfterCommit(Runnable task) {
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override
                public void afterCommit() {
                    task.run();
                }
            });
        } else {
            task.run();
        }
    }

    /**
     * Every table is analysed before any DDL runs, so a model without a table name aborts the
     * whole run with nothing changed. An exception in one table's DDL stops the loop: later tables
     * are not touched and get no model record. Earlier tables keep their changes and records. The
     * exception reaches whenComplete in deploy.
     */
    private void startDeploy(DynamicDeployRecordDO recordDO,
                             final DeployType deployType,
                             final List<DynamicModelTableBO> tableBoList) {
        logger.info("开始{}{}...", deployType.getDescription(), recordDO.getDynamicConfiguratorCode());
        // A missing DataSource bean yields null, and the assertion then throws, which is recorded
        // as the failure reason.
        DataSource datasource = SpringContextHolder.getObjectProvider(DataSource.class).getIfAvailable();
        org.springframework.util.Assert.notNull(datasource, "获取数据源失败");
        // 创建DSL
        DSLContext dslContext = buildDsl(datasource);
        // 获取数据库名称
        String schema = getSchemaName(dslContext);
        // 执行部署
        List<TableExecutor> tableWrappers = analyzeTableWrapper(deployType, tableBoList, datasource, schema);
        for (TableExecutor tableWrapper : tableWrappers) {
            // 执行建表或修改
            tableWrapper.execute(dslContext);

            // One model record per executed table, linked to the parent record by id. It stores
            // the short description as logJson and the create-or-update wording as prettyLogJson.
            DynamicDeployModelRecordDO deployModelRecordDO = new DynamicDeployModelRecordDO();
            deployModelRecordDO.setRecordId(recordDO.getId());
            deployModelRecordDO.setBoModelCode(tableWrapper.getBoModelCode());
            deployModelRecordDO.setConfiguratorCode(recordDO.getDynamicConfiguratorCode());
            deployModelRecordDO.setLogJson(tableWrapper.getDescription());
            deployModelRecordDO.setPrettyLogJson(tableWrapper.getDescriptionPretty());
            modelRecordRepoProc.save(deployModelRecordDO);
        }
    }


    /**
     * 分析执行内容
     */
    private List<TableExecutor> analyzeTableWrapper(final DeployType deployType,
                                                    final List<DynamicModelTableBO> tableBoList,
                                                    final DataSource dataSource,
                                                    final String schema) {
        // 获取数据库信息
        List<String> tableNames = MetaUtil.getTables(dataSource, schema, TableType.TABLE);
        // Tables are listed once, and each model's name is tested with exact, case-sensitive
        // List.contains. A model whose table is named "Order" therefore counts as absent if the
        // database reports "order".
        List<TableExecutor> wrappers = new ArrayList<>(tableBoList.size());
        for (DynamicModelTableBO tableBO : tableBoList) {
            // 校验&处理
            if (CharSequenceUtil.isBlank(tableBO.getDatabaseTableName())) {
                // A blank or null table name rejects the whole list, naming the model code in the
                // message.
                throw new BusinessException("数据模型" + tableBO.getBoModelCode() + "配置异常，未获取到表名");
            }
            String tableName = tableBO.getDatabaseTableName();
            // 处理
            switch (deployType) {
                // Column metadata is read only when the table exists, with a null catalog and the
                // resolved schema. Otherwise tableMetadata is null.
                case DEPLOY, CANCEL_DEPLOY -> {
                    // Column metadata is read for an existing table: DEPLOY alters such a table
                    // column by column against it. REDEPLOY is built without it.
                    Table tableMetadata = tableNames.contains(tableName)
                            ? MetaUtil.getTableMeta(dataSource, null, schema, tableName) : null;
                    wrappers.add(new TableExecutor(deployType, tableName,
                            tableNames.contains(tableName), tableBO, tableMetadata));
                }
                // REDEPLOY drops and recreates, so it needs only the existence flag.
                case REDEPLOY -> wrappers.add(new TableExecutor(deployType, tableName,
                        tableNames.contains(tableName), tableBO));
                default -> throw new BusinessException("暂不支持的部署类型" + deployType);
            }
        }
        return wrappers;

    }

    /**
     * 获取数据库名称
     */
    private String getSchemaName(DSLContext dslContext) {
        // Runs SELECT database() and returns the current database name. The name is null if no row
        // comes back. It is used as the schema for the metadata lookups.
        try (SelectSelectStep<Record1<String>> query = dslContext.select(DSL.field("database()", String.class))) {
            Record1<String> result = query.fetchOne();
            return result == null ? null : result.value1();
        }
    }

    private DSLContext buildDsl(DataSource dataSource) {
        // Spring Boot's JooqProperties picks the SQL dialect from the DataSource's connection
        // metadata.
        SQLDialect dialect = new JooqProperties().determineSqlDialect(dataSource);
        return DSL.using(dataSource, dialect);
    }

    /**
     * 表各种处理
     */
    public static class TableExecutor {
        /**
         * 部署类型
         */
        private final DeployType deployType;
        /**
         * 表名称
         */
        private final String tableName;
        /**
         * 是否存在对应的表
         */
        private final boolean existsTable;
        /**
         * 模型表
         */
        private final DynamicModelTableBO tableBo;
        /**
         * 已存在的表元数据信息
         */
        private final Table tableMeta;


        /**
         * Builds an executor without column metadata; tableMeta is null, so a DEPLOY on an
         * existing table would treat every model column as new.
         */
        public TableExecutor(DeployType deployType,
                             String tableName,
                             boolean existsTable,
                             DynamicModelTableBO tableBo) {
            this.deployType = deployType;
            this.tableName = tableName;
            this.existsTable = existsTable;
            this.tableBo = tableBo;
            this.tableMeta = null;
        }

        /**
         * Builds an executor for DEPLOY and CANCEL_DEPLOY. tableMeta holds the existing table's
         * columns, or is null when the table is absent.
         */
        public TableExecutor(DeployType deployType,
                             String tableName,
                             boolean existsTable,
                             DynamicModelTableBO tableBo,
                             Table tableMeta) {
            this.deployType = deployType;
            this.tableName = tableName;
            this.existsTable = existsTable;
            this.tableBo = tableBo;
            this.tableMeta = tableMeta;
        }


        public String getBoModelCode() {
            return tableBo.getBoModelCode();
        }

        public String getDescription() {
            return switch (deployType) {
                case DEPLOY -> "部署表" + tableName;
                case REDEPLOY -> "重新部署表" + tableName;
                case CANCEL_DEPLOY -> "取消部署表" + tableName;
                default -> "未知操作";
            };
        }

        /**
         * Unlike getDescription, tells apart creating and updating a table for DEPLOY, using
         * existsTable captured at analysis time.
         */
        public String getDescriptionPretty() {
            return switch (deployType) {
                case DEPLOY -> {
                    if (existsTable) {
                        yield "更新表：" + tableName;
                    } else {
                        yield "新增表：" + tableName;
                    }
                }
                case REDEPLOY -> "删除并新增表" + tableName;
                case CANCEL_DEPLOY -> "删除表：" + tableName;
                default -> "未知操作";
            };
        }

        /**
         * REDEPLOY drops first, if the table exists, and then creates from the model, so rows in
         * that table are lost. CANCEL_DEPLOY only drops. Any other type does nothing.
         */
        public void execute(DSLContext dslContext) {
            // 处理建表或更新
            switch (deployType) {
                case DEPLOY -> {
                    // An existing table keeps its primary key. Column types, lengths, defaults,
                    // nullability and new columns are applied.
                    if (existsTable) {
                        // 已存在表时只更新字段，无法改变主键
                        executeUpdateTable(dslContext);
                    } else {
                        executeCreateTable(dslContext);
                    }
                }
                case REDEPLOY -> {
                    executeDeleteTable(dslContext);
                    executeCreateTable(dslContext);
                }
                case CANCEL_DEPLOY -> {
                    executeDeleteTable(dslContext);
                }
                default -> {
                }
            }
        }

        /**
         * Only model columns are visited. Database columns absent from the model are left as they
         * are. Metadata names are matched to basicKey by exact string key, and if two metadata
         * columns share a name, the first is kept.
         */
        private void executeUpdateTable(DSLContext dslContext) {
            // 添加或修改字段. Each statement starts from a new alterTable step, since a step keeps
            // what an earlier statement set on it.
            Map<String, Column> columnMap = tableMeta != null && tableMeta.getColumns() != null?
                    tableMeta.getColumns().stream().collect(
                            Collectors.toMap(Column::getName, Functions.identity(), (t1, t2) -> t1)):
                    Collections.emptyMap();
            for (DynamicModelColumnBO columnBO: tableBo.getColumnList()) {
                if (columnMap.containsKey(columnBO.getBasicKey())) {
                    Column column = columnMap.get(columnBO.getBasicKey());
                    DataType<?> dataType = buildDataType(columnBO);
                    // A column that matches on default, nullability, type and size is skipped, so
                    // repeated deploys of an unchanged model issue no ALTER.
                    if (isChanged(column, columnBO, dataType)) {
                        // The column is changed to the model's type, length and nullability; the
                        // change drops its default, which is then set again from the model.
                        try (AlterTableFinalStep step = dslContext.alterTable(tableName)
                                .alterColumn(columnBO.getBasicKey()).set(dataType)) {
                            step.execute();
                        }
                        // A blank model default normalizes to null, and then no SET DEFAULT is
                        // sent after the alter.
                        Object defaultValue = normalizeDefaultValue(columnBO.getBasicType(), columnBO.getBasicDefaultValue());
                        if (defaultValue != null) {
                            try (AlterTableFinalStep step = dslContext.alterTable(tableName).alterColumn(columnBO.getBasicKey())
                                    .setDefault(DSL.inline(defaultValue))) {
                                step.execute();
                            }
                        }
                    }
                } else {
                    // 添加列
                    try (AlterTableAddStep step = dslContext.alterTable(tableName)
                            .addColumn(columnBO.getBasicKey(), buildDataType(columnBO))) {
                        // New columns take the model's full type, length, nullability and default
                        // in one ADD COLUMN statement.
                        step.execute();
                    }
                }
            }
        }

        /**
         * Checks go in order: default text, nullability, type, then length or decimal precision
         * and scale. A null database default equals a null model default. A blank model default
         * does not equal a null database default.
         */
        private boolean isChanged(Column column, DynamicModelColumnBO columnBO, DataType<?> dataType) {
            // 默认值、是否为空、类型、长度或精度有变化
            if (!CharSequenceUtil.equals(column.getColumnDef(), columnBO.getBasicDefaultValue())
                    || column.isNullable() != dataType.nullable()) {
                return true;
            }
            if (dataType.getSQLType() == Types.BOOLEAN) {
                // A model BOOLEAN matches an existing BIT, BOOLEAN or TINYINT column. For example,
                // a TINYINT column with the same default and nullability is reported unchanged.
                return column.getType() != Types.BIT && column.getType() != Types.BOOLEAN && column.getType() != Types.TINYINT;
            }
            if (column.getType() != dataType.getSQLType()) {
                return true;
            }
            // For VARCHAR only the length is compared: a column of size 100 against a model length
            // of 255 is changed.
            if (dataType.hasLength()) {
                return column.getSize() != dataType.length();
            }
            // DECIMAL compares precision to the column size and scale to its digits. An existing
            // DECIMAL(18,4) against the default (18,6) is changed, and a null digit count also
            // counts as changed. Any other type with the same SQL type is unchanged.
            return dataType.getSQLType() == Types.DECIMAL
                    && (column.getSize() != dataType.precision() || !Integer.valueOf(dataType.scale()).equals(column.getDigit()));
        }

        /**
         * Columns are added in model order. Every column flagged primaryKey joins one key, named
         * pk_ plus the table name, in that same order. For example, id and tenant_id on table
         * order_x give pk_order_x(id, tenant_id). With no flagged column, the table has no primary
         * key.
         */
        private void executeCreateTable(DSLContext dslContext) {
            try (CreateTableColumnStep step = dslContext.createTable(tableName)) {
                List<String> keyColumns = new ArrayList<>(8);
                for (DynamicModelColumnBO columnBO: tableBo.getColumnList()) {
                    step.column(columnBO.getBasicKey(), buildDataType(columnBO));
                    if (Boolean.TRUE.equals(columnBO.getPrimaryKey())) {
                        keyColumns.add(columnBO.getBasicKey());
                    }
                }
                if (!keyColumns.isEmpty()) {
                    step.constraint(DSL.constraint("pk_" + tableName).primaryKey(keyColumns.toArray(new String[0])));
                }
                step.execute();
            }
        }

        private void executeDeleteTable(DSLContext dslContext) {
            // The existsTable flag from analysis time decides this; no DROP is issued for a table
            // that was absent then.
            if (!existsTable) {
                return;
            }

            try (DropTableStep query = dslContext.dropTable(tableName)) {
                query.execute();
            }
        }

        private String buildComment(DynamicModelColumnBO columnBO) {
            String description = columnBO.getBasicName();
            if (CharSequenceUtil.isBlank(columnBO.getBasicDescription())) {
                return description;
            }

            return StringUtils.hasText(description) ?
                    description + "," + columnBO.getBasicDescription() :
                    columnBO.getBasicDescription();
        }

        /**
         * Maps the model field type to a jOOQ type. STRING and EMAIL both become VARCHAR, with
         * length 255 when dbFieldLength is null. MONEY becomes DECIMAL(18,6) when precision and
         * scale are null. A type with no case throws IllegalStateException.
         */
        private DataType<?> buildDataType(DynamicModelColumnBO columnBO) {
            DataType<?> dataType = null;
            final Object defaultValue = normalizeDefaultValue(columnBO.getBasicType(), columnBO.getBasicDefaultValue());
            // DataType is immutable, so defaultValue returns a new instance
            switch (columnBO.getBasicType()) {
                case STRING -> {
                    dataType = SQLDataType.VARCHAR(ObjUtil.defaultIfNull(columnBO.getDbFieldLength(), 255));
                    if (defaultValue != null) {
                        dataType = ((DataType<String>) dataType).defaultValue((String) (defaultValue));
                    }
                }
                case BOOLEAN -> {
                    dataType = SQLDataType.BOOLEAN;
                    if (defaultValue != null) {
                        dataType = ((DataType<Boolean>) dataType).defaultValue((Boolean) defaultValue);
                    }
                }
                case EMAIL -> {
                    dataType = SQLDataType.VARCHAR(ObjUtil.defaultIfNull(columnBO.getDbFieldLength(), 255));
                    if (defaultValue != null) {
                        dataType = ((DataType<String>) dataType).defaultValue((String)defaultValue);
                    }
                }
                case MONEY -> {
                    dataType = SQLDataType.DECIMAL(
                            ObjUtil.defaultIfNull(columnBO.getDbFieldPrecision(), 18),
                            ObjUtil.defaultIfNull(columnBO.getDbFieldScale(), 6));
                    if (defaultValue != null) {
                        dataType = ((DataType<BigDecimal>) dataType).defaultValue((BigDecimal) defaultValue);
                    }
                }
                case LONG -> {
                    dataType = SQLDataType.BIGINT;
                    if (defaultValue != null) {
                        dataType = ((DataType<Long>) dataType).defaultValue((Long) defaultValue);
                    }
                }
                case DOUBLE -> {
                    dataType = SQLDataType.DOUBLE;
                    if (defaultValue != null) {
                        dataType = ((DataType<Double>) dataType).defaultValue((Double) defaultValue);
                    }
                }
                case INTEGER -> {
                    dataType = SQLDataType.INTEGER;
                    if (defaultValue != null) {
                        dataType = ((DataType<Integer>) dataType).defaultValue((Integer) defaultValue);
                    }
                }
                case DATE -> {
                    dataType = SQLDataType.LOCALDATE;
                    if (defaultValue != null) {
                        dataType = ((DataType<LocalDate>) dataType).defaultValue((LocalDate) defaultValue);
                    }
                }
                case DATE_TIME -> {
                    dataType = SQLDataType.LOCALDATETIME;
                    if (defaultValue != null) {
                        dataType = ((DataType<LocalDateTime>) dataType).defaultValue((LocalDateTime) defaultValue);
                    }
                }
                default -> throw new IllegalStateException("Unsupported field type: " + columnBO.getBasicType());
            }
            // A null dbFieldNullable means nullable. Only an explicit FALSE gives NOT NULL.
            return dataType.nullable(columnBO.getDbFieldNullable() == null ||
                    Boolean.TRUE.equals(columnBO.getDbFieldNullable()));
        }

        /**
         * Parses the model's default text into the Java type that buildDataType casts to. Null,
         * empty or whitespace-only text gives null, meaning no default. Text that does not parse,
         * such as "abc" for INTEGER, throws NumberFormatException, which fails the whole
         * deployment.
         */
        private <T> T normalizeDefaultValue(BoModelFieldTypeEnum fieldTypeEnum, String defaultValue) {
            if (!StringUtils.hasText(defaultValue)) {
                return null;
            }

            switch (fieldTypeEnum) {
                case STRING -> {
                    return (T) defaultValue;
                }
                case BOOLEAN -> {
                    // Boolean.valueOf is true only for "true" in any letter case. "1" or "yes"
                    // become false.
                    return (T) Boolean.valueOf(defaultValue);
                }
                case EMAIL -> {
                    return (T) defaultValue;
                }
                case MONEY -> {
                    // BigDecimal keeps the text's scale; "1.50" stays 1.50, not 1.5.
                    return (T)new BigDecimal(defaultValue);
                }
                case LONG -> {
                    return (T)Long.valueOf(defaultValue);
                }
                case DOUBLE -> {
                    return (T)Double.valueOf(defaultValue);
                }
                case INTEGER -> {
                    return (T)Integer.valueOf(defaultValue);
                }
                case DATE -> {
                    // Date text is parsed by DatetimeUtil, and the same applies to DATE_TIME
                    // below.
                    return (T)DatetimeUtil.parseLocalDate(defaultValue);
                }
                case DATE_TIME -> {
                    return (T)DatetimeUtil.parseLocalDateTime(defaultValue);
                }
                default -> throw new IllegalStateException("Unsupported field type: " + fieldTypeEnum);
            }
        }
    }
}
