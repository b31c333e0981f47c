/*
 * Repository for platform currencies. It reads and sets the enabled flag by id, checks code
 * uniqueness, pages with optional filters and lists every currency as code and name pairs. Generic
 * reads and writes come from BaseRepoProc.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.vo.extend.query.CurrencyPageQueryVO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformCurrencyDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformCurrencyDO;

import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.Projections;

import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * 平台币种
 */
@Repository
public class SysPlatformCurrencyRepoProc extends BaseRepoProc<SysPlatformCurrencyDO> {
    private static final QSysPlatformCurrencyDO QDO = QSysPlatformCurrencyDO.sysPlatformCurrencyDO;

    public SysPlatformCurrencyRepoProc() {
        super(QDO);
    }

    public Boolean getEnabled(long id) {
        return super.getValue(QDO.enabled, id);
    }

    public void updateEnabled(long id, Boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    /**
     * 币种编码是否已被其它记录使用，id 为空时查全部
     */
    public boolean existsCode(String currCode, Long id) {
        return super.exists(QDO.currCode, currCode, id);
    }

    /**
     * 分页查询：编码、名称模糊匹配，启用状态精确匹配
     */
    public PagingVO<SysPlatformCurrencyDO> pageMng(CurrencyPageQueryVO queryVO) {
        BooleanBuilder predicate = new BooleanBuilder();
        if (StringUtils.hasText(queryVO.getCurrCode())) {
            // Code and name match by substring, so "US" becomes "%US%"; enabled is matched only
            // when given, and an empty builder pages through all rows.
            predicate.and(QDO.currCode.like("%" + queryVO.getCurrCode() + "%"));
        }
        if (StringUtils.hasText(queryVO.getCurrName())) {
            predicate.and(QDO.currName.like("%" + queryVO.getCurrName() + "%"));
        }
        if (queryVO.getEnabled() != null) {
            predicate.and(QDO.enabled.eq(queryVO.getEnabled()));
        }
        return super.queryByPage(predicate, queryVO.getPageRequest());
    }

    /**
     * 全部币种的编码与名称
     */
    public List<CodeNameParam> listAll() {
        // The aliases map currCode and currName onto the code and name bean properties; disabled
        // currencies are included and no order is set.
        return jpaQueryFactory.select(Projections.bean(CodeNameParam.class, QDO.currCode.as("code"), QDO.currName.as("name")))
                .from(QDO)
                .fetch();
    }
}
