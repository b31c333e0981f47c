package com.dradanex.cloudt.common.constant;

/**
 * 类名常量
 *
 */
@Deprecated(forRemoval = true, since = "3.2.0")
public interface ClassNameConstant extends com.dradanex.boot.constant.ClassNameConstant {

}
