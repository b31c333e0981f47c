/*
 * Contract for one segment, whose text NumberBuilder concatenates in order.
 */
package com.dradanex.cloudt.platform.service.number;

public interface INumberOperator {

    /**
     * 获取字符串
     *
     * @return 结果
     */
    String getNumberString();
}
