package com.dradanex.cloudt.system.rpc;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.param.SysRoleQueryParam;
import com.dradanex.cloudt.system.provider.SysRoleRpcService;
import com.dradanex.cloudt.system.provider.dto.SysRoleRpcDTO;
import com.dradanex.cloudt.system.provider.param.SysRoleRpcDtoParam;
import com.dradanex.cloudt.system.vo.SysRoleVO;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>说明：SysRoleService RPC服务实现类
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/role" ,produces = MediaType.APPLICATION_JSON_VALUE)
public class SysRoleRpcServiceImpl implements SysRoleRpcService {

    /**
     * Always returns an empty list; these methods return plain values, not ApiResult, so there is
     * no failure flag.
     */
    @Override
    public List<SysRoleRpcDTO> findRoleRpcDtoByParam(SysRoleRpcDtoParam param) {
        return Collections.emptyList();
    }

    @Override
    public List<String> listMenusById(Long id) {
        return Collections.emptyList();
    }

    @Override
    public List<String> listActionsById(Long id) {
        return Collections.emptyList();
    }

    @Override
    public PagingVO<SysRoleVO> search(SysRoleQueryParam param) {
        // An empty page built with default fields, regardless of param.
        return PagingVO.builder().build();
    }

    @Override
    public Set<SysRoleVO> listByRoleIds(List<Long> roleIds) {
        return Collections.emptySet();
    }

    @Override
    public List<SysRoleVO> listAll() {
        return Collections.emptyList();
    }

    @Override
    public Boolean switchRoleStatus(Long id) {
        // Returns false for any id, so false here does not mean that a switch failed.
        return false;
    }
}
