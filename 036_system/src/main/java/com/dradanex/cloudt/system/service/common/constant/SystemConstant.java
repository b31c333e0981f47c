/*
 * Declares an empty interface with no constants or methods.
 */
package com.dradanex.cloudt.system.service.common.constant;

public interface SystemConstant {
}
