/*
 * Builds a tree from a flat list using caller-supplied id and parent-id functions, all at
 * construction time. The constructors store the functions and call analyze, which picks one of two
 * modes. Without a setChildren function, each item is wrapped in a TreeData holding its children
 * list; with one, the children lists are handed to the items themselves. Both modes fill a map
 * from id to children list and a root list, and sort them when a comparator is given; getRoots and
 * getChildrenMapping then return the results of the chosen mode. Input order does not matter for
 * linking, because a child and its parent share the list created first in the map.
 */
package com.dradanex.cloudt.core.util;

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
 * 树形数据封装
 *
 * <pre>
 * TreeDataUtil<Menu> treeDataUtil = new TreeDataUtil<>(menuList, Menu::getId, Menu::getParentId, Menu::setChildren);
 * List<?> roots = treeDataUtil.getRoots();
 * </pre>
 **/

public class TreeDataUtil<T> {
    /** 当前原始数据 */
    private final List<T> dataOriginal;
    /** 获取Id函数 data -> data.getId() */
    private final Function<T, Object> getId;
    /** 获取父Id函数 data -> data.getParentId() */
    private final Function<T, Object> getParentId;
    /** 设置子集合函数 (T, children) -> t.setChildren(children) */
    private final BiConsumer<T, List<T>> setChildren;
    /** 数据比较器 排序使用 */
    private Comparator<T> comparator;

    /** 生成默认子、主集合 */
    private boolean isDefResult;

    /**
     * 构造函数
     *
     * @param data        数据源
     * @param getId       T获取Id函数 data -> data.getId()
     * @param getParentId T获取父Id函数 data -> data.getParentId()
     */
    public TreeDataUtil(List<T> data, Function<T, Object> getId, Function<T, Object> getParentId) {
        // Passes no setChildren and no comparator, so results come as TreeData wrappers in input
        // order.
        this(data, getId, getParentId, null, null);
    }

    /**
     * 构造函数
     *
     * @param data        数据源
     * @param getId       T获取Id函数 data -> data.getId()
     * @param getParentId T获取父Id函数 data -> data.getParentId()
     * @param setChildren 设置子集合  (T, children) -> t.setChildren(children)
     */
    public TreeDataUtil(List<T> data, Function<T, Object> getId, Function<T, Object> getParentId, BiConsumer<T, List<T>> setChildren) {
        // Children are set on the items themselves, and nothing is sorted.
        this(data, getId, getParentId, setChildren, null);
    }

    /**
     * 构造函数
     *
     * @param data        数据源
     * @param getId       T获取Id函数 data -> data.getId()
     * @param getParentId T获取父Id函数 data -> data.getParentId()
     * @param setChildren 设置子集合  (T, children) -> t.setChildren(children)
     * @param comparator  数据排序比较器
     */
    public TreeDataUtil(List<T> data, Function<T, Object> getId, Function<T, Object> getParentId, BiConsumer<T, List<T>> setChildren, Comparator<T> comparator) {
        // The list is kept, not copied, and is read only during analyze; later changes to it do
        // not update the tree.
        this.dataOriginal = data;
        this.getId = getId;
        this.getParentId = getParentId;
        this.setChildren = setChildren;
        this.comparator = comparator;
        analyze();
    }

    /**
     * 获取所有的根结构
     * @return 根结构数据
     */
    @SuppressWarnings({"unchecked"})
    public List<?> getRoots() {
        // The element type depends on the mode: TreeData<T> wrappers when no setChildren was
        // given, otherwise the items themselves, so callers must cast to match. For empty input
        // this is the initial empty custom list.
        return isDefResult ? resultDef : resultCustom;
    }

    /**
     * 获取ID与子数据集合的映射
     *
     * @return ID与子数据集合的映射
     */
    @SuppressWarnings("unchecked")
    public Map<Object, ?> getChildrenMapping() {
        // Follows the same mode rule as getRoots; for null or empty input neither map was built,
        // so this returns null.
        return isDefResult ? childrenMappingDef : childrenMappingCustom;
    }

    /**
     * 分析获取结果集和子集关系
     *
     * @return 当前对象
     */
    @SuppressWarnings("unchecked")
    private TreeDataUtil<T> analyze() {
        // Null or empty data leaves isDefResult false and every result at its initial value.
        if (CollectionUtils.isEmpty(this.dataOriginal)) {
            return this;
        }

        isDefResult = this.setChildren == null;
        if (isDefResult) {
            analyzeForDef();
        } else {
            analyzeForCustom();
        }

        return this;
    }

    /**
     * Default mode: every item becomes a TreeData whose children list is the map entry for its id.
     */
    @SuppressWarnings("unchecked")
    private void analyzeForDef() {
        // Sizes the set and map to hold every entry without resizing at the 0.75 load factor, e.g.
        // 10 items give ceil(13.33) = 14.
        int originalSize = (int) Math.ceil(this.dataOriginal.size() / 0.75);
        // 存放所有的ID
        Set<Object> allIds = new HashSet<>(originalSize);
        // 不管是否有子级关系，所有的数据都存放到该对象中
        childrenMappingDef = new HashMap<>(originalSize);
        // 存放所有的解析完成的数据
        List<TreeData<T>> resultTemp = new ArrayList<>();

        Object tempId, tempPId;
        TreeData<T> tempData;
        for (T t : this.dataOriginal) {
            tempId = this.getId.apply(t);
            tempPId = this.getParentId.apply(t);

            // An item whose id is null or empty by commons-lang3 ObjectUtils.isEmpty, such as an
            // empty string, gets a private empty list, is not recorded in allIds, and so can never
            // be a parent.
            if (ObjectUtils.isEmpty(tempId)) {
                tempData = new TreeData<>(tempId, tempPId, t, new ArrayList<>(0));
            } else {
                // computeIfAbsent reuses a list already made by an earlier child: if child id 2
                // with pid 1 comes before parent id 1, the child creates list 1 and the parent
                // then receives that same list. Items with a duplicate id share one children list.
                tempData = new TreeData<>(tempId, tempPId, t, childrenMappingDef.computeIfAbsent(tempId, k -> new ArrayList<>(16)));
                // 存入ID集合中
                allIds.add(tempId);
            }

            resultTemp.add(tempData);
            // A child is filed under its parent id even when no item has that id, so the map can
            // hold keys with no matching item.
            if (ObjectUtils.isNotEmpty(tempPId)) {
                // 获取父结构的集合，并将当前数据放入
                childrenMappingDef.computeIfAbsent(tempPId, k -> new ArrayList<>(16)).add(tempData);
            }
        }

        // If no item has a usable id, the root list is empty even though items were given.
        if (CollectionUtils.isEmpty(allIds)) {
            this.resultDef = new ArrayList<>(0);
            return;
        }

        this.resultDef = new ArrayList<>(originalSize);
        // 获取所有根结构数据
        for (TreeData<T> d : resultTemp) {
            tempPId = this.getParentId.apply(d.getData());
            // A root has an empty parent id or a parent id that no item carries; such orphans
            // become roots and also stay in the map under the missing id. Roots keep input order
            // unless sorted below.
            if (ObjectUtils.isEmpty(tempPId) || !allIds.contains(tempPId)) {
                this.resultDef.add(d);
            }
        }
        if (comparator != null) {
            // Sorts every list in the map, orphan lists included, by comparing the wrapped items;
            // because each TreeData holds these same lists, every node's children end up sorted.
            childrenMappingDef.values().forEach(t -> t.sort((o1, o2) -> this.comparator.compare(o1.getData(), o2.getData())));
            resultDef.sort((o1, o2) -> this.comparator.compare(o1.getData(), o2.getData()));
        }
    }

    @SuppressWarnings("unchecked")
    private void analyzeForCustom() {
        int originalSize = (int) Math.ceil(this.dataOriginal.size() / 0.75);
        // 存放所有的ID
        Set<Object> allIds = new HashSet<>(originalSize);
        // 不管是否有子级关系，所有的数据都存放到该对象中
        childrenMappingCustom = new HashMap<>(originalSize);

        Object tempId, tempPId;
        for (T t : this.dataOriginal) {
            tempId = this.getId.apply(t);
            tempPId = this.getParentId.apply(t);

            // Follows the same rules as analyzeForDef but works on the items themselves: an item
            // with an empty id gets its own empty list, while any other item receives the shared
            // map list for its id.
            if (ObjectUtils.isEmpty(tempId)) {
                this.setChildren.accept(t, new ArrayList<>(0));
            } else {
                // 创建当前对象的子级数据集合
                this.setChildren.accept(t, childrenMappingCustom.computeIfAbsent(tempId, k -> new ArrayList<>(0)));
                // 存入ID集合中
                allIds.add(tempId);
            }

            // Children are the original items, added to the parent's list whether or not that
            // parent exists.
            if (ObjectUtils.isNotEmpty(tempPId)) {
                // 获取父结构的集合，并将当前数据放入
                childrenMappingCustom.computeIfAbsent(tempPId, k -> new ArrayList<>(16)).add(t);
            }
        }

        // With no usable id anywhere, the roots are empty, as in default mode.
        if (CollectionUtils.isEmpty(allIds)) {
            this.resultCustom = new ArrayList<>(0);
            return;
        }

        this.resultCustom = new ArrayList<>(originalSize);
        // 获取所有根结构数据
        for (T d : this.dataOriginal) {
            tempPId = this.getParentId.apply(d);
            if (ObjectUtils.isEmpty(tempPId) || !allIds.contains(tempPId)) {
                this.resultCustom.add(d);
            }
        }

        if (comparator != null) {
            // Sorting the map lists in place also sorts the lists handed to each item through
            // setChildren, since they are the same objects.
            childrenMappingCustom.values().forEach(t -> t.sort((o1, o2) -> this.comparator.compare(o1, o2)));
            resultCustom.sort((o1, o2) -> this.comparator.compare(o1, o2));
        }
    }

    /**
     * 内部树对象
     *
     * @param <T>
     */
    protected static class TreeData<T> {
        private Object id;
        private Object pId;
        private T data;
        /**
         * In default mode this is the same list stored under id in childrenMappingDef, so children
         * added after this node was created still appear here.
         */
        private List<TreeData<T>> children;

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

    // ==================================自定义生成子、主结构=================================
    /** 存放每个ID数据的子数据集合，如：childrenMappingCustom.get(2) -> 2的子数据集合 */
    Map<Object, List<T>> childrenMappingCustom = null;
    // ==================================默认生成子、主结构=================================
    /** 存放每个ID数据的子数据集合，如：childrenMappingDef.get(2) -> 2的子数据集合 */
    Map<Object, List<TreeData<T>>> childrenMappingDef = null;

    /** 根结点数据 */
    private List<T> resultCustom = new ArrayList<>();

    /** 根结点数据 */
    private List<TreeData<T>> resultDef = new ArrayList<>();

}
