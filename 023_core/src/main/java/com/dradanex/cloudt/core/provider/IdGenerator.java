/*
 * Supplies IDs both to Hibernate, as an identifier generator, and to direct static callers, by
 * delegating to Spring beans fetched through SpringContextHolder on first use. The fetched
 * creators are kept in static fields, so every instance and both static methods share one
 * IdCreatable and one CloudtIdCreator.
 */
package com.dradanex.cloudt.core.provider;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.context.id.IdCreatable;
import com.dradanex.cloudt.context.id.provider.CloudtIdCreator;

import java.io.Serializable;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/***
 * <p>ID生成器</p>
 */
public class IdGenerator implements IdentifierGenerator {

    private static final Logger log = LoggerFactory.getLogger(IdGenerator.class);

    private static IdCreatable<?> idCreator = null;

    private static CloudtIdCreator cloudtIdCreator = null;

    @Override
    public Serializable generate(SharedSessionContractImplementor session, Object object) throws HibernateException {
        // Ignores the session and the entity. The first call fetches the bean with getBean, and
        // later calls reuse the cached creator.
        if (idCreator == null) {
            idCreator = SpringContextHolder.getBean(IdCreatable.class);
        }
        return idCreator.create();
    }

    public static Serializable generate() {
        if (idCreator == null) {
            idCreator = SpringContextHolder.getObjectProvider(IdCreatable.class).getIfAvailable();
            // Fails with IllegalStateException and this message when no IdCreatable bean is
            // available, rather than leaving the field null.
            Assert.state(idCreator != null, "未发现有效的IdCreatable");
        }
        return idCreator.create();
    }

    public static Long generateLong() {
        if (cloudtIdCreator == null) {
            cloudtIdCreator = SpringContextHolder.getObjectProvider(CloudtIdCreator.class).getIfAvailable();
            Assert.state(cloudtIdCreator != null, "未发现有效的CloudtIdCreator");
        }
        return cloudtIdCreator.create();
    }
}
