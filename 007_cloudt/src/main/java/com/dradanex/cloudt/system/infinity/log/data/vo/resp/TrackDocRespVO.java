/*
 * One stored log record as returned by page and list queries. It holds every TrackDoc field plus
 * the row id and audit columns.
 */
package com.dradanex.cloudt.system.infinity.log.data.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.time.LocalDateTime;
import lombok.Data;

/**
 * 统一日志记录
 */
@Data
@ApiModel("统一日志记录")
public class TrackDocRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Row id, assigned when the row is saved, which is why TrackDoc has none.
     */
    private Long id;
    @ApiModelProperty("链路ID")
    private String traceId;
    @ApiModelProperty("请求地址")
    private String requestUrl;
    @ApiModelProperty("请求方式")
    private String requestMethod;
    @ApiModelProperty("请求头信息")
    private String requestHeader;
    @ApiModelProperty("请求参数")
    private String requestParams;
    @ApiModelProperty("请求体信息")
    private String requestBody;
    @ApiModelProperty("请求返回信息")
    private String responseData;
    @ApiModelProperty("业务类型")
    private String trackType;
    @ApiModelProperty("业务主键")
    private String bizKey;
    @ApiModelProperty("客户端IP")
    private String addressIp;
    @ApiModelProperty("业务记录的日志")
    private String eventMessage;
    /**
     * For LogUtil entries, this is the parameter as JSON, or its String.valueOf text when no JSON
     * is produced.
     */
    @ApiModelProperty("业务记录的参数")
    private String eventParam;
    /**
     * For LogUtil.error entries, this is the throwable's message, or the text "null" when that
     * message is null.
     */
    @ApiModelProperty("错误信息")
    private String errorMessage;
    private String remark;
    private Long createUserId;
    private String creator;
    private LocalDateTime createTime;
    private Long modifyUserId;
    private String updater;
    private LocalDateTime modifyTime;
    private Integer deleteFlag;
}
