/*
 * Declares a remote interface in the system domain, deprecated for removal, with one POST method
 * that posts a rate query object as JSON. The ratio comes back as a boxed Double, so callers must
 * check for null before unboxing it.
 */
package com.dradanex.cloudt.revision.service;

import com.dradanex.cloudt.revision.vo.param.ComCurrRateQueryParamVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 系统服务类
 * 币种汇率信息
 * ComCurrRateProviderService接口
 */
@Deprecated(forRemoval = true, since = "0.3.0")
@Unicom(domain = "system", path = ComCurrRateProviderService.URI)
public interface ComCurrRateProviderService {

    /**
     * The /provider suffix keeps this path distinct from the other rate interface's path.
     */
    String URI = "/rpc/cloudt/system/deprecated/curr/rate/provider";

    /**
     * 根据主币为人民币查询汇率信息
     * 未查到汇率信息，返回null
     * @param currRateQueryParamVO
     * @return
     */
    @PostMapping("/findRatio")
    Double findRatio(@RequestBody ComCurrRateQueryParamVO currRateQueryParamVO);

}
