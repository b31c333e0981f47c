/*
 * Keeps per-thread state in two ThreadLocals: a list of SysTableVO records and a map from user id
 * to Long id lists. Values set earlier on a thread are read later on that same thread.
 */
package com.dradanex.cloudt.security.common;

import com.dradanex.cloudt.system.vo.SysTableVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableContext {

    private static final ThreadLocal<List<SysTableVO>> tables = new ThreadLocal<>();
    private static final ThreadLocal<Map<String,List<Long>>> buIdMap = new ThreadLocal<>();

    public static void setTables(List<SysTableVO> list) {
        tables.set(list);
    }

    public static List<SysTableVO> getTables() {
        return tables.get();
    }

    /**
     * Clears only the table list; entries in the id map stay until removed per user.
     */
    public static void remove() {
        tables.remove();
    }

    public static void setBuIdMap(String userId, List<Long> buIdList){
        // The map is created on the first call; a second call with the same userId replaces that
        // user's list.
        if(buIdMap.get() != null){
            buIdMap.get().put(userId, buIdList);
        }else {
            Map<String,List<Long>> map = new HashMap<>();
            map.put(userId, buIdList);
            buIdMap.set(map);
        }
    }

    //获取指定用户的可用buIds
    public static List<Long> getBuidList(String userId){
        // With no map on this thread an empty list is returned, but a map lacking userId yields
        // null.
        if(buIdMap.get() != null){
            return buIdMap.get().get(userId);
        }else {
            return new ArrayList<>();
        }
    }

    //移除指定用户的可用buIds
    public static void removeBuidByUserid(String userId){
        if(buIdMap.get() == null){
            return;
        }
        if(buIdMap.get().containsKey(userId)){
            buIdMap.get().remove(userId);
        }
    }


}
