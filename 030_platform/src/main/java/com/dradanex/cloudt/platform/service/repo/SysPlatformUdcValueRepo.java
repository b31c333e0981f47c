package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.platform.model.entity.SysPlatformUdcValueDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>
 *  Udc 值信息 Repo 接口
 * </p>
 */
@Repository
public interface SysPlatformUdcValueRepo extends JpaRepository<SysPlatformUdcValueDO, Long>, QuerydslPredicateExecutor<SysPlatformUdcValueDO> {

    /**
     * 根据应用代码、UDC代码、UDC值代码查询
     *
     * @param appCode      应用程序代码
     * @param udcCode      UDC代码
     * @param udcValueCode UDC值代码
     * @return 记录数
     */
    int countAllByAppCodeAndUdcCodeAndUdcValueCode(String appCode, String udcCode, String udcValueCode);


    /**
     * 根据应用代码编码、UDC代码查询
     *
     * @param appCode       应用代码
     * @param udcCode       udc代码
     */
    List<SysPlatformUdcValueDO> findAllByAppCodeAndUdcCode(String appCode, String udcCode);
}
