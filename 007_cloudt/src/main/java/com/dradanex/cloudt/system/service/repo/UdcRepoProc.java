/*
 * Reads and deletes platform UDC definition rows through Querydsl over SysPlatformUdcDO, where a
 * row is identified by the pair of app code and UDC code. Query methods return whole entities,
 * SysUdcBO beans built by the shared qBeanBO projection, pages produced by the inherited
 * queryByPage helper, or a map from code to name. Some lookups skip the app filter when the app
 * code has no text, and the same UDC code can then match rows from several apps.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.bo.SysUdcBO;
import com.dradanex.cloudt.system.model.vo.query.udc.UdcPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcWithValuesPageRespVO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.StringExpression;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class UdcRepoProc extends BaseRepoProc<SysPlatformUdcDO> {

    /**
     * Querydsl path for the entity. Every query here uses it, and it is passed to the base class
     * so the inherited helpers work on the same table.
     */
    private static final QSysPlatformUdcDO QDO = QSysPlatformUdcDO.sysPlatformUdcDO;

    public UdcRepoProc(){
        super(QDO);
    }

    /**
     * Bulk delete sent to the database as one JPQL statement. It matches both udcCode and appCode,
     * so rows are never loaded into entities first.
     */
    public void delete(@NotBlank String appCode, @NotBlank String udcCode){
        jpaQueryFactory.delete(QDO)
                .where(QDO.udcCode.eq(udcCode)
                        .and(QDO.appCode.eq(appCode)))
                .execute();
    }

    /**
     * Management paging that returns whole entities, newest createTime first, filtered by app
     * code, UDC code and name taken from the query object.
     */
    public PagingVO<SysPlatformUdcDO> pageMng(UdcPageQueryVO queryVO) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.appCode, queryVO.getAppCode())
                .andEq(QDO.udcCode, queryVO.getUdcCode())
                .andLike(QDO.udcName, queryVO.getUdcName())
                .build();

        JPAQuery<SysPlatformUdcDO> jpaQuery = jpaQueryFactory.select(QDO).from(QDO).where(predicate);
        return super.queryByPage(
                jpaQuery,
                queryVO.getPageRequest(),
                QDO.createTime.desc());
    }


    public PagingVO<UdcWithValuesPageRespVO> pageQuery(UdcPageQueryVO queryVO) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.appCode, queryVO.getAppCode())
                .andEq(QDO.udcCode, queryVO.getUdcCode())
                .andLike(QDO.udcName, queryVO.getUdcName())
                .andLike(new StringExpression[]{QDO.udcCode, QDO.udcName}, queryVO.getKeyword())
                .build();

        // Only four columns are selected. The mapper below copies each tuple into a new response
        // object, so any other field of the response stays unset.
        JPAQuery<Tuple> jpaQuery = jpaQueryFactory.select(QDO.appCode, QDO.udcCode, QDO.udcName, QDO.udcDescribe).from(QDO).where(predicate);
        return super.queryByPage(
                jpaQuery,
                queryVO.getPageRequest(),
                QDO.createTime.desc(),
                (t) -> {
                    UdcWithValuesPageRespVO respVO = new UdcWithValuesPageRespVO();
                    respVO.setAppCode(t.get(QDO.appCode));
                    respVO.setUdcCode(t.get(QDO.udcCode));
                    respVO.setUdcName(t.get(QDO.udcName));
                    respVO.setUdcDescribe(t.get(QDO.udcDescribe));
                    return respVO;
                });
    }

    public PagingVO<SysUdcBO> pageAll(int page, int pageSize, String appCode) {
        // No order is passed, so the contents of each page follow whatever row order the database
        // returns.
        JPAQuery<SysUdcBO> jpaQuery = jpaQueryFactory.select(qBeanBO()).from(QDO).where(QDO.appCode.eq(appCode));
        return super.queryByPage(jpaQuery, super.ofPage(page, pageSize));
    }

    public List<SysPlatformUdcDO> queryByUdcCode(String appCode, Set<String> udcCodes){
        return jpaQueryFactory.select(QDO).from(QDO)
                .where(QDO.udcCode.in(udcCodes)
                        .and(QDO.appCode.eq(appCode))).fetch();
    }

    public List<SysUdcBO> queryBoByUdcCode(String appCode, Set<String> udcCodes){
        // The app filter is added only when appCode has text. For example, a null appCode with
        // codes {A} returns the A rows of every app.
        BooleanExpression predicate = QDO.udcCode.in(udcCodes);
        if(StringUtils.hasText(appCode)) {
            predicate = predicate.and(QDO.appCode.eq(appCode));
        }
        return jpaQueryFactory.select(qBeanBO()).from(QDO)
                .where(predicate).fetch();
    }

    public SysPlatformUdcDO getByAppCodeAndUdcCode(String appCode, String udcCode) {
        BooleanExpression predicate = QDO.udcCode.eq(udcCode)
                .and(QDO.appCode.eq(appCode));

        // limit(1) makes fetchOne return the first match even when several rows share the pair. It
        // returns null when nothing matches.
        return jpaQueryFactory.select(QDO).from(QDO)
                .where(predicate)
                .limit(1)
                .fetchOne();
    }

    public SysUdcBO getBoByAppCodeAndUdcCode(String appCode, String udcCode) {
        BooleanExpression predicate = QDO.udcCode.eq(udcCode)
                .and(QDO.appCode.eq(appCode));

        return jpaQueryFactory.select(qBeanBO())
                .from(QDO)
                .where(predicate)
                .limit(1).fetchOne();
    }


    public Map<String, String> getUdcNameByUdcCode(String appCode, Collection<String> udcCodes) {
        BooleanExpression predicate = QDO.udcCode.in(udcCodes);

        if (StringUtils.hasText(appCode)) {
            predicate = predicate.and(QDO.appCode.eq(appCode));
        }

        // Rows with the same udcCode, which are possible when appCode is blank, are merged by the
        // third toMap argument so the first name fetched wins. For example, if (A, "x") and then
        // (A, "y") are fetched, the map holds A -> "x".
        return jpaQueryFactory.select(QDO.udcCode, QDO.udcName)
                .from(QDO)
                .where(predicate)
                .fetch()
                .stream()
                .collect(Collectors.toMap(t -> t.get(QDO.udcCode), t -> t.get(QDO.udcName), (t1, t2) -> t1));
    }

    /**
     * Bean projection that fills SysUdcBO by property name from these eight columns. pageAll,
     * queryBoByUdcCode and getBoByAppCodeAndUdcCode all use it, so they return beans of the same
     * shape.
     */
    private QBean<SysUdcBO> qBeanBO(){
        return Projections.bean(SysUdcBO.class, QDO.id, QDO.appCode, QDO.udcCode, QDO.udcName, QDO.allowUpdate, QDO.allowAddValue, QDO.udcDescribe, QDO.parentUdcCode);
    }
}
