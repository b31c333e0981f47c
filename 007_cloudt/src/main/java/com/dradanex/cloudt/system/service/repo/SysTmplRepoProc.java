/*
 * Repository operations for import and export template records. They are built on the shared base
 * class and keyed by the static Querydsl root QDO. Single-column updates and lookups, by id or by
 * template code, pass the matching column path to base helpers. Two paging queries build the same
 * predicate from TmplQueryParam, and the second one also requires enabled = true.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.extend.TmplQueryParam;
import com.dradanex.cloudt.system.service.model.entity.QSysTmplDO;
import com.dradanex.cloudt.system.service.model.entity.SysTmplDO;
import com.querydsl.core.types.Predicate;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * 导入导出模板配置
 */
@Repository
public class SysTmplRepoProc extends BaseRepoProc<SysTmplDO> {

    /**
     * Static Querydsl root for the template entity. The constructor hands it to the base class,
     * and every method names its columns through it.
     */
    private static final QSysTmplDO QDO = QSysTmplDO.sysTmplDO;

    public SysTmplRepoProc() {
        super(QDO);
    }

    public void updateDeleted(long id, int deleted) {
        super.updateDeleteFlag(id, deleted);
    }

    /**
     * Writes only the fileCode column of the row with this id. The other columns are left as they
     * are.
     */
    public void updateFileCode(long id, String fileCode) {
        super.updateValue(QDO.fileCode, fileCode, id);
    }

    public void updateEnabled(long id, Boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    /**
     * 存在指定模板编码
     *
     * @param code 模板编码
     * @return true-存在指定模板编码
     */
    public boolean existsByCode(String code) {
        return super.exists(QDO.code, code);
    }

    /**
     * 存在指定模板编码
     *
     * @param code 模板编码
     * @param id   忽略的模板主键
     * @return true-存在指定模板编码
     */
    public boolean existsByCode(String code, Long id) {
        return super.exists(QDO.code, code, id);
    }

    public Long getIdByCode(String code) {
        return super.getIdByValue(QDO.code, code);
    }

    public String getCode(Long id) {
        return super.getValue(QDO.code, id);
    }

    public Boolean getEnabled(Long id) {
        return super.getValue(QDO.enabled, id);
    }

    public Boolean getExport(Long id) {
        return super.getValue(QDO.export, id);
    }

    public String getFileCode(Long id) {
        return super.getValue(QDO.fileCode, id);
    }

    public String getFileCodeByCode(String code) {
        // Reads fileCode from the row whose code column matches. Callers do not need to look up
        // the id first.
        return super.getValueByValue(QDO.fileCode, QDO.code, code);
    }

    public SysTmplDO getByCode(String code) {
        return super.getOneByValue(QDO.code, code);
    }

    public PagingVO<SysTmplDO> pageMng(TmplQueryParam queryParam) {
        // appCode and export get explicit guards (non-blank text and non-null), but tmplCode and
        // keyword are passed without one. The keyword is matched against name with a like
        // condition rather than equality.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(StringUtils.hasText(queryParam.getAppCode()), QDO.appCode, queryParam.getAppCode())
                .andEq(QDO.code, queryParam.getTmplCode())
                .andLike(QDO.name, queryParam.getKeyword())
                .andEq(queryParam.getExport() != null, QDO.export, queryParam.getExport())
                .build();
        // Paging and sorting come from the page request carried by the query param.
        return super.queryByPage(predicate, queryParam.getPageRequest());
    }

    public PagingVO<SysTmplDO> pageQuery(TmplQueryParam queryParam) {
        // Same filters as pageMng plus enabled = true, so disabled templates show in the
        // management list but not here.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(StringUtils.hasText(queryParam.getAppCode()), QDO.appCode, queryParam.getAppCode())
                .andEq(QDO.code, queryParam.getTmplCode())
                .andLike(QDO.name, queryParam.getKeyword())
                .andEq(queryParam.getExport() != null, QDO.export, queryParam.getExport())
                .andEq(QDO.enabled, true)
                .build();
        return super.queryByPage(predicate, queryParam.getPageRequest());
    }

}
