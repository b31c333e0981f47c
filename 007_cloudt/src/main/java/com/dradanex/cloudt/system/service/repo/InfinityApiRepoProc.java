/*
 * Builds QueryDSL queries over API definition rows through the injected JPAQueryFactory and the
 * shared static Q-type roots. It lists non-deleted APIs with their folder name and deletes rows
 * physically or by setting a flag. It also changes status, checks code uniqueness, and fetches one
 * API by code. That fetch joins the folder and platform rows so the server URL and auth settings
 * from all three levels come back side by side.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.system.model.entity.QInfinityApiDO;
import com.dradanex.cloudt.system.model.entity.QInfinityFolderDO;
import com.dradanex.cloudt.system.model.entity.QInfinityPlatformDO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ApiQueryParamVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityApiMergeVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityApiRespVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPADeleteClause;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * <p>
 * API信息查询处理类
 * </p>
 *
 */
@Component
public class InfinityApiRepoProc {

    private final JPAQueryFactory jpaQueryFactory;
    private static final QInfinityApiDO infinityApiDO = QInfinityApiDO.infinityApiDO;
    private static final QInfinityFolderDO folderDO = QInfinityFolderDO.infinityFolderDO;
    private static final QInfinityPlatformDO platformDO = QInfinityPlatformDO.infinityPlatformDO;
    /**
     * Bean projection filled by property name. folderName comes from the left-joined folder, so
     * any query using it must join folderDO, and the value is null when the API has no matching
     * folder.
     */
    private final QBean<InfinityApiRespVO> infinityApiVO = Projections.bean(InfinityApiRespVO.class,
            infinityApiDO.id,
            infinityApiDO.platformCode,
            infinityApiDO.folderId,
            folderDO.folderName,
            infinityApiDO.serverUrl,
            infinityApiDO.authMethod,
            infinityApiDO.authAccount,
            infinityApiDO.apiCode,
            infinityApiDO.apiName,
            infinityApiDO.apiUrl,
            infinityApiDO.requestMethod,
            infinityApiDO.apiStatus,
            infinityApiDO.headerParam,
            infinityApiDO.queryParam,
            infinityApiDO.pathParam,
            infinityApiDO.bodyParam,
            infinityApiDO.response,
            infinityApiDO.description,
            infinityApiDO.remark,
            infinityApiDO.createUserId,
            infinityApiDO.creator,
            infinityApiDO.createTime,
            infinityApiDO.modifyUserId,
            infinityApiDO.updater,
            infinityApiDO.modifyTime,
            infinityApiDO.deleteFlag
    );

    /**
     * Always keeps only rows whose deleteFlag is 0, so rows removed by updateDeleteFlag drop out.
     * The platform filter is added only when platformCode is not blank; otherwise every platform
     * is returned.
     */
    private Predicate where(ApiQueryParamVO query) {
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(infinityApiDO.deleteFlag.eq(0));

        if (StrUtil.isNotBlank(query.getPlatformCode())) {
            predicates.add(infinityApiDO.platformCode.eq(query.getPlatformCode()));
        }

        return ExpressionUtils.allOf(predicates);
    }


    public List<InfinityApiRespVO> infinityApiByParam(ApiQueryParamVO query) {
        // A left join keeps APIs whose folderId matches no folder; those rows come back with a
        // null folderName.
        JPAQuery<InfinityApiRespVO> jpaQuery = jpaQueryFactory.select(infinityApiVO)
                .from(infinityApiDO)
                .leftJoin(folderDO).on(folderDO.id.eq(infinityApiDO.folderId));
        jpaQuery.where(this.where(query));
        return jpaQuery.fetch();
    }

    /**
     * 根据ID删除
     *
     * @param ids 注意：该方法为真实物理删除
     */
    public long delete(List<Long> ids) {
        // Deletes the rows outright, without checking deleteFlag, and returns the number of rows
        // removed.
        JPADeleteClause delete = jpaQueryFactory.delete(infinityApiDO)
                .where(infinityApiDO.id.in(ids));
        return delete.execute();
    }

    /**
     * 根据ID逻辑删除
     */
    public long updateDeleteFlag(List<Long> ids) {
        // Marks rows with deleteFlag 1 instead of removing them. Only infinityApiByParam filters
        // on the flag, so findByApiCode and existsByCode still see these rows.
        JPAUpdateClause update = jpaQueryFactory.update(infinityApiDO).set(infinityApiDO.deleteFlag, 1).where(infinityApiDO.id.in(ids));
        return update.execute();
    }

    /**
     * 修改状态
     */
    public long updateStatus(Long id, int status) {
        // Sets apiStatus on the single row with the given id, whatever its deleteFlag, and returns
        // 0 when no row has that id.
        JPAUpdateClause update = jpaQueryFactory.update(infinityApiDO)
                .set(infinityApiDO.apiStatus, status)
                .where(
                        infinityApiDO.id.eq(id)
                );
        return update.execute();
    }

    /**
     * 根据apiCode查询
     */
    public InfinityApiMergeVO findByApiCode(String apiCode) {
        // A blank code returns null without running a query.
        if (StrUtil.isBlank(apiCode)) {
            return null;
        }

        // This local projection hides the field of the same name. The aliases put the API, folder
        // and platform server URL and auth settings into separate properties such as apiServerUrl,
        // folderServerUrl and platformServerUrl.
        QBean<InfinityApiMergeVO> infinityApiVO = Projections.bean(InfinityApiMergeVO.class,
                infinityApiDO.id,
                infinityApiDO.platformCode,
                folderDO.id.as("folderId"),
                infinityApiDO.serverUrl.as("apiServerUrl"),
                infinityApiDO.authMethod.as("apiAuthMethod"),
                infinityApiDO.authAccount.as("apiAuthAccount"),
                folderDO.serverUrl.as("folderServerUrl"),
                folderDO.authMethod.as("folderAuthMethod"),
                folderDO.authAccount.as("folderAuthAccount"),
                platformDO.serverUrl.as("platformServerUrl"),
                platformDO.authMethod.as("platformAuthMethod"),
                platformDO.authAccount.as("platformAuthAccount"),
                infinityApiDO.apiCode,
                infinityApiDO.apiName,
                infinityApiDO.apiUrl,
                infinityApiDO.requestMethod,
                infinityApiDO.apiStatus,
                infinityApiDO.headerParam,
                infinityApiDO.queryParam,
                infinityApiDO.pathParam,
                infinityApiDO.mediaType,
                infinityApiDO.bodyParam,
                infinityApiDO.response,
                infinityApiDO.responseSuccessSpel,
                infinityApiDO.responseSuccessStatus,
                infinityApiDO.responseErrorMessageSpel,
                infinityApiDO.description,
                infinityApiDO.remark,
                infinityApiDO.createUserId,
                infinityApiDO.creator,
                infinityApiDO.createTime,
                infinityApiDO.modifyUserId,
                infinityApiDO.updater,
                infinityApiDO.modifyTime,
                infinityApiDO.deleteFlag
        );

        // The platform is joined on platformCode, not on an id. Both joins are left joins, so a
        // missing folder or platform leaves its columns null instead of dropping the API.
        JPAQuery<InfinityApiMergeVO> jpaQuery = jpaQueryFactory.select(infinityApiVO)
                .from(infinityApiDO)
                .leftJoin(folderDO).on(folderDO.id.eq(infinityApiDO.folderId))
                .leftJoin(platformDO).on(platformDO.platformCode.eq(infinityApiDO.platformCode));
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(infinityApiDO.apiCode.eq(apiCode));
        jpaQuery.where(ExpressionUtils.allOf(predicates));
        // Returns null when no row matches. QueryDSL's fetchOne throws NonUniqueResultException
        // when more than one row comes back, for example when the joined platform code matches
        // several platform rows.
        return jpaQuery.fetchOne();
    }

    /**
     * 判断指定Code是否已存在
     *
     * @param id      忽略该ID值的数据
     * @param apiCode API编码
     * @return boolean 返回true说明已存在，否则不存在
     */
    public boolean existsByCode(Long id, String apiCode) {
        // deleteFlag is not filtered here, so a logically deleted row still holds its code. For
        // example, with id 5 and code "A", the row with id 5 is ignored and only other rows coded
        // "A" make the result true.
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(infinityApiDO.apiCode.eq(apiCode));

        if (ObjectUtil.isNotNull(id)) {
            predicates.add(infinityApiDO.id.ne(id));
        }
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(infinityApiDO.id)
                .from(infinityApiDO);
        jpaQuery.where(ExpressionUtils.allOf(predicates));

        // Fetches the matching ids and tests whether the list is empty.
        return !jpaQuery.fetch().isEmpty();
    }

    public InfinityApiRepoProc(
            final JPAQueryFactory jpaQueryFactory
    ) {
        this.jpaQueryFactory = jpaQueryFactory;
    }
}
