/*
 * Remote interface to the cloudt-system domain that looks up users by the name placed in the
 * request path and returns a list of UserResp.
 */
package com.dradanex.cloudt.role.service;

import com.dradanex.cloudt.role.service.resp.UserResp;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@Unicom(domain = "cloudt-system", path = TimsUserRpcService.URI)
public interface TimsUserRpcService {
    /**
     * Referenced by the Unicom annotation, so the path prefix is defined in this one place.
     */
    String URI = "/rpc/cloudt/system/timsuser";

    @GetMapping("/findByCauUserName/{cauUserName}")
    List<UserResp> query(@PathVariable("cauUserName") String cauUserName);
}
