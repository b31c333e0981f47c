package com.dradanex.cloudt.support.dto;

import lombok.Data;

/**
 * @description 获取雇员BU和BU树信息
 */
@Data
public class OrgEmpBuAndTreeDTO {
    /**
     * 雇员BU的id
     */
    private Long empBuId;
    /**
     * 雇员BU树的id
     */
    private Long empBuTreeId;
    /**
     * 是否主BU
     */
    private Boolean primaryBu;
    /**
     * 编码路径
     */
    private String codePath;
}
