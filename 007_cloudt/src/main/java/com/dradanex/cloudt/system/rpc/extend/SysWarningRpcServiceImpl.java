/*
 * Exposes the warning RPC contract under /rpc/cloudt/system/warning and passes app saves straight
 * to the warning rule management service, returning its result unchanged with no checks of its
 * own.
 */
package com.dradanex.cloudt.system.rpc.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.modules.warning.service.SysWarningRuleMngService;
import com.dradanex.cloudt.system.provider.dto.save.SysWarningAppSaveDTO;
import com.dradanex.cloudt.system.provider.extend.SysWarningRpcService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/rpc/cloudt/system/warning", produces = "application/json")
public class SysWarningRpcServiceImpl implements SysWarningRpcService {
    @Autowired
    private SysWarningRuleMngService sysWarningRuleMngService;

    @Override
    public ApiResult<String> saveApp(SysWarningAppSaveDTO saveDTO) {
        return sysWarningRuleMngService.saveApp(saveDTO);
    }
}
