/*
 * Carries the input for creating or editing a message. The title and category must be non-blank
 * strings, enforced by Bean Validation, while attachments and receivers are nested save objects.
 * Lombok generates the accessors and toString, and its equality also compares the fields inherited
 * from BaseModel.
 */
package com.dradanex.cloudt.ucenter.api.vo.save;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 消息保存信息
 **/
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
@ApiModel(description = "广告新增编辑入参")
public class MessageSaveVO extends BaseModel implements Serializable {

    @ApiModelProperty("消息名称")
    @NotBlank(message = "消息名称不能为空")
    private String messageTitle;

    @ApiModelProperty("消息分类code")
    @NotBlank(message = "消息分类不能为空")
    private String categoryCode;

    /**
     * The status is a plain string holding 0 for unpublished or 1 for published, and no constraint
     * limits it to those values.
     */
    @ApiModelProperty("发布状态 0-未发布 1-已发布")
    private String publishStatus;

    @ApiModelProperty("消息描述")
    private String messageDetail;

    @ApiModelProperty("附件集合，文件服务器上的文件唯一标识")
    private List<FileInfoSaveVO> fileCodeList;

    @ApiModelProperty("总人数")
    private Integer totalCount;

    @ApiModelProperty("阅读进度")
    private String readProcess;

    @ApiModelProperty("发布时间")
    private LocalDateTime publishTime;

    @ApiModelProperty("消息接收者集合")
    private List<MessageReceiverSaveVO> receiverList;

}
