/*
 * Turns a flat list of objects into a forest by linking each object to the one whose id equals its
 * parent id. The constructor does all the work once: init picks the TreeData wrapper mode when no
 * children callback is given, or the custom mode that hands each object its child list through the
 * callback. getRoots and getChildrenMapping then return whichever results that mode built. In both
 * modes the child list given to a node is the same list stored in the mapping under its id, so
 * children seen before or after their parent land in it alike.
 */
package com.dradanex.cloudt.context.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;

/**
 * 树结构工具
 *
 * @param <T> 原始对象类型
 */
public class TreeDataUtil<T> {

    private final List<T> objList;
    private final Function<T, Object> idFun;
    private final Function<T, Object> pidFun;
    private final BiConsumer<T, List<T>> childrenFun;
    private Comparator<T> comparator;

    /**
     * True when no children callback was given. It stays false for an empty or null input list, so
     * the getters then read the custom-mode fields.
     */
    private boolean defaultType;

    /**
     * Parent id to child list. A key may be an id that no object has, holding children whose
     * parent is absent.
     */
    Map<Object, List<T>> childrenMappingCustom = null;
    Map<Object, List<TreeData<T>>> childrenMappingDef = null;

    private List<T> listCustom = new ArrayList<>();

    private List<TreeData<T>> listDef = new ArrayList<>();

    public TreeDataUtil(List<T> objList, Function<T, Object> idFun, Function<T, Object> pidFun) {
        this(objList, idFun, pidFun, null, null);
    }

    public TreeDataUtil(List<T> objList, Function<T, Object> idFun, Function<T, Object> pidFun,
                        BiConsumer<T, List<T>> childrenFun) {
        this(objList, idFun, pidFun, childrenFun, null);
    }

    /**
     * 构造函数
     *
     * @param objList     待转换的对象列表
     * @param idFun       获取对象唯一标识
     * @param pidFun      获取对象父对象标识
     * @param childrenFun 如果提供，将所对应的子对象加入到节点对象中去（如果提供，则使用TreeData方法将得不到有效的方法）
     * @param comparator  比较器
     */
    public TreeDataUtil(List<T> objList, Function<T, Object> idFun, Function<T, Object> pidFun,
                        BiConsumer<T, List<T>> childrenFun, Comparator<T> comparator) {
        this.objList = objList;
        this.idFun = idFun;
        this.pidFun = pidFun;
        this.childrenFun = childrenFun;
        this.comparator = comparator;
        init();
    }

    /**
     * The caller picks R: TreeData<T> in default mode, T in custom mode. The cast is not checked,
     * so a wrong R fails only when an element is read.
     */
    @SuppressWarnings("unchecked")
    public <R> List<R> getRoots() {
        return (List<R>) (defaultType ? listDef : listCustom);
    }

    /**
     * Null when the input list was empty or null, since neither build ran.
     */
    public Map<Object, ?> getChildrenMapping() {
        return defaultType ? childrenMappingDef : childrenMappingCustom;
    }

    private TreeDataUtil<T> init() {
        // On empty input nothing is built: getRoots returns the initial empty custom list.
        if (CollectionUtils.isEmpty(objList)) return this;
        defaultType = (childrenFun == null);
        if (defaultType) {
            buildDefaultTree();
        } else {
            buildCustomTree();
        }
        return this;
    }

    private void buildDefaultTree() {
        // Capacity is sized so the default 0.75 load factor needs no resize: 6 objects give
        // ceil(8.0) = 8.
        int size = (int) Math.ceil(objList.size() / 0.75);
        Set<Object> idSet = new HashSet<>(size);
        childrenMappingDef = new HashMap<>(size);

        List<TreeData<T>> dataList = new ArrayList<>();
        TreeData<T> data;
        Object id;
        Object pid;
        List<TreeData<T>> children;
        for (T t : this.objList) {
            id = idFun.apply(t);
            pid = pidFun.apply(t);
            // An object whose id is null or empty by ObjectUtils.isEmpty gets a private empty list
            // that no child can reach, and it is left out of idSet.
            if (ObjectUtils.isEmpty(id)) {
                data = new TreeData<>(id, pid, t, new ArrayList<>(0));
            } else {
                // Objects sharing one id share one child list, and children registered earlier
                // under this id are already in it.
                children = childrenMappingDef.computeIfAbsent(id, s -> new ArrayList<>(16));
                data = new TreeData<>(id, pid, t, children);
                idSet.add(id);
            }

            dataList.add(data);
            if (ObjectUtils.isNotEmpty(pid)) {
                childrenMappingDef.computeIfAbsent(pid, s -> new ArrayList<>(16)).add(data); //list append data
            }
        }

        // If no object had a usable id, the roots come back empty even though objects were given.
        if (CollectionUtils.isEmpty(idSet)) {
            listDef = new ArrayList<>(0);
            return;
        }
        listDef = new ArrayList<>(size);
        // A root has no parent id, or a parent id that no object carries. Example: A(id 1), B(id
        // 2, pid 1), C(id 3, pid 9) gives roots A and C, and the mapping holds 9 -> [C] as well as
        // 1 -> [B], 2 -> [] and 3 -> [].
        for (TreeData<T> data1 : dataList) {
            pid = pidFun.apply(data1.getData());
            if (ObjectUtils.isEmpty(pid) || !idSet.contains(pid)) {
                listDef.add(data1);
            }
        }
        if (comparator != null) {
            // Sorting the mapping's lists also sorts each node's children, because they are the
            // same list objects.
            childrenMappingDef.values().forEach(treeDataList -> treeDataList.sort((s1, s2) -> comparator.compare(s1.getData(), s2.getData())));
            listDef.sort((s1, s2) -> comparator.compare(s1.getData(), s2.getData()));
        }
    }

    private void buildCustomTree() {
        int size = (int) Math.ceil(objList.size() / 0.75);
        Set<Object> idSet = new HashSet<>(size);
        childrenMappingCustom = new HashMap<>(size);
        Object id;
        Object pid;
        for (T t : objList) {
            id = idFun.apply(t);
            pid = pidFun.apply(t);
            if (ObjectUtils.isEmpty(id)) {
                // Same id rules as the default build, but the list goes to the callback instead of
                // into a wrapper.
                childrenFun.accept(t, new ArrayList<>(0));
            } else {
                childrenFun.accept(t, childrenMappingCustom.computeIfAbsent(id, s -> new ArrayList<>(0)));
                idSet.add(id);
            }
            if (ObjectUtils.isNotEmpty(pid)) {
                childrenMappingCustom.computeIfAbsent(pid, s -> new ArrayList<>(16)).add(t); //list append data
            }
        }

        if (CollectionUtils.isEmpty(idSet)) {
            listCustom = new ArrayList<>(0);
            return;
        }
        listCustom = new ArrayList<>(size);
        for (T t : objList) {
            pid = pidFun.apply(t);
            if (ObjectUtils.isEmpty(pid) || !idSet.contains(pid)) {
                listCustom.add(t);
            }
        }
        if (comparator != null) {
            // Sorts the lists the callback received, so a callback that kept its list sees the
            // children ordered.
            childrenMappingCustom.values().forEach(data -> data.sort(comparator));
            listCustom.sort(comparator);
        }
    }

    /**
     * 树节点
     */
    protected static class TreeData<T> {
        private Object id;
        private Object pId;

        private T data;

        private List<TreeData<T>> children;

        /**
         * children is stored as given, which lets the build keep filling the list after the node
         * is made.
         */
        public TreeData(Object id, Object pId, T data, List<TreeData<T>> children) {
            this.id = id;
            this.pId = pId;
            this.data = data;
            this.children = children;
        }

        public TreeData() {
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getpId() {
            return pId;
        }

        public void setpId(Object pId) {
            this.pId = pId;
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }

        public List<TreeData<T>> getChildren() {
            return children;
        }

        public void setChildren(List<TreeData<T>> children) {
            this.children = children;
        }
    }
}
