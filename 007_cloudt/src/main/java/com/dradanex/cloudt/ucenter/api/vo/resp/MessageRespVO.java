/*
 * Carries one message's query result, including its category and publish status codes, each with a
 * matching name field. Two getters are computed rather than stored, and Lombok keeps these
 * hand-written getters instead of generating its own. getTotalPeople joins the read and total
 * counts, and getReadProcess turns the same two counts into a percentage.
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

@Data
@ApiModel(description = "消息查询出参")
public class MessageRespVO implements Serializable {
    @ApiModelProperty("消息标题")
    private String messageTitle;
    @ApiModelProperty("消息id")
    private Long id;
    @ApiModelProperty("消息分类code")
    @SysCode(sys = "cloudt-system", mod = "MESSAGE_CATEGORY")
    private String categoryCode;
    private String categoryCodeName;
    @ApiModelProperty("发布状态 0-暂不发布 1-立即发布")
    @SysCode(sys = "cloudt-system", mod = "PUBLISH_STATUS")
    private String publishStatus;
    private String publishStatusName;
    @ApiModelProperty("总人数")
    private String totalPeople;
    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;
    @ApiModelProperty("发布时间")
    private LocalDateTime publishTime;
    @ApiModelProperty("阅读进度")
    private String readProcess;


    private Integer totalCount;

    private String recordId;
    @ApiModelProperty("已读人数")
    private int readCount;

    /**
     * The stored totalPeople field is never returned here; readCount 3 and totalCount 8 give
     * "3/8".
     */
    public String getTotalPeople(){
        return readCount + "/" + totalCount;
    }

    public String getReadProcess(){
       NumberFormat nf =NumberFormat.getPercentInstance();
       nf.setMinimumFractionDigits(2);
       // Null or zero totals return a fixed string before dividing, since unboxing null would
       // throw and a zero divisor would give infinity or NaN.
       if(totalCount == null || ObjectUtil.equals(totalCount,0)){
           return "0.00%";
       }else {
           // The percent format multiplies by 100 and keeps at least two decimals, so 3 of 8 gives
           // 0.375, shown as 37.50% in the default locale's style.
           String readProcess = nf.format((double) readCount / totalCount);
           return readProcess;
       }
    }

}
