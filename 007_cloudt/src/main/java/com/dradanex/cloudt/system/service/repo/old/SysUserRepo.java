package com.dradanex.cloudt.system.service.repo.old;

import com.dradanex.cloudt.system.service.model.entity.SysUserDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 用户
 */
@Repository
public interface SysUserRepo extends JpaRepository<SysUserDO, Long>, QuerydslPredicateExecutor<SysUserDO> {
    /**
     * 根据用户id批量查找
     * @param ids
     */
    @Modifying
    List<SysUserDO> findAllByIdIn(List<Long> ids);
    /**
     * 根据用户名查找
     * @param username
     */
    Optional<SysUserDO> findByUsername(String username);

    /**
     * 根据手机号查找
     * @param mobile  手机号
     */
    List<SysUserDO> findByMobile(String mobile);

    /**
     * 根据手机号和密码查找
     * @param mobile 手机号
     * @param password 密码
     */
    List<SysUserDO> findByMobileAndPassword(String mobile, String password);

    /**
     * 根据用户id批量删除
     * @param ids
     */
    void deleteAllByIdIn(List<Long> ids);

    /**
     * 判断用户名是否已存在
     * @param username
     */
    boolean existsByUsername(String username);

    /**
     * 判断手机号是否已存在
     * @param mobile
     */
    boolean existsByMobile(String mobile);

    /**
     * 判断手机号是否已被其他用户使用
     * @param mobile
     * @param id
     */
    boolean existsByMobileAndIdNot(String mobile, Long id);

    /**
     * 根据邮箱判断是否已存在
     * @param email
     */
    boolean existsByEmail(String email);

    /**
     * 判断邮箱是否已被其他用户使用
     * @param email
     * @param id
     */
    boolean existsByEmailAndIdNot(String email, Long id);
}
