/*
 * Persists employee groups and answers code-uniqueness, by-code, enabled-flag, paged and full-list
 * queries over them. Filters are built with PredicateBuilder against the QDO path that the
 * constructor hands to the base class. The full list is ordered by sortNo.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.vo.query.org.EmpGroupPageQueryVO;
import com.dradanex.cloudt.system.service.model.entity.QSysEmpGroupDO;
import com.dradanex.cloudt.system.service.model.entity.SysEmpGroupDO;
import com.querydsl.core.types.Predicate;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

/**
 * 员工组
 */
@Repository
public class EmpGroupRepoProc extends BaseRepoProc<SysEmpGroupDO> {

    private static final QSysEmpGroupDO QDO = QSysEmpGroupDO.sysEmpGroupDO;

    public EmpGroupRepoProc() {
        super(QDO);
    }

    public boolean existsCode(@NotBlank String code, Long id) {
        // The code is always compared; the id exclusion is added only when an id is given, so when
        // a group is updated its own row does not count as a duplicate.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(true, QDO.code, code)
                .andNe(id != null, QDO.id, id)
                .build();
        // Selecting only the id with fetchFirst reads at most one row; a null result means no
        // other group holds the code.
        return jpaQueryFactory.select(QDO.id).from(QDO).where(predicate).fetchFirst() != null;
    }

    public SysEmpGroupDO getByCode(@NotBlank String code) {
        return super.getOneByValue(QDO.code, code);
    }

    public Boolean getEnabled(long id) {
        return super.getValue(QDO.enabled, id);
    }

    public void updateEnabled(long id, Boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    public PagingVO<SysEmpGroupDO> pageMng(EmpGroupPageQueryVO queryVO) {
        Predicate predicate = PredicateBuilder.builder()
                .andLike(QDO.code, queryVO.getCode())
                .andLike(QDO.name, queryVO.getName())
                .andEq(QDO.type, queryVO.getType())
                .andEq(QDO.enabled, queryVO.getEnabled())
                .build();
        return super.queryByPage(predicate, queryVO.getPageRequest());
    }

    /**
     * Optional type and enabled filters, with the matching groups ordered by sortNo ascending.
     */
    public List<SysEmpGroupDO> list(String type, Boolean enabled) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.type, type)
                .andEq(QDO.enabled, enabled)
                .build();
        // Returns the full list with no paging.
        return jpaQueryFactory.selectFrom(QDO).where(predicate).orderBy(QDO.sortNo.asc()).fetch();
    }
}
