/*
 * Segment holding tenant, application code, type, pattern, maximum length, sequence and a
 * NextNumberBuilder; getNumberString returns an empty string, so it adds no characters when
 * segments are joined, including when RuntimeValueOperator delegates to it.
 */
package com.dradanex.cloudt.platform.service.number;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class NextNumberOperator implements INumberOperator {

    /**
     * 租户ID
     */
    private Long tenantId;

    /**
     * 应用编号
     */
    private String appCode;

    /**
     * 编号类型
     */
    private String numberType;

    /**
     * 编号样式
     */
    private String numberPattern;

    /**
     * 编号最大长度
     */
    private int numberLength;

    /**
     * 序号
     */
    private int seq;

    /**
     * 数字构建对象
     */
    private NextNumberBuilder builder;


    @Override
    public String getNumberString() {
        return "";
    }

}
