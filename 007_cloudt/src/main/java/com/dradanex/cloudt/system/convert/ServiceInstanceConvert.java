/*
 * Declares conversions from the service-instance diagnostic DTOs (instance info, class and jar
 * info, thread lists and thread-pool lists) into the devops response VOs. Callers use the shared
 * INSTANCE, whose methods are carried out by ServiceInstanceConvertImpl.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.boot.core.support.common.param.ServiceInstanceClassInfo;
import com.dradanex.boot.core.support.common.param.ServiceInstanceInfo;
import com.dradanex.boot.core.support.common.param.ServiceInstanceThreadInfo;
import com.dradanex.boot.core.support.common.param.ServiceInstanceThreadPoolInfo;
import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceClassInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceThreadPoolsRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceThreadsRespVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * The thread-pool list method has its own name, tpDto2RepVO, because a third dto2RepVO taking a
 * List would erase to the same signature as the thread-list overload and Java would reject it.
 */
@Mapper(config = BaseMapperConfig.class)
public interface ServiceInstanceConvert {

    /**
     * Mappers.getMapper loads the class named after this interface plus an Impl suffix, so
     * ServiceInstanceConvertImpl must keep that name in this package.
     */
    ServiceInstanceConvert INSTANCE = Mappers.getMapper(ServiceInstanceConvert.class);


    /**
     * Dto转RespVO
     *
     * @param instanceInfo servceInfo信息
     * @return RespVO信息
     */
    ServiceInstanceInfoRespVO dto2RepVO(final ServiceInstanceInfo instanceInfo);

    /**
     * Dto转RespVO
     *
     * @param instanceInfo JarInfo信息
     * @return RespVO信息
     */
    ServiceInstanceClassInfoRespVO dto2RepVO(final ServiceInstanceClassInfo instanceInfo);

    /**
     * 线程信息转换
     *
     * @param instanceInfo 线程信息
     * @return 线程转换
     */
    List<ServiceInstanceThreadsRespVO> dto2RepVO(final List<ServiceInstanceThreadInfo> instanceInfo);


    /**
     * Dto转RespVO
     *
     * @param instanceInfo ThreadPool信息
     * @return ThreadPoolRespVO信息
     */
    List<ServiceInstanceThreadPoolsRespVO> tpDto2RepVO(List<ServiceInstanceThreadPoolInfo> instanceInfo);
}
