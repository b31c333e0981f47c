package com.dradanex.cloudt.core.isolate;

import com.dradanex.cloudt.common.base.BaseCallbackWrapper;

/**
 * 租户隔离独立业务执行接口
 */
public interface Isolatable extends BaseCallbackWrapper<Object, Object> {

    /**
     * 未使用租户独立
     */
    String NONE = "ISOLATABLE_NONE";
}
