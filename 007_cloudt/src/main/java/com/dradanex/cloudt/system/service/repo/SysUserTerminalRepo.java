package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.model.entity.SysUserTerminalDO;

import org.springframework.data.repository.CrudRepository;

/**
 * 用户终端信息表
 */
public interface SysUserTerminalRepo extends CrudRepository<SysUserTerminalDO, Long> {
}
