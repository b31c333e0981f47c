/*
 * Converts system user data between the stored user record, list, query and detail response views,
 * the save business object, and basic and auth DTOs. Each method maps in one direction: a save
 * view or create DTO becomes a save BO, a save BO plus an area BO becomes or updates a user
 * record, and a user record becomes a view or DTO. Every method first checks its source for null
 * and then copies fields pairwise through matching getters and setters. String sets are copied
 * into new LinkedHashSets, while the user-type set passes through two helper methods that map each
 * element.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.authorization.sdk.cas.model.AuthUserDTO;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.SysUserTypeDTO;
import com.dradanex.cloudt.system.dto.req.UserCreateDTO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserQueryRespVO;
import com.dradanex.cloudt.system.model.vo.save.user.UserSaveVO;
import com.dradanex.cloudt.system.service.model.bo.AreaBO;
import com.dradanex.cloudt.system.service.model.bo.SysUserSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysUserTypeBO;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps no fields, so the methods share no state and can be called in any order.
 */
public class UserConvertImpl implements UserConvert {

    /**
     * List row copies identity, names, gender code and name, contact details, source type, enabled
     * flag and three timestamps; birth date, ID card and address are left unset.
     */
    @Override
    public UserPageRespVO doToPageRespVo(SysUserDO userDO) {
        if (userDO == null) {
            return null;
        }

        UserPageRespVO userPageRespVO = new UserPageRespVO();

        userPageRespVO.setId( userDO.getId() );
        userPageRespVO.setUsername( userDO.getUsername() );
        userPageRespVO.setFullName( userDO.getFullName() );
        userPageRespVO.setGender( userDO.getGender() );
        userPageRespVO.setGenderName( userDO.getGenderName() );
        userPageRespVO.setNickName( userDO.getNickName() );
        userPageRespVO.setMobile( userDO.getMobile() );
        userPageRespVO.setEmail( userDO.getEmail() );
        userPageRespVO.setSourceType( userDO.getSourceType() );
        userPageRespVO.setEnabled( userDO.getEnabled() );
        userPageRespVO.setExpiredTime( userDO.getExpiredTime() );
        userPageRespVO.setLastLoginTime( userDO.getLastLoginTime() );
        userPageRespVO.setCreateTime( userDO.getCreateTime() );

        return userPageRespVO;
    }

    /**
     * Same field set as the page row, written into the query response view instead.
     */
    @Override
    public UserQueryRespVO doToQueryRespVo(SysUserDO userDO) {
        if (userDO == null) {
            return null;
        }

        UserQueryRespVO userQueryRespVO = new UserQueryRespVO();

        userQueryRespVO.setId( userDO.getId() );
        userQueryRespVO.setUsername( userDO.getUsername() );
        userQueryRespVO.setFullName( userDO.getFullName() );
        userQueryRespVO.setGender( userDO.getGender() );
        userQueryRespVO.setGenderName( userDO.getGenderName() );
        userQueryRespVO.setNickName( userDO.getNickName() );
        userQueryRespVO.setMobile( userDO.getMobile() );
        userQueryRespVO.setEmail( userDO.getEmail() );
        userQueryRespVO.setSourceType( userDO.getSourceType() );
        userQueryRespVO.setEnabled( userDO.getEnabled() );
        userQueryRespVO.setExpiredTime( userDO.getExpiredTime() );
        userQueryRespVO.setLastLoginTime( userDO.getLastLoginTime() );
        userQueryRespVO.setCreateTime( userDO.getCreateTime() );

        return userQueryRespVO;
    }

    /**
     * Detail view carries personal fields such as birth date, ID card, address, personal sign and
     * remark, but not source type, last login time or create time.
     */
    @Override
    public UserDetailRespVO doToDetailRespVo(SysUserDO userDO) {
        if (userDO == null) {
            return null;
        }

        UserDetailRespVO userDetailRespVO = new UserDetailRespVO();

        userDetailRespVO.setId( userDO.getId() );
        userDetailRespVO.setUsername( userDO.getUsername() );
        userDetailRespVO.setFullName( userDO.getFullName() );
        userDetailRespVO.setGender( userDO.getGender() );
        userDetailRespVO.setGenderName( userDO.getGenderName() );
        userDetailRespVO.setNickName( userDO.getNickName() );
        userDetailRespVO.setBirthDate( userDO.getBirthDate() );
        userDetailRespVO.setMobile( userDO.getMobile() );
        userDetailRespVO.setEmail( userDO.getEmail() );
        userDetailRespVO.setEnabled( userDO.getEnabled() );
        userDetailRespVO.setExpiredTime( userDO.getExpiredTime() );
        userDetailRespVO.setIdCard( userDO.getIdCard() );
        userDetailRespVO.setAddress( userDO.getAddress() );
        userDetailRespVO.setPersonalSign( userDO.getPersonalSign() );
        userDetailRespVO.setRemark( userDO.getRemark() );

        return userDetailRespVO;
    }

    /**
     * Builds a fresh save BO from the save view; needReset, sourceType and the avatar fields are
     * not read here, so they keep whatever the new BO starts with.
     */
    @Override
    public SysUserSaveBO vo2SaveBo(UserSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }

        SysUserSaveBO sysUserSaveBO = new SysUserSaveBO();

        sysUserSaveBO.setId( saveVO.getId() );
        sysUserSaveBO.setUsername( saveVO.getUsername() );
        sysUserSaveBO.setOuterKey( saveVO.getOuterKey() );
        sysUserSaveBO.setPassword( saveVO.getPassword() );
        sysUserSaveBO.setFullName( saveVO.getFullName() );
        sysUserSaveBO.setGender( saveVO.getGender() );
        sysUserSaveBO.setNickName( saveVO.getNickName() );
        sysUserSaveBO.setBirthDate( saveVO.getBirthDate() );
        sysUserSaveBO.setMobile( saveVO.getMobile() );
        sysUserSaveBO.setEmail( saveVO.getEmail() );
        sysUserSaveBO.setEnabled( saveVO.getEnabled() );
        sysUserSaveBO.setExpiredTime( saveVO.getExpiredTime() );
        sysUserSaveBO.setIdCard( saveVO.getIdCard() );
        sysUserSaveBO.setAddress( saveVO.getAddress() );
        sysUserSaveBO.setPersonalSign( saveVO.getPersonalSign() );
        sysUserSaveBO.setRemark( saveVO.getRemark() );
        // Terminals are copied into a new LinkedHashSet that keeps the view's iteration order, so
        // later edits to either set do not affect the other; a null set leaves the BO's terminals
        // untouched.
        Set<String> set = saveVO.getTerminals();
        if (set != null) {
            sysUserSaveBO.setTerminals(new LinkedHashSet<String>(set));
        }

        return sysUserSaveBO;
    }

    /**
     * Overwrites an existing save BO in place. A null view changes nothing, but any null field in
     * a non-null view overwrites the BO field with null. saveBO must be non-null whenever saveVO
     * is non-null, because it is used without a check.
     */
    @Override
    public void copy2SaveBo(UserSaveVO saveVO, SysUserSaveBO saveBO) {
        if (saveVO == null) {
            return;
        }

        saveBO.setId( saveVO.getId() );
        saveBO.setUsername( saveVO.getUsername() );
        saveBO.setOuterKey( saveVO.getOuterKey() );
        saveBO.setPassword( saveVO.getPassword() );
        saveBO.setFullName( saveVO.getFullName() );
        saveBO.setGender( saveVO.getGender() );
        saveBO.setNickName( saveVO.getNickName() );
        saveBO.setBirthDate( saveVO.getBirthDate() );
        saveBO.setMobile( saveVO.getMobile() );
        saveBO.setEmail( saveVO.getEmail() );
        saveBO.setEnabled( saveVO.getEnabled() );
        saveBO.setExpiredTime( saveVO.getExpiredTime() );
        saveBO.setIdCard( saveVO.getIdCard() );
        saveBO.setAddress( saveVO.getAddress() );
        saveBO.setPersonalSign( saveVO.getPersonalSign() );
        saveBO.setRemark( saveVO.getRemark() );
        // Terminals fall into four cases: target set present and source present, target present
        // and source null, target absent and source present, or both absent.
        if ( saveBO.getTerminals() != null ) {
            Set<String> set = saveVO.getTerminals();
            if ( set != null ) {
                // Reuses the BO's own set object: for a target of {A,B} and a source of {C}, the
                // same set instance ends as {C}, so any other holder of that reference sees the
                // change.
                saveBO.getTerminals().clear();
                saveBO.getTerminals().addAll( set );
            }
            else {
                // A null source set replaces the field with null rather than emptying the existing
                // set.
                saveBO.setTerminals( null );
            }
        }
        else {
            // With no existing target set, a copy is made; if both sets are null the field stays
            // null.
            Set<String> set = saveVO.getTerminals();
            if ( set != null ) {
                saveBO.setTerminals( new LinkedHashSet<String>( set ) );
            }
        }
    }

    /**
     * Rebuilds a save BO from a stored record, including the password, needReset, source type and
     * avatar fields that the view mapping skips; area codes and terminals are not carried.
     */
    @Override
    public SysUserSaveBO do2SaveBo(SysUserDO userDO) {
        if (userDO == null) {
            return null;
        }

        SysUserSaveBO sysUserSaveBO = new SysUserSaveBO();

        sysUserSaveBO.setId( userDO.getId() );
        sysUserSaveBO.setUsername( userDO.getUsername() );
        sysUserSaveBO.setOuterKey( userDO.getOuterKey() );
        sysUserSaveBO.setPassword( userDO.getPassword() );
        sysUserSaveBO.setNeedReset( userDO.getNeedReset() );
        sysUserSaveBO.setFullName( userDO.getFullName() );
        sysUserSaveBO.setGender( userDO.getGender() );
        sysUserSaveBO.setNickName( userDO.getNickName() );
        sysUserSaveBO.setBirthDate( userDO.getBirthDate() );
        sysUserSaveBO.setMobile( userDO.getMobile() );
        sysUserSaveBO.setEmail( userDO.getEmail() );
        sysUserSaveBO.setEnabled( userDO.getEnabled() );
        sysUserSaveBO.setExpiredTime( userDO.getExpiredTime() );
        sysUserSaveBO.setIdCard( userDO.getIdCard() );
        sysUserSaveBO.setAddress( userDO.getAddress() );
        sysUserSaveBO.setPersonalSign( userDO.getPersonalSign() );
        sysUserSaveBO.setSourceType( userDO.getSourceType() );
        sysUserSaveBO.setAvatarUrl( userDO.getAvatarUrl() );
        sysUserSaveBO.setAvatarCode( userDO.getAvatarCode() );
        sysUserSaveBO.setRemark( userDO.getRemark() );

        return sysUserSaveBO;
    }

    /**
     * Basic DTO uses first and last name rather than full name, and leaves out the password and
     * all timestamps.
     */
    @Override
    public SysUserBasicDTO do2Basic(SysUserDO userDO) {
        if (userDO == null) {
            return null;
        }

        SysUserBasicDTO sysUserBasicDTO = new SysUserBasicDTO();

        sysUserBasicDTO.setId( userDO.getId() );
        sysUserBasicDTO.setUsername( userDO.getUsername() );
        sysUserBasicDTO.setLastName( userDO.getLastName() );
        sysUserBasicDTO.setFirstName( userDO.getFirstName() );
        sysUserBasicDTO.setGender( userDO.getGender() );
        sysUserBasicDTO.setNickName( userDO.getNickName() );
        sysUserBasicDTO.setMobile( userDO.getMobile() );
        sysUserBasicDTO.setEmail( userDO.getEmail() );
        sysUserBasicDTO.setOuterKey( userDO.getOuterKey() );
        sysUserBasicDTO.setEnabled( userDO.getEnabled() );
        sysUserBasicDTO.setIdCard( userDO.getIdCard() );
        sysUserBasicDTO.setAvatarUrl( userDO.getAvatarUrl() );
        sysUserBasicDTO.setAvatarCode( userDO.getAvatarCode() );

        return sysUserBasicDTO;
    }

    /**
     * Create DTO path fills the additive collections terminalsAdd and userTypesAdd instead of
     * terminals, and sets the extend value; nickName, birth date and personal sign are not read.
     */
    @Override
    public SysUserSaveBO dto2SaveBo(UserCreateDTO saveVO) {
        if (saveVO == null) {
            return null;
        }

        SysUserSaveBO sysUserSaveBO = new SysUserSaveBO();

        sysUserSaveBO.setId( saveVO.getId() );
        sysUserSaveBO.setUsername( saveVO.getUsername() );
        sysUserSaveBO.setOuterKey( saveVO.getOuterKey() );
        sysUserSaveBO.setPassword( saveVO.getPassword() );
        sysUserSaveBO.setFullName( saveVO.getFullName() );
        sysUserSaveBO.setGender( saveVO.getGender() );
        sysUserSaveBO.setMobile( saveVO.getMobile() );
        sysUserSaveBO.setEmail( saveVO.getEmail() );
        sysUserSaveBO.setEnabled( saveVO.getEnabled() );
        sysUserSaveBO.setExpiredTime( saveVO.getExpiredTime() );
        sysUserSaveBO.setIdCard( saveVO.getIdCard() );
        sysUserSaveBO.setAddress( saveVO.getAddress() );
        sysUserSaveBO.setSourceType( saveVO.getSourceType() );
        sysUserSaveBO.setRemark( saveVO.getRemark() );
        // Same copy rule as for terminals: a new ordered set, or nothing when the source is null.
        Set<String> set = saveVO.getTerminalsAdd();
        if (set != null) {
            sysUserSaveBO.setTerminalsAdd(new LinkedHashSet<String>(set));
        }
        // The helper returns null for a null set, so userTypesAdd is always assigned, possibly to
        // null.
        sysUserSaveBO.setUserTypesAdd(sysUserTypeDTOSetToSysUserTypeBOSet(saveVO.getUserTypesAdd()));
        sysUserSaveBO.setExtend( saveVO.getExtend() );

        return sysUserSaveBO;
    }

    /**
     * Builds the record from two sources: fields from the save BO and the four region codes from
     * the area BO. Null is returned only when both are null; if only one is null, the other's
     * fields are still filled.
     */
    @Override
    public SysUserDO saveBo2Do(SysUserSaveBO saveBO, AreaBO areaBO) {
        if (saveBO == null && areaBO == null) {
            return null;
        }

        SysUserDO sysUserDO = new SysUserDO();

        // The BO's id is copied here, unlike in copySaveBo2Do; fullName and terminals are not part
        // of this mapping.
        if (saveBO != null) {
            sysUserDO.setId( saveBO.getId() );
            sysUserDO.setRemark( saveBO.getRemark() );
            sysUserDO.setUsername( saveBO.getUsername() );
            sysUserDO.setOuterKey( saveBO.getOuterKey() );
            sysUserDO.setPassword( saveBO.getPassword() );
            sysUserDO.setNeedReset( saveBO.getNeedReset() );
            sysUserDO.setGender( saveBO.getGender() );
            sysUserDO.setNickName( saveBO.getNickName() );
            sysUserDO.setBirthDate( saveBO.getBirthDate() );
            sysUserDO.setMobile( saveBO.getMobile() );
            sysUserDO.setEmail( saveBO.getEmail() );
            sysUserDO.setEnabled( saveBO.getEnabled() );
            sysUserDO.setExpiredTime( saveBO.getExpiredTime() );
            sysUserDO.setIdCard( saveBO.getIdCard() );
            sysUserDO.setAddress( saveBO.getAddress() );
            sysUserDO.setPersonalSign( saveBO.getPersonalSign() );
            sysUserDO.setSourceType( saveBO.getSourceType() );
            sysUserDO.setAvatarUrl( saveBO.getAvatarUrl() );
            sysUserDO.setAvatarCode( saveBO.getAvatarCode() );
        }
        // Region codes come only from the area BO; for example, a null areaBO leaves the country,
        // province, city and county codes null on the new record.
        if (areaBO != null) {
            sysUserDO.setCountryCode( areaBO.getCountryCode() );
            sysUserDO.setProvinceCode( areaBO.getProvinceCode() );
            sysUserDO.setCityCode( areaBO.getCityCode() );
            sysUserDO.setCountyCode( areaBO.getCountyCode() );
        }

        return sysUserDO;
    }

    /**
     * Updates an existing record in place. The id is never written, matching the ignore rule on
     * the interface, so the record keeps its identity. userDO must be non-null whenever either
     * source is non-null.
     */
    @Override
    public void copySaveBo2Do(SysUserSaveBO saveBO, AreaBO areaBO, SysUserDO userDO) {
        // When both sources are null nothing changes; when one is present, only that source's
        // fields are overwritten, nulls included.
        if (saveBO == null && areaBO == null) {
            return;
        }

        if (saveBO != null) {
            userDO.setRemark( saveBO.getRemark() );
            userDO.setUsername( saveBO.getUsername() );
            userDO.setOuterKey( saveBO.getOuterKey() );
            userDO.setPassword( saveBO.getPassword() );
            userDO.setNeedReset( saveBO.getNeedReset() );
            userDO.setGender( saveBO.getGender() );
            userDO.setNickName( saveBO.getNickName() );
            userDO.setBirthDate( saveBO.getBirthDate() );
            userDO.setMobile( saveBO.getMobile() );
            userDO.setEmail( saveBO.getEmail() );
            userDO.setEnabled( saveBO.getEnabled() );
            userDO.setExpiredTime( saveBO.getExpiredTime() );
            userDO.setIdCard( saveBO.getIdCard() );
            userDO.setAddress( saveBO.getAddress() );
            userDO.setPersonalSign( saveBO.getPersonalSign() );
            userDO.setSourceType( saveBO.getSourceType() );
            userDO.setAvatarUrl( saveBO.getAvatarUrl() );
            userDO.setAvatarCode( saveBO.getAvatarCode() );
        }
        if (areaBO != null) {
            userDO.setCountryCode( areaBO.getCountryCode() );
            userDO.setProvinceCode( areaBO.getProvinceCode() );
            userDO.setCityCode( areaBO.getCityCode() );
            userDO.setCountyCode( areaBO.getCountyCode() );
        }
    }

    /**
     * Auth DTO includes the stored password value and password expiry time along with the enabled
     * flag and account expiry; avatar, address and area codes are left out.
     */
    @Override
    public AuthUserDTO do2AuthUserDTO(SysUserDO userDO) {
        if (userDO == null) {
            return null;
        }

        AuthUserDTO authUserDTO = new AuthUserDTO();

        authUserDTO.setId( userDO.getId() );
        authUserDTO.setUsername( userDO.getUsername() );
        authUserDTO.setPassword( userDO.getPassword() );
        authUserDTO.setLastName( userDO.getLastName() );
        authUserDTO.setFirstName( userDO.getFirstName() );
        authUserDTO.setGender( userDO.getGender() );
        authUserDTO.setPasswordExpiredTime( userDO.getPasswordExpiredTime() );
        authUserDTO.setExpiredTime( userDO.getExpiredTime() );
        authUserDTO.setEnabled( userDO.getEnabled() );
        authUserDTO.setMobile( userDO.getMobile() );
        authUserDTO.setEmail( userDO.getEmail() );
        authUserDTO.setRemark( userDO.getRemark() );

        return authUserDTO;
    }

    /**
     * Element mapper for the user-type set: copies the user type and identity id, and returns null
     * for a null element.
     */
    protected SysUserTypeBO sysUserTypeDTOToSysUserTypeBO(SysUserTypeDTO sysUserTypeDTO) {
        if (sysUserTypeDTO == null) {
            return null;
        }

        SysUserTypeBO sysUserTypeBO = new SysUserTypeBO();

        sysUserTypeBO.setUserType(sysUserTypeDTO.getUserType());
        sysUserTypeBO.setIdentityId(sysUserTypeDTO.getIdentityId());

        return sysUserTypeBO;
    }

    /**
     * Returns null for a null input set, so the caller can pass the result straight to a setter;
     * otherwise each element is mapped in iteration order.
     */
    protected Set<SysUserTypeBO> sysUserTypeDTOSetToSysUserTypeBOSet(Set<SysUserTypeDTO> set) {
        if (set == null) {
            return null;
        }

        // Initial capacity keeps the set within the default 0.75 load factor. Three elements give
        // (int)(3/0.75)+1 = 5, which is raised to the floor of 16; thirty elements give 41.
        Set<SysUserTypeBO> set1 = new LinkedHashSet<SysUserTypeBO>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for (SysUserTypeDTO sysUserTypeDTO : set) {
            // A null DTO element becomes a null entry in the result set.
            set1.add(sysUserTypeDTOToSysUserTypeBO(sysUserTypeDTO));
        }

        return set1;
    }
}
