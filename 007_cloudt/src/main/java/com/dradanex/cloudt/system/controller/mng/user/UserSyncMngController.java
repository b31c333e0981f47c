/*
 * Exposes account synchronisation records and a JDE account sync under /mng/userSync, passing
 * every request to UserSyncMngService. The sync and the per-account record lookup both pass the
 * fixed source name JDE, while the paged query passes none. Unlike the other management
 * controllers, it carries no BusinessObject annotations.
 */
package com.dradanex.cloudt.system.controller.mng.user;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.user.sync.UserSyncRecordPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.user.sync.UserSyncRecordDetailRespVO;
import com.dradanex.cloudt.system.model.vo.save.user.sync.JdeUserSaveVO;
import com.dradanex.cloudt.system.service.UserSyncMngService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
* 账号同步
*/
@Api(tags="账号同步")
@RestController
@RequestMapping(value="/mng/userSync", produces = "application/json")
@Validated
public class UserSyncMngController {
    private UserSyncMngService mngService;

    @ApiOperation("分页查询同步信息")
    @ApiOperationSupport(order = 1)
    @PostMapping("/page")
    public ApiResult<PagingVO<UserSyncRecordDetailRespVO>> pageQuery(@RequestBody UserSyncRecordPageQueryVO queryVO){
        return mngService.pageQuery(queryVO);
    }

    @ApiOperation("同步JDE账户")
    @ApiOperationSupport(order = 2)
    @PostMapping("/jde/syncUser")
    public ApiResult<Long> syncJdeUser(@Valid @RequestBody JdeUserSaveVO saveVO) {

        // The account id is read from the body and passed alongside the whole VO, with "JDE"
        // naming the source system.
        return mngService.syncUser(
                "JDE",
                saveVO.getId(),
                saveVO
        );
    }

    @ApiOperation("查看指定账号的同步记录")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "账户ID", required = true, dataType = "long")
    @PostMapping("/user/record")
    public ApiResult<List<UserSyncRecordDetailRespVO>> listSyncRecord(@RequestParam(name = "id") @NotNull(message = "账户ID为空") Long id) {
        // The id arrives as a request parameter even though this is a POST. @NotNull is enforced
        // through the class-level @Validated, with the message 账户ID为空.
        return mngService.listSyncRecord(
                "JDE",
                id);
    }

    @Autowired
    public void setMngService(UserSyncMngService mngService) {
        this.mngService = mngService;
    }
}
