/*
 * Builds a SQL-execution entity from its request by copying seven fields, and returns null for a
 * null request.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysPlatformSqlExecuteDO;
import com.dradanex.cloudt.platform.model.params.sql.SysPlatformSqlExecuteParam;

public class SysPlatformSqlExecuteConvertImpl implements SysPlatformSqlExecuteConvert {

    @Override
    public SysPlatformSqlExecuteDO voToDo(SysPlatformSqlExecuteParam param) {
        if ( param == null ) {
            return null;
        }

        SysPlatformSqlExecuteDO sysPlatformSqlExecuteDO = new SysPlatformSqlExecuteDO();

        // Name, code, category, type, limit size, query text and datasource name are copied as
        // given. No other entity field is set.
        sysPlatformSqlExecuteDO.setSqlName( param.getSqlName() );
        sysPlatformSqlExecuteDO.setSqlCode( param.getSqlCode() );
        sysPlatformSqlExecuteDO.setCategory( param.getCategory() );
        sysPlatformSqlExecuteDO.setSqlType( param.getSqlType() );
        sysPlatformSqlExecuteDO.setLimitSize( param.getLimitSize() );
        sysPlatformSqlExecuteDO.setQuerySql( param.getQuerySql() );
        sysPlatformSqlExecuteDO.setDatasourceName( param.getDatasourceName() );

        return sysPlatformSqlExecuteDO;
    }
}
