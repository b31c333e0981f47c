/*
 * Provides code lookups, the enabled toggle and a management page for data relations, each of
 * which ties a business object code to a referenced business object code. Code uniqueness and
 * by-code reads delegate to base class helpers bound to QDO. The paged query filters on the
 * relation's own columns. When business object names are given, it resolves them to codes through
 * subqueries on the business object table, then projects the page into DataRelationPagedRespVO.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.vo.query.datarelation.DataRelationPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationPagedRespVO;
import com.dradanex.cloudt.system.service.model.entity.QSysBusinessObjectDO;
import com.dradanex.cloudt.system.service.model.entity.QSysDataRelationDO;
import com.dradanex.cloudt.system.service.model.entity.SysDataRelationDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.JPAExpressions;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * 数据关系 Repo操作
 */
@Repository
public class DataRelationRepoProc extends BaseRepoProc<SysDataRelationDO> {

    private static final QSysDataRelationDO QDO = QSysDataRelationDO.sysDataRelationDO;

    public DataRelationRepoProc() {
        super(QDO);
    }

    /**
     * 编码是否已存在；id不为空时排除该记录
     */
    public boolean existsCode(@NotBlank String code, Long id) {
        return super.exists(QDO.code, code, id);
    }

    public String getCode(long id) {
        return super.getValue(QDO.code, id);
    }

    public SysDataRelationDO getByCode(@NotBlank String code) {
        return super.getOneByValue(QDO.code, code);
    }

    public void updateEnabled(long id, boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    /**
     * 分页查询；业务对象名称按业务对象的名称或自定义名称模糊匹配
     */
    public PagingVO<DataRelationPagedRespVO> pageMng(DataRelationPageQueryVO queryVO) {
        // One path instance serves both name subqueries below.
        QSysBusinessObjectDO qBo = QSysBusinessObjectDO.sysBusinessObjectDO;
        // The name conditions are passed as suppliers and are built only when the text is
        // non-blank, so a blank name adds no subquery; a name matches when the business object's
        // name or custom name contains it, e.g. "Order" matches a custom name "Sales Order".
        Predicate predicate = PredicateBuilder.builder()
                .andLike(QDO.code, queryVO.getCode())
                .andLike(QDO.name, queryVO.getName())
                .andEq(QDO.boCode, queryVO.getBoCode())
                .andEq(QDO.refBoCode, queryVO.getRefBoCode())
                .andEq(QDO.enabled, queryVO.getEnabled())
                .and(StringUtils.hasText(queryVO.getBoName()), () -> QDO.boCode.in(JPAExpressions.select(qBo.code).from(qBo)
                        .where(qBo.name.like("%" + queryVO.getBoName() + "%").or(qBo.customName.like("%" + queryVO.getBoName() + "%")))))
                .and(StringUtils.hasText(queryVO.getRefBoName()), () -> QDO.refBoCode.in(JPAExpressions.select(qBo.code).from(qBo)
                        .where(qBo.name.like("%" + queryVO.getRefBoName() + "%").or(qBo.customName.like("%" + queryVO.getRefBoName() + "%")))))
                .build();
        // The page is projected straight into the response VO, so only the listed columns are
        // read; a field added to the VO also needs its path here.
        var query = super.jpaQueryFactory.select(Projections.bean(DataRelationPagedRespVO.class,
                        QDO.id, QDO.code, QDO.name, QDO.boCode, QDO.refBoCode, QDO.enabled,
                        QDO.createTime, QDO.modifyTime, QDO.dataSelectorCode))
                .from(QDO)
                .where(predicate);
        // Newest relations come first, ordered by creation time.
        return super.queryByPage(query, queryVO.getPageRequest(), QDO.createTime.desc());
    }
}
