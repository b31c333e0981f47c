/*
 * Implements ServiceInstanceConvert by copying each DTO field into a newly built response VO, one
 * getter to one setter. The four public methods are entry points that pass nested parts to
 * protected helpers. A thread list, for example, goes element by element through
 * serviceInstanceThreadInfoToServiceInstanceThreadsRespVO, which in turn sends each stack trace
 * through stackTraceElementListToStackTraceElementList. The class has no fields, so calls share no
 * state. Null input yields null at every level, and every map, array and list ends up in a new
 * container.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.boot.core.support.common.param.ServiceInstanceClassInfo;
import com.dradanex.boot.core.support.common.param.ServiceInstanceInfo;
import com.dradanex.boot.core.support.common.param.ServiceInstanceThreadInfo;
import com.dradanex.boot.core.support.common.param.ServiceInstanceThreadPoolInfo;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceClassInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceThreadPoolsRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceThreadsRespVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceInstanceConvertImpl implements ServiceInstanceConvert {

    @Override
    public ServiceInstanceInfoRespVO dto2RepVO(ServiceInstanceInfo instanceInfo) {
        // A null DTO maps to null rather than to an empty VO, so callers must check the result
        // before using it.
        if ( instanceInfo == null ) {
            return null;
        }

        ServiceInstanceInfoRespVO serviceInstanceInfoRespVO = new ServiceInstanceInfoRespVO();

        // Version strings are copied as they are, and a null in the DTO stays null in the VO.
        serviceInstanceInfoRespVO.setJavaVersion( instanceInfo.getJavaVersion() );
        serviceInstanceInfoRespVO.setSpringBootVersion( instanceInfo.getSpringBootVersion() );
        serviceInstanceInfoRespVO.setCloudtBootVersion( instanceInfo.getCloudtBootVersion() );
        serviceInstanceInfoRespVO.setProjectVersion( instanceInfo.getProjectVersion() );
        // The runtime snapshot is rebuilt as the VO's own nested type, and the setter is called
        // even when the DTO has no runtime info, which leaves the field null.
        serviceInstanceInfoRespVO.setRuntimeInfo( runtimeInfoToRuntimeInfo( instanceInfo.getRuntimeInfo() ) );
        Map<String, Object> sysProperties = instanceInfo.getSysProperties();
        // When the DTO map is null the setter is skipped, so the VO keeps whatever the field held
        // after construction instead of being set to null.
        if ( sysProperties != null ) {
            // The LinkedHashMap keeps the source map's iteration order, so properties appear in
            // the order the DTO gave them. The values are the same objects, not clones.
            serviceInstanceInfoRespVO.setSysProperties( new LinkedHashMap<String, Object>( sysProperties ) );
        }
        Map<String, Object> sysEnv = instanceInfo.getSysEnv();
        if ( sysEnv != null ) {
            serviceInstanceInfoRespVO.setSysEnv( new LinkedHashMap<String, Object>( sysEnv ) );
        }
        String[] activeProfiles = instanceInfo.getActiveProfiles();
        if ( activeProfiles != null ) {
            // Arrays.copyOf with the full length gives a separate array of the same size. For
            // example, three profiles in gives a new three-slot array, so writing into one array
            // does not change the other.
            serviceInstanceInfoRespVO.setActiveProfiles( Arrays.copyOf( activeProfiles, activeProfiles.length ) );
        }
        // Unlike the maps above, this setter is always called, and it receives null when the DTO
        // has no property sources.
        serviceInstanceInfoRespVO.setPropertySources( propertySourceListToPropertySourceList( instanceInfo.getPropertySources() ) );

        return serviceInstanceInfoRespVO;
    }

    @Override
    public ServiceInstanceClassInfoRespVO dto2RepVO(ServiceInstanceClassInfo instanceInfo) {
        // As with the instance info, a null class-info DTO gives null, not an empty VO.
        if ( instanceInfo == null ) {
            return null;
        }

        ServiceInstanceClassInfoRespVO serviceInstanceClassInfoRespVO = new ServiceInstanceClassInfoRespVO();

        serviceInstanceClassInfoRespVO.setExists( instanceInfo.getExists() );
        serviceInstanceClassInfoRespVO.setJarVersion( instanceInfo.getJarVersion() );
        List<String> beanList = instanceInfo.getBeanList();
        // The bean names go into a new ArrayList in the same order. A null list leaves the VO
        // field unset.
        if ( beanList != null ) {
            serviceInstanceClassInfoRespVO.setBeanList( new ArrayList<String>( beanList ) );
        }

        return serviceInstanceClassInfoRespVO;
    }

    @Override
    public List<ServiceInstanceThreadsRespVO> dto2RepVO(List<ServiceInstanceThreadInfo> instanceInfo) {
        if ( instanceInfo == null ) {
            return null;
        }

        // The list is presized to the input size so it never regrows. An empty input gives an
        // empty list, not null.
        List<ServiceInstanceThreadsRespVO> list = new ArrayList<ServiceInstanceThreadsRespVO>( instanceInfo.size() );
        for ( ServiceInstanceThreadInfo serviceInstanceThreadInfo : instanceInfo ) {
            // A null element converts to null and is still added. For example, [a, null, b] gives
            // a three-element result with null in the middle, so positions match the input one to
            // one.
            list.add( serviceInstanceThreadInfoToServiceInstanceThreadsRespVO( serviceInstanceThreadInfo ) );
        }

        return list;
    }

    @Override
    public List<ServiceInstanceThreadPoolsRespVO> tpDto2RepVO(List<ServiceInstanceThreadPoolInfo> instanceInfo) {
        if ( instanceInfo == null ) {
            return null;
        }

        // This follows the same rules as the thread list: presized, in order, and an empty input
        // gives an empty list.
        List<ServiceInstanceThreadPoolsRespVO> list = new ArrayList<ServiceInstanceThreadPoolsRespVO>( instanceInfo.size() );
        for ( ServiceInstanceThreadPoolInfo serviceInstanceThreadPoolInfo : instanceInfo ) {
            // Each pool is converted on its own, including its nested thread list, and a null pool
            // stays a null slot.
            list.add( serviceInstanceThreadPoolInfoToServiceInstanceThreadPoolsRespVO( serviceInstanceThreadPoolInfo ) );
        }

        return list;
    }

    /**
     * Converts the DTO's nested RuntimeInfo into the VO's nested RuntimeInfo. These are distinct
     * classes, so the object cannot be passed across directly and is rebuilt field by field.
     */
    protected ServiceInstanceInfoRespVO.RuntimeInfo runtimeInfoToRuntimeInfo(ServiceInstanceInfo.RuntimeInfo runtimeInfo) {
        if ( runtimeInfo == null ) {
            return null;
        }

        ServiceInstanceInfoRespVO.RuntimeInfo runtimeInfo1 = new ServiceInstanceInfoRespVO.RuntimeInfo();

        // Memory and processor figures pass through unchanged, with no unit conversion or
        // recalculation.
        runtimeInfo1.setMaxMemory( runtimeInfo.getMaxMemory() );
        runtimeInfo1.setTotalMemory( runtimeInfo.getTotalMemory() );
        runtimeInfo1.setFreeMemory( runtimeInfo.getFreeMemory() );
        runtimeInfo1.setUsableMemory( runtimeInfo.getUsableMemory() );
        runtimeInfo1.setProcessors( runtimeInfo.getProcessors() );
        List<String> jvmArgs = runtimeInfo.getJvmArgs();
        // JVM arguments are copied into a new list in the same order. A null list leaves the field
        // unset, unlike the nested objects.
        if ( jvmArgs != null ) {
            runtimeInfo1.setJvmArgs( new ArrayList<String>( jvmArgs ) );
        }
        runtimeInfo1.setStartTime( runtimeInfo.getStartTime() );
        runtimeInfo1.setUptime( runtimeInfo.getUptime() );
        runtimeInfo1.setLoadedClassCount( runtimeInfo.getLoadedClassCount() );
        runtimeInfo1.setThreadCount( runtimeInfo.getThreadCount() );
        runtimeInfo1.setPeakThreadCount( runtimeInfo.getPeakThreadCount() );

        return runtimeInfo1;
    }

    /**
     * Converts one property source: its name, its source name and its map of entries.
     */
    protected ServiceInstanceInfoRespVO.PropertySource propertySourceToPropertySource(ServiceInstanceInfo.PropertySource propertySource) {
        if ( propertySource == null ) {
            return null;
        }

        ServiceInstanceInfoRespVO.PropertySource propertySource1 = new ServiceInstanceInfoRespVO.PropertySource();

        propertySource1.setName( propertySource.getName() );
        propertySource1.setSourceName( propertySource.getSourceName() );
        Map<String, Object> properyMap = propertySource.getProperyMap();
        // Each source's map goes into a new LinkedHashMap in the same entry order, and a null map
        // leaves the field unset.
        if ( properyMap != null ) {
            propertySource1.setProperyMap( new LinkedHashMap<String, Object>( properyMap ) );
        }

        return propertySource1;
    }

    /**
     * Called only from the instance-info conversion. It keeps the order of the property sources,
     * which can matter when several sources hold the same key.
     */
    protected List<ServiceInstanceInfoRespVO.PropertySource> propertySourceListToPropertySourceList(List<ServiceInstanceInfo.PropertySource> list) {
        if ( list == null ) {
            return null;
        }

        List<ServiceInstanceInfoRespVO.PropertySource> list1 = new ArrayList<ServiceInstanceInfoRespVO.PropertySource>( list.size() );
        for ( ServiceInstanceInfo.PropertySource propertySource : list ) {
            list1.add( propertySourceToPropertySource( propertySource ) );
        }

        return list1;
    }

    /**
     * The parameter is the DTO's own nested StackTraceElement type, not
     * java.lang.StackTraceElement, so only the four copied fields exist.
     */
    protected ServiceInstanceThreadsRespVO.StackTraceElement stackTraceElementToStackTraceElement(ServiceInstanceThreadInfo.StackTraceElement stackTraceElement) {
        if ( stackTraceElement == null ) {
            return null;
        }

        ServiceInstanceThreadsRespVO.StackTraceElement stackTraceElement1 = new ServiceInstanceThreadsRespVO.StackTraceElement();

        stackTraceElement1.setDeclaringClass( stackTraceElement.getDeclaringClass() );
        stackTraceElement1.setMethodName( stackTraceElement.getMethodName() );
        stackTraceElement1.setFileName( stackTraceElement.getFileName() );
        stackTraceElement1.setLineNumber( stackTraceElement.getLineNumber() );

        return stackTraceElement1;
    }

    /**
     * Keeps frames in the order given, one output frame per input frame, with null frames kept as
     * null.
     */
    protected List<ServiceInstanceThreadsRespVO.StackTraceElement> stackTraceElementListToStackTraceElementList(List<ServiceInstanceThreadInfo.StackTraceElement> list) {
        if ( list == null ) {
            return null;
        }

        List<ServiceInstanceThreadsRespVO.StackTraceElement> list1 = new ArrayList<ServiceInstanceThreadsRespVO.StackTraceElement>( list.size() );
        for ( ServiceInstanceThreadInfo.StackTraceElement stackTraceElement : list ) {
            list1.add( stackTraceElementToStackTraceElement( stackTraceElement ) );
        }

        return list1;
    }

    /**
     * Converts one thread snapshot. The boolean flags are read through is-getters, and the stack
     * trace is rebuilt through the list helper, so a null trace becomes a null field.
     */
    protected ServiceInstanceThreadsRespVO serviceInstanceThreadInfoToServiceInstanceThreadsRespVO(ServiceInstanceThreadInfo serviceInstanceThreadInfo) {
        if ( serviceInstanceThreadInfo == null ) {
            return null;
        }

        ServiceInstanceThreadsRespVO serviceInstanceThreadsRespVO = new ServiceInstanceThreadsRespVO();

        serviceInstanceThreadsRespVO.setThreadName( serviceInstanceThreadInfo.getThreadName() );
        serviceInstanceThreadsRespVO.setThreadId( serviceInstanceThreadInfo.getThreadId() );
        serviceInstanceThreadsRespVO.setLockName( serviceInstanceThreadInfo.getLockName() );
        serviceInstanceThreadsRespVO.setDaemon( serviceInstanceThreadInfo.isDaemon() );
        serviceInstanceThreadsRespVO.setInNative( serviceInstanceThreadInfo.isInNative() );
        serviceInstanceThreadsRespVO.setSuspended( serviceInstanceThreadInfo.isSuspended() );
        serviceInstanceThreadsRespVO.setThreadState( serviceInstanceThreadInfo.getThreadState() );
        serviceInstanceThreadsRespVO.setPriority( serviceInstanceThreadInfo.getPriority() );
        serviceInstanceThreadsRespVO.setStackTrace( stackTraceElementListToStackTraceElementList( serviceInstanceThreadInfo.getStackTrace() ) );

        return serviceInstanceThreadsRespVO;
    }

    /**
     * Converts one thread of a pool. Here the stack trace is plain strings rather than the
     * structured frames used for the thread list.
     */
    protected ServiceInstanceThreadPoolsRespVO.ThreadInfo threadInfoToThreadInfo(ServiceInstanceThreadPoolInfo.ThreadInfo threadInfo) {
        if ( threadInfo == null ) {
            return null;
        }

        ServiceInstanceThreadPoolsRespVO.ThreadInfo threadInfo1 = new ServiceInstanceThreadPoolsRespVO.ThreadInfo();

        threadInfo1.setThreadName( threadInfo.getThreadName() );
        threadInfo1.setThreadId( threadInfo.getThreadId() );
        threadInfo1.setStartTime( threadInfo.getStartTime() );
        List<String> stackStraceList = threadInfo.getStackStraceList();
        // The strings are copied into a new list, and a null list leaves the field unset.
        if ( stackStraceList != null ) {
            threadInfo1.setStackStraceList( new ArrayList<String>( stackStraceList ) );
        }

        return threadInfo1;
    }

    /**
     * Keeps the pool's threads in their original order, with a null entry giving a null slot.
     */
    protected List<ServiceInstanceThreadPoolsRespVO.ThreadInfo> threadInfoListToThreadInfoList(List<ServiceInstanceThreadPoolInfo.ThreadInfo> list) {
        if ( list == null ) {
            return null;
        }

        List<ServiceInstanceThreadPoolsRespVO.ThreadInfo> list1 = new ArrayList<ServiceInstanceThreadPoolsRespVO.ThreadInfo>( list.size() );
        for ( ServiceInstanceThreadPoolInfo.ThreadInfo threadInfo : list ) {
            list1.add( threadInfoToThreadInfo( threadInfo ) );
        }

        return list1;
    }

    /**
     * Copies the pool's sizes, counters, queue figures and rejection settings one for one, with no
     * derived values. The VO therefore shows exactly the numbers in the DTO, even if they disagree
     * with one another.
     */
    protected ServiceInstanceThreadPoolsRespVO serviceInstanceThreadPoolInfoToServiceInstanceThreadPoolsRespVO(ServiceInstanceThreadPoolInfo serviceInstanceThreadPoolInfo) {
        if ( serviceInstanceThreadPoolInfo == null ) {
            return null;
        }

        ServiceInstanceThreadPoolsRespVO serviceInstanceThreadPoolsRespVO = new ServiceInstanceThreadPoolsRespVO();

        serviceInstanceThreadPoolsRespVO.setThreadPoolName( serviceInstanceThreadPoolInfo.getThreadPoolName() );
        serviceInstanceThreadPoolsRespVO.setCoreSize( serviceInstanceThreadPoolInfo.getCoreSize() );
        serviceInstanceThreadPoolsRespVO.setMaxSize( serviceInstanceThreadPoolInfo.getMaxSize() );
        serviceInstanceThreadPoolsRespVO.setCurrentSize( serviceInstanceThreadPoolInfo.getCurrentSize() );
        serviceInstanceThreadPoolsRespVO.setActiveCount( serviceInstanceThreadPoolInfo.getActiveCount() );
        serviceInstanceThreadPoolsRespVO.setLargestPoolSize( serviceInstanceThreadPoolInfo.getLargestPoolSize() );
        serviceInstanceThreadPoolsRespVO.setTaskCount( serviceInstanceThreadPoolInfo.getTaskCount() );
        serviceInstanceThreadPoolsRespVO.setCompletedTaskCount( serviceInstanceThreadPoolInfo.getCompletedTaskCount() );
        serviceInstanceThreadPoolsRespVO.setQueueType( serviceInstanceThreadPoolInfo.getQueueType() );
        serviceInstanceThreadPoolsRespVO.setQueueSize( serviceInstanceThreadPoolInfo.getQueueSize() );
        serviceInstanceThreadPoolsRespVO.setQueueRemainingCapacity( serviceInstanceThreadPoolInfo.getQueueRemainingCapacity() );
        serviceInstanceThreadPoolsRespVO.setQueueCapacity( serviceInstanceThreadPoolInfo.getQueueCapacity() );
        serviceInstanceThreadPoolsRespVO.setRejectHandlerType( serviceInstanceThreadPoolInfo.getRejectHandlerType() );
        serviceInstanceThreadPoolsRespVO.setAllowCoreThreadTimeOut( serviceInstanceThreadPoolInfo.getAllowCoreThreadTimeOut() );
        serviceInstanceThreadPoolsRespVO.setKeepAliveTime( serviceInstanceThreadPoolInfo.getKeepAliveTime() );
        // Only the thread list needs a helper, because its elements are nested objects of a
        // different class.
        serviceInstanceThreadPoolsRespVO.setThreadInfoList( threadInfoListToThreadInfoList( serviceInstanceThreadPoolInfo.getThreadInfoList() ) );

        return serviceInstanceThreadPoolsRespVO;
    }
}
