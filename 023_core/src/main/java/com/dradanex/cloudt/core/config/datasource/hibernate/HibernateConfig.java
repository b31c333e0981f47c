/*
 * Provides Hibernate and query beans: a properties customizer that turns off SQL comments, a
 * Querydsl query factory, and a Blaze-Persistence criteria builder factory built on the entity
 * manager factory. The query factory is an audited subclass. Each update clause it creates for an
 * entity type derived from BaseModel is stamped with the modify time and, when a user is logged
 * in, that user's id and name.
 */
package com.dradanex.cloudt.core.config.datasource.hibernate;

import com.blazebit.persistence.Criteria;
import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.spi.CriteriaBuilderConfiguration;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.querydsl.core.types.EntityPath;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQueryFactory;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.time.LocalDateTime;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.springframework.boot.autoconfigure.orm.jpa.HibernatePropertiesCustomizer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Scope;

/**
 * Hibernate数据源配置
 *
 */
public class HibernateConfig {

    @Bean
    public HibernatePropertiesCustomizer hibernatePropertiesCustomizer() {
        // Sets Hibernate's use_sql_comments to false, so generated SQL carries no explanatory
        // comments.
        return (map) -> map.put("hibernate.use_sql_comments", false);
    }


    @Bean
    public JPAQueryFactory jpaQueryFactory(EntityManager entityManager) {
        // Any code that injects JPAQueryFactory gets this subclass, so its updates get the audit
        // stamping.
        return new AuditedJPAQueryFactory(entityManager);
    }

    /**
     * blaze CriteriaBuilderFactory 配置
     *
     * @param entityManagerFactory the entity manager factory
     * @return the criteria builder factory
     */
    @Bean
    @Scope("singleton")
    public CriteriaBuilderFactory criteriaBuilderFactory(EntityManagerFactory entityManagerFactory) {
        // Default Blaze-Persistence configuration with no extra settings; the singleton scope
        // builds the factory once.
        CriteriaBuilderConfiguration config = Criteria.getDefault();
        return config.createCriteriaBuilderFactory(entityManagerFactory);
    }

    /**
     * jpa update 审计字段
     */
    static class AuditedJPAQueryFactory extends JPAQueryFactory {
        public AuditedJPAQueryFactory(EntityManager em) {
            super(em);
        }

        @Override
        public JPAUpdateClause update(EntityPath<?> path) {
            // 所有update语句都会经过这里
            JPAUpdateClause clause = super.update(path);
            // The audit values are set when the clause is created, before the caller adds its own
            // set calls and runs it.
            setModifyInfo(path, clause);
            return clause;
        }

        private void setModifyInfo(EntityPath<?> path, JPAUpdateClause clause) {
            // Covers BaseModel and its subtypes only; an update on any other entity returns the
            // clause unchanged.
            if (BaseModel.class.isAssignableFrom(path.getType())) {
                LocalDateTime currentTime = LocalDateTime.now();
                // These paths are built from property names, not generated query types, so a wrong
                // name shows up only when the query runs.
                clause.set(Expressions.dateTimePath(LocalDateTime.class, path, "modifyTime"), currentTime);

                GeneralUserDetails currentUser = SecurityContextUtil.currentUser();
                // With no logged-in user, for example in background work, only modifyTime is set.
                if (currentUser != null) {
                    clause.set(Expressions.numberPath(Long.class, path, "modifyUserId"), currentUser.getUserId());
                    clause.set(Expressions.stringPath(path, "updater"), currentUser.getUsername());
                }
            }
        }
    }
}
