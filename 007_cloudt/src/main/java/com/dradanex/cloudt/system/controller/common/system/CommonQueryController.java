/*
 * Exposes two read-only HTTP endpoints under /common/serviceQuery for published notices. One
 * returns a paged listing from a JSON query body; the other returns a single notice by id. Each
 * handler passes its input unchanged to CommonQueryService and returns that service's ApiResult as
 * the JSON response. Paging, filtering and the outcome for an unknown id are therefore all decided
 * in the service.
 */
package com.dradanex.cloudt.system.controller.common.system;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonPublishedNoticePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticePageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticeRespVO;
import com.dradanex.cloudt.system.service.CommonQueryService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "通用服务查询接口")
@RestController
@RequestMapping(value = "/common/serviceQuery", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class CommonQueryController {

    /**
     * Spring injects this through the constructor, the only one the class has, and it is final so
     * it cannot be replaced afterward.
     */
    private final CommonQueryService queryService;

    public CommonQueryController(CommonQueryService queryService) {
        this.queryService = queryService;
    }

    @ApiOperation(value = "分页查询已发布的公告")
    @ApiOperationSupport(order = 1)
    @PostMapping(value = "/notice/page")
    public ApiResult<PagingVO<CommonPublishedNoticePageRespVO>> pageQueryPublishedNotice(@RequestBody CommonPublishedNoticePageQueryVO queryVO) {
        return queryService.pageQueryPublishedNotice(queryVO);
    }

    @ApiOperation(value = "查看公告详情")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "公告ID", required = true, dataType = "long")
    @GetMapping(value = "/notice/view")
    public ApiResult<CommonPublishedNoticeRespVO> viewPublishedNotice(
            @RequestParam(name = "id") @NotNull(message = "公告ID为空") Long id) {
        // The id must be present as a query parameter, and the class-level @Validated lets the
        // @NotNull constraint be enforced before this call runs.
        return queryService.viewPublishedNotice(id);
    }
}
