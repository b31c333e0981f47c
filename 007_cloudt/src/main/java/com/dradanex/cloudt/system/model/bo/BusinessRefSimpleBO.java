package com.dradanex.cloudt.system.model.bo;

import java.io.Serializable;

/**
 * 业务参照
 *
 */
public class BusinessRefSimpleBO implements Serializable {
    private static final long serialVersionUID = -3786154351279239642L;

    /**
     * ID
     */
    private Long id;

    /**
     * 业务对象编码
     */
    private String businessObjectCode;

    /**
     * 引用类型
     */
    private String refType;

    /**
     * 引用code
     */
    private String ref;

    /**
     * 排序
     */
    private Integer sortNo;

    /**
     * 获取ID
     *
     * @return ID
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 获取业务对象编码
     *
     * @return 业务对象编码
     */
    public String getBusinessObjectCode() {
        return this.businessObjectCode;
    }

    /**
     * 获取引用类型
     *
     * @return 引用类型
     */
    public String getRefType() {
        return this.refType;
    }

    /**
     * 获取引用code
     *
     * @return 引用code
     */
    public String getRef() {
        return this.ref;
    }

    /**
     * 获取排序
     *
     * @return 排序
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    /**
     * 设置ID
     *
     * @param id ID
     */
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * 设置业务对象编码
     *
     * @param businessObjectCode 业务对象编码
     */
    public void setBusinessObjectCode(final String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    /**
     * 设置引用类型
     *
     * @param refType 引用类型
     */
    public void setRefType(final String refType) {
        this.refType = refType;
    }

    /**
     * 设置引用code
     *
     * @param ref 引用code
     */
    public void setRef(final String ref) {
        this.ref = ref;
    }

    /**
     * 设置排序
     *
     * @param sortNo 排序
     */
    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }
}
