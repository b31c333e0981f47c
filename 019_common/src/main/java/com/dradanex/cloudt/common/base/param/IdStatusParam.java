/*
 * Subclasses the parent ID-and-status parameter type, adding nothing but a fixed serialization ID.
 */
package com.dradanex.cloudt.common.base.param;

/** {@link IdStatusParam}
 * <p>对象功能：<p>基于ID和状态的参数对象
 *
 */
@Deprecated(forRemoval = true, since = "3.2.0")
public class IdStatusParam extends com.dradanex.boot.common.param.IdStatusParam {

  private static final long serialVersionUID = -7581307955242965701L;

}
