package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.platform.model.entity.SysPlatformUdcDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * udc 信息Repo接口
 * </p>
 */
@Repository
public interface SysPlatformUdcRepo extends JpaRepository<SysPlatformUdcDO, Long>, QuerydslPredicateExecutor<SysPlatformUdcDO> {

    /**
     * 校验udc是否存在
     *
     * @param appCode 应用编码
     * @param udcCode udc编码
     * @return int
     */
    int countAllByAppCodeAndUdcCode(String appCode, String udcCode);

    /**
     * 根据应用编码和udc编码查询
     *
     * @param appCode 应用code
     * @param udcCode udc编码
     * @return SysPlatformUdcDO
     */
    SysPlatformUdcDO findAllByAppCodeAndUdcCode(String appCode, String udcCode);

}
