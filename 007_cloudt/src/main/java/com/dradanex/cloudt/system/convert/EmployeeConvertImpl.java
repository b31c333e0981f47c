/*
 * Converts employee data between request shapes (org save VO, upsert DTO, import row), the save
 * business object, the persisted employee entity, and several response, export and user-account
 * shapes. Every method copies fields one by one from a getter to the setter of the same name. Each
 * one starts by checking the source for null: the creating methods then return null, and the
 * copy-into methods return the target untouched. A typical write path goes from request to
 * SysEmployeeSaveBO and then to SysEmployeeDO, either as a new entity or onto an already loaded
 * one. Read paths go from the entity to the response or DTO types. The class keeps no state, so
 * one instance can serve any number of callers; map and list fields are copied into new
 * collections rather than shared.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.SysEmployeeBasicDTO;
import com.dradanex.cloudt.system.dto.SysEmployeeDetailDTO;
import com.dradanex.cloudt.system.dto.req.EmployeeUpsertDTO;
import com.dradanex.cloudt.system.dto.resp.EmployeeUnderlingDTO;
import com.dradanex.cloudt.system.model.vo.resp.index.CurrentEmployeeRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeeOrgInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeePagedRespVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserDetailRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.EmployeeOrgInfoSaveVO;
import com.dradanex.cloudt.system.provider.export.param.ExportEmployeeBO;
import com.dradanex.cloudt.system.provider.imports.param.ImportEmployeeBO;
import com.dradanex.cloudt.system.service.model.bo.SysEmployeeSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysUserSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>系统员工（用户）相关映射接口实现
 */
public class EmployeeConvertImpl implements EmployeeConvert {

    /**
     * Builds a fresh entity from the org-info save form. It carries remark, which the BO
     * conversions never set. It leaves userId, phone, leaveTime and extensionInfo unset, so a DO
     * built here has nulls there until something else fills them.
     */
    @Override
    public SysEmployeeDO saveVO2DO(EmployeeOrgInfoSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysEmployeeDO sysEmployeeDO = new SysEmployeeDO();

        sysEmployeeDO.setId( saveVO.getId() );
        sysEmployeeDO.setRemark( saveVO.getRemark() );
        sysEmployeeDO.setCode( saveVO.getCode() );
        sysEmployeeDO.setType( saveVO.getType() );
        sysEmployeeDO.setDuty( saveVO.getDuty() );
        sysEmployeeDO.setPhoto( saveVO.getPhoto() );
        sysEmployeeDO.setContractStartTime( saveVO.getContractStartTime() );
        sysEmployeeDO.setContractEndTime( saveVO.getContractEndTime() );
        sysEmployeeDO.setJoinTime( saveVO.getJoinTime() );
        sysEmployeeDO.setEmailWork( saveVO.getEmailWork() );
        sysEmployeeDO.setServed( saveVO.getServed() );
        sysEmployeeDO.setEnabled( saveVO.getEnabled() );
        sysEmployeeDO.setSortNo( saveVO.getSortNo() );

        return sysEmployeeDO;
    }

    /**
     * Creates a new entity from the save BO and is the counterpart of do2SaveBO. It carries
     * userId, phone, leaveTime and the extension map, but not withoutLoginAccount, which exists on
     * the BO. A null extension map on the BO leaves the entity's map at whatever the new entity
     * holds by default.
     */
    @Override
    public SysEmployeeDO saveBO2Do(SysEmployeeSaveBO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysEmployeeDO sysEmployeeDO = new SysEmployeeDO();

        sysEmployeeDO.setId( saveVO.getId() );
        // The map is copied into a new LinkedHashMap, which keeps the source's key order. Later
        // edits to the BO's map therefore do not show up in the entity, and the reverse holds too.
        Map<String, String> map = saveVO.getExtensionInfo();
        if ( map != null ) {
            sysEmployeeDO.setExtensionInfo( new LinkedHashMap<String, String>( map ) );
        }
        sysEmployeeDO.setUserId( saveVO.getUserId() );
        sysEmployeeDO.setCode( saveVO.getCode() );
        sysEmployeeDO.setType( saveVO.getType() );
        sysEmployeeDO.setDuty( saveVO.getDuty() );
        sysEmployeeDO.setPhoto( saveVO.getPhoto() );
        sysEmployeeDO.setContractStartTime( saveVO.getContractStartTime() );
        sysEmployeeDO.setContractEndTime( saveVO.getContractEndTime() );
        sysEmployeeDO.setJoinTime( saveVO.getJoinTime() );
        sysEmployeeDO.setPhone( saveVO.getPhone() );
        sysEmployeeDO.setEmailWork( saveVO.getEmailWork() );
        sysEmployeeDO.setLeaveTime( saveVO.getLeaveTime() );
        sysEmployeeDO.setServed( saveVO.getServed() );
        sysEmployeeDO.setEnabled( saveVO.getEnabled() );
        sysEmployeeDO.setSortNo( saveVO.getSortNo() );

        return sysEmployeeDO;
    }

    /**
     * Writes the BO onto an entity the caller already holds, typically one loaded for update.
     * Every mapped field is overwritten, including with null, so this is a full replace of those
     * fields and not a patch. A BO with a null phone clears the entity's phone. employeeDO must be
     * non-null whenever saveBO is non-null, because nothing here checks it.
     */
    @Override
    public void saveBO2DO(SysEmployeeSaveBO saveBO, SysEmployeeDO employeeDO) {
        if ( saveBO == null ) {
            return;
        }

        employeeDO.setId( saveBO.getId() );
        // When the entity already owns a map, that same map instance is reused, so anything else
        // holding a reference to it sees the change. For example, an entity map {a=1, b=2} and a
        // BO map {b=3} leave the entity with {b=3} in the original object. A null BO map instead
        // drops the entity's map to null.
        if ( employeeDO.getExtensionInfo() != null ) {
            Map<String, String> map = saveBO.getExtensionInfo();
            if ( map != null ) {
                employeeDO.getExtensionInfo().clear();
                employeeDO.getExtensionInfo().putAll( map );
            }
            else {
                employeeDO.setExtensionInfo( null );
            }
        }
        else {
            // The entity has no map yet, so a copy is made only when the BO has one. Otherwise the
            // entity's map stays null.
            Map<String, String> map = saveBO.getExtensionInfo();
            if ( map != null ) {
                employeeDO.setExtensionInfo( new LinkedHashMap<String, String>( map ) );
            }
        }
        employeeDO.setUserId( saveBO.getUserId() );
        employeeDO.setCode( saveBO.getCode() );
        employeeDO.setType( saveBO.getType() );
        employeeDO.setDuty( saveBO.getDuty() );
        employeeDO.setPhoto( saveBO.getPhoto() );
        employeeDO.setContractStartTime( saveBO.getContractStartTime() );
        employeeDO.setContractEndTime( saveBO.getContractEndTime() );
        employeeDO.setJoinTime( saveBO.getJoinTime() );
        employeeDO.setPhone( saveBO.getPhone() );
        employeeDO.setEmailWork( saveBO.getEmailWork() );
        employeeDO.setLeaveTime( saveBO.getLeaveTime() );
        employeeDO.setServed( saveBO.getServed() );
        employeeDO.setEnabled( saveBO.getEnabled() );
        employeeDO.setSortNo( saveBO.getSortNo() );
    }

    /**
     * Starts a save BO from the org-info form. userId, phone, leaveTime, remark and extensionInfo
     * stay null here. The caller must set userId if the employee is to be linked to a login user.
     */
    @Override
    public SysEmployeeSaveBO saveVO2BO(EmployeeOrgInfoSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysEmployeeSaveBO sysEmployeeSaveBO = new SysEmployeeSaveBO();

        sysEmployeeSaveBO.setId( saveVO.getId() );
        sysEmployeeSaveBO.setCode( saveVO.getCode() );
        sysEmployeeSaveBO.setDuty( saveVO.getDuty() );
        sysEmployeeSaveBO.setEmailWork( saveVO.getEmailWork() );
        sysEmployeeSaveBO.setJoinTime( saveVO.getJoinTime() );
        sysEmployeeSaveBO.setType( saveVO.getType() );
        sysEmployeeSaveBO.setPhoto( saveVO.getPhoto() );
        sysEmployeeSaveBO.setContractStartTime( saveVO.getContractStartTime() );
        sysEmployeeSaveBO.setContractEndTime( saveVO.getContractEndTime() );
        sysEmployeeSaveBO.setEnabled( saveVO.getEnabled() );
        sysEmployeeSaveBO.setServed( saveVO.getServed() );
        sysEmployeeSaveBO.setSortNo( saveVO.getSortNo() );

        return sysEmployeeSaveBO;
    }

    /**
     * Starts a save BO from the upsert DTO. It carries withoutLoginAccount and phone, which the
     * org form path lacks. Contract dates, work email and sortNo are not copied, so they stay null
     * on the BO.
     */
    @Override
    public SysEmployeeSaveBO saveDto2BO(EmployeeUpsertDTO upsertDTO) {
        if ( upsertDTO == null ) {
            return null;
        }

        SysEmployeeSaveBO sysEmployeeSaveBO = new SysEmployeeSaveBO();

        sysEmployeeSaveBO.setId( upsertDTO.getId() );
        sysEmployeeSaveBO.setUserId( upsertDTO.getUserId() );
        sysEmployeeSaveBO.setWithoutLoginAccount( upsertDTO.getWithoutLoginAccount() );
        sysEmployeeSaveBO.setCode( upsertDTO.getCode() );
        sysEmployeeSaveBO.setDuty( upsertDTO.getDuty() );
        sysEmployeeSaveBO.setPhone( upsertDTO.getPhone() );
        sysEmployeeSaveBO.setJoinTime( upsertDTO.getJoinTime() );
        sysEmployeeSaveBO.setType( upsertDTO.getType() );
        sysEmployeeSaveBO.setPhoto( upsertDTO.getPhoto() );
        sysEmployeeSaveBO.setEnabled( upsertDTO.getEnabled() );
        sysEmployeeSaveBO.setServed( upsertDTO.getServed() );

        return sysEmployeeSaveBO;
    }

    /**
     * Turns a stored entity back into a save BO, for example to adjust a loaded record and send it
     * through the save path again. The extension map is copied first so the BO never shares the
     * entity's map. remark is not carried over.
     */
    @Override
    public SysEmployeeSaveBO do2SaveBO(SysEmployeeDO employeeDO) {
        if ( employeeDO == null ) {
            return null;
        }

        SysEmployeeSaveBO sysEmployeeSaveBO = new SysEmployeeSaveBO();

        Map<String, String> map = employeeDO.getExtensionInfo();
        if ( map != null ) {
            sysEmployeeSaveBO.setExtensionInfo( new LinkedHashMap<String, String>( map ) );
        }
        sysEmployeeSaveBO.setId( employeeDO.getId() );
        sysEmployeeSaveBO.setUserId( employeeDO.getUserId() );
        sysEmployeeSaveBO.setCode( employeeDO.getCode() );
        sysEmployeeSaveBO.setDuty( employeeDO.getDuty() );
        sysEmployeeSaveBO.setEmailWork( employeeDO.getEmailWork() );
        sysEmployeeSaveBO.setPhone( employeeDO.getPhone() );
        sysEmployeeSaveBO.setJoinTime( employeeDO.getJoinTime() );
        sysEmployeeSaveBO.setLeaveTime( employeeDO.getLeaveTime() );
        sysEmployeeSaveBO.setType( employeeDO.getType() );
        sysEmployeeSaveBO.setPhoto( employeeDO.getPhoto() );
        sysEmployeeSaveBO.setContractStartTime( employeeDO.getContractStartTime() );
        sysEmployeeSaveBO.setContractEndTime( employeeDO.getContractEndTime() );
        sysEmployeeSaveBO.setEnabled( employeeDO.getEnabled() );
        sysEmployeeSaveBO.setServed( employeeDO.getServed() );
        sysEmployeeSaveBO.setSortNo( employeeDO.getSortNo() );

        return sysEmployeeSaveBO;
    }

    /**
     * Same field set as saveVO2BO, but written into an existing BO. Fields the form does not
     * cover, such as userId and phone, keep their prior values. Null values in the form still
     * overwrite the mapped fields. saveBO must be non-null when saveVO is non-null.
     */
    @Override
    public SysEmployeeSaveBO copy2SaveBO(EmployeeOrgInfoSaveVO saveVO, SysEmployeeSaveBO saveBO) {
        if ( saveVO == null ) {
            return saveBO;
        }

        saveBO.setId( saveVO.getId() );
        saveBO.setCode( saveVO.getCode() );
        saveBO.setDuty( saveVO.getDuty() );
        saveBO.setEmailWork( saveVO.getEmailWork() );
        saveBO.setJoinTime( saveVO.getJoinTime() );
        saveBO.setType( saveVO.getType() );
        saveBO.setPhoto( saveVO.getPhoto() );
        saveBO.setContractStartTime( saveVO.getContractStartTime() );
        saveBO.setContractEndTime( saveVO.getContractEndTime() );
        saveBO.setEnabled( saveVO.getEnabled() );
        saveBO.setServed( saveVO.getServed() );
        saveBO.setSortNo( saveVO.getSortNo() );

        return saveBO;
    }

    /**
     * Overlays upsert DTO fields onto an existing BO and returns that same instance. With a null
     * DTO the BO comes back unchanged. Fields outside this set, such as contract dates and
     * extensionInfo, keep what the BO already had.
     */
    @Override
    public SysEmployeeSaveBO copy2SaveBO(EmployeeUpsertDTO upsertDTO, SysEmployeeSaveBO saveBO) {
        if ( upsertDTO == null ) {
            return saveBO;
        }

        saveBO.setId( upsertDTO.getId() );
        saveBO.setUserId( upsertDTO.getUserId() );
        saveBO.setWithoutLoginAccount( upsertDTO.getWithoutLoginAccount() );
        saveBO.setCode( upsertDTO.getCode() );
        saveBO.setDuty( upsertDTO.getDuty() );
        saveBO.setPhone( upsertDTO.getPhone() );
        saveBO.setJoinTime( upsertDTO.getJoinTime() );
        saveBO.setType( upsertDTO.getType() );
        saveBO.setPhoto( upsertDTO.getPhoto() );
        saveBO.setEnabled( upsertDTO.getEnabled() );
        saveBO.setServed( upsertDTO.getServed() );

        return saveBO;
    }

    /**
     * Builds the org-info response from the entity, including remark and a copy of the extension
     * map. userId and phone are not exposed in this view.
     */
    @Override
    public EmployeeOrgInfoRespVO do2RespVO(SysEmployeeDO employeeDO) {
        if ( employeeDO == null ) {
            return null;
        }

        EmployeeOrgInfoRespVO employeeOrgInfoRespVO = new EmployeeOrgInfoRespVO();

        Map<String, String> map = employeeDO.getExtensionInfo();
        if ( map != null ) {
            employeeOrgInfoRespVO.setExtensionInfo( new LinkedHashMap<String, String>( map ) );
        }
        employeeOrgInfoRespVO.setId( employeeDO.getId() );
        employeeOrgInfoRespVO.setCode( employeeDO.getCode() );
        employeeOrgInfoRespVO.setType( employeeDO.getType() );
        employeeOrgInfoRespVO.setDuty( employeeDO.getDuty() );
        employeeOrgInfoRespVO.setPhoto( employeeDO.getPhoto() );
        employeeOrgInfoRespVO.setContractStartTime( employeeDO.getContractStartTime() );
        employeeOrgInfoRespVO.setContractEndTime( employeeDO.getContractEndTime() );
        employeeOrgInfoRespVO.setJoinTime( employeeDO.getJoinTime() );
        employeeOrgInfoRespVO.setEmailWork( employeeDO.getEmailWork() );
        employeeOrgInfoRespVO.setEnabled( employeeDO.getEnabled() );
        employeeOrgInfoRespVO.setServed( employeeDO.getServed() );
        employeeOrgInfoRespVO.setSortNo( employeeDO.getSortNo() );
        employeeOrgInfoRespVO.setRemark( employeeDO.getRemark() );

        return employeeOrgInfoRespVO;
    }

    /**
     * Fills the basic DTO, including rootOrgId and the name, gender, email and mobile fields read
     * from the entity. Any value the entity has not been populated with simply comes through as
     * null.
     */
    @Override
    public SysEmployeeBasicDTO do2BasicDto(SysEmployeeDO employeeDO) {
        if ( employeeDO == null ) {
            return null;
        }

        SysEmployeeBasicDTO sysEmployeeBasicDTO = new SysEmployeeBasicDTO();

        sysEmployeeBasicDTO.setId( employeeDO.getId() );
        sysEmployeeBasicDTO.setUserId( employeeDO.getUserId() );
        sysEmployeeBasicDTO.setRootOrgId( employeeDO.getRootOrgId() );
        sysEmployeeBasicDTO.setLastName( employeeDO.getLastName() );
        sysEmployeeBasicDTO.setFirstName( employeeDO.getFirstName() );
        sysEmployeeBasicDTO.setGender( employeeDO.getGender() );
        sysEmployeeBasicDTO.setCode( employeeDO.getCode() );
        sysEmployeeBasicDTO.setEmail( employeeDO.getEmail() );
        sysEmployeeBasicDTO.setEmailWork( employeeDO.getEmailWork() );
        sysEmployeeBasicDTO.setMobile( employeeDO.getMobile() );
        sysEmployeeBasicDTO.setPhone( employeeDO.getPhone() );
        sysEmployeeBasicDTO.setServed( employeeDO.getServed() );
        sysEmployeeBasicDTO.setType( employeeDO.getType() );
        sysEmployeeBasicDTO.setDuty( employeeDO.getDuty() );
        sysEmployeeBasicDTO.setPhoto( employeeDO.getPhoto() );
        sysEmployeeBasicDTO.setEnabled( employeeDO.getEnabled() );
        sysEmployeeBasicDTO.setSortNo( employeeDO.getSortNo() );

        return sysEmployeeBasicDTO;
    }

    /**
     * The detail DTO mixes employee fields with account and person fields such as username,
     * genderName, birthDate and idCard, all read straight from the entity. No lookup or formatting
     * happens here.
     */
    @Override
    public SysEmployeeDetailDTO do2DetailDto(SysEmployeeDO employeeDO) {
        if ( employeeDO == null ) {
            return null;
        }

        SysEmployeeDetailDTO sysEmployeeDetailDTO = new SysEmployeeDetailDTO();

        sysEmployeeDetailDTO.setId( employeeDO.getId() );
        sysEmployeeDetailDTO.setCreateTime( employeeDO.getCreateTime() );
        sysEmployeeDetailDTO.setUserId( employeeDO.getUserId() );
        sysEmployeeDetailDTO.setCode( employeeDO.getCode() );
        sysEmployeeDetailDTO.setType( employeeDO.getType() );
        sysEmployeeDetailDTO.setDuty( employeeDO.getDuty() );
        sysEmployeeDetailDTO.setPhoto( employeeDO.getPhoto() );
        sysEmployeeDetailDTO.setJoinTime( employeeDO.getJoinTime() );
        sysEmployeeDetailDTO.setServed( employeeDO.getServed() );
        sysEmployeeDetailDTO.setEnabled( employeeDO.getEnabled() );
        sysEmployeeDetailDTO.setUsername( employeeDO.getUsername() );
        sysEmployeeDetailDTO.setFullName( employeeDO.getFullName() );
        sysEmployeeDetailDTO.setGender( employeeDO.getGender() );
        sysEmployeeDetailDTO.setGenderName( employeeDO.getGenderName() );
        sysEmployeeDetailDTO.setEmail( employeeDO.getEmail() );
        sysEmployeeDetailDTO.setPhone( employeeDO.getPhone() );
        sysEmployeeDetailDTO.setBirthDate( employeeDO.getBirthDate() );
        sysEmployeeDetailDTO.setIdCard( employeeDO.getIdCard() );
        sysEmployeeDetailDTO.setAddress( employeeDO.getAddress() );

        return sysEmployeeDetailDTO;
    }

    /**
     * Produces the reduced shape used for subordinates: identity, naming, gender, type, duty,
     * status flags and contact fields, with no org or contract data.
     */
    @Override
    public EmployeeUnderlingDTO do2UnderlingDto(SysEmployeeDO employeeDO) {
        if ( employeeDO == null ) {
            return null;
        }

        EmployeeUnderlingDTO employeeUnderlingDTO = new EmployeeUnderlingDTO();

        employeeUnderlingDTO.setId( employeeDO.getId() );
        employeeUnderlingDTO.setCode( employeeDO.getCode() );
        employeeUnderlingDTO.setUserId( employeeDO.getUserId() );
        employeeUnderlingDTO.setUsername( employeeDO.getUsername() );
        employeeUnderlingDTO.setFullName( employeeDO.getFullName() );
        employeeUnderlingDTO.setGender( employeeDO.getGender() );
        employeeUnderlingDTO.setGenderName( employeeDO.getGenderName() );
        employeeUnderlingDTO.setType( employeeDO.getType() );
        employeeUnderlingDTO.setDuty( employeeDO.getDuty() );
        employeeUnderlingDTO.setServed( employeeDO.getServed() );
        employeeUnderlingDTO.setEnabled( employeeDO.getEnabled() );
        employeeUnderlingDTO.setPhone( employeeDO.getPhone() );
        employeeUnderlingDTO.setEmail( employeeDO.getEmail() );

        return employeeUnderlingDTO;
    }

    /**
     * Copies a paged list row into the export object field for field, including the display names
     * typeName and genderName. The extension map and both name lists are copied into new
     * collections, so export processing cannot alter the response row. A null list stays null
     * instead of becoming empty.
     */
    @Override
    public ExportEmployeeBO pageRespVo2ExportBO(EmployeePagedRespVO respVO) {
        if ( respVO == null ) {
            return null;
        }

        ExportEmployeeBO exportEmployeeBO = new ExportEmployeeBO();

        Map<String, String> map = respVO.getExtensionInfo();
        if ( map != null ) {
            exportEmployeeBO.setExtensionInfo( new LinkedHashMap<String, String>( map ) );
        }
        exportEmployeeBO.setExtensionAll( respVO.getExtensionAll() );
        exportEmployeeBO.setId( respVO.getId() );
        exportEmployeeBO.setUserId( respVO.getUserId() );
        exportEmployeeBO.setCode( respVO.getCode() );
        exportEmployeeBO.setDuty( respVO.getDuty() );
        exportEmployeeBO.setUsername( respVO.getUsername() );
        exportEmployeeBO.setFullName( respVO.getFullName() );
        exportEmployeeBO.setFirstName( respVO.getFirstName() );
        exportEmployeeBO.setLastName( respVO.getLastName() );
        exportEmployeeBO.setGender( respVO.getGender() );
        exportEmployeeBO.setGenderName( respVO.getGenderName() );
        exportEmployeeBO.setType( respVO.getType() );
        exportEmployeeBO.setTypeName( respVO.getTypeName() );
        exportEmployeeBO.setMobile( respVO.getMobile() );
        exportEmployeeBO.setPhone( respVO.getPhone() );
        exportEmployeeBO.setEmail( respVO.getEmail() );
        exportEmployeeBO.setEnabled( respVO.getEnabled() );
        exportEmployeeBO.setServed( respVO.getServed() );
        exportEmployeeBO.setJoinTime( respVO.getJoinTime() );
        // Org and role names are stored as separate lists. Each one is copied only when present.
        List<String> list = respVO.getOrgNameList();
        if ( list != null ) {
            exportEmployeeBO.setOrgNameList( new ArrayList<String>( list ) );
        }
        List<String> list1 = respVO.getRoleNameList();
        if ( list1 != null ) {
            exportEmployeeBO.setRoleNameList( new ArrayList<String>( list1 ) );
        }
        exportEmployeeBO.setWithoutLoginAccount( respVO.getWithoutLoginAccount() );

        return exportEmployeeBO;
    }

    /**
     * Turns one import row into an employee save BO. No id or userId is set, so the result
     * describes a new employee. The caller must attach the user created from the same row through
     * importBo2UserSaveBo. Photo, contract dates and work email are not taken from the row.
     */
    @Override
    public SysEmployeeSaveBO importBo2SaveBo(ImportEmployeeBO employeeBO) {
        if ( employeeBO == null ) {
            return null;
        }

        SysEmployeeSaveBO sysEmployeeSaveBO = new SysEmployeeSaveBO();

        Map<String, String> map = employeeBO.getExtensionInfo();
        if ( map != null ) {
            sysEmployeeSaveBO.setExtensionInfo( new LinkedHashMap<String, String>( map ) );
        }
        sysEmployeeSaveBO.setWithoutLoginAccount( employeeBO.getWithoutLoginAccount() );
        sysEmployeeSaveBO.setCode( employeeBO.getCode() );
        sysEmployeeSaveBO.setDuty( employeeBO.getDuty() );
        sysEmployeeSaveBO.setPhone( employeeBO.getPhone() );
        sysEmployeeSaveBO.setJoinTime( employeeBO.getJoinTime() );
        sysEmployeeSaveBO.setType( employeeBO.getType() );
        sysEmployeeSaveBO.setEnabled( employeeBO.getEnabled() );
        sysEmployeeSaveBO.setServed( employeeBO.getServed() );

        return sysEmployeeSaveBO;
    }

    /**
     * Extracts the login-user part of the same import row: username, full name, gender, mobile,
     * email and enabled. No id or password is set, so any password must be supplied elsewhere.
     */
    @Override
    public SysUserSaveBO importBo2UserSaveBo(ImportEmployeeBO employeeBO) {
        if ( employeeBO == null ) {
            return null;
        }

        SysUserSaveBO sysUserSaveBO = new SysUserSaveBO();

        sysUserSaveBO.setUsername( employeeBO.getUsername() );
        sysUserSaveBO.setFullName( employeeBO.getFullName() );
        sysUserSaveBO.setGender( employeeBO.getGender() );
        sysUserSaveBO.setMobile( employeeBO.getMobile() );
        sysUserSaveBO.setEmail( employeeBO.getEmail() );
        sysUserSaveBO.setEnabled( employeeBO.getEnabled() );

        return sysUserSaveBO;
    }

    /**
     * Builds the user save BO from the upsert DTO. Its id comes from the DTO's id, the same value
     * saveDto2BO puts on the employee BO, so one DTO id drives both records. The password is
     * copied as given, with no hashing or checks here.
     */
    @Override
    public SysUserSaveBO upsertDTO2UserSaveBo(EmployeeUpsertDTO upsertDTO) {
        if ( upsertDTO == null ) {
            return null;
        }

        SysUserSaveBO sysUserSaveBO = new SysUserSaveBO();

        sysUserSaveBO.setId( upsertDTO.getId() );
        sysUserSaveBO.setUsername( upsertDTO.getUsername() );
        sysUserSaveBO.setOuterKey( upsertDTO.getOuterKey() );
        sysUserSaveBO.setPassword( upsertDTO.getPassword() );
        sysUserSaveBO.setFullName( upsertDTO.getFullName() );
        sysUserSaveBO.setGender( upsertDTO.getGender() );
        sysUserSaveBO.setBirthDate( upsertDTO.getBirthDate() );
        sysUserSaveBO.setEmail( upsertDTO.getEmail() );
        sysUserSaveBO.setEnabled( upsertDTO.getEnabled() );
        sysUserSaveBO.setIdCard( upsertDTO.getIdCard() );
        sysUserSaveBO.setAddress( upsertDTO.getAddress() );

        return sysUserSaveBO;
    }

    /**
     * Overlays the same user fields onto an existing user BO and returns it. With a null DTO the
     * BO comes back as is. Null DTO values overwrite the mapped fields, including password, so a
     * caller that wants to keep a stored password must reset it after this call.
     */
    @Override
    public SysUserSaveBO copyUpserDTO2UserSaveBO(EmployeeUpsertDTO upsertDTO, SysUserSaveBO saveBO) {
        if ( upsertDTO == null ) {
            return saveBO;
        }

        saveBO.setId( upsertDTO.getId() );
        saveBO.setUsername( upsertDTO.getUsername() );
        saveBO.setOuterKey( upsertDTO.getOuterKey() );
        saveBO.setPassword( upsertDTO.getPassword() );
        saveBO.setFullName( upsertDTO.getFullName() );
        saveBO.setGender( upsertDTO.getGender() );
        saveBO.setBirthDate( upsertDTO.getBirthDate() );
        saveBO.setEmail( upsertDTO.getEmail() );
        saveBO.setEnabled( upsertDTO.getEnabled() );
        saveBO.setIdCard( upsertDTO.getIdCard() );
        saveBO.setAddress( upsertDTO.getAddress() );

        return saveBO;
    }

    /**
     * Builds the current-employee view with identity, naming, job and status fields only. Contact
     * details and the extension map are left out of this response.
     */
    @Override
    public CurrentEmployeeRespVO do2CurrentRespVO(SysEmployeeDO employeeDO) {
        if ( employeeDO == null ) {
            return null;
        }

        CurrentEmployeeRespVO currentEmployeeRespVO = new CurrentEmployeeRespVO();

        currentEmployeeRespVO.setId( employeeDO.getId() );
        currentEmployeeRespVO.setUserId( employeeDO.getUserId() );
        currentEmployeeRespVO.setUsername( employeeDO.getUsername() );
        currentEmployeeRespVO.setFullName( employeeDO.getFullName() );
        currentEmployeeRespVO.setCode( employeeDO.getCode() );
        currentEmployeeRespVO.setType( employeeDO.getType() );
        currentEmployeeRespVO.setDuty( employeeDO.getDuty() );
        currentEmployeeRespVO.setPhoto( employeeDO.getPhoto() );
        currentEmployeeRespVO.setJoinTime( employeeDO.getJoinTime() );
        currentEmployeeRespVO.setServed( employeeDO.getServed() );
        currentEmployeeRespVO.setEnabled( employeeDO.getEnabled() );

        return currentEmployeeRespVO;
    }

    /**
     * Builds the user-detail view from the employee entity. The response id is the employee's id,
     * not userId, so callers that need the user id must set it themselves.
     */
    @Override
    public UserDetailRespVO convertUserInfo(SysEmployeeDO employeeDO) {
        if ( employeeDO == null ) {
            return null;
        }

        UserDetailRespVO userDetailRespVO = new UserDetailRespVO();

        userDetailRespVO.setId( employeeDO.getId() );
        userDetailRespVO.setUsername( employeeDO.getUsername() );
        userDetailRespVO.setFullName( employeeDO.getFullName() );
        userDetailRespVO.setGender( employeeDO.getGender() );
        userDetailRespVO.setGenderName( employeeDO.getGenderName() );
        userDetailRespVO.setNickName( employeeDO.getNickName() );
        userDetailRespVO.setBirthDate( employeeDO.getBirthDate() );
        userDetailRespVO.setMobile( employeeDO.getMobile() );
        userDetailRespVO.setEmail( employeeDO.getEmail() );
        userDetailRespVO.setEnabled( employeeDO.getEnabled() );
        userDetailRespVO.setIdCard( employeeDO.getIdCard() );
        userDetailRespVO.setAddress( employeeDO.getAddress() );
        userDetailRespVO.setPersonalSign( employeeDO.getPersonalSign() );
        userDetailRespVO.setRemark( employeeDO.getRemark() );

        return userDetailRespVO;
    }
}
