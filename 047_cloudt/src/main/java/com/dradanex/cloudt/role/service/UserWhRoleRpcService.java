/*
 * Remote interface to the cloudt-system domain that fetches a single UserWhRoleResp for an id
 * placed in the request path.
 */
package com.dradanex.cloudt.role.service;

import com.dradanex.cloudt.role.service.resp.UserWhRoleResp;
import com.dortera.cbpl.unicom.annotation.Unicom;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@Unicom(domain = "cloudt-system", path = UserWhRoleRpcService.URI)
public interface UserWhRoleRpcService {
    /**
     * Unlike the other clients' prefixes, this one keeps a trailing slash.
     */
    String URI = "/rpc/cloudt/system/user/whRole/";
    @GetMapping("/query/{id}")
    UserWhRoleResp query(@PathVariable("id") Long id);
}
