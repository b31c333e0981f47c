package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.entity.SysRoleOuDO;
import com.dradanex.cloudt.system.service.param.SysRoleOuCreateParam;
import com.dradanex.cloudt.system.service.param.SysRoleOuUpdateParam;
import com.dradanex.cloudt.system.service.vo.SysRoleOuVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * Create and update take separate param types, so updateRoleOu can only copy what
 * SysRoleOuUpdateParam carries; shared settings come from BaseMapperConfig.
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysRoleOuConvert {

    /**
     * 静态实例
     */
    SysRoleOuConvert INSTANCE = Mappers.getMapper(SysRoleOuConvert.class);

    /**
     * 参数对象转数据库对象
     * @param param 参数
     * @return 数据库对象
     */
    SysRoleOuDO toRoleOu(SysRoleOuCreateParam param);

    /**
     * 参数列表转数据库列表
     * @param params 参数列表
     * @return 数据库列表
     */
    List<SysRoleOuDO> toRoleOuList(List<SysRoleOuCreateParam> params);

    /**
     * 更新数据
     * @param param 数据
     * @param roleOuDO 阅览可见主体
     */
    void updateRoleOu(SysRoleOuUpdateParam param, @MappingTarget SysRoleOuDO roleOuDO);

    /**
     * DO转VO
     * @param roleOuDO DO
     * @return VO
     */
    SysRoleOuVO toRoleOuVO(SysRoleOuDO roleOuDO);
}
