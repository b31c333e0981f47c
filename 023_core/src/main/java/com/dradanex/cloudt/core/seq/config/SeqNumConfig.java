/*
 * Registers DefaultSeqNumProvider as the code generator. Because of the missing-bean condition,
 * any SeqNumProvider bean that an application defines replaces it.
 */
package com.dradanex.cloudt.core.seq.config;

import com.dradanex.cloudt.core.seq.SeqNumProvider;
import com.dradanex.cloudt.core.seq.support.DefaultSeqNumProvider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;

/**
 * 单据编码生成配置
 */
public class SeqNumConfig {

    @Bean
    @ConditionalOnMissingBean
    public SeqNumProvider seqNumProvider() {
        return new DefaultSeqNumProvider();
    }

}
