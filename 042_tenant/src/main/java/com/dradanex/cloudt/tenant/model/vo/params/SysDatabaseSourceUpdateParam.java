/*
 * Update request for a database source, carrying its ID, owning tenant, JDBC connection settings
 * (driver class, URL, user name, password) and a remark, with accessors from Lombok @Data.
 */
package com.dradanex.cloudt.tenant.model.vo.params;

import lombok.Data;

import java.io.Serializable;

/**
 * Updates a database source.
 */
@Data
public class SysDatabaseSourceUpdateParam implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long tenantId;

    private String remark;

    private String dbsName;

    private String dbsDriverClass;

    private String dbsUrl;

    private String dbsUsername;

    private String dbsPassword;
}
