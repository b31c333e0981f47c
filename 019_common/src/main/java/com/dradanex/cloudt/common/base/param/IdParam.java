/*
 * Subclasses the parent ID parameter type unchanged except for its own serialization ID.
 */
package com.dradanex.cloudt.common.base.param;

/** {@link IdParam} <br>
 * <p>基于ID的参数对象</p>
 *
 */
@Deprecated(forRemoval = true, since = "3.2.0")
public class IdParam extends com.dradanex.boot.common.param.IdParam {

  private static final long serialVersionUID = -5353973980674510450L;

}
