/*
 * Serves user terminal calls as a JSON REST controller under /rpc/cloudt/system/userTerminal by
 * implementing SysUserTerminalRpcService. Every method forwards its argument unchanged to
 * SysUserTerminalService and returns that service's ApiResult as is, so the rules for saving,
 * adding, reducing and lookup all live in that service.
 */
package com.dradanex.cloudt.system.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.system.dto.SysUserTerminalSaveDTO;
import com.dradanex.cloudt.system.provider.SysUserTerminalRpcService;
import com.dradanex.cloudt.system.service.SysUserTerminalService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/rpc/cloudt/system/userTerminal", produces = MediaType.APPLICATION_JSON_VALUE)
public class SysUserTerminalRpcServiceImpl implements SysUserTerminalRpcService {

    /**
     * Field-injected; null if the class is built outside Spring.
     */
    @Autowired
    private SysUserTerminalService userTerminalService;

    @Override
    public ApiResult<Long> save(SysUserTerminalSaveDTO saveParam) {
        return userTerminalService.save(saveParam);
    }

    @Override
    public ApiResult<Long> saveForAdd(SysUserTerminalSaveDTO saveParam) {
        return userTerminalService.saveForAdd(saveParam);
    }

    @Override
    public ApiResult<Long> saveForReduce(SysUserTerminalSaveDTO saveParam) {
        return userTerminalService.saveForReduce(saveParam);
    }

    @Override
    public ApiResult<List<Terminal>> getByUser(Long userId) {
        return userTerminalService.getByUser(userId);
    }

    @Override
    public ApiResult<List<Terminal>> getByUsername(String username) {
        // Resolves by username through the String overload of getByUser; the Long and List
        // overloads serve the other two lookups, chosen by argument type at compile time.
        return userTerminalService.getByUser(username);
    }

    @Override
    public ApiResult<Map<Long, List<Terminal>>> getByUserIds(List<Long> userIds) {
        return userTerminalService.getByUser(userIds);
    }

}
