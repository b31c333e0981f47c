/*
 * Queries language keys together with the translation for one requested language, and soft-deletes
 * keys by key or by feature. Every read goes through query, which left-joins live detail rows on
 * the key and filters keys through where. Count, list and page reuse that same query, so they
 * agree on which rows match. On both tables, rows with deleteFlag 0 or null count as live.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.entity.QSysLanguageDO;
import com.dradanex.cloudt.platform.model.entity.QSysLanguageDetailDO;
import com.dradanex.cloudt.platform.model.entity.SysLanguageDO;
import com.dradanex.cloudt.platform.model.params.api.SysLanguageQueryParam;
import com.dradanex.cloudt.platform.model.vo.SysLanguageVO;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 多语言：编码与所查语种的译文一并查出
 */
@Repository
public class SysLanguageRepoProc extends BaseRepoProc<SysLanguageDO> {
    private static final QSysLanguageDO QDO = QSysLanguageDO.sysLanguageDO;
    private static final QSysLanguageDetailDO QDO_DETAIL = QSysLanguageDetailDO.sysLanguageDetailDO;

    public SysLanguageRepoProc() {
        super(QDO);
    }

    public Long count(SysLanguageQueryParam param) {
        return query(param).fetchCount();
    }

    public PagingVO<SysLanguageVO> queryPaging(SysLanguageQueryParam param) {
        return super.queryByPage(query(param), param.getPageRequest());
    }

    public List<SysLanguageVO> queryList(SysLanguageQueryParam param) {
        return query(param).fetch();
    }

    public void deleteSoftByLangKeys(List<String> langKeys) {
        super.updateDeleteFlagByValue(QDO.langKey, langKeys);
    }

    public void deleteSoftByLangFeatures(List<String> langFeatures) {
        super.updateDeleteFlagByValue(QDO.langFeature, langFeatures);
    }

    /**
     * 未删除的编码与其ID
     */
    public Map<String, Long> queryLangKeyAndId() {
        // When a key appears more than once, the first id fetched is kept because the merge
        // function returns t1; no order is set, so which id wins depends on the database.
        return jpaQueryFactory.select(QDO.langKey, QDO.id)
                .from(QDO)
                .where(notDeleted())
                .fetch()
                .stream()
                .collect(Collectors.toMap(t -> t.get(QDO.langKey), t -> t.get(QDO.id), (t1, t2) -> t1));
    }

    private JPAQuery<SysLanguageVO> query(SysLanguageQueryParam param) {
        // The detail filters sit in ON, not WHERE, so a key without a translation still appears
        // once, with langMsg null.
        BooleanBuilder on = new BooleanBuilder(QDO_DETAIL.langKey.eq(QDO.langKey))
                .and(QDO_DETAIL.deleteFlag.eq(0).or(QDO_DETAIL.deleteFlag.isNull()));
        if (StringUtils.hasText(param.getLangCode())) {
            // With a language code, each key joins that language's live translations, so a key
            // with two live rows for the same language is returned twice.
            on.and(QDO_DETAIL.langCode.eq(param.getLangCode()));
        } else {
            // A joined detail row always has an id, so this condition lets no detail join; every
            // langMsg is then null, so untranslatedFlag matches all live keys and translatedFlag
            // matches none.
            on.and(QDO_DETAIL.id.isNull());
        }
        return jpaQueryFactory.select(Projections.bean(SysLanguageVO.class, QDO.id, QDO.langKey, QDO.appCode,
                        QDO.langModule, QDO.langFeature, QDO.defaultMsg, QDO_DETAIL.langMsg, QDO.createTime, QDO.modifyTime))
                .from(QDO)
                .leftJoin(QDO_DETAIL).on(on)
                .where(where(param))
                .orderBy(QDO.langKey.asc());
    }

    private Predicate where(SysLanguageQueryParam param) {
        BooleanBuilder predicate = new BooleanBuilder(notDeleted());
        if (param.getId() != null) {
            predicate.and(QDO.id.eq(param.getId()));
        }
        if (!CollectionUtils.isEmpty(param.getIds())) {
            predicate.and(QDO.id.in(param.getIds()));
        }
        if (StringUtils.hasText(param.getLangKey())) {
            // Key and default message match by substring, so "menu" becomes "%menu%"; id, ids, key
            // list, app, module and feature match exactly, and all given conditions are ANDed.
            predicate.and(QDO.langKey.like("%" + param.getLangKey() + "%"));
        }
        if (!CollectionUtils.isEmpty(param.getLangKeys())) {
            predicate.and(QDO.langKey.in(param.getLangKeys()));
        }
        if (StringUtils.hasText(param.getAppCode())) {
            predicate.and(QDO.appCode.eq(param.getAppCode()));
        }
        if (StringUtils.hasText(param.getLangModule())) {
            predicate.and(QDO.langModule.eq(param.getLangModule()));
        }
        if (StringUtils.hasText(param.getLangFeature())) {
            predicate.and(QDO.langFeature.eq(param.getLangFeature()));
        }
        if (StringUtils.hasText(param.getDefaultMsg())) {
            predicate.and(QDO.defaultMsg.like("%" + param.getDefaultMsg() + "%"));
        }
        // These flags test the joined translation, so they only tell rows apart when a language
        // code is given; setting both returns nothing.
        if (Boolean.TRUE.equals(param.getUntranslatedFlag())) {
            predicate.and(QDO_DETAIL.langMsg.isNull());
        }
        if (Boolean.TRUE.equals(param.getTranslatedFlag())) {
            predicate.and(QDO_DETAIL.langMsg.isNotNull());
        }
        return predicate;
    }

    private static Predicate notDeleted() {
        return QDO.deleteFlag.eq(0).or(QDO.deleteFlag.isNull());
    }
}
