/*
 * Declares the employee-group conversions between the save VO, the DO and the page, list and
 * detail response shapes, using the shared BaseMapperConfig.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupListRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.EmpGroupSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysEmpGroupDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 员工组-VO转换器
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface EmpGroupConvert {
    /**
     * Shared mapper instance. Mappers.getMapper loads the class named after this interface with
     * the Impl suffix, so EmpGroupConvertImpl must keep that name.
     */
    EmpGroupConvert INSTANCE = Mappers.getMapper(EmpGroupConvert.class);

    /**
     * Creates a new DO, whereas copySaveVo2DO writes into a DO the caller already holds.
     */
    SysEmpGroupDO saveVo2DO(EmpGroupSaveVO saveVO);

    /**
     * 复制SaveVO数据到DO对象
     *
     * @param saveVO vo
     * @param groupDO do
     */
    SysEmpGroupDO copySaveVo2DO(EmpGroupSaveVO saveVO, @MappingTarget SysEmpGroupDO groupDO);

    EmpGroupPageRespVO do2PageRespVO(SysEmpGroupDO empGroupDO);

    EmpGroupListRespVO do2ListRespVO(SysEmpGroupDO empGroupDO);

    EmpGroupDetailRespVO do2DetailRespVO(SysEmpGroupDO empGroupDO);
}
