/*
 * Empty serializable base for common search parameters; it declares no fields.
 */
package com.dradanex.boot.common.param;

import java.io.Serializable;

/**
 * 通用搜索参数对象
 */
public class ComSearchParam implements Serializable {
    private static final long serialVersionUID = -1804425372364318851L;
}
