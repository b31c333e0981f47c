/*
 * Declares a remote contract for a user's terminals. Three POST operations take a
 * SysUserTerminalSaveDTO and answer a Long, and three lookups return Terminal lists by user id, by
 * username, or keyed by user id for a batch.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.system.dto.SysUserTerminalSaveDTO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@Unicom(domain = "system", path = SysUserTerminalRpcService.URI)
public interface SysUserTerminalRpcService {

    String URI = "/rpc/cloudt/system/userTerminal";


    @PostMapping("/save")
    ApiResult<Long> save(@RequestBody SysUserTerminalSaveDTO dto);

    @PostMapping("/saveForAdd")
    ApiResult<Long> saveForAdd(@RequestBody SysUserTerminalSaveDTO dto);

    @PostMapping("/saveForReduce")
    ApiResult<Long> saveForReduce(@RequestBody SysUserTerminalSaveDTO dto);

    @GetMapping("/getByUser")
    ApiResult<List<Terminal>> getByUser(@RequestParam("userId") @NotNull(message = "用户ID为空") Long userId);

    @GetMapping("/getByUsername")
    ApiResult<List<Terminal>> getByUsername(@RequestParam("username") @NotNull(message = "用户账号为空") String username);


    /**
     * The ids come as a JSON body with no constraint on them, and the answer map is keyed by user
     * id.
     */
    @PostMapping("/getByUserIds")
    ApiResult<Map<Long, List<Terminal>>> getByUserIds(@RequestBody List<Long> userIds);
}
