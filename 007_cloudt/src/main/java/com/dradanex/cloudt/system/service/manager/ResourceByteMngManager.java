/*
 * Stores and reads file content kept in database records, keyed by a resource key that can be a
 * file service file code. Reads look up the record by key and map it to a byte array, file or info
 * object, returning null for blank keys or missing records. Saves reuse an existing record with
 * the same key, so saving a key again overwrites rather than adds. Temp-flag updates and deletes
 * skip blank keys silently.
 */
package com.dradanex.cloudt.system.service.manager;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.io.FileUtil;

import com.dradanex.boot.common.param.FileByteVO;
import com.dradanex.boot.common.param.FileInfoVO;
import com.dradanex.cloudt.system.model.entity.SysResourceByteDO;
import com.dradanex.cloudt.system.service.repo.ResourceByteRepoProc;
import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;

import java.time.LocalDateTime;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 资源文件管理：文件内容保存在数据库中，以资源标识（兼容文件服务的文件编码）查找
 * </p>
 *
 */
@Component
public class ResourceByteMngManager {

    @Autowired
    private ResourceByteRepoProc repoProc;

    /**
     * 获取资源内容
     *
     * @param resourceKey 资源标识
     * @return 内容，不存在时为 null
     */
    public byte[] getResourceContent(String resourceKey) {
        // A blank key returns null before any query, the same answer as a missing record.
        if (CharSequenceUtil.isBlank(resourceKey)) {
            return null;
        }
        return repoProc.getByResourceKey(resourceKey).map(SysResourceByteDO::getResource).orElse(null);
    }

    /**
     * 获取资源文件
     *
     * @param resourceKey 资源标识（文件编码）
     * @return 文件，不存在时为 null
     */
    public FileByteVO getFileForCompatibility(String resourceKey) {
        if (CharSequenceUtil.isBlank(resourceKey)) {
            return null;
        }
        return repoProc.getByResourceKey(resourceKey).map(t -> {
            FileByteVO vo = new FileByteVO();
            vo.setFileCode(t.getResourceKey());
            vo.setOriginalName(t.getResourceName());
            vo.setMimeType(t.getMimeType());
            vo.setFileBytes(t.getResource());
            return vo;
        }).orElse(null);
    }

    /**
     * 保存文件服务的文件内容
     *
     * @param content      文件内容
     * @param fileInfo     文件服务的文件信息
     * @param resourceType 业务类型
     * @param resourceKey  资源标识，为空时使用文件编码
     * @param temp         是否临时
     * @return 资源信息
     */
    public FileInfoVO saveResourceForCompatibility(@NotNull byte[] content, @NotNull FileObjRespVO<?> fileInfo,
                                                   String resourceType, String resourceKey, boolean temp) {
        // A blank resourceKey falls back to the file code from fileInfo, so passing "" stores
        // under the file service code.
        String key = CharSequenceUtil.blankToDefault(resourceKey, fileInfo.getFileCode());
        // Reusing the record found for the key makes repeat saves update it in place; a new entity
        // is created only when none exists.
        SysResourceByteDO resourceDO = repoProc.getByResourceKey(key).orElseGet(SysResourceByteDO::new);
        resourceDO.setResourceType(resourceType);
        resourceDO.setResourceKey(key);
        resourceDO.setResource(content);
        resourceDO.setMimeType(fileInfo.getMimeType());
        // The suffix is the extension of the original name, e.g. "report.pdf" gives "pdf".
        resourceDO.setSuffix(FileUtil.extName(fileInfo.getOriginalName()));
        resourceDO.setResourceName(fileInfo.getOriginalName());
        resourceDO.setShowName(fileInfo.getOriginalName());
        // Size is the byte count of the stored content, widened to long.
        resourceDO.setSize((long) content.length);
        resourceDO.setTemp(temp);
        repoProc.save(resourceDO);

        FileInfoVO infoVO = new FileInfoVO();
        infoVO.setFileCode(key);
        infoVO.setOriginalName(fileInfo.getOriginalName());
        // The returned upload time is the file service's, or now when it has none;
        // getForCompatibility later reports the record's create time instead.
        infoVO.setUploadTime(fileInfo.getUploadTime() == null ? LocalDateTime.now() : fileInfo.getUploadTime());
        return infoVO;
    }

    /**
     * 资源文件信息
     *
     * @param resourceKey 资源标识（文件编码）
     * @return 文件信息，不存在时为 null
     */
    public FileInfoVO getForCompatibility(String resourceKey) {
        if (CharSequenceUtil.isBlank(resourceKey)) {
            return null;
        }
        return repoProc.getByResourceKey(resourceKey).map(t -> {
            FileInfoVO infoVO = new FileInfoVO();
            infoVO.setFileCode(t.getResourceKey());
            infoVO.setOriginalName(t.getResourceName());
            infoVO.setUploadTime(t.getCreateTime());
            return infoVO;
        }).orElse(null);
    }

    /**
     * 更新资源是否临时
     *
     * @param resourceKey 资源标识
     * @param temp        是否临时
     */
    public void updateTemp(String resourceKey, boolean temp) {
        // A blank key is ignored without error rather than passed to the repository.
        if (CharSequenceUtil.isNotBlank(resourceKey)) {
            repoProc.updateTemp(resourceKey, temp);
        }
    }

    /**
     * 删除资源
     *
     * @param resourceKey 资源标识
     */
    public void deleteByBusinessKey(String resourceKey) {
        if (CharSequenceUtil.isNotBlank(resourceKey)) {
            repoProc.deleteByResourceKey(resourceKey);
        }
    }
}
