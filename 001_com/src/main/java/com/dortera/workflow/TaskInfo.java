/*
 * Serializable record of one workflow task: its process instance, node key, task id and name,
 * assignees and rollback note, with Lombok-generated accessors.
 */
package com.dortera.workflow;

import lombok.Data;

import java.io.Serializable;

@Data
public class TaskInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form compatible across class edits.
     */
    private static final long serialVersionUID = 590070012737113143L;

    /**
     * 流程实例id
     **/
    private String procInstId;

    /**
     * 任务节点key
     **/
    private String taskDefKey;
    /**
     * 任务id
     **/
    private String taskId;

    /**
     * 当前节点名称
     **/
    private String taskName;
    /**
     * 任务执行人
     **/
    private String taskLeaders;
    /**
     * 任务执行人id
     */
    private String taskLeaderUserIds;
    /**
     * 回退备注
     */
    private String backMessage;
}
