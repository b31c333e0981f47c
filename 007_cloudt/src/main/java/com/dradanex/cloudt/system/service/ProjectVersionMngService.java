/*
 * Declares project version management: upload accepts a SysVersionUploadVO and reports the outcome
 * as a Boolean, and pageMng returns one page of version rows.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.boot.core.support.common.param.SysVersionUploadVO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.devops.ProjectVersionPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ProjectVersionPageRespVO;

/**
 * No parameter here carries a validation annotation, unlike most sibling services.
 */
public interface ProjectVersionMngService {

    /**
     * 版本上传
     * @param param
     */
    ApiResult<Boolean> upload(SysVersionUploadVO param);

    /**
     * 项目版本分页列表
     * @param query 版本分页条件
     * @return 项目版本分页集合
     */
    ApiResult<PagingVO<ProjectVersionPageRespVO>> pageMng(ProjectVersionPageQueryVO query);
}
