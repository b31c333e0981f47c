/*
 * Reads and writes organization rows through Querydsl, using the static `QDO` root that the
 * constructor also hands to the tree base class, so inherited helpers (`updateValue`, `getValue`,
 * `getTree`, `queryByPage`, `predicateForChildren`) act on the same entity. Lookups fetch single
 * columns by id or code, and batch variants turn result tuples into maps keyed by code. List and
 * page queries build conditional filters with `PredicateBuilder`, then project rows into DTOs
 * through the private `QBean` helpers. Per-language names are kept in the `langJson` column and
 * read or written with JSON path templates of the form `"$.<langCode>.name"`.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.core.common.BaseTreeRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.constant.OrgTreeNodeType;
import com.dradanex.cloudt.system.convert.OrgConvert;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.dto.req.SysOrgPageQueryDTO;
import com.dradanex.cloudt.system.dto.resp.OrgTreeNodeRespVO;
import com.dradanex.cloudt.system.model.entity.QSysPositionDO;
import com.dradanex.cloudt.system.model.entity.QSysPositionOrgDO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonOrgPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.org.OrgPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OrgPagedRespVO;
import com.dradanex.cloudt.system.param.SysOrgQueryDTO;
import com.dradanex.cloudt.system.service.model.entity.QSysOrgDO;
import com.dradanex.cloudt.system.service.model.entity.SysOrgDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.core.types.dsl.StringExpression;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.JPQLQuery;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * Spring repository whose queries all run through the inherited `jpaQueryFactory`, with the shared
 * static Querydsl roots as the only state.
 */
@Repository
public class OrgRepoProc extends BaseTreeRepoProc<SysOrgDO> {

    /**
     * Single Querydsl root for the organization entity; every query here and every inherited
     * helper uses this one alias.
     */
    private static final QSysOrgDO QDO = QSysOrgDO.sysOrgDO;
    /**
     * Mapper used only by `getOrgTree` to turn entities into tree nodes before the extra fields
     * are filled in.
     */
    private static final OrgConvert CONVERT = OrgConvert.INSTANCE;

    /**
     * Position and position-organization roots, used only by the `queryList` subquery that narrows
     * organizations by position.
     */
    private static final QSysPositionDO QDO_POST = QSysPositionDO.sysPositionDO;
    private static final QSysPositionOrgDO QDO_POST_ORG = QSysPositionOrgDO.sysPositionOrgDO;

    /**
     * Passing `QDO` to the base class binds the generic tree helpers to the organization table.
     */
    public OrgRepoProc() {
        super(QDO);
    }

// ****  update   *********************************************************************************

    /**
     * 根据id 更新启用/禁用状态
     *
     * @param id id
     * @param enabled 启用状态
     */
    public void updateEnabled(long id, Boolean enabled) {
        // Single-column update keyed by id, done by the inherited `updateValue`; the entity is not
        // loaded first.
        updateValue(QDO.enabled, enabled, id);
    }

    /**
     * 更新多语言
     *
     * @param id 根据ID
     * @param langJson 多语言json
     */
    public void updateLanguage(long id, String langJson) {
        updateValue(QDO.langJson, langJson, id);
    }

    /**
     * Rewrites one key inside the JSON column with the database `JSON_SET` function rather than
     * replacing the whole document, so other languages stay untouched. For example, `langCode`
     * "en" gives the path "$.en.name". The template names the raw column `lang_json`, so renaming
     * that column also means changing this string.
     */
    public void updateLanguageName(long id, String langCode, String nameLocale) {
        JPAUpdateClause clause = jpaQueryFactory.update(QDO)
                .set(QDO.langJson, Expressions.stringTemplate("JSON_SET(lang_json, {0}, {1})",
                        Expressions.constant("$." + langCode + ".name"),
                        Expressions.constant(nameLocale)))
                .where(QDO.id.eq(id));

        System.out.println("xxxx:" + clause.toString());
        clause.execute();
    }

    /**
     * 通过ID，同步所有下属组织的值为同一值
     *
     * @param id id
     * @param syncOuter 同步外部与否
     */
    public void updateChildrenSyncOuter(long id, Boolean syncOuter) {
        // Writes one `syncOuter` value to every row matched by the base class's children predicate
        // for `id`, in a single update statement.
        updateValue(QDO.syncOuter, syncOuter, predicateForChildren(id));
    }

// ****  exists   *********************************************************************************

    public boolean existsCode(@NotBlank String code) {
        // Exact-match check on `code`, delegated to the inherited `exists`.
        return exists(QDO.code, code);
    }

// ****  get value   ***************************************************************************

    public Boolean getEnabled(long id) {
        return getValue(QDO.enabled, id);
    }

    public Boolean getSyncOuter(long id) {
        return getValue(QDO.syncOuter, id);
    }

    /**
     * Reads `syncOuter` from the row whose code equals `code`, without loading the entity.
     */
    public Boolean getSyncOuterByCode(@NotBlank String code) {
        return getValueByValue(QDO.syncOuter, QDO.code, code);
    }
    
    public Boolean getExecutive(long id) {
    	return super.getValue(QDO.executive, id);
    }

// ****  get id, code, name   *********************************************************************************

    public Long getIdByCode(@NotBlank String code) {
        return getIdByValue(QDO.code, code);
    }

    /**
     * One query for all codes. Codes with no row are simply absent from the map, and if a code
     * appears on several rows the merge function keeps the first one fetched instead of throwing
     * on the duplicate key.
     */
    public Map<String, Long> getIdByCode(Collection<String> codes) {
        return jpaQueryFactory.select(QDO.id, QDO.code).from(QDO).where(QDO.code.in(codes)).fetch()
            .stream().collect(Collectors.toMap(t -> t.get(QDO.code), t -> t.get(QDO.id), (t1, t2) -> t1));
    }

    public Long getIdByName(@NotBlank String name) {
        return getIdByValue(QDO.name, name);
    }

    /**
     * Unlike `getIdByName`, this returns every id whose name matches exactly, so duplicate names
     * are all reported.
     */
    public List<Long> getIdsByName(@NotBlank String name) {
        return jpaQueryFactory.select(QDO.id).from(QDO).where(QDO.name.eq(name)).fetch();
    }
    
    /**
     * Projects `id`, `code` and `name` via `qBeanIdCodeName`. Ids with no row are missing from the
     * result, and no order is applied.
     */
    public List<IdCodeNameParam> queryIdCodeName(@NotEmpty Collection<Long> ids) {
        return jpaQueryFactory.select(qBeanIdCodeName()).from(QDO).where(QDO.id.in(ids)).fetch();
    }
    
    public List<IdCodeNameParam> queryIdCodeNameByCodes(@NotEmpty Collection<String> codes) {
        return jpaQueryFactory.select(qBeanIdCodeName()).from(QDO).where(QDO.code.in(codes)).fetch();
    }

    public String getCodeById(long id) {
        return getValue(QDO.code, id);
    }

    public String getNameById(long id) {
        return getValue(QDO.name, id);
    }

    public Integer getSortNo(long id) {
        return getValue(QDO.sortNo, id);
    }

    public Long getRootId(long id) {
        return getValue(QDO.rootId, id);
    }

    public Long getParentIdByCode(String code) {
        return getValueByValue(QDO.pId, QDO.code, code);
    }

    /**
     * Maps each requested code to its parent code in one query, keeping the first row when a code
     * repeats.
     */
    public Map<String, String> getParentCodeByCode(Collection<String> codes) {
        return jpaQueryFactory.select(QDO.code, QDO.parentCode).from(QDO).where(QDO.code.in(codes)).fetch()
                .stream().collect(Collectors.toMap(t -> t.get(QDO.code), t -> t.get(QDO.parentCode), (t1, t2) -> t1));
    }

    /**
     * 根据父 code 获取最大 sortNo
     *
     * @param parentCode 父节点code
     * @return sortNo
     */
    public Integer getMaxSortNo(@NotBlank String parentCode) {
        // SQL `MAX` over no rows gives null, so a parent with no children yields null rather than
        // zero, and callers must handle that.
        return jpaQueryFactory.select(QDO.sortNo.max())
            .from(QDO)
            .where(QDO.parentCode.eq(parentCode))
            .fetchOne();
    }

    /**
     * 根据父 id 及 排序号 获取小 sortNo 的组织id
     */
    public Long getLeftOrgId(long parentId, int sortNo) {
        // Null when no sibling under the parent sorts before sortNo; with several, the one with
        // the largest sortNo is returned.
        return jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(QDO.pId.eq(parentId).and(QDO.sortNo.lt(sortNo)))
                .orderBy(QDO.sortNo.desc())
                .limit(1L)
                .fetchOne();
    }

// ****  get   *********************************************************************************

    /**
     * 根据code集合获取组织的中文名称 <br/>
     * Map中key为code，value为name
     *
     * @param codes codes
     * @return names
     */
    public Map<String, String> getNameByCode(@NotEmpty Collection<String> codes) {
        // Selects both columns in one query and keys the map by `code`; as in the other batch
        // lookups, a duplicate code keeps the first name fetched.
        return jpaQueryFactory.select(QDO.name, QDO.code).from(QDO).where(QDO.code.in(codes)).fetch()
            .stream().collect(Collectors.toMap(t -> t.get(QDO.code), t -> t.get(QDO.name), (t1, t2) -> t1));
    }

// ****  query   *********************************************************************************

    /**
     * 查询所有的组织
     *
     * @param tenantId 租户id
     * @param includeDisabled 包含禁用
     * @return 组织ID集合
     */
    public Set<Long> queryAllOrgIds(Long tenantId, boolean includeDisabled) {
        // A null tenant falls back to `TenantConstant.DEFAULT_TENANT_ID`, so the query is always
        // limited to one tenant and never spans all tenants.
        if (tenantId == null) {
            tenantId = TenantConstant.DEFAULT_TENANT_ID;
        }
        // The boolean first argument gates each clause. The tenant clause is always applied, while
        // the `enabled` clause is applied only when disabled organizations are excluded.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(true, QDO.tenantId, tenantId)
                .andEq(!includeDisabled, QDO.enabled, true)
                .build();
        // Collected into a `HashSet`, so callers get distinct ids with no ordering.
        return new HashSet<>(jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(predicate)
                .fetch());
    }

    /**
     * 查询所属的组织
     *
     * @param orgIdBelong 所属组织
     * @param includeDisabled 包含禁用
     * @return 组织ID集合
     */
    public Set<Long> queryOrgIdsByBelong(long orgIdBelong, boolean includeDisabled) {
        // Starts from the base class's children predicate for the owning organization and narrows
        // it to enabled rows when `includeDisabled` is false.
        BooleanExpression predicate = predicateForChildren(orgIdBelong);
        if (!includeDisabled) {
            predicate = predicate.and(QDO.enabled.eq(true));
        }
        return new HashSet<>(
                jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(predicate)
                .fetch()
        );
    }

    /**
     * 过滤非执行对象的组织ID集合
     *
     * @param orgIds 组织ID集合
     * @return 执行对象的组织ID集合
     */
    public List<Long> filterExecutiveOrg(@NotEmpty Collection<Long> orgIds) {
        // Keeps only ids that exist and are flagged executive; ids that fail either test are
        // dropped silently.
        return super.jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(QDO.id.in(orgIds).and(QDO.executive.eq(true)))
                .fetch();
    }

    /**
     * 构建组织树
     *
     * @param orgIdBelong 所属组织ID
     * @param includeDisabled 包含禁用
     * @return 组织树节点集合
     */
    public List<OrgTreeNodeRespVO> getOrgTree(Long orgIdBelong, boolean includeDisabled) {
        // Passes the executive-only condition to the inherited `getTree`. The first lambda drops
        // disabled nodes unless `includeDisabled` is set, and the second maps each kept entity
        // into a node.
        return super.getTree(orgIdBelong, QDO.executive.eq(true),
                t -> includeDisabled || t.getEnabled(),
                t -> {
                    // After the generic conversion, the name is replaced with the display name and
                    // the parent link, node type and data type are set explicitly.
                    OrgTreeNodeRespVO respVO = CONVERT.do2TreeNodeRespVO(t);
                    respVO.setName(t.getPrettyName());
                    respVO.setParentId(t.getPId());
                    respVO.setParentCode(t.getParentCode());
                    respVO.setNodeType(OrgTreeNodeType.ORG.getValue());
                    respVO.setNodeTypeName(OrgTreeNodeType.ORG.getDescription());
                    respVO.setDataType(t.getType());
                    return respVO;
                });
    }

    /**
     * 根据 父级ID 查询子组织
     *
     * @param pId 父级ID
     * @param includeDisabled 包含禁用
     * @return 子组织列表
     */
    public List<OrgTreeNodeRespVO> getOrgTreeByParentId(Long pId, boolean includeDisabled) {
        // A null parent is treated as -1, the parent id `queryList` uses for root organizations,
        // so null returns the top level.
        if (pId == null) {
            pId = -1L;
        }
        Predicate predicate = QDO.pId.eq(pId);
        if (!includeDisabled) {
            predicate = andPredicate(predicate, QDO.enabled.eq(true));
        }

        // Only the needed columns are fetched. `lft` and `rgt` come along so each row can report
        // whether it has children without another query.
        return jpaQueryFactory.select(QDO.id, QDO.code, QDO.name, QDO.shortName, QDO.type,
                QDO.sortNo, QDO.pId, QDO.lft, QDO.rgt)
                .from(QDO)
                .where(predicate)
                .fetch()
                .stream().map(t -> {
                    OrgTreeNodeRespVO respVO = new OrgTreeNodeRespVO();
                    respVO.setId(t.get(QDO.id));
                    respVO.setCode(t.get(QDO.code));
                    // Shows the short name when it is not blank, otherwise the full name.
                    respVO.setName(prettyName(t.get(QDO.name), t.get(QDO.shortName)));
                    respVO.setNodeType(OrgTreeNodeType.ORG.getValue());
                    respVO.setNodeTypeName(OrgTreeNodeType.ORG.getDescription());
                    respVO.setDataType(t.get(QDO.type));
                    respVO.setSortNo(t.get(QDO.sortNo));
                    respVO.setParentId(t.get(QDO.pId));
                    respVO.setHasChildren(hasChildren(t.get(QDO.lft), t.get(QDO.rgt)));
                    // Children are not loaded here; only `hasChildren` signals whether any exist.
                    respVO.setChildren(Collections.emptyList());
                    return respVO;
                }).collect(Collectors.toList());
    }

    /**
     * 根据 ID 查询单个组织
     *
     * @param id ID
     * @return 对象
     */
    public SysOrgBasicDTO getBasicDto(long id) {
        // Returns null when no row has this id; `limit(1)` keeps `fetchOne` to at most one row.
        return jpaQueryFactory.select(qBeanSysOrgBasicDto())
            .from(QDO)
            .where(QDO.id.eq(id))
            .limit(1L)
            .fetchOne();
    }

    public SysOrgDO getByCode(@NotBlank String code) {
        return getOneByValue(QDO.code, code);
    }

    /**
     * 根据 code 查询简单信息对象 [BasicDto]
     *
     * @param code code
     * @return 组织
     */
    public SysOrgBasicDTO getBasicDtoByCode(@NotBlank String code) {
        return jpaQueryFactory.select(qBeanSysOrgBasicDto())
                .from(QDO)
                .where(QDO.code.eq(code))
                .limit(1L)
                .fetchOne();
    }

    /**
     * The subquery uses its own alias so it reads the child row independently of the outer `QDO`.
     * It finds the child's `pId`, and the outer query returns the row with that id. If the code is
     * unknown or no row has that id, the result is null.
     */
    public SysOrgBasicDTO getParentBasicDtoByCode(@NotBlank String code) {
        QSysOrgDO child = new QSysOrgDO("_parent");
        return jpaQueryFactory.select(qBeanSysOrgBasicDto())
                .from(QDO)
                .where(QDO.id.eq(JPAExpressions.select(child.pId).from(child).where(child.code.eq(code)).limit(1L)))
                .limit(1L)
                .fetchOne();
    }

    /**
     * Batch form using an `IN` subquery. Children that share a parent produce a single DTO, and
     * the result does not say which child code each parent belongs to.
     */
    public List<SysOrgBasicDTO> getParentBasicDtoByCode(Collection<String> codes) {
        QSysOrgDO child = new QSysOrgDO("_parent");
        return jpaQueryFactory.select(qBeanSysOrgBasicDto())
                .from(QDO)
                .where(QDO.id.in(JPAExpressions.select(child.pId).from(child).where(child.code.in(codes))))
                .fetch();
    }

    /**
     * 根据 多个ID 查询简单信息 [BasicDto]
     *
     * @param ids ids
     * @return 组织
     */
    public List<SysOrgBasicDTO> getBasicDtoList(Collection<Long> ids) {
        // Batch projection by ids; missing ids are skipped and no order is applied.
        return jpaQueryFactory.select(qBeanSysOrgBasicDto())
                .from(QDO)
                .where(QDO.id.in(ids))
                .fetch();
    }

    /**
     * 通过ID，获取该id所有父上组织
     *
     * @param id id
     * @return 所有父上组织列表
     */
    public List<SysOrgBasicDTO> getBasicDtoOfParents(Long id) {
        // Rows matched by the base class's parents predicate, sorted by `lft` ascending.
        final BooleanExpression predicate = predicateForParents(id);
        return jpaQueryFactory.select(qBeanSysOrgBasicDto())
                .from(QDO)
                .where(predicate)
                .orderBy(QDO.lft.asc())
                .fetch();
    }

    /**
     * 通过参数条件，获取列表集合
     *
     * @param queryDTO 查询条件
     * @return 组织列表
     */
    public List<SysOrgBasicDTO> queryList(SysOrgQueryDTO queryDTO) {
        // When a position id is given, this builds a nested subquery that finds the position's
        // code by id and then the organization codes linked to that position code. Organization
        // codes are then required to be in that set.
        JPQLQuery<String> subQueryOrgCodeByPost = null;
        if (queryDTO.getPositionId() != null) {
            subQueryOrgCodeByPost = JPAExpressions.select(QDO_POST_ORG.orgCode)
                    .from(QDO_POST_ORG)
                    .where(QDO_POST_ORG.positionCode.eq(JPAExpressions.select(QDO_POST.positionCode)
                            .from(QDO_POST)
                            .where(QDO_POST.id.eq((queryDTO.getPositionId())))));
        }

        // Each filter is added only when its value or condition is present. `root=true` restricts
        // to `pId` -1. The `orgIdBelong` branch is wrapped in a supplier so `predicateForChildren`
        // is only invoked for a non-null id, and it adds an executive-only restriction.
        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.id, queryDTO.getIds())
                .andIn(QDO.code, queryDTO.getCodes())
                .andIn(subQueryOrgCodeByPost != null, QDO.code, subQueryOrgCodeByPost)
                .andIn(QDO.outerCode, queryDTO.getOuterCodes())
                .andEq(QDO.parentCode, queryDTO.getParentCode())
                .andEq(QDO.executive, queryDTO.getExecutive())
                .andEq(Boolean.TRUE.equals(queryDTO.getRoot()), QDO.pId, -1L)
                .andEq(QDO.type, queryDTO.getType())
                .andIn(QDO.type, queryDTO.getTypes())
                .andEq(QDO.entity, queryDTO.getEntity())
                .andEq(QDO.enabled, queryDTO.getEnabled())
                .andEq(QDO.ouId, queryDTO.getOuId())
                .and(queryDTO.getOrgIdBelong() != null, () -> predicateForChildren(queryDTO.getOrgIdBelong())
                        .and(QDO.executive.eq(true)))
                .andLike(QDO.name, queryDTO.getName())
                .build();
        return jpaQueryFactory.select(qBeanSysOrgBasicDto())
                .from(QDO)
                .where(predicate)
                .fetch();
    }

    /**
     * 通用分页列表查询接口
     *
     * @param queryVO 接口
     * @return 组织列表
     */
    public List<OrgPagedRespVO> getList(OrgPageQueryVO queryVO) {
        Predicate predicate = PredicateBuilder.builder()
            .andEq(QDO.parentCode, queryVO.getParentCode())
            .andEq(queryVO.getOuId() != null, QDO.ouId, queryVO.getOuId())
            .andLike(QDO.code,queryVO.getCode())
            .andLike(QDO.outerCode, queryVO.getOuterCode())
            .andLike(QDO.name, queryVO.getName())
            .andEq(queryVO.getExecutive() != null, QDO.executive, queryVO.getExecutive())
            .andEq(QDO.type, queryVO.getType())
            .andEq(queryVO.getEntity() != null, QDO.entity, queryVO.getEntity())
            .andEq(queryVO.getEnabled() != null, QDO.enabled, queryVO.getEnabled())
            .andIn(QDO.id, queryVO.getIds())
            .build();
        // Adds a computed `nameLocale` property from the JSON column at "$.<langCode>.name" (for
        // example "zh" gives "$.zh.name"). The property is null when that language has no name
        // entry.
        return jpaQueryFactory.select(Projections.bean(OrgPagedRespVO.class, QDO.id, QDO.code, QDO.name, QDO.type,
            Expressions.stringTemplate("JSON_EXTRACT({0}, {1})", QDO.langJson, "$."+queryVO.getLangCode()+".name").as("nameLocale")))
            .from(QDO)
            .where(predicate)
            .fetch();
    }

    /**
     * 通用分页列表查询接口(不分页)
     *
     * @param queryVO 接口
     * @return 组织列表
     */
    public List<SysOrgDO> getListNotPage(OrgPageQueryVO queryVO) {
        // Same filters as `getList` except that the ids clause is gated on a non-null list. It
        // returns full entities rather than a projection.
        final PredicateBuilder builder = PredicateBuilder.builder();
        builder.andEq(QDO.parentCode, queryVO.getParentCode())
                .andIn(queryVO.getIds() != null, QDO.id, queryVO.getIds())
                .andEq(queryVO.getOuId() != null, QDO.ouId, queryVO.getOuId())
                .andLike(QDO.code,queryVO.getCode())
                .andLike(QDO.outerCode, queryVO.getOuterCode())
                .andLike(QDO.name, queryVO.getName())
                .andEq(queryVO.getExecutive() != null, QDO.executive, queryVO.getExecutive())
                .andEq(QDO.type, queryVO.getType())
                .andEq(queryVO.getEntity() != null, QDO.entity, queryVO.getEntity())
                .andEq(queryVO.getEnabled() != null, QDO.enabled, queryVO.getEnabled());

        // Only when the flag is true and a language code is given, the query keeps rows whose JSON
        // has no name at "$.<langCode>.name", that is, organizations still untranslated for that
        // language.
        if (queryVO.getUntranslatedFlag() != null && queryVO.getUntranslatedFlag()
                && queryVO.getLangCode() != null) {
            builder.and(Expressions.booleanTemplate("JSON_EXTRACT({0}, {1}) IS NULL",
                    QDO.langJson, Expressions.constant("$." + queryVO.getLangCode() + ".name")));
        }

        return super.getList(builder.build());
    }

    /**
     * 通用分页列表查询接口
     *
     * @param queryVO 查询VO
     * @return 分页组织结果处理
     */
    public PagingVO<SysOrgDO> pageMng(OrgPageQueryVO queryVO) {
        // Same filters as `getListNotPage` minus the ids clause, but paged through the inherited
        // `queryByPage` with the request's page settings.
        final PredicateBuilder builder = PredicateBuilder.builder();
        builder.andEq(QDO.parentCode, queryVO.getParentCode())
                .andEq(queryVO.getOuId() != null, QDO.ouId, queryVO.getOuId())
                .andLike(QDO.code,queryVO.getCode())
                .andLike(QDO.outerCode, queryVO.getOuterCode())
                .andLike(QDO.name, queryVO.getName())
                .andEq(queryVO.getExecutive() != null, QDO.executive, queryVO.getExecutive())
                .andEq(QDO.type, queryVO.getType())
                .andEq(queryVO.getEntity() != null, QDO.entity, queryVO.getEntity())
                .andEq(queryVO.getEnabled() != null, QDO.enabled, queryVO.getEnabled());

        if (queryVO.getUntranslatedFlag() != null && queryVO.getUntranslatedFlag()
                && queryVO.getLangCode() != null) {
            builder.and(Expressions.booleanTemplate("JSON_EXTRACT({0}, {1}) IS NULL",
                    QDO.langJson, Expressions.constant("$." + queryVO.getLangCode() + ".name")));
        }

        return super.queryByPage(builder.build(), queryVO.getPageRequest());
    }

    /**
     * 通用分页列表查询接口 [标准接口].
     *
     * @param queryVO 分页
     * @return 分页组织结果处理 {@link SysOrgDO}
     */
    public PagingVO<SysOrgDO> pageQuery(CommonOrgPageQueryVO queryVO) {
        // Excluding an organization depends on whether it has a parent code. With a parent code,
        // its whole subtree is excluded through the negated children predicate. With a blank one
        // (a root), only the row itself is excluded, so excluding the root does not filter out
        // every organization.
        Supplier<Predicate> predicateChildren = null;
        if (queryVO.getExcludeBelongId() != null) {
            String parentCode = super.getValueByValue(QDO.parentCode, QDO.id, queryVO.getExcludeBelongId());
            predicateChildren = StringUtils.hasText(parentCode)
                    ? () -> predicateForChildren(queryVO.getExcludeBelongId()).not()
                    : () -> QDO.id.ne(queryVO.getExcludeBelongId());
        }

        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.ouId, queryVO.getOuId())
                .andLike(QDO.code, queryVO.getCode())
                .andLike(QDO.name, queryVO.getName())
                .andLike(new StringExpression[]{QDO.code, QDO.name, QDO.shortName}, queryVO.getKeyword())
                .andEq(QDO.executive, queryVO.getExecutive())
                .andEq(QDO.type, queryVO.getType())
                .and(predicateChildren != null, predicateChildren)
                .andEq(QDO.parentCode, queryVO.getParentCode())
                .andEq(QDO.enabled, queryVO.getEnabled())
                .andLike(QDO.outerCode, queryVO.getOuterCode())
                .build();

        return super.queryByPage(predicate, queryVO.getPageRequest());
    }

    /**
     * 根据条件分页查询
     *
     * @param queryDTO 分页条件
     * @return 分页列表 {@link SysOrgDO}
     */
    public PagingVO<SysOrgDO> pageQuery(SysOrgPageQueryDTO queryDTO) {
        // The belong code is resolved only when no belong id is given, so the id wins when both
        // are sent. An unknown code leaves the id null, and then the subtree filter is skipped.
        Long orgIdBelong = queryDTO.getOrgIdBelong();
        if (orgIdBelong == null && StringUtils.hasText(queryDTO.getOrgCodeBelong())) {
            orgIdBelong = getIdByCode(queryDTO.getOrgCodeBelong());
        }
        // The lambda below needs an effectively final copy because `orgIdBelong` may be reassigned
        // above.
        final Long finalOrgIdBelong = orgIdBelong;

        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.id, queryDTO.getIds())
                .andIn(QDO.code, queryDTO.getCodes())
                .andIn(QDO.outerCode, queryDTO.getOuterCodes())
                .andEq(QDO.pId, queryDTO.getParentId())
                .andEq(QDO.parentCode, queryDTO.getParentCode())
                .andEq(QDO.executive, queryDTO.getExecutive())
                .andEq(QDO.type, queryDTO.getType())
                .andEq(QDO.entity, queryDTO.getEntity())
                .andEq(QDO.enabled, queryDTO.getEnabled())
                .andEq(QDO.ouId, queryDTO.getOuId())
                .and(orgIdBelong != null, () ->
                        predicateForChildren(finalOrgIdBelong).and(QDO.executive.eq(true))
                )
                .andLike(QDO.name, queryDTO.getName())
                .andLike(QDO.code, queryDTO.getCode())
                .andLike(QDO.outerCode, queryDTO.getOuterCode())
                .andLike(QDO.shortName, queryDTO.getShortName())
                .andLike(new StringExpression[]{QDO.code, QDO.name, QDO.shortName}, queryDTO.getKeyword())
                .build();

        return super.queryByPage(predicate, queryDTO.getPageRequest());
    }

// ****  other   ******************************************************************************

    public Long getRootOrgId() {
        // A root is an executive row whose parent code is null or empty; Querydsl chains these as
        // (null or empty) and executive. With several such rows, `limit(1)` returns whichever the
        // database gives first.
        return super.jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(QDO.parentCode.isNull().or(QDO.parentCode.eq("")).and(QDO.executive.eq(true)))
                .limit(1)
                .fetchOne();
    }

    /**
     * 查询列表，并指定条件
     *
     * @param rootId     rootId
     * @param executive    执行对象
     * @return id, code, name列表
     */
    public List<IdCodeNameParam> queryCodeName(Long rootId, Boolean executive) {
        // Projects `id`, `code` and `name` for rows matching the optional executive and root
        // filters.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.executive, executive)
                .andEq(QDO.rootId, rootId)
                .build();
        return jpaQueryFactory.select(qBeanIdCodeName()).from(QDO).where(predicate).fetch();
    }

    /**
     * 获取指定类型的父节点所有
     *
     * @param ids    组织ids
     * @param type   组织类型
     * @param onlyEnabled 启用状态
     * @return 组织id与指定父组织信息映射
     */
    public Map<Long, IdCodeNameParam> queryParentNameForType(@NotEmpty Collection<Long> ids,
                                                             @NotBlank String type,
                                                             boolean onlyEnabled) {
        // Querydsl's `and(null)` returns the left expression, so when `onlyEnabled` is false only
        // the type condition is applied to the ancestor alias. Source rows are limited to
        // executive organizations within `ids`.
        QSysOrgDO qdoParent = new QSysOrgDO("child");
        Map<Long, Long> withParentIdMap = super.filterParentId(qdoParent,
                qdoParent.type.eq(type).and(onlyEnabled ? qdoParent.enabled.eq(true) : null),
                QDO.id.in(ids).and(QDO.executive.eq(true)));
        // A parent id of -1 marks entries with no matching ancestor and is dropped before the
        // lookup.
        Set<Long> parentIds = withParentIdMap.values().stream().filter(t -> t != -1)
                .collect(Collectors.toSet());
        // Returning early avoids running `queryIdCodeName` with an empty `IN` list.
        if (parentIds.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<Long, IdCodeNameParam> withParentMap = queryIdCodeName(parentIds).stream()
                .collect(Collectors.toMap(IdCodeNameParam::getId, t -> t, (t1, t2) -> t1));
        Map<Long, IdCodeNameParam> idWithParentMap = new HashMap<>(withParentIdMap.size());
        for (Map.Entry<Long, Long> entry : withParentIdMap.entrySet()) {
            // Entries whose parent id was not found are skipped. For example, with `ids` {10, 11}
            // and parent map {10→3, 11→-1}, only 3 is looked up and the result is {10→info of 3}.
            IdCodeNameParam withParent = withParentMap.get(entry.getValue());
            if (withParent==null) {
                continue;
            }
            idWithParentMap.put(entry.getKey(), withParent);
        }
        return idWithParentMap;
    }

    /**
     * 获取所有的子节点
     *
     * @param id 父节点ID
     * @return 子节点列表
     */
    public List<SysOrgDO> listChildrens(final long id) {
        // Loads full entities for every row matched by the children predicate of `id`.
        return super.getList(this.predicateForChildren(id));
    }

    /**
     * 获取所有的子节点
     *
     * @param id 父节点ID
     * @return 子节点列表
     */
    public List<IdCodeNameParam> listChildrenNames(final long id) {
        // Same id/code/name projection as `qBeanIdCodeName`, applied to the children predicate
        // from `predicateOfOrgChildren`.
        QBean<IdCodeNameParam> qbean = Projections.bean(IdCodeNameParam.class,
                QDO.id, QDO.code, QDO.name);
        return super.getList(qbean, predicateOfOrgChildren(id));
    }

    /**
     * 节点是否为另一节点的下级
     *
     * @param id       节点ID
     * @param parentId 上级节点ID
     * @return 是否为下级
     */
    public boolean isChildNode(Long id, Long parentId) {
        // True only when the row with `id` also satisfies the children predicate of `parentId`;
        // `fetchFirst` returns null when no row matches.
        return jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(QDO.id.eq(id).and(predicateOfOrgChildren(parentId)))
                .fetchFirst() != null;
    }

// ****  private  *******************************************************************************

    BooleanExpression predicateOfOrgChildren(final Long id) {
        // Package-private pass-through to the base class's children predicate.
        return super.predicateForChildren(id);
    }

    private String prettyName(String name, String shortName) {
        // Hutool returns `name` when `shortName` is null or blank; for example, shortName " " with
        // name "Sales" gives "Sales".
        return CharSequenceUtil.blankToDefault(shortName, name);
    }

    private QBean<IdCodeNameParam> qBeanIdCodeName() {
        return Projections.bean(IdCodeNameParam.class, QDO.id, QDO.code, QDO.name);
    }

    private QBean<SysOrgBasicDTO> qBeanSysOrgBasicDto() {
        // Bean projection fills properties by name, so `pId` is aliased to `parentId` to match the
        // DTO. Any new column needs a matching DTO property.
        return Projections.bean(SysOrgBasicDTO.class, QDO.id, QDO.code, QDO.outerCode, QDO.name, QDO.pId.as("parentId"),
                QDO.parentCode, QDO.shortName, QDO.type, QDO.enabled, QDO.ouId, QDO.remark);
    }

}
