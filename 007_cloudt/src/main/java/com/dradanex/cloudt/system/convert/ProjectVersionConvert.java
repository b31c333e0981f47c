/*
 * Declares the conversions for project version records: an upload request copied onto an entity
 * the caller already holds, and an entity turned into a page response, both following the shared
 * BaseMapperConfig settings.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.boot.core.support.common.param.SysVersionUploadVO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.devops.ProjectVersionPageRespVO;
import com.dradanex.cloudt.system.service.model.entity.SysProjectVersionDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ProjectVersionConvert {
    /**
     * Mappers.getMapper loads the implementation once, when the interface is initialised, and
     * every caller shares that instance.
     */
    ProjectVersionConvert INSTANCE = Mappers.getMapper(ProjectVersionConvert.class);

    /**
     * 上传VO转DO
     *
     * @param uploadVO  上传VO
     * @param projectVersionDO  数据模型
     */
    void uploadVo2Do(SysVersionUploadVO uploadVO, @MappingTarget SysProjectVersionDO projectVersionDO);

    /**
     * entity to page resp
     *
     * @param projectVersionDO 项目版本entity
     * @return 项目版本RespVO
     */
    ProjectVersionPageRespVO do2PageRespVO(SysProjectVersionDO projectVersionDO);
}
