/*
 * Contract for the transform-template service: paged listing, lookup by id or by code, saving,
 * changing status and deleting by ids.
 */
package com.dradanex.cloudt.system.infinity.etl.transform.template.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.param.TemplatePagingParamVO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.param.TemplateSaveParamVO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.resp.TemplatePagingVO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.resp.TransformTemplateVO;

import java.util.List;

public interface TransformTemplateService {

    PagingVO<TemplatePagingVO> transformTemplatePageBy(TemplatePagingParamVO paging);

    TransformTemplateVO transformTemplateById(Long id);

    TransformTemplateVO transformTemplateByCode(String templateCode);

    /**
     * Takes the same save parameter that the mapper turns into an entity and returns a Long.
     */
    Long save(TemplateSaveParamVO saveParam);

    void updateStatus(Long id, Integer status);

    /**
     * Takes a list of ids in one call and returns a long count.
     */
    long delete(List<Long> id);


}
