/*
 * Filter for log queries, with one optional field per stored log column plus inherited paging and
 * ordering. MysqlPipelineServiceImpl passes it unchanged to the repository helper for counting,
 * paging and listing.
 */
package com.dradanex.cloudt.system.infinity.log.data.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.time.LocalDateTime;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 统一日志查询参数; every field given must match exactly.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel("统一日志查询参数")
public class TrackDocQueryParamVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Entries written by LogUtil share the trace id of their thread, so this selects the lines of
     * one run.
     */
    @ApiModelProperty("链路ID")
    private String traceId;
    @ApiModelProperty("请求地址")
    private String requestUrl;
    @ApiModelProperty("请求方式")
    private String requestMethod;
    private String requestHeader;
    private String requestParams;
    private String requestBody;
    private String responseData;
    /**
     * Entries from LogUtil carry TrackType.LOG_SYSTEM's code here.
     */
    @ApiModelProperty("业务类型")
    private String trackType;
    @ApiModelProperty("业务主键")
    private String bizKey;
    private String addressIp;
    private String eventMessage;
    private String eventParam;
    private String errorMessage;
    private String remark;
    private Long createUserId;
    private String creator;
    /**
     * A single instant, not a range.
     */
    private LocalDateTime createTime;
    private Long modifyUserId;
    private String updater;
    private LocalDateTime modifyTime;
    private Integer deleteFlag;
}
