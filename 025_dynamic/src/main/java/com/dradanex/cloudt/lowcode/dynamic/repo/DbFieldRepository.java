/*
 * Spring Data JPA repository for stored column metadata, read and replaced by table name.
 */
package com.dradanex.cloudt.lowcode.dynamic.repo;

import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbFieldDo;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface DbFieldRepository extends JpaRepository<DbFieldDo, Long> {

    /**
     * dbOrder is the column position that DbTableServiceImpl assigns, counting from 0.
     */
    List<DbFieldDo> findByDbTableNameOrderByDbOrder(String dbTableName);

    void deleteByDbTableNameIn(Collection<String> tableNames);
}
