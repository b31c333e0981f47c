package com.dradanex.cloudt.sys.outlog;

import org.springframework.http.HttpMethod;

/**
 * 推送失败接口信息
 *
 */
public interface PurInter {

    /**
     * 目标系统编码
     *
     */
    String getTargetSystem();

    /**
     * 单据类型编码
     *
     */
    String getDocTypeCode();

    /**
     * 接口编码
     */
    String getInterCode();

    /**
     * 描述
     */
    String getDescription();

    /**
     * uri
     */
    String getUri();

    /**
     * Uri请求方法
     */
    HttpMethod getUriMethod();
}
