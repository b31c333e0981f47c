/*
 * Converts unified-query record entities into two response views: a short row for paged lists and
 * a fuller detail view. Both methods return null for a null record. Otherwise they copy fields
 * one-to-one through matching getters and setters, with no type conversion or defaulting.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.vo.resp.sys.UnifyQueryDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.UnifyQueryPagedRespVO;
import com.dradanex.cloudt.system.service.model.entity.SysUnifyQueryRecordDO;

/**
 * Keeps no fields, so the two methods share no state and can be called in any order.
 */
public class UnifyQueryConvertImpl implements UnifyQueryConvert {

    @Override
    public UnifyQueryPagedRespVO do2PagedRespVO(SysUnifyQueryRecordDO recordDO) {
        if (recordDO == null) {
            return null;
        }

        UnifyQueryPagedRespVO unifyQueryPagedRespVO = new UnifyQueryPagedRespVO();

        unifyQueryPagedRespVO.setId( recordDO.getId() );
        unifyQueryPagedRespVO.setUserId( recordDO.getUserId() );
        unifyQueryPagedRespVO.setQueryTime( recordDO.getQueryTime() );
        unifyQueryPagedRespVO.setFinishTime( recordDO.getFinishTime() );
        unifyQueryPagedRespVO.setCostTime( recordDO.getCostTime() );
        unifyQueryPagedRespVO.setSuccess( recordDO.getSuccess() );
        unifyQueryPagedRespVO.setAppCode( recordDO.getAppCode() );
        unifyQueryPagedRespVO.setBusinessObjectCode( recordDO.getBusinessObjectCode() );

        return unifyQueryPagedRespVO;
    }

    @Override
    public UnifyQueryDetailRespVO do2DetailRespVO(SysUnifyQueryRecordDO recordDO) {
        if (recordDO == null) {
            return null;
        }

        UnifyQueryDetailRespVO unifyQueryDetailRespVO = new UnifyQueryDetailRespVO();

        unifyQueryDetailRespVO.setId( recordDO.getId() );
        unifyQueryDetailRespVO.setUserId( recordDO.getUserId() );
        unifyQueryDetailRespVO.setQueryTime( recordDO.getQueryTime() );
        unifyQueryDetailRespVO.setFinishTime( recordDO.getFinishTime() );
        unifyQueryDetailRespVO.setCostTime( recordDO.getCostTime() );
        unifyQueryDetailRespVO.setSuccess( recordDO.getSuccess() );
        unifyQueryDetailRespVO.setFailReason( recordDO.getFailReason() );
        unifyQueryDetailRespVO.setAppCode( recordDO.getAppCode() );
        unifyQueryDetailRespVO.setBusinessObjectCode( recordDO.getBusinessObjectCode() );
        unifyQueryDetailRespVO.setQueryType( recordDO.getQueryType() );
        unifyQueryDetailRespVO.setSqlTxt( recordDO.getSqlTxt() );

        return unifyQueryDetailRespVO;
    }
}
