/*
 * Subclasses the parent name parameter type, adding nothing but a fixed serialization ID.
 */
package com.dradanex.cloudt.common.base.param;

/** {@link NameParam} <br>
 * <p>对象功能：<p>基于名称的参数对象
 *
 */
@Deprecated(forRemoval = true, since = "3.2.0")
public class NameParam extends com.dradanex.boot.common.param.NameParam {

  private static final long serialVersionUID = -3710501706034574149L;

}
