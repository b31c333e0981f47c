package com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository;

import com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity.OAuth2RegisteredClientDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 *
 * <p>
 * OAuth2客户端信息表 持久层接口
 * </P>
 **/
@Repository
public interface OAuth2RegisteredClientRepo extends JpaRepository<OAuth2RegisteredClientDO, String>
        , QuerydslPredicateExecutor<OAuth2RegisteredClientDO> {

}
