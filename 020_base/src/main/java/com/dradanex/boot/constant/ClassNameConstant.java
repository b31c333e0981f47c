package com.dradanex.boot.constant;

/**
 * 类名常量
 */
public interface ClassNameConstant {

}
