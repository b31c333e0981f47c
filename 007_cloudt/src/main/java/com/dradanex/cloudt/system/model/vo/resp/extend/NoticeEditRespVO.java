/*
 * Notice data for an edit form: extends BaseNoticeDetailRespVO with pin, publish and change-time
 * fields. Lombok generates only getters and setters here, so this class defines no equals,
 * hashCode or toString of its own.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.time.LocalDateTime;

@Getter
@Setter
@ApiModel(description = "公告编辑信息")
public class NoticeEditRespVO extends BaseNoticeDetailRespVO {

    private static final long serialVersionUID = -4066049588882503615L;

    @ApiModelProperty(value = "是否置顶", position = 21)
    private Boolean top;

    @ApiModelProperty(value = "是否已发布", position = 22)
    private Boolean published;

    @ApiModelProperty(value = "发布时间", position = 23)
    private LocalDateTime publishTime;

    @ApiModelProperty(value = "更改时间", position = 24)
    private LocalDateTime changeTime;
}
