package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.model.entity.SysWatermarkConfigDO;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 水印配置数据库操作类
 */
@Repository
public interface SysWatermarkConfigRepo extends JpaRepository<SysWatermarkConfigDO, Long>, QuerydslPredicateExecutor<SysWatermarkConfigDO> {

    /**
     * 获取最新的配置
     *
     * @return 最新配置
     */
    @Query(value = "select * from sys_watermark_config order by create_time desc limit 1", nativeQuery = true)
    Optional<SysWatermarkConfigDO> findByOne();
}
