/*
 * Holds one segment of a numbering rule: its sequence position, segment type, pattern and
 * numeric-value length, as a serializable Lombok bean.
 */
package com.dradanex.cloudt.system.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能描述：系统编码规则明细DTO
 */
@Data
public class SysNumberRuleDtlDTO implements Serializable {
    private static final long serialVersionUID = 6314395791913975124L;
    //序列
    private Integer seq;
    //编码类型
    private String numberType;
    //编码分段
    private String numberPattern;
    //数字值长度
    private Integer nnLen;
}
