/*
 * Reads and deletes OpenAPI resource rows, whose content may be stored either in a byte column or
 * in a text column.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import cn.hutool.core.util.ArrayUtil;
import com.dradanex.cloudt.system.service.model.entity.QSysOpenApiResourceDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiResourceDO;

import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class OpenApiResourceRepoProc extends BaseRepoProc<SysOpenApiResourceDO> {

    private static final QSysOpenApiResourceDO QDO = QSysOpenApiResourceDO.sysOpenApiResourceDO;

    public OpenApiResourceRepoProc() {
        super(QDO);
    }

    @Transactional(rollbackFor = Exception.class)
    public void deleteByOpenApiId(long openApiId) {
        super.delete(QDO.openApiInfoId.eq(openApiId));
    }

    public List<SysOpenApiResourceDO> listByOpenApiId(long openApiId) {
        return super.getList(QDO.openApiInfoId.eq(openApiId));
    }

    // 自动判断是哪个字段存储了资源
    public String getResourceAuto(long id) {
        String resource;
        // The byte column wins when it holds at least one byte, and its bytes are decoded with the
        // JVM default charset. Only a null or zero-length array falls back to the text column,
        // which costs a second query.
        byte[] resourceByte = super.getValue(QDO.resourceByte, id);
        if(ArrayUtil.isNotEmpty(resourceByte)){
            resource = new String(resourceByte);
        }else{
            resource = super.getValue(QDO.resource, id);
        }
        return resource;
    }

    public String getResource(long id) {
        return super.getValue(QDO.resource,id);
    }

    /**
     * Returns the raw byte column only, with no fallback to the text column.
     */
    public byte[] getResourceBytes(long id) {
        return super.getValue(QDO.resourceByte,id);
    }
}
