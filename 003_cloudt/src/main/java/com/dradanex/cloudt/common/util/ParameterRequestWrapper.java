/*
 * Wraps a servlet request so that looking up one parameter by name reads the request attribute of
 * that name instead.
 */
package com.dradanex.cloudt.common.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class ParameterRequestWrapper extends HttpServletRequestWrapper {

    public ParameterRequestWrapper(HttpServletRequest request) {
        super(request);
    }

    /**
     * Gives null when no such attribute exists; an attribute that is not a String fails the cast
     * with ClassCastException.
     */
    @Override
    public String getParameter(String name) {
        // 获取参数时，返回attribute属性中对应的值，被隐藏的参数从attribute属性中获取
        return (String) super.getAttribute(name);
    }

}
