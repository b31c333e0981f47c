/*
 * Reports one import or export run: the file or files involved, who ran it, when it started and
 * ended, whether it finished and succeeded, and how many records it handled. Lombok's @Data
 * generates the accessors.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p><b>描述：</b>导入（导出）数据记录响应</p>
 **/
@Data
@ApiModel(description = "导入（导出）数据记录")
public class TmplImportRecordRespVO implements Serializable {

    private static final long serialVersionUID = 8864768680913261992L;

    @ApiModelProperty("记录ID")
    private Long id;

    @ApiModelProperty("导入（导出）文件的唯一标识")
    private String fileCode;

    @ApiModelProperty("导入（导出）文件信息")
    private FileObjRespVO<String> fileInfo;

    @ApiModelProperty("导入（导出）文件信息列表")
    private List<FileObjRespVO<String>> fileInfoList;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("用户名称")
    private String userName;

    @ApiModelProperty("导入（导出）开始时间")
    private LocalDateTime timeImport;

    @ApiModelProperty("导入（导出）结束时间")
    private LocalDateTime timeFinish;

    /**
     * Finishing and succeeding are tracked separately, so a run can be finished but not
     * successful, with failReason holding the cause.
     */
    @ApiModelProperty("是否导入（导出）结束")
    private Boolean finish;

    @ApiModelProperty("是否导入（导出）成功")
    private Boolean succ;

    @ApiModelProperty("导入（导出）失败原因")
    private String failReason;

    @ApiModelProperty("导入（导出）总记录数")
    private Long numTotal;

    /**
     * Counts successful records out of numTotal; for example, 100 total with 97 successful leaves
     * 3 that did not succeed.
     */
    @ApiModelProperty("导入（导出）成功数量")
    private Long numSuc;

    @ApiModelProperty("自定义失败信息，空则使用系统默认的")
    private String failMsgCustom;
}
