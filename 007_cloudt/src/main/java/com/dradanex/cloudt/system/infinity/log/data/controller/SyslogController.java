/*
 * REST endpoint for paged queries of system log details. It logs the query, asks PipelineService
 * for a page of track documents, converts the page's records into instance-detail views through
 * InstanceConvert and returns them with the original total inside ApiResult.ok.
 */
package com.dradanex.cloudt.system.infinity.log.data.controller;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.InstanceDetailVO;
import com.dradanex.cloudt.system.infinity.log.data.convert.InstanceConvert;
import com.dradanex.cloudt.system.infinity.log.data.service.PipelineService;
import com.dradanex.cloudt.system.infinity.log.data.vo.param.TrackDocQueryParamVO;
import com.dradanex.cloudt.system.infinity.log.data.vo.resp.TrackDocRespVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "日志查询接口")
@RestController
@RequestMapping("/logging/system")
public class SyslogController {

    private final static Logger log = LoggerFactory.getLogger(SyslogController.class);

    private final PipelineService pipelineService;

    @ApiOperation("明细分页查询")
    @PostMapping("/details")
    public ApiResult<PagingVO<InstanceDetailVO>> details(@RequestBody TrackDocQueryParamVO query) {
        log.info("[LOGGING] syslog details paging param = {}", query);
        PagingVO<TrackDocRespVO> docs = pipelineService.trackDocPageBy(query);
        List<InstanceDetailVO> records = InstanceConvert.INSTANCE.recordToVO(docs.getRecords());
        // The total comes from the document page unchanged and only the records are converted, so
        // the count stays that of the query even if conversion changes the list.
        return ApiResult.ok(new PagingVO(docs.getTotal(), records));
    }

    /**
     * Constructor injection supplies the single PipelineService the handler relies on.
     */
    public SyslogController(final PipelineService pipelineService) {
        this.pipelineService = pipelineService;
    }
}
