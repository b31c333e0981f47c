package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.req.OrgUpsertDTO;
import com.dradanex.cloudt.system.dto.resp.OrgTreeNodeRespVO;
import com.dradanex.cloudt.system.dto.resp.SysOrgDetailRespDTO;
import com.dradanex.cloudt.system.dto.resp.SysOrgPageRespDTO;
import com.dradanex.cloudt.system.model.vo.resp.org.OrgDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OrgPagedRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.OrgSaveVO;
import com.dradanex.cloudt.system.service.model.bo.SysOrgSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysOrgDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * Converts organizations between save VO, upsert DTO, save BO, entity, tree node and detail or
 * page responses. The copy methods write source fields into the passed target in place and return
 * nothing. The other methods build and return a new object. do2PageRespVO and do2MngPageRespVO
 * take and return the same types, so callers pick between them only by name.
 */
@Mapper(config = BaseMapperConfig.class)
public interface OrgConvert {

    /**
     * Mappers.getMapper finds OrgConvertImpl by naming convention, so renaming either type breaks
     * this lookup when the class loads.
     */
    OrgConvert INSTANCE = Mappers.getMapper(OrgConvert.class);

    /**
     * saveVo转saveBo
     *
     * @param vo saveVo
     * @return saveBo
     */
    SysOrgSaveBO saveVo2SaveBo(OrgSaveVO vo);

    /**
     * 组织机构新增DTO转保存BO
     *
     * @param dto dto
     * @return saveBo
     */
    SysOrgSaveBO upsertDTO2SaveBo(OrgUpsertDTO dto);

    /**
     * do转saveBo
     *
     * @param entity do
     * @return saveBo
     */
    SysOrgSaveBO do2SaveBo(SysOrgDO entity);

    /**
     * do转组织机构分页VO
     *
     * @param entity do
     * @return 组织机构分页VO
     */
    OrgPagedRespVO do2PageRespVO(SysOrgDO entity);

    /**
     * do转组织机构分页DTO
     *
     * @param entity do
     * @return 组织机构分页DTO
     */
    SysOrgPageRespDTO do2PageRespDTO(SysOrgDO entity);

    /**
     * saveBo转do
     *
     * @param bo saveBo
     * @return do
     */
    SysOrgDO saveBo2Do(SysOrgSaveBO bo);

    /**
     * saveVo复制字段转saveBo,该方法会执行将source对象字段赋值到target对象
     *
     * @param vo 组织机构保存VO（source)
     * @param bo 组织机构保存BO (target)
     */
    void copySaveVo2Bo(OrgSaveVO vo, @MappingTarget SysOrgSaveBO bo);

    /**
     * 保存OrgUpsertDTO复制字段转saveBo,该方法会执行将source对象字段赋值到target对象
     *
     * @param dto 组织机构保存VO（source)
     * @param bo  组织机构保存BO (target)
     */
    void copyUpsertDTO2Bo(OrgUpsertDTO dto, @MappingTarget SysOrgSaveBO bo);

    /**
     * saveBo复制字段到do,该方法会执行将source对象字段赋值到target对象
     *
     * @param bo     saveBo(source)
     * @param entity do(target)
     */
    void copySaveBo2Do(SysOrgSaveBO bo, @MappingTarget SysOrgDO entity);

    /**
     * 机构部门树VO
     *
     * @param entity do
     * @return OrgTreeNodeRespVO
     */
    OrgTreeNodeRespVO do2TreeNodeRespVO(SysOrgDO entity);

    /**
     * 组织机构编辑，详情vo
     *
     * @param entity do
     * @return 组织机构编辑，详情vo VO
     */
    OrgDetailRespVO do2DetailRespVO(SysOrgDO entity);

    /**
     * 组织机构详情dto
     *
     * @param entity do
     * @return 组织机构详情DTO
     */
    SysOrgDetailRespDTO do2DetailRespDTO(SysOrgDO entity);

    /**
     * 组织机构分页VO
     *
     * @param entity do
     * @return 组织机构分页VO
     */
    OrgPagedRespVO do2MngPageRespVO(SysOrgDO entity);

}
