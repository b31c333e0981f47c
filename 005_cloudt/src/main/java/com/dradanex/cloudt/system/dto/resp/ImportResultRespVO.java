/*
 * Import result whose sync flag tells the caller which nested result to read: a synchronous result
 * reports the total, success count and failed records, while an asynchronous one carries only an
 * import identifier. With @Builder and no other constructor, Lombok gives each class an all-args
 * constructor, so they are built through their builders.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(description = "导入结果")
@Builder
public class ImportResultRespVO implements Serializable {
    private static final long serialVersionUID = -2819268049473549541L;

    @ApiModelProperty("是否是同步导入")
    private Boolean sync;

    /**
     * Nothing here ties this field or asyncResult to the sync flag; either may be set or left
     * null.
     */
    @ApiModelProperty("同步导入结果")
    private SyncResult syncResult;

    @ApiModelProperty("异步导入结果")
    private AsyncResult asyncResult;

    @Data
    @ApiModel(value = "Fsm_ImportResult_SyncResult", description = "同步导入结果")
    @Builder
    public static class SyncResult implements Serializable {
        private static final long serialVersionUID = 5467202772116021540L;

        @ApiModelProperty("导入总数")
        private Integer total;

        @ApiModelProperty("导入成功数量")
        private Integer numSuccess;

        @ApiModelProperty("导入失败记录")
        private List<String> failRecords;
    }

    @Data
    @ApiModel(value = "Fsm_ImportResult_AsyncResult", description = "异步导入结果")
    @Builder
    public static class AsyncResult implements Serializable {
        private static final long serialVersionUID = -8128558468641849223L;

        @ApiModelProperty("导入记录标识")
        private Long importId;
    }
}
