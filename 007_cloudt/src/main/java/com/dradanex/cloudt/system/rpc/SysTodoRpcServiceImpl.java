package com.dradanex.cloudt.system.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.SysTodoRpcService;
import com.dradanex.cloudt.system.provider.dto.save.SysTodoProcessDTO;
import com.dradanex.cloudt.system.provider.dto.save.SysTodoSaveDTO;
import com.dradanex.cloudt.system.service.SysTodoMngService;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/rpc/cloudt/system/todo", produces = "application/json")
public class SysTodoRpcServiceImpl implements SysTodoRpcService {
    /**
     * Set once through the constructor and not reassigned.
     */
    private final SysTodoMngService sysTodoMngService;

    public SysTodoRpcServiceImpl(SysTodoMngService sysTodoMngService) {
        this.sysTodoMngService = sysTodoMngService;
    }

    @Override
    public ApiResult<String> save(SysTodoSaveDTO saveDTO) {
        return sysTodoMngService.save(saveDTO);
    }

    @Override
    public ApiResult<String> process(SysTodoProcessDTO processDTO) {
        return sysTodoMngService.process(processDTO);
    }

    @Override
    public ApiResult<String> delete(String taskType, String businessKey) {
        return sysTodoMngService.delete(taskType, businessKey);
    }

    @Override
    public ApiResult<String> cancel(String taskType, String businessKey) {
        return sysTodoMngService.cancel(taskType, businessKey);
    }
}
