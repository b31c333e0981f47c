package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.system.dto.req.UserCreateDTO;

import java.util.Map;
import java.util.Set;

/**
 * Users as the system's own services create and look them up (tenant administrators, CAS sync).
 */
public interface IUserService {

    Long insertUser(UserCreateDTO user);

    Long addUserType(Long id, Set<String> userTypes);

    Long removeUserType(Long id, Set<String> userTypes);

    Long addUserTerminal(Long id, Set<String> terminals);

    boolean updateCasSyncResult(Map<String, Long> userMap);

    boolean existsUsername(String username, Long id);

    boolean existsMobile(String mobile, Long id);

    Long getUniqueIdByUsername(String username);
}
