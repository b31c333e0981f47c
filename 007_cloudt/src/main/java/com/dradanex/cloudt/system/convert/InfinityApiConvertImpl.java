/*
 * Implements each mapping of InfinityApiConvert as getter-to-setter copies, calling the
 * interface's default helpers for the columns that need parsing, serializing or inheritance. The
 * read paths build a new detail view. The save paths either build a new record or overwrite an
 * existing one in place. A null source gives a null result or, for the in-place update, leaves the
 * target untouched.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.InfinityApiDO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ApiSaveParamVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityApiDetailVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityApiMergeVO;

import java.util.ArrayList;
import java.util.List;

public class InfinityApiConvertImpl implements InfinityApiConvert {
   @Override
   public List<InfinityApiDetailVO> doToVO(List<InfinityApiDO> infinityApiDOS) {
      // A null list maps to null, not to an empty list.
      if ( infinityApiDOS == null ) {
         return null;
      }

      // Pre-sized to the input; each element goes through the single-record doToVO, so null
      // elements become null entries.
      List<InfinityApiDetailVO> list = new ArrayList<>( infinityApiDOS.size() );
      for ( InfinityApiDO infinityApiDO : infinityApiDOS ) {
         list.add( doToVO( infinityApiDO ) );
      }

      return list;
   }

   @Override
   public InfinityApiDetailVO doToVO(InfinityApiDO infinityApiDO) {
      if ( infinityApiDO == null ) {
         return null;
      }

      InfinityApiDetailVO infinityApiDetailVO = new InfinityApiDetailVO();

      // Header, query and path columns become form-column lists, empty when blank; the response
      // column becomes a JSON column definition or null.
      infinityApiDetailVO.setHeaderParam( valueToFormColumn( infinityApiDO.getHeaderParam() ) );
      infinityApiDetailVO.setQueryParam( valueToFormColumn( infinityApiDO.getQueryParam() ) );
      infinityApiDetailVO.setPathParam( valueToFormColumn( infinityApiDO.getPathParam() ) );
      infinityApiDetailVO.setResponse( valueToJsonColumn( infinityApiDO.getResponse() ) );
      infinityApiDetailVO.setId( infinityApiDO.getId() );
      infinityApiDetailVO.setPlatformCode( infinityApiDO.getPlatformCode() );
      infinityApiDetailVO.setFolderId( infinityApiDO.getFolderId() );
      // Server URL and auth fields are copied exactly as stored, so an API set to inherit keeps
      // the inherit code here; only mergeToDetailVO resolves it.
      infinityApiDetailVO.setServerUrl( infinityApiDO.getServerUrl() );
      infinityApiDetailVO.setAuthMethod( infinityApiDO.getAuthMethod() );
      infinityApiDetailVO.setAuthAccount( infinityApiDO.getAuthAccount() );
      infinityApiDetailVO.setApiCode( infinityApiDO.getApiCode() );
      infinityApiDetailVO.setApiName( infinityApiDO.getApiName() );
      infinityApiDetailVO.setApiUrl( infinityApiDO.getApiUrl() );
      infinityApiDetailVO.setRequestMethod( infinityApiDO.getRequestMethod() );
      infinityApiDetailVO.setApiStatus( infinityApiDO.getApiStatus() );
      infinityApiDetailVO.setMediaType( infinityApiDO.getMediaType() );
      infinityApiDetailVO.setResponseSuccessSpel( infinityApiDO.getResponseSuccessSpel() );
      infinityApiDetailVO.setResponseSuccessStatus( infinityApiDO.getResponseSuccessStatus() );
      infinityApiDetailVO.setResponseErrorMessageSpel( infinityApiDO.getResponseErrorMessageSpel() );
      infinityApiDetailVO.setDescription( infinityApiDO.getDescription() );
      infinityApiDetailVO.setRemark( infinityApiDO.getRemark() );

      // The body is parsed last from the source's media type and body. Because it reads only the
      // source, this ordering does not change the result. A null media type makes this call throw.
      infinityApiDetailVO.setBodyParam( toObjectColumn( infinityApiDO.getMediaType(), infinityApiDO.getBodyParam() ) );

      return infinityApiDetailVO;
   }

   @Override
   public InfinityApiDetailVO mergeToDetailVO(InfinityApiMergeVO apiMergeVO) {
      if ( apiMergeVO == null ) {
         return null;
      }

      InfinityApiDetailVO infinityApiDetailVO = new InfinityApiDetailVO();

      // Same column conversions as doToVO, applied to the joined API, folder and platform view.
      infinityApiDetailVO.setHeaderParam( valueToFormColumn( apiMergeVO.getHeaderParam() ) );
      infinityApiDetailVO.setQueryParam( valueToFormColumn( apiMergeVO.getQueryParam() ) );
      infinityApiDetailVO.setPathParam( valueToFormColumn( apiMergeVO.getPathParam() ) );
      infinityApiDetailVO.setResponse( valueToJsonColumn( apiMergeVO.getResponse() ) );
      infinityApiDetailVO.setId( apiMergeVO.getId() );
      infinityApiDetailVO.setPlatformCode( apiMergeVO.getPlatformCode() );
      infinityApiDetailVO.setFolderId( apiMergeVO.getFolderId() );
      infinityApiDetailVO.setApiCode( apiMergeVO.getApiCode() );
      infinityApiDetailVO.setApiName( apiMergeVO.getApiName() );
      infinityApiDetailVO.setApiUrl( apiMergeVO.getApiUrl() );
      infinityApiDetailVO.setRequestMethod( apiMergeVO.getRequestMethod() );
      infinityApiDetailVO.setApiStatus( apiMergeVO.getApiStatus() );
      infinityApiDetailVO.setMediaType( apiMergeVO.getMediaType() );
      infinityApiDetailVO.setResponseSuccessSpel( apiMergeVO.getResponseSuccessSpel() );
      infinityApiDetailVO.setResponseSuccessStatus( apiMergeVO.getResponseSuccessStatus() );
      infinityApiDetailVO.setResponseErrorMessageSpel( apiMergeVO.getResponseErrorMessageSpel() );
      infinityApiDetailVO.setDescription( apiMergeVO.getDescription() );
      infinityApiDetailVO.setRemark( apiMergeVO.getRemark() );

      infinityApiDetailVO.setBodyParam( toObjectColumn( apiMergeVO.getMediaType(), apiMergeVO.getBodyParam() ) );
      // Server URL resolves independently of auth, so a blank API URL can fall through to the
      // folder while the auth method still comes from the API itself.
      infinityApiDetailVO.setServerUrl( inheritServerUrl( apiMergeVO ) );
      infinityApiDetailVO.setAuthMethod( inheritAuthMethod( apiMergeVO ) );
      infinityApiDetailVO.setAuthAccount( inheritAuthAccount( apiMergeVO ) );

      return infinityApiDetailVO;
   }

   @Override
   public InfinityApiDO saveParamToDO(ApiSaveParamVO saveParam) {
      // A null request gives a null record rather than an empty one.
      if ( saveParam == null ) {
         return null;
      }

      InfinityApiDO infinityApiDO = new InfinityApiDO();

      // Structured columns are serialized back to JSON strings; a null column stays null in the
      // record.
      infinityApiDO.setHeaderParam( saveParamToStr( saveParam.getHeaderParam() ) );
      infinityApiDO.setQueryParam( saveParamToStr( saveParam.getQueryParam() ) );
      infinityApiDO.setPathParam( saveParamToStr( saveParam.getPathParam() ) );
      infinityApiDO.setBodyParam( saveParamToStr( saveParam.getBodyParam() ) );
      infinityApiDO.setResponse( saveParamToStr( saveParam.getResponse() ) );
      infinityApiDO.setId( saveParam.getId() );
      infinityApiDO.setRemark( saveParam.getRemark() );
      infinityApiDO.setPlatformCode( saveParam.getPlatformCode() );
      infinityApiDO.setFolderId( saveParam.getFolderId() );
      infinityApiDO.setServerUrl( saveParam.getServerUrl() );
      // authMethod is stored as sent, even when it is the inherit code; resolution happens only
      // when reading through mergeToDetailVO.
      infinityApiDO.setAuthMethod( saveParam.getAuthMethod() );
      infinityApiDO.setApiCode( saveParam.getApiCode() );
      infinityApiDO.setApiName( saveParam.getApiName() );
      infinityApiDO.setApiUrl( saveParam.getApiUrl() );
      infinityApiDO.setRequestMethod( saveParam.getRequestMethod() );
      infinityApiDO.setApiStatus( saveParam.getApiStatus() );
      infinityApiDO.setMediaType( saveParam.getMediaType() );
      infinityApiDO.setDescription( saveParam.getDescription() );
      infinityApiDO.setResponseSuccessSpel( saveParam.getResponseSuccessSpel() );
      infinityApiDO.setResponseSuccessStatus( saveParam.getResponseSuccessStatus() );
      infinityApiDO.setResponseErrorMessageSpel( saveParam.getResponseErrorMessageSpel() );

      // Runs after all other fields. For basic auth or OAuth2 without an account object it throws,
      // so no record is returned.
      infinityApiDO.setAuthAccount( authAccountToStr( saveParam ) );

      return infinityApiDO;
   }

   @Override
   public void saveParamMergeToDO(ApiSaveParamVO saveParam, InfinityApiDO infinityApiDO) {
      // A null source leaves the target unchanged; the target itself must be non-null.
      if ( saveParam == null ) {
         return;
      }

      // Every field is written unconditionally, so a null in the request clears the stored value,
      // including the id.
      infinityApiDO.setHeaderParam( saveParamToStr( saveParam.getHeaderParam() ) );
      infinityApiDO.setQueryParam( saveParamToStr( saveParam.getQueryParam() ) );
      infinityApiDO.setPathParam( saveParamToStr( saveParam.getPathParam() ) );
      infinityApiDO.setBodyParam( saveParamToStr( saveParam.getBodyParam() ) );
      infinityApiDO.setResponse( saveParamToStr( saveParam.getResponse() ) );
      infinityApiDO.setId( saveParam.getId() );
      infinityApiDO.setRemark( saveParam.getRemark() );
      infinityApiDO.setPlatformCode( saveParam.getPlatformCode() );
      infinityApiDO.setFolderId( saveParam.getFolderId() );
      infinityApiDO.setServerUrl( saveParam.getServerUrl() );
      infinityApiDO.setAuthMethod( saveParam.getAuthMethod() );
      infinityApiDO.setApiCode( saveParam.getApiCode() );
      infinityApiDO.setApiName( saveParam.getApiName() );
      infinityApiDO.setApiUrl( saveParam.getApiUrl() );
      infinityApiDO.setRequestMethod( saveParam.getRequestMethod() );
      infinityApiDO.setApiStatus( saveParam.getApiStatus() );
      infinityApiDO.setMediaType( saveParam.getMediaType() );
      infinityApiDO.setDescription( saveParam.getDescription() );
      infinityApiDO.setResponseSuccessSpel( saveParam.getResponseSuccessSpel() );
      infinityApiDO.setResponseSuccessStatus( saveParam.getResponseSuccessStatus() );
      infinityApiDO.setResponseErrorMessageSpel( saveParam.getResponseErrorMessageSpel() );

      // If this throws for a missing basic or OAuth2 account, the fields above have already been
      // written into the target.
      infinityApiDO.setAuthAccount( authAccountToStr( saveParam ) );
   }
}
