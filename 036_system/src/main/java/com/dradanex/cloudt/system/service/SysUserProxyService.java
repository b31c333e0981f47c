/*
 * Declares the user proxy configuration operations: paged search, lookup by id, single and batch
 * insert, update, and single and batch delete. It also covers a bulk status change and finding
 * which users may act for a given user.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.service.param.SysUserProxyCreateParam;
import com.dradanex.cloudt.system.service.param.SysUserProxyQueryParam;
import com.dradanex.cloudt.system.service.param.SysUserProxyUpdateParam;
import com.dradanex.cloudt.system.service.vo.SysUserProxyVO;

import java.util.List;
import java.util.Optional;

public interface SysUserProxyService {

    /**
     * 查询用户代理配置
     *
     * @param queryParam 查询参数
     * @return 用户代理配置
     */
    PagingVO<SysUserProxyVO> search(SysUserProxyQueryParam queryParam);

    Optional<SysUserProxyVO> findIdOne(Long id);

    void insert(SysUserProxyCreateParam createParam);

    void insertBatch(List<SysUserProxyCreateParam> createParam);

    void update(SysUserProxyUpdateParam updateParam);

    void deleteOne(Long id);

    void deleteBatch(List<Long> ids);

    /**
     * Takes one Integer status for the whole id list. Unlike the other write methods, it returns
     * SysUserProxyVO results instead of void.
     */
    List<SysUserProxyVO> batchUpdate(List<Long> ids, Integer status);

    /**
     * 获取可以代办userId的登录用户IDs，根据当前登录时间和status为开启状态判断
     *
     * @return 代办者/登录用户ID
     **/
    List<Long> findUserIdsByProxyUserId(Long proxyUserId);
}
