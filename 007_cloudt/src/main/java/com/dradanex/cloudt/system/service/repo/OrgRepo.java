/*
 * Spring Data repository for organization rows, offering CRUD and Querydsl predicate lookups plus
 * one native update of the lang_json column.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysOrgDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OrgRepo extends JpaRepository<SysOrgDO, Long> , QuerydslPredicateExecutor<SysOrgDO> {

    /**
     * JSON_SET writes value at path inside lang_json, adding the key if it is absent and replacing
     * it otherwise. For example, path "$.en" sets the en entry. The int returned is the count of
     * updated rows.
     */
    @Modifying
    @Query(value = "UPDATE sys_org SET lang_json = JSON_SET(lang_json, :path, :value) WHERE id = :id",
            nativeQuery = true)
    int updateJsonField(
            @Param("id") Long id,
            @Param("path") String path,
            @Param("value") String value);
}
