/*
 * Result bean for a Bean Searcher query over sys_msg_send_record, aliased so, that only reads rows
 * whose delete_flag is 0.
 */
package com.dradanex.cloudt.system.modules.message.sbean;

import cn.zhxu.bs.bean.SearchBean;

import com.dradanex.cloudt.system.model.vo.sbean.BasicsBean;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With autoMapTo set to so, fields that have no explicit mapping are read from columns of the so
 * table. The where clause is applied to every search made with this bean.
 */
@SearchBean(tables = "sys_msg_send_record so", autoMapTo = "so", where = "so.delete_flag = 0" )
@Data
@EqualsAndHashCode(callSuper = true)
public class SysMsgSendRecordGroupCountBean extends BasicsBean {
    @ApiModelProperty(value = "模板分组")
    private String templateGroup;

    @ApiModelProperty(value = "模板分组名称")
    private String templateGroupName;

    @ApiModelProperty(value = "未读数量")
    private Long count;

    @ApiModelProperty(value = "时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "标题内容")
    private String titleContent;

    @ApiModelProperty(value = "消息内容")
    private String messageContent;

}
