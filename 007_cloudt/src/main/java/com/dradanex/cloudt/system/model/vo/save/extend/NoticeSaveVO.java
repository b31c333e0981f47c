/*
 * Holds what a client submits to create or edit a notice, with Lombok generating getters and
 * setters. Only the title carries a validation constraint, so any other field may arrive null.
 * Defaults are left to whatever consumes this object.
 */
package com.dradanex.cloudt.system.model.vo.save.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 公告保存信息
 * </p>
 */
@Getter
@Setter
@ApiModel(description = "公告保存信息")
public class NoticeSaveVO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -6758701987192402045L;

    /**
     * 公告ID
     */
    @ApiModelProperty(value = "公告ID，编辑时不可为空", position = 1)
    private Long id;

    /**
     * 标题
     */
    @NotBlank(message = "标题不可为空")
    @ApiModelProperty(value = "公告标题", required = true, position = 2)
    private String title;

    /**
     * 摘要
     */
    @ApiModelProperty(value = "公告摘要", position = 3)
    private String summaries;

    /**
     * 作者ID
     */
    @ApiModelProperty(value = "作者用户ID，为空则取当前用户", position = 4)
    private Long authorId;

    /**
     * 分类
     */
    @ApiModelProperty(value = "分类，[UDC]cloudt-system:noticeCategory", position = 5)
    private String category;

    /**
     * 公告类型
     */
    @ApiModelProperty(value = "公告类型", position = 6)
    private String noticeType;

    /**
     * 是否置顶
     */
    @ApiModelProperty(value = "是否置顶", position = 7)
    private Boolean top;

    /**
     * 发布时间
     */
    @ApiModelProperty(value = "发布时间", position = 8)
    private LocalDateTime publishTime;

    /**
     * 公告内容
     */
    @ApiModelProperty(value = "公告内容", position = 9)
    private String txt;

    /**
     * 公告附件的唯一标识
     */
    @ApiModelProperty(value = "公告附件的唯一标识", position = 10)
    private List<String> fileCodes;


    /**
     * Position 21 places this flag after the others in generated API docs. The remark below sets
     * no position. Being a boxed Boolean, it can be null as well as true or false.
     */
    @ApiModelProperty(value = "是否是系统公告", position = 21)
    private Boolean sys;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;
}
