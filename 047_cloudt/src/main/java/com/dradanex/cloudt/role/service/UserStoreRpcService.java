/*
 * Remote interface to the cloudt-system domain that searches user storage locations by an id
 * placed in the path and returns a list of UserStoreResp.
 */
package com.dradanex.cloudt.role.service;

import com.dradanex.cloudt.role.service.resp.UserStoreResp;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@Unicom(domain = "cloudt-system", path = UserStoreRpcService.URI)
public interface UserStoreRpcService {
    /**
     * Given to the Unicom annotation as the path prefix.
     */
    String URI = "/rpc/cloudt/system/store";

    @GetMapping("/user/search/{id}")
    List<UserStoreResp> search(@PathVariable("id") Long id);

}
