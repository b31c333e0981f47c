/*
 * Access-log record: the request and response fields inherited from BaseRequestLogBO plus trace
 * and thread IDs; equality and hashing also compare the inherited fields.
 */
package com.dradanex.cloudt.core.config.log.model.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class AccessLogBO extends BaseRequestLogBO {
    private static final long serialVersionUID = 6103193136075454519L;

    /**
     * 链路
     */
    private String traceId;

    /**
     * 线程ID
     */
    private String threadId;
}
