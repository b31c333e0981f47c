/*
 * Queries and deletes OpenAPI operation rows keyed by the OpenAPI info id they belong to. Two
 * counting methods group rows by that id into id-to-count maps, one of them limited to apiType 2.
 * Other methods page with optional filters, list one entry's rows, and list distinct operation
 * groups.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.sys.OpenApiOperationPageQueryVO;
import com.dradanex.cloudt.system.service.model.entity.QSysOpenApiOperationDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiOperationDO;
import com.querydsl.core.types.Predicate;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Repository
public class OpenApiOperationRepoProc extends BaseRepoProc<SysOpenApiOperationDO> {

    private static final QSysOpenApiOperationDO QDO = QSysOpenApiOperationDO.sysOpenApiOperationDO;

    public OpenApiOperationRepoProc() {
        super(QDO);
    }

    /**
     * Removes every operation row of one OpenAPI entry; the rollback rule covers checked
     * exceptions as well as runtime ones.
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByOpenApiId(long openId) {
        super.delete(QDO.openApiInfoId.eq(openId));
    }

    /**
     * Maps each given OpenAPI id to its number of operation rows; ids with no rows are absent from
     * the map rather than mapped to 0. Because the query groups by the key, the keep-first merge
     * only guards against a repeated key. Example: rows for ids 5, 5, 7 and input {5, 7, 9} give
     * {5=2, 7=1}.
     */
    public Map<Long, Long> countByOpenApiId(Collection<Long> openApiIds) {
        return super.jpaQueryFactory.select(QDO.openApiInfoId, QDO.openApiInfoId.count())
                .from(QDO)
                .where(QDO.openApiInfoId.in(openApiIds))
                .groupBy(QDO.openApiInfoId)
                .fetch()
                .stream()
                .collect(Collectors.toMap(
                        t -> t.get(QDO.openApiInfoId),
                        t -> t.get(QDO.openApiInfoId.count()),
                        (t1,t2) -> t1));
    }

    /**
     * Same grouping as countByOpenApiId, but only rows whose apiType equals 2 are counted.
     */
    public Map<Long, Long> countByFeignOpenApiId(Collection<Long> openApiIds) {
        return super.jpaQueryFactory.select(QDO.openApiInfoId, QDO.openApiInfoId.count())
                .from(QDO)
                .where(QDO.openApiInfoId.in(openApiIds).and(QDO.apiType.eq(2)))
                .groupBy(QDO.openApiInfoId)
                .fetch()
                .stream()
                .collect(Collectors.toMap(
                        t -> t.get(QDO.openApiInfoId),
                        t -> t.get(QDO.openApiInfoId.count()),
                        (t1,t2) -> t1));
    }

    /**
     * ANDs the query's fields into one predicate, with equality for ids and types and like
     * matching for the text fields, then pages with the query's page request.
     */
    public PagingVO<SysOpenApiOperationDO> pageMng(OpenApiOperationPageQueryVO queryVO) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.openApiInfoId, queryVO.getOpenApiId())
                .andLike(QDO.summary, queryVO.getSummary())
                .andLike(QDO.description, queryVO.getDescription())
                .andLike(QDO.url, queryVO.getUrl())
                .andLike(QDO.operationGroup, queryVO.getOperationGroup())
                .andEq(QDO.apiType, queryVO.getApiType())
                .andEq(QDO.businessOperation, queryVO.getBusinessOperation())
                .build();

        return super.queryByPage(predicate, queryVO.getPageRequest());
    }

    /**
     * The type is fixed at 2 rather than taken as an argument, and each operation group of those
     * rows appears once in the result.
     */
    public List<String> selectDistinctOperationGroupByApiType() {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.apiType, 2)
                .build();
        return super.jpaQueryFactory.selectDistinct(QDO.operationGroup).from(QDO).where(predicate).fetchAll().fetch();
    }

    public List<SysOpenApiOperationDO> listByOpenApiId(long openApiId) {
        return super.getList(QDO.openApiInfoId.eq(openApiId));
    }
}
