/*
 * Declares the conversions for organisation employees between save VOs, upsert DTOs, import and
 * export BOs, the employee DO and the user save BO. Inbound data goes from a VO or DTO into
 * SysEmployeeSaveBO and from there into SysEmployeeDO. The DO is projected outward into response
 * VOs and DTOs. Methods whose target is marked @MappingTarget fill an object the caller supplies
 * instead of creating a new one.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.SysEmployeeBasicDTO;
import com.dradanex.cloudt.system.dto.SysEmployeeDetailDTO;
import com.dradanex.cloudt.system.dto.req.EmployeeUpsertDTO;
import com.dradanex.cloudt.system.dto.resp.EmployeeUnderlingDTO;
import com.dradanex.cloudt.system.model.vo.resp.index.CurrentEmployeeRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeeOrgInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeePagedRespVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserDetailRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.EmployeeOrgInfoSaveVO;
import com.dradanex.cloudt.system.provider.export.param.ExportEmployeeBO;
import com.dradanex.cloudt.system.provider.imports.param.ImportEmployeeBO;
import com.dradanex.cloudt.system.service.model.bo.SysEmployeeSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysUserSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 机构员工-VO与Service转换器
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface EmployeeConvert {
    /**
     * Single shared instance, loaded through Mappers.getMapper from the class named after this
     * interface with the Impl suffix.
     */
    EmployeeConvert INSTANCE = Mappers.getMapper(EmployeeConvert.class);


    SysEmployeeDO saveVO2DO(EmployeeOrgInfoSaveVO saveVO);

    SysEmployeeDO saveBO2Do(SysEmployeeSaveBO bo);
    /**
     * 复制SaveBO数据到DO对象
     *
     * @param saveBO bo
     * @param empDO do
     */
    void saveBO2DO( SysEmployeeSaveBO saveBO,  @MappingTarget SysEmployeeDO empDO);

    SysEmployeeSaveBO saveVO2BO(EmployeeOrgInfoSaveVO saveVO);

    SysEmployeeSaveBO saveDto2BO(EmployeeUpsertDTO upsertDTO);

    SysEmployeeSaveBO do2SaveBO(SysEmployeeDO sysEmployeeDO);

    /**
     * The two copy2SaveBO overloads are chosen by the static type of the source, a save VO or an
     * upsert DTO. Both update bo in place and return it.
     */
    SysEmployeeSaveBO copy2SaveBO(EmployeeOrgInfoSaveVO saveVO, @MappingTarget SysEmployeeSaveBO bo);

    SysEmployeeSaveBO copy2SaveBO(EmployeeUpsertDTO upsertDTO, @MappingTarget SysEmployeeSaveBO bo);


    EmployeeOrgInfoRespVO do2RespVO(SysEmployeeDO employeeDO);

    SysEmployeeBasicDTO do2BasicDto(SysEmployeeDO employeeDO);

    SysEmployeeDetailDTO do2DetailDto(SysEmployeeDO employeeDO);

    EmployeeUnderlingDTO do2UnderlingDto(SysEmployeeDO employeeDO);

    ExportEmployeeBO pageRespVo2ExportBO(EmployeePagedRespVO pageRespVO);

    /**
     * An imported employee row feeds two targets: this method builds the employee save BO, and
     * importBo2UserSaveBo builds the matching user save BO.
     */
    SysEmployeeSaveBO importBo2SaveBo(ImportEmployeeBO importBO);

    SysUserSaveBO importBo2UserSaveBo(ImportEmployeeBO importBO);

    SysUserSaveBO upsertDTO2UserSaveBo(EmployeeUpsertDTO dto);

    /**
     * Fills an existing user save BO, and returns it, from the same DTO type that
     * upsertDTO2UserSaveBo turns into a new one.
     */
    SysUserSaveBO copyUpserDTO2UserSaveBO(EmployeeUpsertDTO upsertDTO, @MappingTarget SysUserSaveBO bo);

    CurrentEmployeeRespVO do2CurrentRespVO(SysEmployeeDO employeeDo);

    UserDetailRespVO convertUserInfo(SysEmployeeDO employeeDo);

}
