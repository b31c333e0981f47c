package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysThirdPartyAccountDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 三方平台账号信息表 持久层接口
 * </p>
 *
 */
@Repository
public interface ThirdPartyAccountRepo extends JpaRepository<SysThirdPartyAccountDO, Long>, QuerydslPredicateExecutor<SysThirdPartyAccountDO> {

}
