package com.dradanex.cloudt.common.constant;

/**
 * ID生成策略
 */
@Deprecated(forRemoval = true, since = "3.2.0")
public interface IdGeneratorStrategy extends com.dradanex.boot.constant.IdGeneratorStrategy {

}
