/*
 * Repository for per-language translations of a language key; it reads live rows and soft-deletes
 * them by key, or by key plus language.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.entity.QSysLanguageDetailDO;
import com.dradanex.cloudt.platform.model.entity.SysLanguageDetailDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 多语言译文
 */
@Repository
public class SysLanguageDetailRepoProc extends BaseRepoProc<SysLanguageDetailDO> {
    private static final QSysLanguageDetailDO QDO = QSysLanguageDetailDO.sysLanguageDetailDO;

    public SysLanguageDetailRepoProc() {
        super(QDO);
    }

    /**
     * 编码的各语种译文（未删除的）
     */
    public List<SysLanguageDetailDO> findByLangKey(String langKey) {
        // A row counts as live when deleteFlag is 0 or null; an unknown key yields an empty list.
        return jpaQueryFactory.selectFrom(QDO)
                .where(QDO.langKey.eq(langKey), QDO.deleteFlag.eq(0).or(QDO.deleteFlag.isNull()))
                .fetch();
    }

    public void deleteSoftByLangKeys(List<String> langKeys) {
        super.updateDeleteFlagByValue(QDO.langKey, langKeys);
    }

    public void deleteSoftByLangKeysAndLangCode(List<String> langKeys, String langCode) {
        // Sets deleteFlag to 1 only on rows whose key is in the list and whose language code
        // equals langCode; other languages of the same keys stay live.
        super.updateValue(QDO.deleteFlag, 1, QDO.langKey.in(langKeys).and(QDO.langCode.eq(langCode)));
    }
}
