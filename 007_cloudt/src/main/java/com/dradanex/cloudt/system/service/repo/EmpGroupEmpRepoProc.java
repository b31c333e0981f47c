/*
 * Manages the membership rows that link employees to employee groups. It deletes memberships for a
 * whole group or for one employee in it, reads member employee ids by group id or code, and pages
 * members together with their employee details. It also maps group codes to member user ids and
 * finds employees who share an enabled group with a given employee. Group codes become ids through
 * subqueries on the group table, and user ids come from the employee table.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.org.EmpGroupEmpPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupEmpPageRespVO;
import com.dradanex.cloudt.system.service.model.entity.QSysEmpGroupDO;
import com.dradanex.cloudt.system.service.model.entity.QSysEmpGroupEmpDO;
import com.dradanex.cloudt.system.service.model.entity.QSysEmployeeDO;
import com.dradanex.cloudt.system.service.model.entity.SysEmpGroupEmpDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.JPQLQuery;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

@Repository
public class EmpGroupEmpRepoProc extends BaseRepoProc<SysEmpGroupEmpDO> {

    private static final QSysEmpGroupEmpDO QDO =
            QSysEmpGroupEmpDO.sysEmpGroupEmpDO;
    private static final QSysEmpGroupDO QDO_GROUP =
            QSysEmpGroupDO.sysEmpGroupDO;
    private static final QSysEmployeeDO QDO_EMP =
            QSysEmployeeDO.sysEmployeeDO;

    public EmpGroupEmpRepoProc() {
        super(QDO);
    }

    public void deleteEmployeeByGroupId(long groupId) {
        // Runs one delete statement that removes every membership of the group.
        super.jpaQueryFactory.delete(QDO)
                .where(QDO.groupId.eq(groupId))
                .execute();
    }

    public void deleteEmployeeByGroupId(long groupId, long empId) {
        super.jpaQueryFactory.delete(QDO)
                .where(QDO.groupId.eq(groupId).and(QDO.empId.eq(empId)))
                .execute();
    }

    public List<Long> getEmployeeIdOfGroup(long groupId) {
        return jpaQueryFactory.select(QDO.empId)
                .from(QDO)
                .where(QDO.groupId.eq(groupId))
                .fetch();
    }

    /**
     * The group id comes from a code subquery. If no group has the code, nothing matches and the
     * list is empty.
     */
    public List<Long> getEmployeeIdOfGroup(String groupCode) {
        return jpaQueryFactory.select(QDO.empId)
                .from(QDO)
                .where(QDO.groupId.eq(
                        JPAExpressions.select(QDO_GROUP.id)
                                .from(QDO_GROUP)
                                .where(QDO_GROUP.code.eq(groupCode)))
                ).fetch();
    }

    public PagingVO<EmpGroupEmpPageRespVO> pageMng(EmpGroupEmpPageQueryVO queryVO) {
        // With no group id the method returns an empty page and never queries, so memberships are
        // never listed across all groups.
        if (queryVO.getGroupId() == null) return PagingVO.empty();

        // The code and name filters apply to the joined employee columns, and the name is matched
        // against lastName only.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(true, QDO.groupId, queryVO.getGroupId())
                .andLike(QDO_EMP.code, queryVO.getEmployeeCode())
                .andLike(QDO_EMP.lastName, queryVO.getEmpName())
                .build();

        // Aliases map the employee columns onto the response VO's property names. createTime comes
        // from the membership row, not from the employee.
        QBean<EmpGroupEmpPageRespVO> bean = Projections.bean(EmpGroupEmpPageRespVO.class,
                QDO_EMP.id.as("employeeId"),
                QDO_EMP.code.as("employeeCode"),
                QDO_EMP.lastName.as("employeeName"),
                QDO_EMP.userId.as("userId"),
                QDO_EMP.duty.as("duty"),
                QDO_EMP.enabled.as("enabled"),
                QDO_EMP.served.as("served"),
                QDO.createTime.as("createTime")
        );

        // The left join keeps memberships whose employee row is missing, and such rows carry null
        // employee fields.
        JPAQuery<EmpGroupEmpPageRespVO> jpaQuery = super.jpaQueryFactory.select(bean)
                .from(QDO)
                .leftJoin(QDO_EMP).on(QDO_EMP.id.eq(QDO.empId))
                .where(predicate);

        // queryByPage applies the paging in the request to this query.
        return super.queryByPage(jpaQuery, queryVO.getPageRequest());
    }

    public List<Long> queryUserIdOfGroup(@NotEmpty String groupCode) {
        // Resolves code to group id, then to member employee ids, then to those employees' user
        // ids. Unlike queryEmpUserIdOfSameGroup, it does not drop null user ids or remove
        // duplicates.
        return jpaQueryFactory.select(QDO_EMP.userId)
                .from(QDO_EMP)
                .where(QDO_EMP.id.in(JPAExpressions.select(QDO.empId)
                        .from(QDO)
                        .where(QDO.groupId.eq(JPAExpressions.select(QDO_GROUP.id)
                                .from(QDO_GROUP)
                                .where(QDO_GROUP.code.eq(groupCode))))
                ))
                .fetch();
    }

    public Map<String, List<Long>> queryUserIdOfGroup(@NotEmpty Collection<String> groupCodes) {

        // The where clause on the group code drops rows with no group, so the left joins act like
        // inner joins. The rows are grouped by code into lists of user ids. Example: rows (u1,A),
        // (u2,A), (u3,B) give {A=[u1,u2], B=[u3]}. Requested codes with no members are absent from
        // the map.
        return jpaQueryFactory.select(QDO_EMP.userId, QDO_GROUP.code)
                .from(QDO_EMP)
                .leftJoin(QDO).on(QDO.empId.eq(QDO_EMP.id))
                .leftJoin(QDO_GROUP).on(QDO_GROUP.id.eq(QDO.groupId))
                .where(QDO_GROUP.code.in(groupCodes))
                .fetch()
                .stream()
                .collect(Collectors.groupingBy(
                        t -> t.get(QDO_GROUP.code),
                        Collectors.collectingAndThen(Collectors.toList(),
                                t -> t.stream()
                                        .map(tt -> tt.get(QDO_EMP.userId))
                                        .collect(Collectors.toList()) // 转换为用户ID列表
                        )
                ));
    }


    /**
     * 查找员工同组员工
     */
    public List<Long> queryEmpIdOfSameGroup(long empId) {

        // A separate alias is needed because the subquery reads the membership table again.
        // Reusing QDO would tie the subquery to the outer row.
        QSysEmpGroupEmpDO qdoSub = new QSysEmpGroupEmpDO("qdoSub");

        // Selects the enabled groups the employee belongs to. Disabled groups do not make
        // employees peers.
        JPQLQuery<Long> groupSubQuery = JPAExpressions.select(QDO_GROUP.id)
                .from(QDO_GROUP)
                .where(QDO_GROUP.id.in(
                        JPAExpressions.select(qdoSub.groupId)
                                .from(qdoSub)
                                .where(qdoSub.empId.eq(empId)))
                        .and(QDO_GROUP.enabled.eq(true)));

        // Returns the member ids of those groups, including the employee's own id. An employee who
        // shares several groups appears once per group.
        return jpaQueryFactory.select(QDO.empId)
                .from(QDO)
                .where(QDO.groupId.in(groupSubQuery))
                .fetch();
    }

    /**
     * 查找员工同组用户id
     */
    public List<Long> queryEmpUserIdOfSameGroup(long empId) {
        // Same enabled-group subquery as queryEmpIdOfSameGroup, with its own alias for the inner
        // membership read.
        QSysEmpGroupEmpDO qdoSub = new QSysEmpGroupEmpDO("qdoSub");

        JPQLQuery<Long> groupSubQuery = JPAExpressions.select(QDO_GROUP.id)
                .from(QDO_GROUP)
                .where(QDO_GROUP.id.in(
                        JPAExpressions.select(qdoSub.groupId)
                                .from(qdoSub)
                                .where(qdoSub.empId.eq(empId)))
                        .and(QDO_GROUP.enabled.eq(true)));

        // Employees in those groups become user ids. Null user ids are excluded, and duplicates
        // are removed in memory with distinct. The employee's own user id is included.
        return jpaQueryFactory.select(QDO_EMP.userId)
                .from(QDO_EMP)
                .where(QDO_EMP.id.in(JPAExpressions.select(QDO.empId)
                                .from(QDO)
                                .where(QDO.groupId.in(groupSubQuery))
                        ).and(QDO_EMP.userId.isNotNull())
                )
                .fetch().stream().distinct().collect(Collectors.toList());
    }
}
