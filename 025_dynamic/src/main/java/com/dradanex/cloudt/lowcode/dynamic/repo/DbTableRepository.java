/*
 * Spring Data JPA repository for stored table metadata, read and replaced by table name.
 */
package com.dradanex.cloudt.lowcode.dynamic.repo;

import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbTableDo;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface DbTableRepository extends JpaRepository<DbTableDo, Long> {

    /**
     * Returns a list; DbTableServiceImpl.findByTableName uses only its first element.
     */
    List<DbTableDo> findByTableName(String tableName);

    void deleteByTableNameIn(Collection<String> tableNames);
}
