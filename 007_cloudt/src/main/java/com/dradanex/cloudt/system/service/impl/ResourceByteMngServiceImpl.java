/*
 * Checks upload and delete requests for stored resources and hands them to ResourceByteMngManager,
 * wrapping the outcome in ApiResult.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.common.param.FileInfoVO;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.service.ResourceByteMngService;
import com.dradanex.cloudt.system.service.manager.ResourceByteMngManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

@Service
public class ResourceByteMngServiceImpl extends BaseServiceImpl implements ResourceByteMngService {

    @Autowired
    private ResourceByteMngManager manager;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<FileInfoVO> saveResource(MultipartFile multipartFile, String businessType) {
        if(multipartFile == null || multipartFile.isEmpty()) {
            return ApiResult.fail("上传文件为空");
        }
        if(CharSequenceUtil.isBlank(businessType)) {
            return ApiResult.fail("业务类型为空");
        }
        FileInfoVO resource = this.manager.saveResource(multipartFile, businessType, null, true);
        return ApiResult.ok(resource);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> delete(Long id) {
        if(id == null) {
            return ApiResult.fail("ID为空");
        }
        this.manager.delete(id);
        return ApiResult.ok(id);
    }
}
