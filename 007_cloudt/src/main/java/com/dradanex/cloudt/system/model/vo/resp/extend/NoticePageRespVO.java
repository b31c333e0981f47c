/*
 * One row of a paged notice list: extends BaseNoticeListRespVO with pin and publish flags,
 * publish, creation and change times, and a read count. Lombok generates only getters and setters
 * here, with no equals or hashCode of this class's own.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.time.LocalDateTime;

@Getter
@Setter
@ApiModel(description = "公告分页信息")
public class NoticePageRespVO extends BaseNoticeListRespVO {

    private static final long serialVersionUID = -4066049588882503615L;

    @ApiModelProperty(value = "是否置顶", position = 21)
    private Boolean top;

    @ApiModelProperty(value = "是否已发布", position = 22)
    private Boolean published;

    @ApiModelProperty(value = "发布时间", position = 22)
    private LocalDateTime publishTime;

    @ApiModelProperty(value = "创建时间", position = 23)
    private LocalDateTime createTime;

    @ApiModelProperty(value = "修改时间", position = 24)
    private LocalDateTime changeTime;

    /**
     * Boxed Long, so null means no count was set, which differs from a count of zero.
     */
    @ApiModelProperty(value = "阅读量", position = 25)
    private Long readAmount;
}
