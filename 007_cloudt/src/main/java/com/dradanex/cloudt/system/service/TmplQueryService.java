package com.dradanex.cloudt.system.service;

import com.dradanex.boot.common.param.FileByteVO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import com.dradanex.cloudt.system.model.vo.query.extend.TmplQueryParam;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplPageQueryRespVO;

import org.springframework.http.HttpEntity;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * 模版数据查询服务
 *
 */
public interface TmplQueryService {

    /**
     * 查询模版分页
     * @param queryParam queryParam
     * @return 模版分页数据
     */
    ApiResult<PagingVO<TmplPageQueryRespVO>> search(TmplQueryParam queryParam);

    /**
     * 根据模版Code查询模版信息
     * @param tmplCode tmplCode
     * @return 模版信息
     */
    ApiResult<SysTmplDTO> getByCode(String tmplCode);

    /**
     * 根据模版Code查询文件编码
     * @param tmplCode 模版编码
     * @return 文件编码
     */
    ApiResult<String> getFileCodeByCode(String tmplCode);

    /**
     * 根据文件编码下载模版
     * @param fileCode 模版文件编码
     * @return 模版文件
     */
    HttpEntity<StreamingResponseBody> downloadByFileCode(String fileCode);

    /**
     * 根据模版Code下载模版
     * @param tmplCode 模版Code
     * @return 模版文件
     */
    HttpEntity<StreamingResponseBody> downloadByCode(String tmplCode);

    /**
     * 根据模版Code获取模版文件
     * @param tmplCode 模版Code
     * @return 模版文件
     */
    ApiResult<FileByteVO> getTmplFileByCode(String tmplCode);
}
