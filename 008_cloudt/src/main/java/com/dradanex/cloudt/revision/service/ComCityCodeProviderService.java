/*
 * Declares a remote interface for city code lookups in the system domain. It is deprecated for
 * removal, so the compiler warns at each use. Its @Unicom path is URI, each method carries a
 * Spring GET mapping, and it holds no state and needs no call order.
 */
package com.dradanex.cloudt.revision.service;

import com.dradanex.cloudt.revision.vo.resp.ComCityCodeVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Deprecated(forRemoval = true, since = "0.3.0")
@Unicom(domain = "system", path = ComCityCodeProviderService.URI)
public interface ComCityCodeProviderService {
    String URI = "/rpc/cloudt/system/deprecated/city";

    @GetMapping("/findAllCityCodes")
    List<ComCityCodeVO> findAllCityCodes();

    @GetMapping("/findByPid")
    List<ComCityCodeVO> findByPid(@RequestParam(value = "pid") Long pid);

    /**
     * 从行政区划信息中只取到区县级别
     * @return 区县级别的行政区划数据信息
     */
    @GetMapping("/findAllCityCodesTillCounty")
    List<ComCityCodeVO> findAllCityCodesTillCounty();
}
