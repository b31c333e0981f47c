/*
 * Converts database source settings between the stored SysPlatformDatabaseSourceDO, the outgoing
 * SysPlatformDatabaseSourceVO, and the save and update params. The save param builds a new DO with
 * every connection field, the update param overwrites only the editable connection fields on an
 * existing DO, and DoToVo produces the view. The password moves only inward: both params write it
 * to the DO, but DoToVo does not copy it to the VO. Type conversions are handled per field, as at
 * id and dbsType.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysPlatformDatabaseSourceDO;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceSaveParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceUpParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceVO;

public class SysPlatformDataSourceConvertImpl implements SysPlatformDataSourceConvert {

    @Override
    public SysPlatformDatabaseSourceVO DoToVo(SysPlatformDatabaseSourceDO boFieldDefinitionDo) {
        if ( boFieldDefinitionDo == null ) {
            return null;
        }

        SysPlatformDatabaseSourceVO sysPlatformDatabaseSourceVO = new SysPlatformDatabaseSourceVO();

        // The VO holds the id as a string, so 42L becomes "42". A null id leaves the VO id null
        // instead of turning into the text "null".
        if ( boFieldDefinitionDo.getId() != null ) {
            sysPlatformDatabaseSourceVO.setId( String.valueOf( boFieldDefinitionDo.getId() ) );
        }
        sysPlatformDatabaseSourceVO.setDbsCode( boFieldDefinitionDo.getDbsCode() );
        // dbsType is a string on both sides here, so it passes through unchanged; it is an enum
        // only on the save param.
        sysPlatformDatabaseSourceVO.setDbsType( boFieldDefinitionDo.getDbsType() );
        sysPlatformDatabaseSourceVO.setDbsName( boFieldDefinitionDo.getDbsName() );
        sysPlatformDatabaseSourceVO.setDbsDescription( boFieldDefinitionDo.getDbsDescription() );
        sysPlatformDatabaseSourceVO.setDbsHostname( boFieldDefinitionDo.getDbsHostname() );
        sysPlatformDatabaseSourceVO.setDbsDbPort( boFieldDefinitionDo.getDbsDbPort() );
        sysPlatformDatabaseSourceVO.setJdbcExtraParameters( boFieldDefinitionDo.getJdbcExtraParameters() );
        sysPlatformDatabaseSourceVO.setDbsUrl( boFieldDefinitionDo.getDbsUrl() );
        sysPlatformDatabaseSourceVO.setDbsDbName( boFieldDefinitionDo.getDbsDbName() );
        sysPlatformDatabaseSourceVO.setDbsDriverClass( boFieldDefinitionDo.getDbsDriverClass() );
        // The password getter is not read here, so the VO never carries it.
        sysPlatformDatabaseSourceVO.setDbsUsername( boFieldDefinitionDo.getDbsUsername() );
        sysPlatformDatabaseSourceVO.setDbsSchema( boFieldDefinitionDo.getDbsSchema() );
        sysPlatformDatabaseSourceVO.setDbsLinkMode( boFieldDefinitionDo.getDbsLinkMode() );

        return sysPlatformDatabaseSourceVO;
    }

    @Override
    public SysPlatformDatabaseSourceDO saveVOToDo(SysPlatformDatabaseSourceSaveParam saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysPlatformDatabaseSourceDO sysPlatformDatabaseSourceDO = new SysPlatformDatabaseSourceDO();

        sysPlatformDatabaseSourceDO.setDbsCode( saveVO.getDbsCode() );
        // The enum's constant name is the stored value, so renaming a constant changes what is
        // written for new records.
        if ( saveVO.getDbsType() != null ) {
            sysPlatformDatabaseSourceDO.setDbsType( saveVO.getDbsType().name() );
        }
        sysPlatformDatabaseSourceDO.setDbsName( saveVO.getDbsName() );
        sysPlatformDatabaseSourceDO.setDbsDescription( saveVO.getDbsDescription() );
        sysPlatformDatabaseSourceDO.setDbsHostname( saveVO.getDbsHostname() );
        sysPlatformDatabaseSourceDO.setDbsDbPort( saveVO.getDbsDbPort() );
        sysPlatformDatabaseSourceDO.setJdbcExtraParameters( saveVO.getJdbcExtraParameters() );
        sysPlatformDatabaseSourceDO.setDbsUrl( saveVO.getDbsUrl() );
        sysPlatformDatabaseSourceDO.setDbsDbName( saveVO.getDbsDbName() );
        sysPlatformDatabaseSourceDO.setDbsDriverClass( saveVO.getDbsDriverClass() );
        sysPlatformDatabaseSourceDO.setDbsUsername( saveVO.getDbsUsername() );
        sysPlatformDatabaseSourceDO.setDbsPassword( saveVO.getDbsPassword() );
        sysPlatformDatabaseSourceDO.setDbsSchema( saveVO.getDbsSchema() );
        sysPlatformDatabaseSourceDO.setDbsLinkMode( saveVO.getDbsLinkMode() );

        return sysPlatformDatabaseSourceDO;
    }

    @Override
    public SysPlatformDatabaseSourceDO saveVOToDo(SysPlatformDatabaseSourceUpParam saveVO, SysPlatformDatabaseSourceDO sourceDO) {
        // With no update param the given DO is returned as it is, so callers get the same object
        // either way.
        if ( saveVO == null ) {
            return sourceDO;
        }

        // dbsCode, dbsType and id are not copied, so an update cannot change them. Every other
        // listed field is overwritten, and a null in the param clears the stored value. sourceDO
        // must be non-null, or this setter throws NullPointerException.
        sourceDO.setDbsName( saveVO.getDbsName() );
        sourceDO.setDbsDescription( saveVO.getDbsDescription() );
        sourceDO.setDbsHostname( saveVO.getDbsHostname() );
        sourceDO.setDbsDbPort( saveVO.getDbsDbPort() );
        sourceDO.setJdbcExtraParameters( saveVO.getJdbcExtraParameters() );
        sourceDO.setDbsUrl( saveVO.getDbsUrl() );
        sourceDO.setDbsDbName( saveVO.getDbsDbName() );
        sourceDO.setDbsDriverClass( saveVO.getDbsDriverClass() );
        sourceDO.setDbsUsername( saveVO.getDbsUsername() );
        sourceDO.setDbsPassword( saveVO.getDbsPassword() );
        sourceDO.setDbsSchema( saveVO.getDbsSchema() );
        sourceDO.setDbsLinkMode( saveVO.getDbsLinkMode() );

        return sourceDO;
    }
}
