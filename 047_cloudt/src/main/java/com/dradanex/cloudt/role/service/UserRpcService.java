/*
 * Declares a remote lookup of users by account name, tied through @Unicom to the cloudt-system
 * domain and the path held in URI.
 */
package com.dradanex.cloudt.role.service;

import com.dradanex.cloudt.role.service.resp.UserResp;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * 用户 RPC 服务
 */
@Unicom(domain = "cloudt-system", path = UserRpcService.URI)
public interface UserRpcService {

    String URI = "/rpc/cloudt/system/user";

    /**
     * The result is a list, so one name may yield several users or none.
     */
    @GetMapping("/findByCauUserName/{cauUserName}")
    List<UserResp> query(@PathVariable("cauUserName") String cauUserName);
}
