/*
 * Wraps the constructor-injected CloudtIdCreator and delegates nextId to it. afterPropertiesSet
 * makes Spring fail bean initialisation with IllegalStateException if the creator is null.
 */
package com.dradanex.cloudt.core.provider;

import com.dradanex.cloudt.context.id.provider.CloudtIdCreator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.Assert;

/**
 * <p>ID生成器提供器</p>
 */
public class IdGeneratorProvider implements InitializingBean {

    private static final Logger log = LogManager.getLogger(IdGeneratorProvider.class);

    private final CloudtIdCreator idCreator;

    public IdGeneratorProvider(CloudtIdCreator idCreator) {
        this.idCreator = idCreator;
    }

    /**
     * Returns a new ID from the wrapped creator on each call.
     */
    public Long nextId() {
        return idCreator.create();
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        Assert.state(idCreator != null, "未发现有效的ID生成器");
    }
}
