/*
 * Result of listing department ids: the inherited code and message plus a list of entries, each
 * giving a department id, its parent id and its sort order. The nested entry class is Serializable
 * on its own, so the whole list can be serialized along with the result.
 */
package com.dradanex.cloudt.system.modules.wecom.model.department;

import com.dradanex.cloudt.system.modules.wecom.model.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 获取部门ID返回结果
 *
 */
public class DepartmentIdListResult extends BaseResult {

    private static final long serialVersionUID = -1651989820745352882L;
    /**
     * The underscore is part of the name, so the bean property is department_id; the field stays
     * null until it is set.
     */
    private List<DepartmentId> department_id;

    public List<DepartmentId> getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(final List<DepartmentId> department_id) {
        this.department_id = department_id;
    }

    /**
     * One department entry; all three fields are boxed and may be null.
     */
    public static class DepartmentId implements Serializable {
        private static final long serialVersionUID = -4970108766633089506L;

        private Long id;

        private Long parentid;

        private Integer order;

        public Long getId() {
            return id;
        }

        public Long getParentid() {
            return parentid;
        }

        public Integer getOrder() {
            return order;
        }

        public void setId(final Long id) {
            this.id = id;
        }

        public void setParentid(final Long parentid) {
            this.parentid = parentid;
        }

        public void setOrder(final Integer order) {
            this.order = order;
        }
    }
}
