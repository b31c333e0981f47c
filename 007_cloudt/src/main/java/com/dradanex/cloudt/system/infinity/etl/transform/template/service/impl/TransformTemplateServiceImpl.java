/*
 * Manages stored message transform templates: a filtered page search, lookups by id or by code,
 * create-or-update, status changes and bulk deletion. The page search gathers optional filters
 * into one predicate and counts matching rows first. It runs the projected page query only when
 * that count is non-zero. Lookups by id and every update go through the private find helper, which
 * throws a BusinessException for an unknown id. Entities are turned into view objects by
 * TransformTemplateConvert.INSTANCE. Each write method runs in a transaction that rolls back on
 * any Exception.
 */
package com.dradanex.cloudt.system.infinity.etl.transform.template.service.impl;

import cn.hutool.core.util.StrUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.common.ActiveStatus;
import com.dradanex.cloudt.system.infinity.etl.transform.template.convert.TransformTemplateConvert;
import com.dradanex.cloudt.system.infinity.etl.transform.template.entity.QTransformTemplateDO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.entity.TransformTemplateDO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.repo.TransformTemplateRepo;
import com.dradanex.cloudt.system.infinity.etl.transform.template.service.TransformTemplateService;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.param.TemplatePagingParamVO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.param.TemplateSaveParamVO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.resp.TemplatePagingVO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.resp.TransformTemplateVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 报文转换模板
 */
@Service
public class TransformTemplateServiceImpl implements TransformTemplateService {

    /**
     * Shared Querydsl path for the template entity, used by both the count and the page query so
     * they filter on the same columns.
     */
    private static final QTransformTemplateDO templateDO = QTransformTemplateDO.transformTemplateDO;

    private final TransformTemplateRepo templateRepo;
    private final JPAQueryFactory jpaQueryFactory;

    @Override
    public PagingVO<TemplatePagingVO> transformTemplatePageBy(TemplatePagingParamVO paging) {
        List<Predicate> predicates = new ArrayList<>();
        // Only rows whose deleteFlag is 0 are listed, and this condition also means the predicate
        // list is never empty.
        predicates.add(templateDO.deleteFlag.eq(0));
        // A null, empty or whitespace-only code adds no filter; otherwise the code must match
        // exactly.
        if (StrUtil.isNotBlank(paging.getTemplateCode())) {
            predicates.add(templateDO.templateCode.eq(paging.getTemplateCode()));
        }
        if (StrUtil.isNotBlank(paging.getTemplateName())) {
            // Substring match: a name filter of "ord" becomes "%ord%" and matches any name
            // containing it.
            predicates.add(templateDO.templateName.like("%" + paging.getTemplateName() + "%"));
        }
        // A null status means any status.
        if (paging.getStatus() != null) {
            predicates.add(templateDO.status.eq(paging.getStatus()));
        }
        // All collected conditions are joined with AND.
        Predicate where = ExpressionUtils.allOf(predicates);
        long count = jpaQueryFactory.select(templateDO.id).from(templateDO).where(where).fetchCount();
        // With no matches, an empty result is returned and the page query is skipped.
        if (count == 0) {
            return new PagingVO<>();
        }
        // Projections.bean fills TemplatePagingVO by property name, so each selected path must
        // have a matching property there.
        JPAQuery<TemplatePagingVO> query = jpaQueryFactory.select(Projections.bean(TemplatePagingVO.class,
                templateDO.id, templateDO.templateCode, templateDO.templateName, templateDO.subject, templateDO.content,
                templateDO.status, templateDO.remark, templateDO.createUserId, templateDO.creator, templateDO.createTime,
                templateDO.modifyUserId, templateDO.updater, templateDO.modifyTime)).from(templateDO);
        // The parameter object adjusts the query for its paging and ordering before the where
        // clause is attached.
        paging.setPaging(query);
        paging.fillOrders(query, templateDO);
        // The page uses the same predicate as the count, so the total and the rows agree.
        return new PagingVO<>(count, query.where(where).fetch());
    }

    @Override
    public TransformTemplateVO transformTemplateById(Long id) {
        return TransformTemplateConvert.INSTANCE.doToVO(find(id));
    }

    @Override
    public TransformTemplateVO transformTemplateByCode(String templateCode) {
        // Returns null when no template has this code; DataETL.transform turns that null into a
        // BusinessException.
        return templateRepo.findByTemplateCode(templateCode).map(TransformTemplateConvert.INSTANCE::doToVO).orElse(null);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long save(TemplateSaveParamVO saveParam) {
        // An id of null means create; any other id must name an existing row.
        if (saveParam.isNew()) {
            TransformTemplateDO template = TransformTemplateConvert.INSTANCE.saveParamToDO(saveParam);
            // New templates start ACTIVE, because the save parameters carry no status.
            template.setStatus(ActiveStatus.ACTIVE.getCode());
            templateRepo.save(template);
            return template.getId();
        }
        // Loads the stored row, throwing if the id is unknown, then merges the incoming fields
        // onto it.
        TransformTemplateDO template = find(saveParam.getId());
        TransformTemplateConvert.INSTANCE.saveParamMergeToDO(saveParam, template);
        templateRepo.save(template);
        return template.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStatus(Long id, Integer status) {
        // The status is stored as given; its value is not checked here.
        TransformTemplateDO template = find(id);
        template.setStatus(status);
        templateRepo.save(template);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public long delete(List<Long> id) {
        // Bulk delete by id, returning the number of rows removed; for ids [3, 7] where only 3
        // exists, the result is 1.
        return jpaQueryFactory.delete(templateDO).where(templateDO.id.in(id)).execute();
    }

    /**
     * Shared lookup that throws BusinessException("Not Found Data") rather than returning null.
     */
    private TransformTemplateDO find(Long id) {
        return templateRepo.findById(id).orElseThrow(() -> new BusinessException("Not Found Data"));
    }

    public TransformTemplateServiceImpl(final TransformTemplateRepo templateRepo, final JPAQueryFactory jpaQueryFactory) {
        this.templateRepo = templateRepo;
        this.jpaQueryFactory = jpaQueryFactory;
    }
}
