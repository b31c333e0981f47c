/*
 * Exposes account administration under /mng/user: paging, reading, creating or updating, enabling
 * or disabling, deleting, resetting passwords and clearing stored CAS user ids. Every handler
 * passes its input to UserMngService and returns its ApiResult as is, so the controller holds no
 * state beyond that service. The BusinessObject annotation links the endpoints to SysUserDO and
 * sets publicResource = true and supportTenant = false, which the UDC controller does not set.
 */
package com.dradanex.cloudt.system.controller.mng.user;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.user.UserPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.user.UserSaveVO;
import com.dradanex.cloudt.system.service.UserMngService;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* 账号
*/
@Api(tags="账号管理")
@RestController
@RequestMapping(value="/mng/user", produces = "application/json")
@Validated
@BusinessObject(businessType = "Sys_User:账号", businessDoClass = SysUserDO.class, publicResource = true, supportTenant = false)
public class UserMngController {

    /**
     * Final and set only by the constructor, so it is never null once Spring has built the
     * controller.
     */
    private final UserMngService userMngService;

    public UserMngController(UserMngService userMngService) {
        this.userMngService = userMngService;
    }

    /**
     * Tagged SELECT_PAGE rather than plain SELECT, and the only handler here with
     * dataPermissionEnabled. The query body is not validated.
     */
    @ApiOperation("分页查询账号")
    @ApiOperationSupport(order = 1)
    @PostMapping("/page")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE, operationDescription = "分页查询账号", dataPermissionEnabled = true)
    public ApiResult<PagingVO<UserPageRespVO>> page(@RequestBody UserPageQueryVO queryVO) {
        return userMngService.page(queryVO);
    }

    /**
     * Toggles the account with the path id through userMngService.updateEnabled. The request
     * carries no target state, so the service decides which way it switches.
     */
    @ApiOperation("切换启用禁用")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "账号ID", required = true, dataType = "int")
    @PatchMapping("/switch/enabled/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "切换启用禁用",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> switchEnabled(@PathVariable("id") Long id) {
        return userMngService.updateEnabled(id);
    }



    /**
     * Deletion is delegated entirely, and how the account is removed is decided in
     * userMngService.delete.
     */
    @ApiOperation("删除账号")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "账号ID", required = true, dataType = "int")
    @DeleteMapping("/del/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE, operationDescription = "删除账号",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        return userMngService.delete(id);
    }

    /**
     * A read-only lookup tagged SELECT. Unlike the writing handlers, it sets no logging or JSON
     * flags.
     */
    @ApiOperation("获取账号详情")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "id", value = "账号ID", required = true, dataType = "int")
    @GetMapping("/get/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取账号详情")
    public ApiResult<UserDetailRespVO> get(@PathVariable("id") Long id) {
        return userMngService.get(id);
    }



    @ApiOperation("新增(修改)账户信息")
    @ApiOperationSupport(order = 8)
    @PutMapping("/upsert")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "新增(修改)账户信息",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> upsert(@RequestBody @Valid UserSaveVO    saveVO) {
        return userMngService.save(saveVO);
    }


    /**
     * Resets the password rather than setting one. Only the account id is sent, so the new value
     * comes from the service.
     */
    @ApiOperation("重置密码")
    @ApiOperationSupport(order = 9)
    @PatchMapping("/reset/{id}/password")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "重置密码",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> updatePassword(@PathVariable("id") Long id) {
        return userMngService.updatePassword(id);
    }

    /**
     * Takes a JSON array of account ids in the body, e.g. [1, 2]. The list is not validated here,
     * so an empty list or one holding nulls reaches the service as sent.
     */
    @ApiOperation("清除CAS的UserId")
    @ApiOperationSupport(order = 10)
    @PatchMapping("/cas/clear/userId")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ELSE, operationDescription = "清除CAS的UserId",
        logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Boolean> clearCasUserId(@RequestBody List<Long> ids) {
        return userMngService.clearCasUserId(ids);
    }

}
