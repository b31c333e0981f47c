/*
 * Looks up platform application records by their appCode column, passing that column's Querydsl
 * path to the BaseRepoProc helpers for each query. The static query root is handed to the
 * superclass constructor and reused by every lookup.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformAppDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformAppDO;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.dsl.EntityPathBase;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

/**
 * 应用存储处理器
 *
 */
@Repository
public class AppRepoProc extends BaseRepoProc<SysPlatformAppDO> {

    private static final QSysPlatformAppDO QDO = QSysPlatformAppDO.sysPlatformAppDO;

    public AppRepoProc() {
        // The raw cast lets the generated query root be passed to the generic base constructor.
        super((EntityPathBase) QDO);
    }

    /**
     * 通过应用编码获取应用ID
     *
     * @param code 应用编码
     * @return 应用ID
     */
    public Long getIdByCode(@NotBlank String code) {
       return super.getIdByValue((Path) QDO.appCode, code);
    }

    /**
     * 获取应用code
     *
     * @param id 应用ID
     * @return 应用编码
     */
    public String getCode(long id) {
       // The value is read through a raw Path, so it must be cast back to String.
       return (String) super.getValue((Path) QDO.appCode, id);
    }

    /**
     * 获取应用信息
     *
     * @param code 应用编码
     * @return 应用信息
     */
    public SysPlatformAppDO getByCode(@NotBlank String code) {
       return (SysPlatformAppDO) super.getOneByValue((Path) QDO.appCode, code);
    }

}
