/*
 * Static helpers for lists and trees. split feeds fixed-size chunks to a consumer, and expandTree
 * flattens a tree depth-first while emptying its lists. sub slices a collection, and
 * filterChildrenForTree prunes a tree against a predicate. The tree helpers reach children through
 * caller-supplied functions and recurse over them.
 */
package com.dradanex.cloudt.context.util;

import cn.hutool.core.collection.CollUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.util.CollectionUtils;

/**
 * 集合处理工具
 *
 */
public class CollectionUtil {
    private CollectionUtil() {
    }

    /**
     * 针对大结果集，通过固定最大数量拆分成多份执行，降低单次执行压力
     *
     * @param list      待拆分结果集
     * @param max       拆分的最大数量
     * @param consumer  拆分后的集合处理方式
     * @param <E> 集合元素类型
     */
    public static <E> void split(@NotEmpty List<E> list, int max, @NotNull Consumer<List<E>> consumer) {
        if (null == list || list.isEmpty()) {
            return;
        }
        // A max of zero or less is treated as 1, so each element goes into its own chunk.
        final int realMax = Math.max(1, max);
        final int listSize = list.size();
        // The consumer then receives the caller's own list, not a copy.
        if (realMax >= listSize) {
            consumer.accept(list);
            return;
        }

        int from = 0;
        int to = 0;
        List<E> tempList = null;
        do {
            // Example: 5 elements with max 2 give chunks [0,1], [2,3] and [4]; the loop stops once
            // to reaches the list size.
            to = Math.min(from + realMax, listSize);
            // Each chunk is a fresh list, so the consumer may keep or change it.
            tempList = new ArrayList<>(realMax);
            while (from < to) {
                tempList.add(list.get(from++));
            }
            consumer.accept(tempList);
        } while (to != listSize);
    }

    /**
     * 将多层级数据展开为单维列表，在遍历过程中是清空原列表数据的，因此如果需要保留顶级元素请
     * 通过 {@link Function}指定孩子元素
     *
     * @param tree              多层级数据树
     * @param childrenExtractor 子层级元素提取器
     * @param <E>               集合元素类型
     * @return 展开后的集合
     */
    public static <E> List<E> expandTree(@NotEmpty List<E> tree, @NotNull Function<E, List<E>> childrenExtractor) {
        if (CollectionUtils.isEmpty(tree)) {
            return Collections.emptyList();
        }
        List<E> flatList = new ArrayList<>(128);
        // Output is pre-order, with each node ahead of its descendants; e.g. A(B(C), D) gives A,
        // B, C, D.
        collectTree(tree, childrenExtractor, flatList);
        return flatList;
    }

    public static <E> List<E> sub(@NotEmpty Collection<E> list, int start, int length) {
        // The end index is start + length and is exclusive, so sub(list, 2, 3) takes positions 2,
        // 3 and 4.
        return CollUtil.sub(list, start, start + length);
    }

    /**
     * 递归遍历树
     *
     * @param tree              多层级树
     * @param childrenExtractor 孩子提取器
     * @param flatList          展开后的集合
     */
    private static <E> void collectTree(@NotNull List<E> tree, @NotNull Function<E, List<E>> childrenExtractor,
                                        List<E> flatList) {
        // A null or empty children list ends the recursion, so the extractor may return null for
        // leaves.
        if (CollectionUtils.isEmpty(tree)) {
            return;
        }
        for (E element : tree) {
            flatList.add(element);
            List<E> children = childrenExtractor.apply(element);
            collectTree(children, childrenExtractor, flatList);
        }
        // Clears each visited list, both the input tree and every non-empty children list, after
        // its elements have been copied and descended into.
        tree.clear();
    }

    /**
     * 按条件裁剪树：节点符合条件或有符合条件的下级时保留，各节点的下级替换为裁剪后的列表
     *
     * @param tree           树
     * @param childrenGetter 取下级
     * @param childrenSetter 设置下级
     * @param predicate      条件
     * @return 裁剪后的树
     */
    public static <E> List<E> filterChildrenForTree(List<E> tree, @NotNull Function<E, List<E>> childrenGetter,
                                                    @NotNull BiConsumer<E, List<E>> childrenSetter,
                                                    @NotNull Predicate<E> predicate) {
        if (tree == null || tree.isEmpty()) {
            return new ArrayList<>(0);
        }
        List<E> result = new ArrayList<>(tree.size());
        for (E e : tree) {
            boolean matched = predicate.test(e);
            // Children are pruned first, so a node is kept if it matches or any descendant
            // matches; e.g. a non-matching root with a matching grandchild stays and holds only
            // the path down to it.
            List<E> children = filterChildrenForTree(childrenGetter.apply(e), childrenGetter, childrenSetter, predicate);
            // Runs for dropped nodes too, and leaves get a new empty list even when their getter
            // returned null.
            childrenSetter.accept(e, children);
            if (matched || !children.isEmpty()) {
                result.add(e);
            }
        }
        return result;
    }
}
