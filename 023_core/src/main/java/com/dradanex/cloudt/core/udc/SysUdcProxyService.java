/*
 * Declares the translate operation that SysUdcProxyServiceImpl implements: it takes a result
 * object and returns one.
 */
package com.dradanex.cloudt.core.udc;

public interface SysUdcProxyService {

    Object translate(Object result);

}
