/*
 * Moves project build and environment version data from an upload request into a stored entity,
 * and from that entity into a page response. uploadVo2Do writes into an entity the caller passes
 * in, while do2PageRespVO creates a new response. Neither keeps state between calls, so they can
 * be called in any order.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.boot.core.support.common.param.SysVersionUploadVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ProjectVersionPageRespVO;
import com.dradanex.cloudt.system.service.model.entity.SysProjectVersionDO;

public class ProjectVersionConvertImpl implements ProjectVersionConvert {

    /**
     * Overwrites thirteen properties on the given entity, null values included, so a property
     * missing from the upload clears what the entity held. Id, reporter IP, create time and report
     * time are not touched and keep their earlier values.
     */
    @Override
    public void uploadVo2Do(SysVersionUploadVO uploadVO, SysProjectVersionDO projectVersionDO) {
        // With a null upload the target is left unchanged. With a non-null upload the target must
        // not be null, or the first setter call throws a NullPointerException.
        if ( uploadVO == null ) {
            return;
        }

        projectVersionDO.setProject( uploadVO.getProject() );
        projectVersionDO.setProjectName( uploadVO.getProjectName() );
        projectVersionDO.setEnv( uploadVO.getEnv() );
        projectVersionDO.setEnvName( uploadVO.getEnvName() );
        projectVersionDO.setApplicationCode( uploadVO.getApplicationCode() );
        projectVersionDO.setApplicationName( uploadVO.getApplicationName() );
        projectVersionDO.setJavaVersion( uploadVO.getJavaVersion() );
        projectVersionDO.setSpringVersion( uploadVO.getSpringVersion() );
        projectVersionDO.setSpringBootVersion( uploadVO.getSpringBootVersion() );
        projectVersionDO.setCloudtBootVersion( uploadVO.getCloudtBootVersion() );
        projectVersionDO.setProjectVersion( uploadVO.getProjectVersion() );
        projectVersionDO.setOsName( uploadVO.getOsName() );
        projectVersionDO.setBuildTime( uploadVO.getBuildTime() );
    }

    /**
     * Builds a response with the thirteen uploaded properties plus the four the upload never sets:
     * id, reporter IP, create time and report time. A null entity gives null.
     */
    @Override
    public ProjectVersionPageRespVO do2PageRespVO(SysProjectVersionDO projectVersionDO) {
        if ( projectVersionDO == null ) {
            return null;
        }

        ProjectVersionPageRespVO projectVersionPageRespVO = new ProjectVersionPageRespVO();

        projectVersionPageRespVO.setId( projectVersionDO.getId() );
        projectVersionPageRespVO.setProject( projectVersionDO.getProject() );
        projectVersionPageRespVO.setProjectName( projectVersionDO.getProjectName() );
        projectVersionPageRespVO.setEnv( projectVersionDO.getEnv() );
        projectVersionPageRespVO.setEnvName( projectVersionDO.getEnvName() );
        projectVersionPageRespVO.setApplicationCode( projectVersionDO.getApplicationCode() );
        projectVersionPageRespVO.setApplicationName( projectVersionDO.getApplicationName() );
        projectVersionPageRespVO.setJavaVersion( projectVersionDO.getJavaVersion() );
        projectVersionPageRespVO.setSpringVersion( projectVersionDO.getSpringVersion() );
        projectVersionPageRespVO.setSpringBootVersion( projectVersionDO.getSpringBootVersion() );
        projectVersionPageRespVO.setCloudtBootVersion( projectVersionDO.getCloudtBootVersion() );
        projectVersionPageRespVO.setProjectVersion( projectVersionDO.getProjectVersion() );
        projectVersionPageRespVO.setOsName( projectVersionDO.getOsName() );
        projectVersionPageRespVO.setBuildTime( projectVersionDO.getBuildTime() );
        projectVersionPageRespVO.setReporterIp( projectVersionDO.getReporterIp() );
        projectVersionPageRespVO.setCreateTime( projectVersionDO.getCreateTime() );
        projectVersionPageRespVO.setReportTime( projectVersionDO.getReportTime() );

        return projectVersionPageRespVO;
    }
}
