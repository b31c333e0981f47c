/*
 * Declares import template management: uploading a template file, saving, updating, enabling,
 * deleting, and removing a file. It also covers reading a template for editing, downloading by ID,
 * file code or business code, and searching pages.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.boot.common.param.FileInfoVO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.extend.TmplQueryParam;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplPageMngRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.TmplSaveVO;

import org.springframework.http.HttpEntity;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

public interface TmplMngService {

    /**
     * Returns FileInfoVO for the uploaded file.
     */
    ApiResult<FileInfoVO> uploadTmpl(MultipartFile tmplFile);

    ApiResult<Long> save(TmplSaveVO saveVO);

    ApiResult<Long> update(Long id, TmplSaveVO saveVO);

    ApiResult<Long> updateEnabled(Long id);

    ApiResult<Long> delete(Long id);

    /**
     * Takes the file as a string rather than a template ID.
     */
    ApiResult<String> deleteTmplFile(String file);

    ApiResult<TmplEditRespVO> get(Long id);

    /**
     * The three downloads return a streaming HttpEntity rather than ApiResult, so the body is
     * written to the response as a stream.
     */
    HttpEntity<StreamingResponseBody> download(Long id);

    HttpEntity<StreamingResponseBody> downloadByFileCode(String fileCode);

    HttpEntity<StreamingResponseBody> downloadByCode(String bizCode);

    ApiResult<PagingVO<TmplPageMngRespVO>> search(TmplQueryParam queryParam);
}
