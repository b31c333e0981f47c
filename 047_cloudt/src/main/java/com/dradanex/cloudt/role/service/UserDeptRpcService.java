/*
 * Remote interface to the cloudt-system domain for user-department data. Three methods take a list
 * of user ids in the request body: one checks whether department data exists, one deletes it, and
 * one returns the details as JSON. A fourth saves a user storage-location entry from tree, parent
 * and store ids passed as query parameters.
 */
package com.dradanex.cloudt.role.service;

import com.dradanex.cloudt.role.service.resp.UserDeptResp;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The path comes from the URI constant, so the prefix for all four endpoints lives in one field.
 */
@Unicom(domain = "cloudt-system", path = UserDeptRpcService.URI)
public interface UserDeptRpcService {
    /**
     * Changing this value changes the base path for every endpoint declared below.
     */
    String URI = "/rpc/cloudt/system/user/dept";

    /**
     * 通过用户信息获取用户部门
     *
     * @param userIds userId
     * @return 是否存在数据
     */
    @PostMapping("/queryUserDept")
    Boolean queryUserDept(@RequestBody List<Long> userIds);

	/**
     * 删除用户部门
     *
     * @param userIds userId
     */
    @PostMapping("/deleteUserDept")
    void deleteUserDept(@RequestBody List<Long> userIds);

    /**
     * 通过用户信息获取用户部门信息
     *
     * @param userIds List<userId>
     * @return 用户部门信息
     */
    @PostMapping(value = "/queryUserDeptByUser", produces = MediaType.APPLICATION_JSON_VALUE)
    List<UserDeptResp> queryUserDeptByUser(@RequestBody List<Long> userIds);

    /**
     * 保存用户储位信息。
     *
     * @param treeId   树ID
     * @param parentId 上级ID
     * @param storeId  储位ID
     */
    @GetMapping("/saveUserStore")
    void saveUserStore(@RequestParam(name = "treeId") Long treeId, @RequestParam(name = "parentId") Long parentId,
                         @RequestParam(name = "storeId") Long storeId);
}
