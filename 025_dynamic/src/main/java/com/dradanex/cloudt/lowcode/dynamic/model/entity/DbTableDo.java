/*
 * JPA entity stored in table lowcode_db_table that records metadata about one database table:
 * naming (catalog, schema, name, comment), storage statistics, timestamps, and primary-key and
 * index details kept as JSON text in LOB columns. hutoolTableToDo fills the naming, key and index
 * fields from a hutool Table metadata object and returns the same instance, while the statistics
 * fields are left for other code to set.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import cn.hutool.db.meta.IndexInfo;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;
import com.google.gson.Gson;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 数据库表格实体
 *
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "lowcode_db_table", indexes = {})
@Comment("数据库表")
public class DbTableDo extends BaseModel {

    private static final long serialVersionUID = -2876262824273923666L;

    /**
     * 表目录(catalog)
     */
    private String tableCatalog;

    /**
     * 表模式(schema)
     */
    private String tableSchema;

    /**
     * 表名称
     */
    private String tableName;

    /**
     * 表类型 BASE TABLE或VIEW
     */
    private String tableType;

    /**
     * 所使用的存储引擎
     */
    private String engine;

    /**
     * 版本。 对于 View 对象 ,该值始终为 null
     */
    private Integer version;

    /**
     * 行存储的格式。 对于 View 对象 ,该值始终为 null
     */
    private String rowFormat;

    /**
     * 表内行的数量。 对于 InnoDB 存储引擎, 该值是一个大约数
     */
    private Long tableRows;

    /**
     * 平均行长度，单位 为字节
     */
    private Long avgRowLength;

    /**
     * 数据长度，单位 为字节
     */
    private Long dataLength;

    /**
     * 数据最大长度，单位 为字节
     */
    private Long maxDataLength;

    /**
     * 索引长度
     */
    private Long indexLength;

    /**
     * 已分配但是没有使用 的空间的字节数。 对于分区表 ,这指在所有分区上的更新
     */
    private Long dataFree;

    /**
     * 使用 AUTO_INCREMENT 的第一个数据列下一个 自动增 序列值。 如果没有 这种列 ,该值为 NULL
     */
    private Long autoIncrement;

    /**
     * 表创建时间
     */
    private LocalDateTime createTimeTable;

    /**
     * 表数据最后的更新时间
     */
    private LocalDateTime updateTimeTable;

    /**
     * 上次对该表运行检查的时间。
     */
    private LocalDateTime checkTimeTable;

    /**
     * 表默认的排序规则
     */
    private String tableCollation;

    /**
     * 表的活动检查总 值，若没有则为 null。
     */
    private Long checksum;

    /**
     * 创建表时所使用的额外选项
     */
    private String createOptions;

    /**
     * 表的注释、备注以及实体描述
     */
    private String tableComment;

    /**
     * 主键的名称
     */
    @Lob
    private String pkNamesJson;

    /**
     * 索引信息
     */
    @Lob
    private String indexInfoListJson;

    // JPA needs a no-argument constructor to build instances when loading rows.
    public DbTableDo(){
    }


    // Mutates this instance and returns it, so it can be chained after new DbTableDo(); fields not
    // read from the hutool table keep whatever values they already had.
    public DbTableDo hutoolTableToDo(cn.hutool.db.meta.Table table){

        //记录hutool表格->实体
        this.setTableSchema(table.getSchema());
        this.setTableCatalog(table.getCatalog());
        this.setTableName(table.getTableName());
        this.setTableComment(table.getComment());

        Set<String> pkNames = table.getPkNames();
        // A null or empty key set leaves pkNamesJson untouched, which is null on a fresh instance;
        // a set holding "id" is stored as ["id"].
        if(pkNames != null && pkNames.size() > 0){
            this.setPkNamesJson(new Gson().toJson(pkNames));
        }

        List<IndexInfo> indexInfoList = table.getIndexInfoList();

        if(indexInfoList != null && indexInfoList.size() > 0 ){
            // Holds the number of index entries rather than a byte size, so a table with three
            // indexes stores 3.
            this.setIndexLength((long)table.getIndexInfoList().size());
            // Gson writes every index entry as one element of a JSON array.
            this.setIndexInfoListJson(new Gson().toJson(indexInfoList));
        }

        return this;
    }

}
