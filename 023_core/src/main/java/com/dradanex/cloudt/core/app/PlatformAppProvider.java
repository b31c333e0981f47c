/*
 * Supplies the list of platform applications as code and name pairs.
 */
package com.dradanex.cloudt.core.app;

import com.dradanex.cloudt.common.base.param.CodeNameParam;

import java.util.List;

/**
 * <p>说明：获取平台应用信息
 *
 */
public interface PlatformAppProvider {
    List<CodeNameParam> all();
}
