/*
 * Reads templates while the default tenant is in force, with each read going to the repository set
 * up in the base class. A code lookup first checks the redis cache. On a miss it loads the
 * template, parses the stored header JSON into the DTO and caches the result. The download methods
 * resolve a template code to its file code and stream the file through the base class.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.common.param.FileByteVO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.TmplConvert;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import com.dradanex.cloudt.system.model.vo.query.extend.TmplQueryParam;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplPageQueryRespVO;
import com.dradanex.cloudt.system.service.TmplQueryService;
import com.dradanex.cloudt.system.service.model.entity.SysTmplDO;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * 模版数据查询服务实现：只查询启用的模版，模版信息按编码缓存。模版存于默认租户（同 TmplMngServiceImpl）
 */
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@Service
public class TmplQueryServiceImpl extends TmplBaseServiceImpl implements TmplQueryService {

    @Override
    public ApiResult<PagingVO<TmplPageQueryRespVO>> search(TmplQueryParam queryParam) {
        PagingVO<SysTmplDO> tmplDoPage = tmplRepoProc.pageQuery(queryParam);
        // An empty page is answered with PagingVO.empty() and is not mapped.
        if (tmplDoPage.isEmpty()) {
            return ApiResult.ok(PagingVO.empty());
        }
        return ApiResult.ok(tmplDoPage.map(TmplConvert.INSTANCE::do2PageQueryVo));
    }

    @Override
    public ApiResult<SysTmplDTO> getByCode(String tmplCode) {
        if (CharSequenceUtil.isBlank(tmplCode)) {
            return ApiResult.fail("模板编码为空");
        }
        // The code fills the key placeholder, so the code "A1" gives the key "system:tmpl:A1".
        Object cached = redisUtils.get("system:tmpl:{TMPL_CODE}".replace("{TMPL_CODE}", tmplCode));
        // instanceof is false for null and for other types, so both fall through to the
        // repository.
        if (cached instanceof SysTmplDTO) {
            return ApiResult.ok((SysTmplDTO) cached);
        }
        SysTmplDO tmplDO = tmplRepoProc.getByCode(tmplCode);
        SysTmplDTO dto = TmplConvert.INSTANCE.vo2Dto(tmplDO);
        // The header rows are kept as JSON on the template and read back as the DTO's attributes.
        if (dto != null && CharSequenceUtil.isNotBlank(tmplDO.getAttributeList())) {
            dto.setAttributes(super.json2Obj(tmplDO.getAttributeList(), new TypeReference<List<List<String>>>() {
            }));
        }
        // The DTO is cached through the base class and returned as the result, even when it is
        // null.
        super.cache(dto);
        return ApiResult.ok(dto);
    }

    @Override
    public ApiResult<String> getFileCodeByCode(String tmplCode) {
        return ApiResult.ok(tmplRepoProc.getFileCodeByCode(tmplCode));
    }

    @Override
    public HttpEntity<StreamingResponseBody> downloadByFileCode(String fileCode) {
        return super.streamByFileCode(fileCode);
    }

    @Override
    public HttpEntity<StreamingResponseBody> downloadByCode(String tmplCode) {
        if (CharSequenceUtil.isBlank(tmplCode)) {
            // A blank code is answered with 400 and no lookup is made.
            return ResponseEntity.badRequest().build();
        }
        return super.streamByFileCode(tmplRepoProc.getFileCodeByCode(tmplCode));
    }

    @Override
    public ApiResult<FileByteVO> getTmplFileByCode(String tmplCode) {
        String fileCode = tmplRepoProc.getFileCodeByCode(tmplCode);
        // A blank file code means no file is set for the template, so a failed result is returned
        // instead of reading.
        if (CharSequenceUtil.isBlank(fileCode)) {
            return ApiResult.fail("模板文件不存在或未配置");
        }
        return ApiResult.ok(super.getFileVO(fileCode));
    }
}
