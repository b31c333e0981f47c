package com.dradanex.cloudt.core.job;

import com.dradanex.cloudt.core.job.xxljob.XxlJobConfig;

import org.springframework.context.annotation.Import;

/**
 * xxl-job配置
 */
@Import(XxlJobConfig.class)
public class JobConfig {
}
