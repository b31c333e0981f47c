/*
 * Request body for deleting several members at once, holding only the list of userids to remove;
 * an empty list or duplicate ids are not checked here.
 */
package com.dradanex.cloudt.system.modules.wecom.model.user;

import java.io.Serializable;
import java.util.List;

/**
 * 批量删除用户入参
 *
 */
public class UserDeleteBatchParam implements Serializable {

    private static final long serialVersionUID = 5030623721628914549L;

    private List<String> useridlist;

    public List<String> getUseridlist() {
        return useridlist;
    }

    public void setUseridlist(final List<String> useridlist) {
        this.useridlist = useridlist;
    }
}
