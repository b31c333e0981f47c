package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.org.OuPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OuDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OuPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.OuSaveVO;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * OU Management Service
 * provide OU backend operation
 *
 */
public interface OuMngService {
    /**
     * create or update OU
     *
     * @param VO VO
     * @return ApiResult<Long> result
     */
    ApiResult<Long> save(OuSaveVO VO);

    /**
     * delete OU
     *
     * @param id OU id
     * @return ApiResult<Long> result
     */
    ApiResult<Long> delete(Long id);

    /**
     * update OU enabled/disabled
     *
     * @param id OU id
     * @return ApiResult<Long> result
     */
    ApiResult<Long> updateEnabled(Long id);

    /**
     * OU page query
     *
     * @param VO VO
     * @return ApiResult<PagingVO < OuPageRespVO>> result
     */
    ApiResult<PagingVO<OuPageRespVO>> page(OuPageQueryVO VO);

    /**
     * get OU by id
     *
     * @param id OU id
     * @return ApiResult<OuDetailRespVO> result
     */
    ApiResult<OuDetailRespVO> get(Long id);

    /**
     * create or update OU language entity
     *
     * @param VO VO
     * @return ApiResult<OuSaveVO> result
     */
    ApiResult<OuSaveVO> saveLanguage(OuSaveVO VO);

    /**
     * OU export
     *
     * @param response HTTP response
     * @param VO       VO
     * @return ApiResult<Boolean> result
     */
    ApiResult<Boolean> export(HttpServletResponse response, OuPageQueryVO VO);

    /**
     * OU import
     *
     * @param file fileInfo
     * @return ApiResult<Boolean> result
     */
    ApiResult<Boolean> importLanguage(MultipartFile file);
}
