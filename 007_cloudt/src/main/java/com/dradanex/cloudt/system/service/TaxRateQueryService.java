/*
 * Declares tax rate lookups by reference data and tax type, by tax rate number with or without
 * reference data, or by a query object.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysTaxRateQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysTaxRateRespDTO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonTaxRateRespVO;

import java.util.List;

import javax.validation.constraints.NotBlank;

public interface TaxRateQueryService {
    ApiResult<List<CommonTaxRateRespVO>> queryList(String refData, String taxType);

    ApiResult<SysTaxRateRespDTO> getByTaxRateNo(@NotBlank String taxRateNo);

    /**
     * Overload that also takes reference data; the number is required by NotBlank in both forms.
     */
    ApiResult<SysTaxRateRespDTO> getByTaxRateNo(@NotBlank String taxRateNo, String refData);

    /**
     * Overload of queryList that takes a query object and returns response DTOs instead of VOs.
     */
    ApiResult<List<SysTaxRateRespDTO>> queryList(SysTaxRateQueryDTO queryDTO);
}
