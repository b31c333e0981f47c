/*
 * Spring Data repository for TrackDocDO rows keyed by Long id, giving standard JPA CRUD plus
 * Querydsl predicate lookups.
 */
package com.dradanex.cloudt.system.infinity.log.data.service.mysql.repo;

import com.dradanex.cloudt.system.infinity.log.data.service.mysql.entity.TrackDocDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface MysqlTrackDocRepo extends JpaRepository<TrackDocDO, Long>, QuerydslPredicateExecutor<TrackDocDO> {

}
