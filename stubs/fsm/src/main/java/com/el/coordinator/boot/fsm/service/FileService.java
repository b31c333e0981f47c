// Stand-in for the client library of the outside file server (see stubs/fsm/pom.xml).
package com.el.coordinator.boot.fsm.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.el.coordinator.boot.fsm.model.dto.FileObjDTO;
import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * 文件服务（外部文件服务器）的客户端
 *
 * @param <T> 文件的附加信息类型
 */
public interface FileService<T> {

    /**
     * 上传文件
     *
     * @param file 本地文件
     * @return 文件信息
     */
    ApiResult<FileObjRespVO<T>> upload(File file);

    /**
     * 上传文件
     *
     * @param content  文件内容
     * @param fileName 文件名称
     * @return 文件信息
     */
    ApiResult<FileObjRespVO<T>> upload(byte[] content, String fileName);

    /**
     * 上传文件
     *
     * @param file       上传的文件
     * @param attributes 文件的附加属性
     * @return 文件信息
     */
    ApiResult<FileObjRespVO<T>> upload(MultipartFile file, Map<String, String> attributes);

    /**
     * 获取文件信息
     *
     * @param fileCode 文件编码
     * @return 文件信息
     */
    ApiResult<FileObjRespVO<T>> get(String fileCode);

    /**
     * 获取文件详细信息
     *
     * @param fileCode 文件编码
     * @return 文件详细信息
     */
    ApiResult<FileObjDTO<T>> getForDto(String fileCode);

    /**
     * 批量获取文件信息
     *
     * @param fileCodes 文件编码
     * @return 文件信息
     */
    ApiResult<List<FileObjRespVO<T>>> query(Collection<String> fileCodes);

    /**
     * 下载文件
     *
     * @param fileCode 文件编码
     * @param fileName 下载时的文件名称，为空时使用原始名称
     * @return 文件流
     */
    HttpEntity<StreamingResponseBody> download(String fileCode, String fileName);

    /**
     * 删除文件
     *
     * @param fileCode 文件编码
     * @return 删除结果
     */
    ApiResult<Boolean> delete(String fileCode);

    /**
     * 判断文件是否都存在
     *
     * @param fileCodes 文件编码
     * @return 都存在时成功
     */
    ApiResult<Boolean> existsAll(String... fileCodes);
}
