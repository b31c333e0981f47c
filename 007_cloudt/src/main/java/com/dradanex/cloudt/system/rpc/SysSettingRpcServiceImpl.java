/*
 * Exposes system settings over RPC as a thin adapter: every method passes its arguments to
 * ISysSettingService and returns what it returns, adding no checks or conversion. It covers paged
 * search, full listing, lookup by id or by number, creation, update, and removal by ids or by
 * numbers.
 */
package com.dradanex.cloudt.system.rpc;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.param.SysSettingQParam;
import com.dradanex.cloudt.system.service.ISysSettingService;
import com.dradanex.cloudt.system.service.SysSettingService;
import com.dradanex.cloudt.system.vo.SysSettingVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 系统设置 服务实现类
 * </p>
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/setting",produces = MediaType.APPLICATION_JSON_VALUE)
public class SysSettingRpcServiceImpl implements SysSettingService {
    @Autowired
    private ISysSettingService sysSettingService;


    @Override
    public PagingVO<SysSettingVO> search(SysSettingQParam param) {
        // Paging and filtering come entirely from the service; the parameter object is passed on
        // untouched.
        return this.sysSettingService.search(param);
    }

    @Override
    public List<SysSettingVO> all() {
        return this.sysSettingService.all();
    }

    @Override
    public SysSettingVO oneById(Long id) {
        return this.sysSettingService.oneById(id);
    }
    @Override
    public SysSettingVO oneByNo(String no) {
        return this.sysSettingService.oneByNo(no);
    }

    @Override
    public Long create(SysSettingVO sysSetting) {
        // The Long the service returns for the new setting goes back to the caller as is.
        return this.sysSettingService.create(sysSetting);
    }

    @Override
    public void update(SysSettingVO sysSettingVO) {
        this.sysSettingService.update(sysSettingVO);
    }

    @Override
    public void removeByIds(List<Long> ids) {
        // Removal by ids and by numbers returns nothing, so failures can only surface as
        // exceptions from the service.
        this.sysSettingService.removeByIds(ids);
    }

    @Override
    public void removeByNos(List<String> nos) {
        this.sysSettingService.removeByNos(nos);
    }

}
