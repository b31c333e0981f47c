/*
 * Converts API permission data field by field: an add-request parameter becomes a new entity, and
 * an entity becomes a view object. Both methods return null for null input and always build a new
 * object, so the input is never modified. Only the listed fields are copied, so a field added to
 * any of these types stays unset until a matching setter call is added.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysPlatformApiPermissionDO;
import com.dradanex.cloudt.platform.model.params.api.AddApiPermissionParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformApiPermissionVO;

/**
 * Stateless, so the single INSTANCE held by ApiPermissionConvert can be shared across threads.
 */
public class ApiPermissionConvertImpl implements ApiPermissionConvert {

  @Override
  public SysPlatformApiPermissionDO saveParamToDo(AddApiPermissionParam param) {
    // A null request maps to null rather than to an empty entity, so callers must check for null
    // before persisting.
    if ( param == null ) {
      return null;
    }

    // Only the six permission fields below are taken from the request; id, tenant, audit and app
    // code stay unset, so the caller must supply them before saving.
    SysPlatformApiPermissionDO sysPlatformApiPermissionDO = new SysPlatformApiPermissionDO();

    sysPlatformApiPermissionDO.setMenusCode( param.getMenusCode() );
    sysPlatformApiPermissionDO.setPermissonPath( param.getPermissonPath() );
    sysPlatformApiPermissionDO.setPermissonName( param.getPermissonName() );
    sysPlatformApiPermissionDO.setPermissonCode( param.getPermissonCode() );
    // The request carries the request type as an enum, while the entity stores a String: a
    // constant such as GET is stored under its name "GET", and a null type leaves the entity field
    // unset instead of throwing.
    if ( param.getRequestType() != null ) {
      sysPlatformApiPermissionDO.setRequestType( param.getRequestType().name() );
    }
    sysPlatformApiPermissionDO.setPermissonDescribe( param.getPermissonDescribe() );

    return sysPlatformApiPermissionDO;
  }

  @Override
  public SysPlatformApiPermissionVO sysPlatformDOToSysPlatformVO(SysPlatformApiPermissionDO sysPlatformApiPermissionDO) {
    // Null entity maps to null, so a list conversion may contain null elements if its source does.
    if ( sysPlatformApiPermissionDO == null ) {
      return null;
    }

    SysPlatformApiPermissionVO sysPlatformApiPermissionVO = new SysPlatformApiPermissionVO();

    // Copies identity, tenant and organisation ownership fields first, so the view object keeps
    // the same id and scope as the stored row.
    sysPlatformApiPermissionVO.setId( sysPlatformApiPermissionDO.getId() );
    sysPlatformApiPermissionVO.setTenantId( sysPlatformApiPermissionDO.getTenantId() );
    sysPlatformApiPermissionVO.setBelongOrgId( sysPlatformApiPermissionDO.getBelongOrgId() );
    sysPlatformApiPermissionVO.setTenantOrgId( sysPlatformApiPermissionDO.getTenantOrgId() );
    sysPlatformApiPermissionVO.setRemark( sysPlatformApiPermissionDO.getRemark() );
    // Audit fields (creator, modifier, times, delete flag, data version) are copied as-is, so the
    // view object exposes soft-deleted rows unchanged if such an entity is passed in.
    sysPlatformApiPermissionVO.setCreateUserId( sysPlatformApiPermissionDO.getCreateUserId() );
    sysPlatformApiPermissionVO.setCreator( sysPlatformApiPermissionDO.getCreator() );
    sysPlatformApiPermissionVO.setCreateTime( sysPlatformApiPermissionDO.getCreateTime() );
    sysPlatformApiPermissionVO.setModifyUserId( sysPlatformApiPermissionDO.getModifyUserId() );
    sysPlatformApiPermissionVO.setUpdater( sysPlatformApiPermissionDO.getUpdater() );
    sysPlatformApiPermissionVO.setModifyTime( sysPlatformApiPermissionDO.getModifyTime() );
    sysPlatformApiPermissionVO.setDeleteFlag( sysPlatformApiPermissionDO.getDeleteFlag() );
    sysPlatformApiPermissionVO.setAuditDataVersion( sysPlatformApiPermissionDO.getAuditDataVersion() );
    sysPlatformApiPermissionVO.setSecBuId( sysPlatformApiPermissionDO.getSecBuId() );
    sysPlatformApiPermissionVO.setSecUserId( sysPlatformApiPermissionDO.getSecUserId() );
    sysPlatformApiPermissionVO.setSecOuId( sysPlatformApiPermissionDO.getSecOuId() );
    sysPlatformApiPermissionVO.setAppCode( sysPlatformApiPermissionDO.getAppCode() );
    sysPlatformApiPermissionVO.setMenusCode( sysPlatformApiPermissionDO.getMenusCode() );
    sysPlatformApiPermissionVO.setPermissonPath( sysPlatformApiPermissionDO.getPermissonPath() );
    sysPlatformApiPermissionVO.setPermissonName( sysPlatformApiPermissionDO.getPermissonName() );
    sysPlatformApiPermissionVO.setPermissonCode( sysPlatformApiPermissionDO.getPermissonCode() );
    // The request type stays a String in both entity and view object, so no enum conversion
    // happens in this direction.
    sysPlatformApiPermissionVO.setRequestType( sysPlatformApiPermissionDO.getRequestType() );
    sysPlatformApiPermissionVO.setPermissonDescribe( sysPlatformApiPermissionDO.getPermissonDescribe() );

    return sysPlatformApiPermissionVO;
  }
}
