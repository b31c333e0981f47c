/*
 * Serves message template lookups on the internal RPC path. It passes the template code and the
 * default template code straight to SysMsgTemplateService and returns that service's ApiResult as
 * it is.
 */
package com.dradanex.cloudt.system.modules.message.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.modules.message.service.SysMsgTemplateService;
import com.dradanex.cloudt.system.provider.dto.SysMsgTmplDTO;
import com.dradanex.cloudt.system.provider.msg.MsgTmplRpcService;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/rpc/cloudt/system/msgTmpl", produces = "application/json")
public class MsgTmplRpcServiceImpl implements MsgTmplRpcService {

    private final SysMsgTemplateService sysMsgTemplateService;

    public MsgTmplRpcServiceImpl(SysMsgTemplateService sysMsgTemplateService) {
        this.sysMsgTemplateService = sysMsgTemplateService;
    }

    /**
     * 消息模板
     *
     * @param tmplCode    模板编码
     * @param defTmplCode 默认模板编码
     * @return 消息模板
     */
    @Override
    public ApiResult<SysMsgTmplDTO> getSysMsgTmpl(String tmplCode, String defTmplCode) {
        // Both codes go to the service unchanged, null included; any choice between the template
        // and the default is made there.
        return sysMsgTemplateService.getSysMsgTmpl(tmplCode, defTmplCode);
    }
}
