/*
 * Declares application lookups returning code and name pairs on a CacheableService contract: one
 * application by non-blank code, or all applications.
 */
package com.dradanex.cloudt.system.cacheable;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.boot.core.support.common.CacheableService;

import java.util.List;

import javax.validation.constraints.NotBlank;

public interface SysCacheAppRpcService extends CacheableService {

    /**
     * 应用信息获取
     * @param code 应用编码
     * @return {@link CodeNameParam}
     */
    CodeNameParam getByCode(@NotBlank String code);

    // 所有应用
    List<CodeNameParam> getAll();
}
