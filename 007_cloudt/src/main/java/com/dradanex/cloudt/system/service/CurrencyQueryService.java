/*
 * Declares currency lookups, all returning ApiResult: a code/name list, a single currency by code,
 * a batch by code set and a filtered list from a query DTO.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysCurrencyQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysCurrencyRespDTO;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public interface CurrencyQueryService {


    /**
     * 列出所有的非禁用货币
     *
     * @return code=币种code，name=币种name
     */
    ApiResult<List<CodeNameParam>> listCurrency();

    ApiResult<SysCurrencyRespDTO> getByCode(@NotBlank String code);

    ApiResult<List<SysCurrencyRespDTO>> listByCodes(@NotEmpty Set<String> codes);

    ApiResult<List<SysCurrencyRespDTO>> queryList(@NotNull SysCurrencyQueryDTO queryDTO);
}
