/*
 * Holds an ordered list of workflow nodes, with currentNodeIndex giving the current node's
 * position in that list.
 */
package com.dortera.workflow;

import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 节点信息.
 */
@Data
public class NodeInfo {

    /**
     * 当前节点所在的下标index
     */
    private Integer currentNodeIndex;
    /**
     * 所有节点
     */
    private List<Node> nodes;

    @Data
    public static class Node {
        /**
         * 节点key
         */
        private String nodeKey;
        /**
         * 节点说明
         */
        private String nodeName;

        private String lastOptUserName;

        private LocalDateTime lastOptTime;
    }
}
