/*
 * Holds organization query criteria as a serializable bean whose accessors, equals, hashCode and
 * toString come from Lombok's @Data, with Set fields taking several values per criterion.
 */
package com.dradanex.cloudt.system.param;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

/**
 * <p>
 * 机构数据传输类
 */
@Data
public class SysOrgQueryDTO implements Serializable {
    /**
     * A fixed serial version lets added or removed fields still deserialize; changing this value
     * makes previously serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4850314311940497418L;

    /**
     * 主键ids
     */
    private Set<Long> ids;
    /**
     * 机构代码
     */
    private Set<String> codes;
    /**
     * 父级机构代码
     */
    private String parentCode;
    /**
     * 法人主体
     */
    private Boolean executive;
    /**
     * 否是顶级机构
     */
    private Boolean root;
    /**
     * 机构名称
     */
    private String name;
    /**
     * 机构级别
     */
    private String type;
    /**
     * 是否公司
     */
    private Boolean entity;
    /**
     * 是否启用
     */
    private Boolean enabled;
    /**
     * 组织ID
     */
    private Long ouId;
    /**
     * 所属法人主体ID
     */
    private Long orgIdBelong;
    /**
     * 外部系统标识编码
     */
    private Set<String> outerCodes;
    /**
     * 岗位ID
     */
    private Long positionId;
    /**
     * 机构级别（多个）
     */
    private Set<String> types;

}
