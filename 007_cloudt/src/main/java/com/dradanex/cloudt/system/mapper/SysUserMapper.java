package com.dradanex.cloudt.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;

/**
 * <p>
 * Mapper 接口
 * </p>
 *
 */
public interface SysUserMapper extends BaseMapper<SysUserDO> {

}
