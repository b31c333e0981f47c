/*
 * Serializable pair of a process instance id and its ProcInstStatus, with Lombok-generated
 * accessors.
 */
package com.dortera.workflow;

import com.dortera.workflow.enums.ProcInstStatus;
import lombok.Data;

import java.io.Serializable;

@Data
public class ProcessInfo implements Serializable {
    private String procInstId;
    private ProcInstStatus procInstStatus;

}
