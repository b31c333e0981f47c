/*
 * Carries one detail step of a number-generation rule (its order, type, pattern and counter width)
 * as a serializable value with Lombok-generated accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.platform.model.params.seq;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * <p>
 * 发号器规则明细DTO
 * </p>
 */

@Data
@EqualsAndHashCode
@ToString
public class SysPlatformNumberRuleDtlDTO implements Serializable {
    /**
     * Fixed so serialized forms stay compatible across recompiles of this class.
     */
    private static final long serialVersionUID = 6314395791913975124L;

    /**
     * 应用编码
     */
    private String appCode;

    /**
     * 排序号
     */
    private Integer seq;

    /**
     * 取号类型：sys:numbertype, fs:固定字符串；dp：格式化日期；nn：自增序号
     */
    private String numberType;

    /**
     * 取号模式，根据取号类型填写对应的固定字符串、日期格式化字符串、自增序号码
     */
    private String numberPattern;

    /**
     * 自增序号宽度，默认左补零
     */
    private Integer nnLen;

}
