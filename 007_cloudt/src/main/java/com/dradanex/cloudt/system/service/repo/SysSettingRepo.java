/*
 * Spring Data JPA repository for system settings keyed by setting number, with single lookups and
 * bulk deletes by id or number.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.model.entity.SysSettingDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 配置Repo 处理
 *
 */
@Repository
public interface SysSettingRepo extends JpaRepository<SysSettingDO, Long>, QuerydslPredicateExecutor<SysSettingDO> {

    /**
     * 通过code查找配置
     * @param settingNo code
     * @return 对象
     */
    Optional<SysSettingDO> findBySettingNo(final String settingNo);

    /**
     * Looks for a setting with this number other than the given id. A present result means another
     * row already holds the number. If more than one row matches, Spring Data throws instead of
     * returning one.
     */
    Optional<SysSettingDO> findByIdNotAndSettingNo(final Long id, final String code);

    /**
     * Both bulk deletes are derived deletes, so they need a caller transaction.
     */
    void deleteAllByIdIn(final List<Long> ids);

    void deleteAllBySettingNoIn(final List<String> codes);
}
