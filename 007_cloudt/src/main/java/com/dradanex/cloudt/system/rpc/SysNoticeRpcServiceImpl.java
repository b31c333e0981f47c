/*
 * Publishes and revokes notices over RPC through NoticeMngService. Single publish and batch revoke
 * return the service's ApiResult as is. Batch publish runs single publishes in a loop and collects
 * the new ids, and single revoke wraps one id in a set and maps the result back to that id.
 */
package com.dradanex.cloudt.system.rpc;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.SysNoticeRpcService;
import com.dradanex.cloudt.system.provider.dto.save.SysNoticeSaveDTO;
import com.dradanex.cloudt.system.service.NoticeMngService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>说明：公告RPC服务
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/notice", produces = MediaType.APPLICATION_JSON_VALUE)
public class SysNoticeRpcServiceImpl implements SysNoticeRpcService {
    private static final Logger logger = LoggerFactory.getLogger(SysNoticeRpcServiceImpl.class);

    @Autowired
    private NoticeMngService mngService;

    /**
     * <p>说明：发布公告消息</p>
     *
     * @param saveDTO 公告消息
     * @return Long 公告ID
     */
    @Override
    public ApiResult<Long> publish(SysNoticeSaveDTO saveDTO) {
        return mngService.publish(saveDTO);
    }

    /**
     * 发布多个公告消息
     *
     * @param saveDTOList  公告信息列表
     * @return Long 公告ID列表
     */
    @Override
    public ApiResult<List<Long>> publish(List<SysNoticeSaveDTO> saveDTOList) {
        // A null or empty list fails before any notice is saved.
        if (CollUtil.isEmpty(saveDTOList)) {
            return ApiResult.fail("公告信息为空");
        }
        List<Long> saveIds = new ArrayList<>();
        // Each notice is published on its own; a failing entry after others were saved removes
        // those saved notices and ends the call with a failure.
        for (SysNoticeSaveDTO saveDTO : saveDTOList) {
            try {
                Long id = mngService.publish(saveDTO).computeData();
                // A null id is not collected, so the returned list can be shorter than the input.
                if (id != null) {
                    saveIds.add(id);
                }
            } catch (Exception e) {
                logger.error("保存公告异常：{}", JSONUtil.toJsonString(saveDTO), e);
                // With nothing saved yet, the error is only logged and the loop goes on to the
                // next entry.
                if (!saveIds.isEmpty()) {
                    // The saved ids go into a HashSet for delete; for example, ids 7 and 9 saved
                    // before the third entry fails are both passed to it.
                    mngService.delete(new HashSet<>(saveIds), true);
                    return ApiResult.fail("保存公告异常");
                }
            }
        }
        return ApiResult.ok(saveIds);
    }

    /**
     * 撤销公告
     *
     * @param id 待撤销的公告ID
     * @return Long ID
     */
    @Override
    public ApiResult<Long> revoke(Long id) {
        if (id == null) {
            return ApiResult.fail("公告ID为空");
        }
        // Set.of needs a non-null id, which the check above ensures; map swaps the service's data
        // for that single id.
        return mngService.delete(Set.of(id), true).map(t -> id);
    }

    /**
     * 批量撤回
     *
     * @param ids 待撤回的id
     * @return 撤回的id
     */
    @Override
    public ApiResult<Set<Long>> revokeBatch(Set<Long> ids) {
        return mngService.delete(ids, true);
    }

}
