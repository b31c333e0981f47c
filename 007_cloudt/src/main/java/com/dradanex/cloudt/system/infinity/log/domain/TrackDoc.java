/*
 * Plain carrier with no logic; MysqlPipelineServiceImpl.consume copies each of its fields into a
 * new row.
 */
package com.dradanex.cloudt.system.infinity.log.domain;

import java.io.Serializable;
import java.time.LocalDateTime;
import lombok.Data;

/**
 * 统一日志记录: one log entry handed to the log pipeline for storing.
 */
@Data
public class TrackDoc implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Groups the entries of one run; LogUtil fills it from TracerUtils.
     */
    private String traceId;
    private String requestUrl;
    private String requestMethod;
    private String requestHeader;
    private String requestParams;
    private String requestBody;
    private String responseData;
    private String trackType;
    private String bizKey;
    private String addressIp;
    private String eventMessage;
    private String eventParam;
    private String errorMessage;
    private String remark;
    /**
     * Set by the producer and stored unchanged.
     */
    private LocalDateTime createTime;
}
