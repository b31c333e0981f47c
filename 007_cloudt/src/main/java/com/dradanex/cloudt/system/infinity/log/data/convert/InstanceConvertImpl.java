/*
 * Copies track-document response records into instance-detail views. The list method keeps the
 * order and size of its input and hands each element to the single-record method.
 */
package com.dradanex.cloudt.system.infinity.log.data.convert;

import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.InstanceDetailVO;
import com.dradanex.cloudt.system.infinity.log.data.vo.resp.TrackDocRespVO;

import java.util.ArrayList;
import java.util.List;

public class InstanceConvertImpl implements InstanceConvert{
    @Override
    public List<InstanceDetailVO> recordToVO(List<TrackDocRespVO> records) {
        // A null list gives null, not an empty list. A null element becomes a null entry in the
        // result, because the single-record method returns null for it.
        if (records == null) {
            return null;
        }
        // Sized to the input up front, since the loop adds exactly one entry per record.
        List<InstanceDetailVO> list = new ArrayList<InstanceDetailVO>(records.size());
        for (TrackDocRespVO trackDocRespVO : records) {
            list.add(recordToVO(trackDocRespVO));
        }
        return list;
    }

    @Override
    public InstanceDetailVO recordToVO(TrackDocRespVO records) {
        if (records == null) {
            return null;
        }
        // Only seven fields are copied: id, traceId, eventMessage, eventParam, errorMessage,
        // createTime and addressIp. Every other property of the new view stays as its constructor
        // left it.
        InstanceDetailVO instanceDetailVO = new InstanceDetailVO();
        instanceDetailVO.setId(records.getId());
        instanceDetailVO.setTraceId(records.getTraceId());
        instanceDetailVO.setEventMessage(records.getEventMessage());
        instanceDetailVO.setEventParam(records.getEventParam());
        instanceDetailVO.setErrorMessage(records.getErrorMessage());
        instanceDetailVO.setCreateTime(records.getCreateTime());
        instanceDetailVO.setAddressIp(records.getAddressIp());
        return instanceDetailVO;
    }
}
