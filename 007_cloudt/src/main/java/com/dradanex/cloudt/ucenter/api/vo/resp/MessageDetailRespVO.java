/*
 * Response object for one message's detail: title, category and publish-status codes marked with
 * @SysCode, their name fields, receivers, attachments, creation and publish times, and read
 * counters. The getters for totalPeople and readProcess are written by hand, so Lombok does not
 * generate them. Both values are worked out from readCount and totalCount on every call, and any
 * value stored in those two fields through their setters is ignored.
 */
package com.dradanex.cloudt.ucenter.api.vo.resp;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 消息详情出参
 */
@ApiModel(description = "消息详情出参")
@Data
public class MessageDetailRespVO implements Serializable {

    /**
     * 消息id
     */
    @ApiModelProperty(value = "消息id")
    private Long id;

    /**
     * 消息名称
     */
    @ApiModelProperty(value = "消息名称")
    private String messageTitle;

    /**
     * 消息分类code
     */
    @ApiModelProperty(value = "消息分类code")
    @SysCode(sys = "cloudt-system" , mod = "MESSAGE_CATEGORY")
    private String categoryCode;

    private String categoryCodeName;

    /**
     * 发布状态 0-暂不发布 1-立即发布
     */
    @ApiModelProperty("发布状态 0-暂不发布 1-立即发布")
    @SysCode(sys = "cloudt-system", mod = "PUBLISH_STATUS")
    private String publishStatus;

    private String publishStatusName;

    /**
     * 消息描述
     */
    @ApiModelProperty("消息描述")
    private String messageDetail;

    /**
     * 消息接收者集合
     */
    @ApiModelProperty(value = "消息接收者集合")
    private List<MessageReceiverRespVO> receiverList;

    private List<AttachFileInfoVO> fileInfoList;

    /**
     * 阅读进度
     */
    @ApiModelProperty(value = "阅读进度")
    private String readProcess;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    /**
     * 发布时间
     */
    @ApiModelProperty(value = "发布时间")
    private LocalDateTime publishTime;

    /**
     * 总人数
     */
    @ApiModelProperty(value = "总人数")
    private String totalPeople;

    /**
     * 总人数(num)
     */
    @ApiModelProperty(value = "总人数")
    private Integer totalCount;
    /**
     * 接受人消息记录Id
     */
    private String recordId;

    /**
     * 接受人阅读数（num）
     */
    private int readCount;

    /**
     * 取总人数
     */
    public String getTotalPeople() {
        // Joins the two counters as "read/total". For example, readCount 3 and totalCount 10 give
        // "3/10". A null totalCount prints as "null".
        return readCount + "/" +totalCount;
    }

    /**
     * 取阅读进度
     */
    public String getReadProcess() {
        // The percent format uses the default locale, so symbols and separators follow that
        // locale.
        NumberFormat nf = NumberFormat.getPercentInstance();
        // Raising the minimum to two also raises the maximum fraction digits, so a ratio of 0.3
        // prints as "30.00%".
        nf.setMinimumFractionDigits(2);
        // 总人数为空或为0时不做除法
        if (totalCount == null || ObjectUtil.equals(totalCount, 0)) {
            // Returning here avoids dividing by zero, and the fixed text matches the two-decimal
            // format used below.
            return "0.00%";
        }
        // Casting both counters to double avoids integer division. For example, 1 read out of 3
        // gives 0.3333…, which prints as "33.33%".
        String readProcess = nf.format((double) readCount/(double) totalCount);
        return readProcess;
    }

}
