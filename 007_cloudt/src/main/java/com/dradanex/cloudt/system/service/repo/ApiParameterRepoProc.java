/*
 * Lists the declared parameters of a platform API, selected by API code and by direction. Each
 * method selects only the field name and its explanation, filters on inOutType, and maps each row
 * to a CodeNameParam with the name as code and the explanation as name. An API with no matching
 * parameters yields an empty list.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformApiParameterDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiParameterDO;

import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

@Repository
public class ApiParameterRepoProc extends BaseRepoProc<SysPlatformApiParameterDO> {

    private static final QSysPlatformApiParameterDO QDO = QSysPlatformApiParameterDO.sysPlatformApiParameterDO;

    public ApiParameterRepoProc() {
        super(QDO);
    }

    /**
     * Only rows whose inOutType is exactly OUT are returned; IN rows are listed by the method
     * below.
     */
    public List<CodeNameParam> queryOutParamByApiCode(@NotBlank String apiCode) {
        return super.jpaQueryFactory
                .select(QDO.fieldName, QDO.fieldExplain)
                .from(QDO)
                .where(QDO.apiCode.eq(apiCode).and(QDO.inOutType.eq("OUT")))
                .fetch()
                .stream()
                .map(t -> new CodeNameParam(t.get(QDO.fieldName), t.get(QDO.fieldExplain)))
                .collect(Collectors.toList());
    }

    /**
     * Same query as above with the direction fixed to IN.
     */
    public List<CodeNameParam> queryInParamByApiCode(@NotBlank String apiCode) {
        return super.jpaQueryFactory
                .select(QDO.fieldName, QDO.fieldExplain)
                .from(QDO)
                .where(QDO.apiCode.eq(apiCode).and(QDO.inOutType.eq("IN")))
                .fetch()
                .stream()
                .map(t -> new CodeNameParam(t.get(QDO.fieldName), t.get(QDO.fieldExplain)))
                .collect(Collectors.toList());
    }
}
