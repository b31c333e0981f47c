package com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository;

import com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity.OAuth2AuthorizationDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 *
 * <p>
 * OAuth2授权 持久层接口
 * </P>
 **/
@Repository
public interface OAuth2AuthenticationRepo extends JpaRepository<OAuth2AuthorizationDO, String>
        , QuerydslPredicateExecutor<OAuth2AuthorizationDO> {

}
