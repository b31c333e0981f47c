package com.dradanex.boot.datasecurity.common.extension;

/**
 * <p>数据权限规则值类型</p>
 * 由 {@link DprValueResolverSPI} 声明，编码在所有解析器中唯一。
 */
public interface DprValueType {

    /**
     * 类型编码
     *
     * @return 编码
     */
    String code();

    /**
     * 显示名称
     *
     * @return 名称
     */
    String showName();

    /**
     * 排序（升序）
     *
     * @return 排序号
     */
    float sortNo();
}
