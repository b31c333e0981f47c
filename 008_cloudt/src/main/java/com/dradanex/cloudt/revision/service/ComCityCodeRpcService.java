/*
 * Declares a remote interface in the system domain that is deprecated for removal. Its one POST
 * method sends a parameter object as the JSON request body and returns a list of city code DTOs.
 */
package com.dradanex.cloudt.revision.service;

import com.dradanex.cloudt.revision.dto.ComCityCodeRpcDTO;
import com.dradanex.cloudt.revision.param.ComCityCodeRpcDtoParam;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Deprecated(forRemoval = true, since = "0.3.0")
@Unicom(domain = "system", path = ComCityCodeRpcService.URI)
public interface ComCityCodeRpcService {
    /**
     * The /dto suffix keeps this path apart from the other city interface's URI.
     */
    String URI = "/rpc/cloudt/system/deprecated/city/dto";

    @PostMapping("/findRpcDtoByParam")
    List<ComCityCodeRpcDTO> findRpcDtoByParam(@RequestBody ComCityCodeRpcDtoParam param);

}
