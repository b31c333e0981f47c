/*
 * Implements InfinityFolderConvert by copying each field explicitly through getters and setters.
 * Both save conversions copy the plain fields and then compute authAccount through the interface's
 * default authAccountToStr, which can throw for a missing account. The list conversion delegates
 * each element to the single-entity toApiFolder, which also fills the parsed account fields
 * through the default readers. A null source returns null, or leaves the target untouched for the
 * merge.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.InfinityFolderDO;
import com.dradanex.cloudt.system.model.vo.resp.extend.FolderSaveParamVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityApiRespVO;

import java.util.ArrayList;
import java.util.List;

public class InfinityFolderConvertImpl implements InfinityFolderConvert {

    @Override
    public InfinityFolderDO saveParamToDO(FolderSaveParamVO saveParam) {
        // Returning early here also keeps authAccountToStr from receiving null, which it would
        // dereference.
        if ( saveParam == null ) {
            return null;
        }

        InfinityFolderDO infinityFolderDO = new InfinityFolderDO();

        infinityFolderDO.setId( saveParam.getId() );
        infinityFolderDO.setRemark( saveParam.getRemark() );
        infinityFolderDO.setPlatformCode( saveParam.getPlatformCode() );
        infinityFolderDO.setFolderName( saveParam.getFolderName() );
        infinityFolderDO.setServerUrl( saveParam.getServerUrl() );
        infinityFolderDO.setAuthMethod( saveParam.getAuthMethod() );
        infinityFolderDO.setDescription( saveParam.getDescription() );
        // When authAccountToStr throws, the exception propagates and the new entity is never
        // returned.
        infinityFolderDO.setAuthAccount( authAccountToStr(saveParam) );

        return infinityFolderDO;
    }

    @Override
    public void saveParamMergeToDO(FolderSaveParamVO saveParam, InfinityFolderDO infinityFolderDO) {
        // Only the source is checked; a null target entity throws NullPointerException at the
        // first setter.
        if ( saveParam == null ) {
            return;
        }

        // Every listed field is overwritten, including with null, so a null in the save parameters
        // clears that field on the existing entity.
        infinityFolderDO.setId( saveParam.getId() );
        infinityFolderDO.setRemark( saveParam.getRemark() );
        infinityFolderDO.setPlatformCode( saveParam.getPlatformCode() );
        infinityFolderDO.setFolderName( saveParam.getFolderName() );
        infinityFolderDO.setServerUrl( saveParam.getServerUrl() );
        infinityFolderDO.setAuthMethod( saveParam.getAuthMethod() );
        infinityFolderDO.setDescription( saveParam.getDescription() );
        // This runs after the other setters, so if it throws, the target already holds the new
        // plain field values.
        infinityFolderDO.setAuthAccount( authAccountToStr(saveParam) );
    }

    @Override
    public List<InfinityApiRespVO> toApiFolder(List<InfinityFolderDO> folderDOS) {
        if ( folderDOS == null ) {
            return null;
        }
        // The list is presized to the input size and null elements map to null, so [a, null]
        // becomes [converted a, null].
        List<InfinityApiRespVO> list = new ArrayList<InfinityApiRespVO>(folderDOS.size());
        for ( InfinityFolderDO infinityFolderDO : folderDOS ) {
            list.add( toApiFolder( infinityFolderDO ) );
        }

        return list;
    }

    @Override
    public InfinityApiRespVO toApiFolder(InfinityFolderDO folderDO) {
        if ( folderDO == null ) {
            return null;
        }

        InfinityApiRespVO infinityApiRespVO = new InfinityApiRespVO();

        // The entity id goes to folderId; id, platformCode and remark on the response are never
        // set here.
        infinityApiRespVO.setFolderId( folderDO.getId() );
        infinityApiRespVO.setFolderName( folderDO.getFolderName() );
        infinityApiRespVO.setServerUrl( folderDO.getServerUrl() );
        infinityApiRespVO.setAuthMethod( folderDO.getAuthMethod() );
        // The raw stored string is copied as well as its parsed form set below.
        infinityApiRespVO.setAuthAccount( folderDO.getAuthAccount() );
        infinityApiRespVO.setCreateUserId( folderDO.getCreateUserId() );
        infinityApiRespVO.setCreator( folderDO.getCreator() );
        infinityApiRespVO.setCreateTime( folderDO.getCreateTime() );
        infinityApiRespVO.setModifyUserId( folderDO.getModifyUserId() );
        infinityApiRespVO.setUpdater( folderDO.getUpdater() );
        infinityApiRespVO.setModifyTime( folderDO.getModifyTime() );
        // Both readers run on every entity, and their method checks ensure that at most one
        // account field ends up non-null.
        infinityApiRespVO.setBasicAuthAccount( toBasicAuthAccount( folderDO ) );
        infinityApiRespVO.setOauth2Account( toOAuthAccount( folderDO ) );

        return infinityApiRespVO;
    }
}
