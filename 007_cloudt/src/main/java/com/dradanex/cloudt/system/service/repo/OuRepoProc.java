/*
 * Reads and writes operating unit rows through one Querydsl path, QDO. Filter methods AND optional
 * query fields together, and the list and page methods can also keep only rows whose lang_json
 * lacks a name for a chosen language. Per-language names are read and written at JSON paths of the
 * form $.<langCode>.ou_name inside lang_json. Name lookups collapse rows into maps.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.SysOuBasicDTO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonCompanyPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.org.OuPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OuPageRespVO;
import com.dradanex.cloudt.system.service.model.entity.QSysOuDO;
import com.dradanex.cloudt.system.service.model.entity.SysOuDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.core.types.dsl.Expressions;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

@Repository
public class OuRepoProc extends BaseRepoProc<SysOuDO> {

    /**
     * Querydsl path shared by every query in this class and handed to the base class.
     */
    private static final QSysOuDO QDO = QSysOuDO.sysOuDO;

    public OuRepoProc() {
        super(QDO);
    }

    /**
     * Updates a single column by primary key through the base class; no other column is touched.
     */
    public void updateEnabled(long id, Boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    public void updateLanguage(long id, String langJson) {
        super.updateValue(QDO.langJson, langJson, id);
    }

    public boolean existsOuCode(@NotBlank String ouCode, Long id) {
        return super.exists(QDO.ouCode, ouCode, id);
    }

    public Boolean getEnabled(long id) {
        return super.getValue(QDO.enabled, id);
    }

    public String getOuName(long id) {
        return super.getValue(QDO.ouName, id);
    }

    /**
     * Maps each found id to its name. Ids with no row are simply absent, and a repeated key keeps
     * the first value.
     */
    public Map<Long, String> getNameMapById(@NotBlank Collection<Long> ids) {
        return super.jpaQueryFactory
                .select(QDO.id, QDO.ouName)
                .from(QDO)
                .where(QDO.id.in(ids))
                .fetch()
                .stream()
                .collect(Collectors.toMap(
                        t -> t.get(QDO.id),
                        t -> t.get(QDO.ouName),
                        (p1, p2) -> p1));
    }

    /**
     * Same as getNameMapById but keyed by ou_code; if two rows share a code, the first one fetched
     * supplies the name.
     */
    public Map<String, String> getNameMapByOuCode(@NotBlank Collection<String> codes) {
        return super.jpaQueryFactory
                .select(QDO.ouCode, QDO.ouName)
                .from(QDO)
                .where(QDO.ouCode.in(codes))
                .fetch()
                .stream()
                .collect(Collectors.toMap(
                        t -> t.get(QDO.ouCode),
                        t -> t.get(QDO.ouName),
                        (p1, p2) -> p1));
    }

    /**
     * Unlike pageMng, this also filters by the id list, applied only when the list is non-null,
     * and returns every match without paging.
     */
    public List<SysOuDO> getListNotPage(OuPageQueryVO queryVO) {
        PredicateBuilder builder = PredicateBuilder.builder();
        builder.andIn(queryVO.getIds() != null, QDO.id, queryVO.getIds())
                .andLike(QDO.ouCode, queryVO.getOuCode())
                .andLike(QDO.ouName, queryVO.getOuName())
                .andEq(QDO.ouType, queryVO.getOuType())
                .andEq(queryVO.getEnabled() != null, QDO.enabled, queryVO.getEnabled());

        // 未翻译开关为开启并且选择了语言
        if(queryVO.getUntranslatedFlag() != null && queryVO.getUntranslatedFlag() && queryVO.getLangCode() != null) {
            // Example: langCode "en" gives the path $.en.ou_name, so a row is kept when lang_json
            // holds no en name. The condition is added only when the flag is true and a language
            // is set.
            builder.and(Expressions.booleanTemplate(
                    "JSON_EXTRACT({0}, {1}) IS NULL",
                    QDO.langJson,
                    Expressions.constant("$." + queryVO.getLangCode() + ".ou_name")
            ));
        }
        return super.getList(builder.build());
    }

    public PagingVO<SysOuDO> pageMng(OuPageQueryVO queryVO) {
        PredicateBuilder builder = PredicateBuilder.builder();
        builder.andLike(QDO.ouCode, queryVO.getOuCode())
                .andLike(QDO.ouName, queryVO.getOuName())
                .andEq(QDO.ouType, queryVO.getOuType())
                .andEq(queryVO.getEnabled() != null, QDO.enabled, queryVO.getEnabled());

        // 未翻译开关为开启并且选择了语言
        if(queryVO.getUntranslatedFlag() != null && queryVO.getUntranslatedFlag() && queryVO.getLangCode() != null) {
            // Same untranslated-name condition as in getListNotPage, here combined with paging.
            builder.and(Expressions.booleanTemplate(
                    "JSON_EXTRACT({0}, {1}) IS NULL",
                    QDO.langJson,
                    Expressions.constant("$." + queryVO.getLangCode() + ".ou_name")
            ));
        }
        return super.queryByPage(builder.build(), queryVO.getPageRequest());
    }

    /**
     * Projects matching rows straight into OuPageRespVO and fills ouNameLocale with the JSON value
     * at $.<langCode>.ou_name, so no entity is loaded.
     */
    public List<OuPageRespVO> getList(OuPageQueryVO queryVO) {
        Predicate predicate = PredicateBuilder.builder()
                .andLike(QDO.ouCode, queryVO.getOuCode())
                .andLike(QDO.ouName, queryVO.getOuName())
                .andEq(QDO.ouType, queryVO.getOuType())
                .andEq(queryVO.getEnabled() != null, QDO.enabled, queryVO.getEnabled())
                .build();

        return jpaQueryFactory.select(Projections.bean(
                OuPageRespVO.class, QDO.id, QDO.ouCode, QDO.ouName, QDO.ouType,
                Expressions.stringTemplate(
                        "JSON_EXTRACT({0}, {1})",
                        QDO.langJson, "$." + queryVO.getLangCode() + ".ou_name").as("ouNameLocale")
        )).from(QDO).where(predicate).fetch();
    }

    /**
     * Bulk update that rewrites only this language's ou_name key inside lang_json; for example,
     * langCode "fr" writes $.fr.ou_name. As a Querydsl update it bypasses the persistence context,
     * so entities already loaded keep their old lang_json.
     */
    public void updateLanguageName(long id, String langCode, String nameLocale) {
        jpaQueryFactory.update(QDO)
                .set(QDO.langJson,
                        Expressions.stringTemplate(
                                "JSON_SET({0}, {1}, {2})",
                                QDO.langJson, "$." + langCode + ".ou_name", nameLocale)
                )
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * Always limited to enabled units, whatever the query holds; the other fields filter as in
     * pageMng.
     */
    public PagingVO<SysOuDO> pageQuery(CommonCompanyPageQueryVO queryVO) {
        Predicate predicate = PredicateBuilder.builder()
                .andLike(QDO.ouCode, queryVO.getOuCode())
                .andLike(QDO.ouName, queryVO.getOuName())
                .andEq(QDO.ouType, queryVO.getOuType())
                .andEq(true, QDO.enabled, true)
                .build();
        return super.queryByPage(predicate, queryVO.getPageRequest());
    }

    /**
     * Returns the basic projection for one id; Querydsl's fetchOne yields null when no row
     * matches.
     */
    public SysOuBasicDTO getOuBasic(long id) {
        return super.jpaQueryFactory.select(qBeanOuBasicDTO())
                .from(QDO)
                .where(QDO.id.eq(id))
                .limit(1)
                .fetchOne();
    }

    /**
     * Values are copied into SysOuBasicDTO by matching property names, so renaming a field on
     * either side breaks the mapping.
     */
    private QBean<SysOuBasicDTO> qBeanOuBasicDTO() {
        return Projections.bean(
                SysOuBasicDTO.class,
                QDO.id,
                QDO.ouCode,
                QDO.ouName,
                QDO.pinyin,
                QDO.ouAbbr,
                QDO.ouType,
                QDO.enabled
        );
    }
}
