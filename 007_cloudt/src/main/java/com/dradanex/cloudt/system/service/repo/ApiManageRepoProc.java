/*
 * Reads single columns of platform API records: the ID for a given API code, the code for a given
 * ID, and the application code for a given API code. Each method goes through BaseRepoProc value
 * helpers with one column as the key and another as the result.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformApiManageDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiManageDO;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

@Repository
public class ApiManageRepoProc extends BaseRepoProc<SysPlatformApiManageDO> {

    private static final QSysPlatformApiManageDO QDO = QSysPlatformApiManageDO.sysPlatformApiManageDO;

    public ApiManageRepoProc() {
        super(QDO);
    }

    /**
     * Looks up by apiCode.
     */
    public Long getIdByCode(@NotBlank String apiCode) {
        return super.getIdByValue(QDO.apiCode, apiCode);
    }

    public String getCode(long id) {
        return super.getValue(QDO.apiCode, id);
    }

    /**
     * Returns the appCode column of the row whose apiCode matches.
     */
    public String getAppCodeByCode(@NotBlank String apiCode) {
        return super.getValueByValue(QDO.appCode, QDO.apiCode, apiCode);
    }
}
