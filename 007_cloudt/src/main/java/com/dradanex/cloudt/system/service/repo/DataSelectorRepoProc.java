/*
 * Queries data selector definitions, keyed by selectorCode, for uniqueness checks, lookups by
 * code, batch summaries and a filtered management page. Single-value reads and the enabled toggle
 * use the base class helpers bound to QDO. listByCodes projects only the fields that
 * DataSelectorSimpleBO needs. pageMng builds its filter by hand with BooleanBuilder, adding each
 * condition only when its input is present.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.text.CharSequenceUtil;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.bo.DataSelectorSimpleBO;
import com.dradanex.cloudt.system.model.vo.query.sys.DataSelectorPagedQueryVO;
import com.dradanex.cloudt.system.service.model.entity.QSysDataSelectorDO;
import com.dradanex.cloudt.system.service.model.entity.SysDataSelectorDO;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.Projections;
import java.util.Collection;
import java.util.List;
import org.springframework.stereotype.Repository;

/**
 * 数据选择器
 */
@Repository
public class DataSelectorRepoProc extends BaseRepoProc<SysDataSelectorDO> {

    private static final QSysDataSelectorDO QDO = QSysDataSelectorDO.sysDataSelectorDO;

    public DataSelectorRepoProc() {
        super(QDO);
    }

    public boolean existsCode(String selectorCode, Long id) {
        return super.exists(QDO.selectorCode, selectorCode, id);
    }

    public SysDataSelectorDO getByCode(String selectorCode) {
        return super.getOneByValue(QDO.selectorCode, selectorCode);
    }

    public String getName(String selectorCode) {
        // Reads only the selectorName column of the row whose selectorCode matches.
        return super.getValueByValue(QDO.selectorName, QDO.selectorCode, selectorCode);
    }

    public List<DataSelectorSimpleBO> listByCodes(Collection<String> selectorCodes) {
        // Projects into DataSelectorSimpleBO by property name, so full entities are not loaded;
        // codes with no row are simply missing from the result, and no order is applied.
        return super.jpaQueryFactory.select(Projections.bean(DataSelectorSimpleBO.class, QDO.id, QDO.groupCode,
                        QDO.selectorCode, QDO.selectorName, QDO.component, QDO.componentCode, QDO.dataApi,
                        QDO.dataApiMethod, QDO.dataStyle))
                .from(QDO)
                .where(QDO.selectorCode.in(selectorCodes))
                .fetch();
    }

    public void updateEnabled(long id, boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    public PagingVO<SysDataSelectorDO> pageMng(DataSelectorPagedQueryVO queryVO) {
        // Starts with no condition, and each non-blank or non-null input below is ANDed on.
        BooleanBuilder predicate = new BooleanBuilder();
        // Group code must match exactly, while selector code and name below are substring matches;
        // isNotBlank skips null, empty and whitespace-only values.
        if (CharSequenceUtil.isNotBlank(queryVO.getGroupCode())) {
            predicate.and(QDO.groupCode.eq(queryVO.getGroupCode()));
        }
        if (CharSequenceUtil.isNotBlank(queryVO.getSelectorCode())) {
            predicate.and(QDO.selectorCode.like("%" + queryVO.getSelectorCode() + "%"));
        }
        if (CharSequenceUtil.isNotBlank(queryVO.getSelectorName())) {
            predicate.and(QDO.selectorName.like("%" + queryVO.getSelectorName() + "%"));
        }
        // Enabled is checked for null rather than blankness, so false is a real filter that
        // returns only disabled selectors.
        if (queryVO.getEnabled() != null) {
            predicate.and(QDO.enabled.eq(queryVO.getEnabled()));
        }
        return super.queryByPage(predicate, queryVO.getPageRequest());
    }
}
