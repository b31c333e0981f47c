/*
 * Reads and updates number rules through QueryDSL, building on BaseRepoProc helpers given the
 * generated root in the constructor. Most methods forward a column path of that root, such as
 * ruleCode, enabled or appCode, to an inherited helper. queryForPage and filterCode build their
 * own queries with the jpaQueryFactory field. The code lookups convert between rule codes and ids
 * in both directions, singly and in batches.
 */
package com.dradanex.cloudt.platform.service.repo.number;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleQParam;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformNumberRuleDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class SysPlatformNumberRuleRepoProc extends BaseRepoProc<SysPlatformNumberRuleDO> {

    private static final QSysPlatformNumberRuleDO QDO = QSysPlatformNumberRuleDO.sysPlatformNumberRuleDO;

    public SysPlatformNumberRuleRepoProc() {
        super(QDO);
    }

    public void updateEnabled(long id, Boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    public void deleteByApp(@NotBlank String appCode) {
        super.deleteByValue(QDO.appCode, appCode);
    }

    public boolean existsRuleCode(String ruleCode) {
        return exists(QDO.ruleCode, ruleCode);
    }

    public boolean existsRuleCode(String ruleCode, Long id) {
        return exists(QDO.ruleCode, ruleCode, id);
    }

    public Boolean getEnabled(long id) {
        return super.getValue(QDO.enabled, id);
    }

    public PagingVO<SysPlatformNumberRuleDO> queryForPage(SysPlatformNumberRuleQParam param) {
        // Each filter is added only when its parameter has non-blank text, so an empty query param
        // lists all rules; appCode must match exactly, while ruleCode and ruleName use like
        // matching.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(StringUtils.hasText(param.getAppCode()), QDO.appCode, param.getAppCode())
                .andLike(StringUtils.hasText(param.getRuleCode()), QDO.ruleCode, param.getRuleCode())
                .andLike(StringUtils.hasText(param.getRuleName()), QDO.ruleName, param.getRuleName()).build();

        JPAQuery<SysPlatformNumberRuleDO> jpaQuery = jpaQueryFactory.select(QDO)
                .from(QDO)
                .where(predicate);

        // Newest rules come first, ordered by createTime descending, within the page request
        // carried by the param.
        return queryByPage(jpaQuery, param.getPageRequest(), QDO.createTime.desc());
    }

    public Long getIdByCode(String ruleCode) {
        return getIdByValue(QDO.ruleCode, ruleCode);
    }

    public List<String> getCodes(Collection<Long> ids) {
        return getValueList(QDO.ruleCode, ids);
    }

    public List<Long> getIdsByCode(Collection<String> codes) {
        return getIdsByValue(QDO.ruleCode, codes);
    }

    /**
     * Returns the given codes that match stored rules, one entry per matching row, so codes with
     * no rule drop out.
     */
    public List<String> filterCode(Collection<String> codes) {
        return jpaQueryFactory.select(QDO.ruleCode)
                .from(QDO).where(QDO.ruleCode.in(codes)).fetch();
    }


}
