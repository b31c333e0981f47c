package com.dradanex.cloudt.system.spi;

import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.service.vo.SysUserPagingVO;
import com.dradanex.cloudt.system.service.vo.component.SysUserComponentPagingVO;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQuery;

/**
 * 系统用户拓展查询接口
 */
public interface SysUserQuerySpi {

    /**
     * 获取服务名称
     * @return 服务名称
     */
    String getServiceName();

    /**
     * 查询人员基础数据构造
     * @return 查询人员基础数据构造
     */
    JPAQuery<SysUserDO> selectSysUserForJpaQuery();

    /**
     * 查询人员基础数据查询条件构造
     * @return 查询人员基础数据查询条件构造
     */
    Predicate selectSysUserForPredicate();

    /**
     * 查询人员分页构造
     * @return 查询人员分页构造
     */
    JPAQuery<SysUserPagingVO> findPagingForJpaQuery();

    /**
     * 查询人员分页查询条件构造
     * @return 查询人员分页查询条件构造
     */
    Predicate findPagingForPredicate();

    /**
     * 查询人员组件构造
     * @return 查询人员组件构造
     */
    JPAQuery<SysUserComponentPagingVO> findSysUserComPagingByParamForJpaQuery();

    /**
     * 查询人员组件查询条件构造
     * @return 查询人员组件查询条件构造
     */
    Predicate findSysUserComPagingByParamForPredicate();
}
