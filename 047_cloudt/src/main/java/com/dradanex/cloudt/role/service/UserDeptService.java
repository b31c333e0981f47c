/*
 * Declares two POST endpoints that each take a list of user IDs as the JSON request body, one
 * answering with a Boolean and one returning nothing.
 */
package com.dradanex.cloudt.role.service;

import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Unicom(domain = "support", path = "/rpc/cloudt/system/user/dept")
public interface UserDeptService {
    String URI = "/user/dept";

    @PostMapping("/queryUserDept")
    Boolean queryUserDept(@RequestBody List<Long> userIds);

    @PostMapping("/deleteUserDept")
    void deleteUserDept(@RequestBody List<Long> userIds);
}
