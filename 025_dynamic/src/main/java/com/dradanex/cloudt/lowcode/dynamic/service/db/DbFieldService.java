/*
 * Declares storage operations for DbFieldDo entities keyed by Long id, plus findByTableName, which
 * returns view objects (DbFieldVo) rather than entities.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.db;

import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbFieldDo;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DbFieldVo;

import java.util.List;

public interface DbFieldService {


    List<DbFieldVo> findByTableName(String tableName);

    List<DbFieldDo> findAll();

    DbFieldDo findById(Long id);

    DbFieldDo save(DbFieldDo dbFieldSaveParam);

    void delete(Long id);


}
