package com.dradanex.cloudt.lowcode.dynamic.model.convert;

import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbFieldDo;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbFieldRelationDo;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbTableDo;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DbFieldRelationVo;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DbFieldVo;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DbTableVo;

/**
 * Converts field, relation and table records between view and entity forms by copying each
 * property through getters and setters into a new object. Each method returns null for null input.
 * Values are copied by reference and nothing is validated.
 */
public class DbModelConvertImpl implements DbModelConvert {
    @Override
    public DbFieldDo dbFieldVoToDo(DbFieldVo dbFieldVo) {
        if (dbFieldVo == null) {
            return null;
        }

        // Only id, table name and type are set on the new entity.
        DbFieldDo dbFieldDo = new DbFieldDo();

        dbFieldDo.setId(dbFieldVo.getId());
        dbFieldDo.setDbTableName(dbFieldVo.getDbTableName());
        // setType is skipped for a null type. Otherwise the text is parsed as a base-10 int, so
        // "3" becomes 3, and non-numeric text such as "abc" throws NumberFormatException.
        if (dbFieldVo.getType() != null) {
            dbFieldDo.setType(Integer.parseInt(dbFieldVo.getType()));
        }

        return dbFieldDo;
    }

    @Override
    public DbFieldVo dbFieldDoToVo(DbFieldDo dbFieldDo) {
        if (dbFieldDo == null) {
            return null;
        }

        DbFieldVo dbFieldVo = new DbFieldVo();

        dbFieldVo.setId(dbFieldDo.getId());
        dbFieldVo.setDbTableName(dbFieldDo.getDbTableName());
        // String.valueOf renders the number as decimal text, so 3 becomes "3", the reverse of the
        // parse in dbFieldVoToDo.
        dbFieldVo.setType(String.valueOf(dbFieldDo.getType()));

        return dbFieldVo;
    }

    @Override
    public DbFieldRelationDo dbFieldRelationVoToDo(DbFieldRelationVo dbFieldRelationVo) {
        if (dbFieldRelationVo == null) {
            return null;
        }

        DbFieldRelationDo dbFieldRelationDo = new DbFieldRelationDo();

        // Eight properties, including the cascade-delete flag, are copied unchanged with no
        // conversion.
        dbFieldRelationDo.setId(dbFieldRelationVo.getId());
        dbFieldRelationDo.setName(dbFieldRelationVo.getName());
        dbFieldRelationDo.setType(dbFieldRelationVo.getType());
        dbFieldRelationDo.setSourceTable(dbFieldRelationVo.getSourceTable());
        dbFieldRelationDo.setTargetTable(dbFieldRelationVo.getTargetTable());
        dbFieldRelationDo.setSourceField(dbFieldRelationVo.getSourceField());
        dbFieldRelationDo.setTargetField(dbFieldRelationVo.getTargetField());
        dbFieldRelationDo.setCascadeDelete(dbFieldRelationVo.getCascadeDelete());

        return dbFieldRelationDo;
    }

    @Override
    public DbFieldRelationVo dbFieldRelationDoToVo(DbFieldRelationDo dbFieldRelationDo) {
        if (dbFieldRelationDo == null) {
            return null;
        }

        DbFieldRelationVo dbFieldRelationVo = new DbFieldRelationVo();

        // The same eight properties are copied in reverse, so they survive a round trip through
        // both relation methods unchanged.
        dbFieldRelationVo.setId(dbFieldRelationDo.getId());
        dbFieldRelationVo.setName(dbFieldRelationDo.getName());
        dbFieldRelationVo.setType(dbFieldRelationDo.getType());
        dbFieldRelationVo.setSourceTable(dbFieldRelationDo.getSourceTable());
        dbFieldRelationVo.setTargetTable(dbFieldRelationDo.getTargetTable());
        dbFieldRelationVo.setSourceField(dbFieldRelationDo.getSourceField());
        dbFieldRelationVo.setTargetField(dbFieldRelationDo.getTargetField());
        dbFieldRelationVo.setCascadeDelete(dbFieldRelationDo.getCascadeDelete());

        return dbFieldRelationVo;
    }

    @Override
    public DbTableDo dbTableVoToDo(DbTableVo dbTableVo) {
        if (dbTableVo == null) {
            return null;
        }

        DbTableDo dbTableDo = new DbTableDo();

        // Only id, table name and table type are set.
        dbTableDo.setId(dbTableVo.getId());
        dbTableDo.setTableName(dbTableVo.getTableName());
        dbTableDo.setTableType(dbTableVo.getTableType());

        return dbTableDo;
    }

    @Override
    public DbTableVo dbTableDoToVo(DbTableDo dbTableDo) {
        if (dbTableDo == null) {
            return null;
        }

        DbTableVo dbTableVo = new DbTableVo();

        // The reverse copies the same three, so table records round-trip on those properties.
        dbTableVo.setId(dbTableDo.getId());
        dbTableVo.setTableName(dbTableDo.getTableName());
        dbTableVo.setTableType(dbTableDo.getTableType());

        return dbTableVo;
    }
}
