/*
 * Filled by the class lookup: when exists is false, jarVersion and beanList stay null, and
 * jarVersion is null without a manifest version.
 */
package com.dradanex.boot.core.support.common.param;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 服务实例中一个类的信息：是否存在、所在jar的版本、该类型的Bean
 */
@Data
public class ServiceInstanceClassInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean exists;
    private String jarVersion;
    private List<String> beanList;
}
