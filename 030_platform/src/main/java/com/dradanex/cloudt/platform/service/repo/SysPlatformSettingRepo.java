package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.platform.model.entity.SysPlatformSettingDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 系统设置信息表 Repo 接口
 * </p>
 */
@Repository
public interface SysPlatformSettingRepo extends JpaRepository<SysPlatformSettingDO, Long>, QuerydslPredicateExecutor<SysPlatformSettingDO> {

    /**
     * 根据编码查询
     */
    Optional<SysPlatformSettingDO> findBySettingNo(String settingNo);

    /**
     * 查询不是当前id的数据
     */
    Optional<SysPlatformSettingDO> findByIdNotAndSettingNo(Long id, String settingNo);

    /**
     * 批量删除
     */
    void deleteAllByIdIn(List<Long> ids);

    /**
     * 批量删除
     */
    void deleteAllBySettingNoIn(List<String> settingNos);
}
