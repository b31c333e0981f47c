/*
 * Result of creating a member: beyond the inherited error fields, it reports the departments
 * created as part of the call. These are wrapped as an object that holds a list of id and name
 * pairs, so a caller reads getCreated_department_list().getDepartment_info() and must null-check
 * both levels.
 */
package com.dradanex.cloudt.system.modules.wecom.model.user;

import com.dradanex.cloudt.system.modules.wecom.model.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 创建用户返回结果
 *
 */
public class UserCreateResultParam extends BaseResult {
    private static final long serialVersionUID = -5587265085801985209L;

    private DepartmentInfoList created_department_list;

    public DepartmentInfoList getCreated_department_list() {
        return created_department_list;
    }

    public void setCreated_department_list(final DepartmentInfoList created_department_list) {
        this.created_department_list = created_department_list;
    }

    /**
     * A wrapper whose only field is the list; either the wrapper or the list may be null.
     */
    public static class DepartmentInfoList implements Serializable {
        private static final long serialVersionUID = -5809141376037277838L;
        private List<DepartmentInfo> department_info;

        public List<DepartmentInfo> getDepartment_info() {
            return department_info;
        }

        public void setDepartment_info(final List<DepartmentInfo> department_info) {
            this.department_info = department_info;
        }
    }

    /**
     * Static nested, so it can be built without an outer result instance; it holds one created
     * department's id and name.
     */
    public static class DepartmentInfo implements Serializable {
            private static final long serialVersionUID = -5809141376037277838L;
            private Long id;
            private String name;

            public Long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(final Long id) {
                this.id = id;
            }

            public void setName(final String name) {
                this.name = name;
            }
        }
}
