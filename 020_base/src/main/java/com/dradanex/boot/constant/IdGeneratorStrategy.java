package com.dradanex.boot.constant;

/**
 * ID生成策略
 */
public interface IdGeneratorStrategy {

}
