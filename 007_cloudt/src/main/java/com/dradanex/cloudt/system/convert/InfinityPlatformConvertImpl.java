/*
 * Implements InfinityPlatformConvert by copying each field explicitly through getters and setters.
 * The two list conversions each delegate element by element to their single-entity method, keeping
 * the order and the size. The paging and detail conversions copy different field sets, and both
 * decode accounts through the interface's default readers. The save and merge conversions copy
 * plain fields and then serialize the account through authAccountToStr, which can throw. A null
 * input yields null, or no change for the merge.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.InfinityPlatformDO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiPagingVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiSaveParamVO;

import java.util.ArrayList;
import java.util.List;

public class InfinityPlatformConvertImpl implements InfinityPlatformConvert {

    @Override
    public List<ThirdApiPagingVO> toPageVO(List<InfinityPlatformDO> platformDOs) {
        // A null list returns null rather than an empty list.
        if ( platformDOs == null ) {
            return null;
        }

        // The list is presized to the input size; null entries stay null in the result.
        List<ThirdApiPagingVO> list = new ArrayList<ThirdApiPagingVO>(platformDOs.size());
        for ( InfinityPlatformDO infinityPlatformDO : platformDOs ) {
            list.add( toPageVO( infinityPlatformDO ) );
        }

        return list;
    }

    @Override
    public ThirdApiPagingVO toPageVO(InfinityPlatformDO platformDO) {
        // A null platform gives a null row, which the list method stores in place.
        if ( platformDO == null ) {
            return null;
        }

        ThirdApiPagingVO thirdApiPagingVO = new ThirdApiPagingVO();

        thirdApiPagingVO.setId( platformDO.getId() );
        thirdApiPagingVO.setPlatformName( platformDO.getPlatformName() );
        thirdApiPagingVO.setPlatformCode( platformDO.getPlatformCode() );
        thirdApiPagingVO.setServerUrl( platformDO.getServerUrl() );
        thirdApiPagingVO.setAuthMethod( platformDO.getAuthMethod() );
        // The paging row carries remark and the create/modify audit fields but not description.
        thirdApiPagingVO.setRemark( platformDO.getRemark() );
        thirdApiPagingVO.setCreateUserId( platformDO.getCreateUserId() );
        thirdApiPagingVO.setCreator( platformDO.getCreator() );
        thirdApiPagingVO.setCreateTime( platformDO.getCreateTime() );
        thirdApiPagingVO.setModifyUserId( platformDO.getModifyUserId() );
        thirdApiPagingVO.setUpdater( platformDO.getUpdater() );
        thirdApiPagingVO.setModifyTime( platformDO.getModifyTime() );
        // The stored method decides which of the two account fields is filled; both stay null when
        // nothing is stored.
        thirdApiPagingVO.setBasicAuthAccount( toBasicAuthAccount( platformDO ) );
        thirdApiPagingVO.setOauth2Account( toOAuthAccount( platformDO ) );

        return thirdApiPagingVO;
    }

    @Override
    public List<ThirdApiRespVO> doToVO(List<InfinityPlatformDO> platformDOs) {
        // A null list returns null, matching toPageVO.
        if ( platformDOs == null ) {
            return null;
        }

        // One response per entity, in input order.
        List<ThirdApiRespVO> list = new ArrayList<ThirdApiRespVO>(platformDOs.size());
        for ( InfinityPlatformDO infinityPlatformDO : platformDOs ) {
            list.add( doToVO( infinityPlatformDO ) );
        }

        return list;
    }

    @Override
    public ThirdApiRespVO doToVO(InfinityPlatformDO platformDO) {
        if ( platformDO == null ) {
            return null;
        }

        ThirdApiRespVO thirdApiRespVO = new ThirdApiRespVO();

        // The detail VO copies description and remark but none of the audit fields that the paging
        // row carries.
        thirdApiRespVO.setId( platformDO.getId() );
        thirdApiRespVO.setPlatformName( platformDO.getPlatformName() );
        thirdApiRespVO.setPlatformCode( platformDO.getPlatformCode() );
        thirdApiRespVO.setServerUrl( platformDO.getServerUrl() );
        thirdApiRespVO.setAuthMethod( platformDO.getAuthMethod() );
        thirdApiRespVO.setDescription( platformDO.getDescription() );
        thirdApiRespVO.setRemark( platformDO.getRemark() );
        // The account is decoded here as in the paging row.
        thirdApiRespVO.setBasicAuthAccount( toBasicAuthAccount( platformDO ) );
        thirdApiRespVO.setOauth2Account( toOAuthAccount( platformDO ) );

        return thirdApiRespVO;
    }

    @Override
    public InfinityPlatformDO saveParamToDO(ThirdApiSaveParamVO saveParam) {
        // This early return also keeps authAccountToStr from being called with null.
        if ( saveParam == null ) {
            return null;
        }

        InfinityPlatformDO infinityPlatformDO = new InfinityPlatformDO();

        infinityPlatformDO.setId( saveParam.getId() );
        infinityPlatformDO.setRemark( saveParam.getRemark() );
        infinityPlatformDO.setPlatformName( saveParam.getPlatformName() );
        infinityPlatformDO.setPlatformCode( saveParam.getPlatformCode() );
        infinityPlatformDO.setServerUrl( saveParam.getServerUrl() );
        infinityPlatformDO.setAuthMethod( saveParam.getAuthMethod() );
        infinityPlatformDO.setDescription( saveParam.getDescription() );
        // A missing account for basic or OAuth2 throws here, and the new entity is discarded.
        infinityPlatformDO.setAuthAccount( authAccountToStr(saveParam) );

        return infinityPlatformDO;
    }

    @Override
    public void saveParamMergeToDO(ThirdApiSaveParamVO saveParam, InfinityPlatformDO infinityPlatformDO) {
        // A null target is not checked and throws NullPointerException at the first setter.
        if ( saveParam == null ) {
            return;
        }

        // Each field is overwritten even with null, so omitted values in the save parameters clear
        // stored ones.
        infinityPlatformDO.setId( saveParam.getId() );
        infinityPlatformDO.setRemark( saveParam.getRemark() );
        infinityPlatformDO.setPlatformName( saveParam.getPlatformName() );
        infinityPlatformDO.setPlatformCode( saveParam.getPlatformCode() );
        infinityPlatformDO.setServerUrl( saveParam.getServerUrl() );
        infinityPlatformDO.setAuthMethod( saveParam.getAuthMethod() );
        infinityPlatformDO.setDescription( saveParam.getDescription() );
        // The plain fields above are already written when this throws, so the target may hold
        // partly updated values.
        infinityPlatformDO.setAuthAccount( authAccountToStr(saveParam) );
    }
}
