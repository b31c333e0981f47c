/*
 * Keeps nested-set trees in one entity table: each node has a lft/rgt interval inside its tree
 * (rootId), a parent pId with -1 for top-level nodes, and a depth. Intervals are kept valid with
 * bulk Querydsl UPDATE statements that shift lft/rgt by 2 around one slot. saveTreeNode resolves a
 * target position and either inserts an unplaced node (lft null) or moves a placed one through
 * placeNode. placeNode parks descendants at negative values, moves the node as a leaf through
 * removeTreeNode followed by insertUnderParent or initAsRoot, then reopens the gap and restores
 * the descendants. The read helpers build subtree and ancestor predicates from intervals, and
 * rebuildTree re-derives all intervals from a caller-supplied parent function.
 */
package com.dradanex.cloudt.core.common;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.boot.model.entity.BaseTreeModel;
import com.dradanex.cloudt.core.model.bo.TreeNodeBO;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.core.types.dsl.NumberPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.Assert;

/**
 * 节点格式说明：
 *     A(lft,rgt,rootId)
 * lft/rgt：
 * 节点进入时lft++
 * 节点退出时rgt++
 *
 * 示例：
 * 世界(1,10,100)
 * --- 中国(2,9,100)
 *      --- 四川省(3,4,100)
 *      --- 广东省(5,6,100)
 *      --- 北京市(7,8,100)
 *
 * pId在插入或移动时改变，不做 set（TreeNodeBO中使用的名称是 pid）
 * lft/rgt/depth/rootId 在插入或移动时会统一变更，不做 set
 * 若涉及三个属性的读取及内部生成，有重构需求时，请格外小心
 */
public abstract class BaseTreeRepoProc<T extends BaseTreeModel> extends BaseRepoProc<T> {
    private static final Logger logger = LogManager.getLogger(BaseTreeRepoProc.class);

    /**
     * Querydsl root of the entity; it is also passed to the base class and is the parent of every
     * property path built below.
     */
    protected final EntityPathBase<T> qModel;
    /**
     * Property paths keyed by entity property name and built on first use; each key is always
     * created with the same numeric type, which the unchecked casts in the path getters rely on.
     */
    private Map<String, Path<?>> pathCache = new HashMap<>(16);

    public BaseTreeRepoProc(@NotNull EntityPathBase<T> qModel) {
        super(qModel);
        this.qModel = qModel;
    }

    /**
     * The left neighbour is the child with the highest lft whose sortNo is below sortNo, so with
     * siblings numbered 1, 2, 3 and sortNo 3 the node lands after sibling 2; when no such sibling
     * exists leftId is null, which the insert and move paths treat as after the last child.
     */
    public void saveTreeNode(@NotNull T model, Long pid, Integer sortNo) {
        // A null parent means a top-level node, encoded as -1 throughout this class.
        pid = ObjectUtil.defaultIfNull(pid, -1L);
        Long leftId = findLeftNodeId(pid, sortNo);
        saveTreeNode(model, pid, leftId);
    }

    /**
     * The row must already be saved (non-null id). Unplaced nodes are inserted; placed nodes are
     * moved only when the target differs from their current spot.
     */
    public void saveTreeNode(@NotNull T model, Long pid, Long leftId) {
        Assert.notNull(model.getId(), "请先保存节点信息");
        pid = ObjectUtil.defaultIfNull(pid, -1L);
        if (model.getLft() == null) {
            insertUnderParent(model, pid, leftId);
        } else {
            if (pid == -1L) {
                // 已初始化的节点移动到根时不做处理
            } else {
                // A leftId equal to the node itself would place the node after itself, so its
                // position cannot change.
                if (leftId != null && model.getId() == leftId.longValue()) {
                    // 无需移动
                } else if (leftId == null && pid.longValue() == model.getPId()) {
                    // 已经在指定父节点下，不需要移动
                } else {
                    // With a leftId, moveNode places the node after that sibling under the
                    // sibling's own parent, so pid only matters when leftId is null.
                    moveNode(model, pid, leftId);
                }
            }
        }
    }

    /**
     * An explicit left sibling wins; otherwise the parent's last child becomes the left sibling,
     * and only a childless parent is passed on as parent. With both null (pid -1, no leftId)
     * placeNode makes the node its own root.
     */
    public void moveNode(@NotNull T model, @NotNull Long pid, Long leftId) {
        TreeNodeBO parent = null;
        TreeNodeBO left = null;
        if (leftId != null) {
            left = findNodeById(leftId);
            Assert.notNull(left, "左节点不存在");
        } else if (pid.longValue() != -1L) {
            left = findLastChild(pid);
            if (left == null) {
                parent = findNodeById(pid);
                Assert.notNull(parent, "父节点不存在");
            }
        }
        placeNode(model, parent, left);
    }

    /**
     * A leaf spans rgt-lft = 1, as 四川省(3,4) does; 中国(2,9) spans 7, so it has children. Unplaced
     * nodes report none.
     */
    public boolean existsChildNode(@NotNull T model) {
        if (model.getLft() == null) {
            return false;
        } else {
            return model.getRgt() - model.getLft() > 1;
        }
    }

    /**
     * 通过父节点ID与排序号获取左节点ID
     *
     * @param parentId 父节点ID
     * @param sortNo   排序号
     * @return 左节点id，不存在时返回null
     */
    public Long findLeftNodeId(Long parentId, Integer sortNo) {
        parentId = ObjectUtil.defaultIfNull(parentId, -1L);

        // With sortNo null only the parent filter applies, and the result is the last child by
        // lft.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(true, pIdPath(), parentId)
                .and(sortNo != null, () -> sortNoPath().lt(sortNo))
                .build();

        // The highest lft among the matches is the rightmost qualifying sibling; fetchOne gives
        // null when no row matches.
        return jpaQueryFactory.select(getIdPath())
                .from(qModel)
                .where(predicate)
                .orderBy(lftPath().desc())
                .limit(1)
                .fetchOne();
    }

    /**
     * 获取父节点下最大排序号
     */
    public Integer findMaxSortNo(Long pid) {
        pid = ObjectUtil.defaultIfNull(pid, -1L);
        // max() over no rows is null, so a parent without children reports 0.
        Integer clientNo = jpaQueryFactory.select(sortNoPath().max())
                .from(qModel)
                .where(pIdPath().eq(pid))
                .fetchOne();
        return ObjectUtil.defaultIfNull(clientNo, 0);
    }

    /**
     * 删除树节点
     *  1. lft > 当前树节点lft --> lft -2
     *  2. rgt > 当前树节点rgt --> rgt -2
     *  3. 清空树节点的树属性
     * @param model 树节点实体
     */
    public void removeTreeNode(@NotNull T model) {
        // An unplaced node occupies no interval, so there is no gap to close.
        if (model.getLft() == null) {
            return;
        }

        NumberPath<Integer> lftPath = lftPath();
        NumberPath<Integer> rgtPath = rgtPath();
        // Closing a gap of 2 assumes the node is a leaf (placeNode collapses children first).
        // Removing 四川省(3,4) from the example moves 广东省 to (3,4), 北京市 to (5,6), 中国 to (2,7) and 世界
        // to (1,8); the node's own row matches neither update and keeps its old values.
        NumberPath<Long> rootPath = rootIdPath();

        // lft -2
        jpaQueryFactory.update(qModel)
                .set(lftPath, lftPath.subtract(2))
                .where(lftPath.gt(model.getLft())
                        .and(rootPath.eq(model.getRootId())))
                .execute();

        // rgt -2
        jpaQueryFactory.update(qModel)
                .set(rgtPath, rgtPath.subtract(2))
                .where(rgtPath.gt(model.getRgt())
                        .and(rootPath.eq(model.getRootId())))
                .execute();

        // Only the in-memory model is cleared; callers then re-place it through insertUnderParent
        // or initAsRoot, which write the row.
        model.setLft(null);
        model.setRgt(null);
        model.setPId(null);
        model.setRootId(null);
        model.setDepth(null);
    }

    /**
     * Loads the subtree of id (node included) when id is given, otherwise every row, narrowed by
     * predicate, then keeps what filterTopNodes selects. Without a mapper the entities are
     * returned under an unchecked cast, so R must then be T.
     */
    public <R> List<R> getTree(Long id, Predicate predicate, java.util.function.Predicate<T> fallTopPredicate, Function<T, R> mapper) {
        Predicate andPredicate = null;

        if (id != null) {
            TreeNodeBO bo = findNodeById(id);
            // An unknown id, or -1, fails here.
            Assert.notNull(bo, "节点[" + id + "]不存在");

            andPredicate = rootIdPath().eq(bo.getRootId())
                    .and(lftPath().goe(bo.getLft()))
                    .and(rgtPath().loe(bo.getRgt()));
        }

        if (predicate != null) {
            andPredicate = andPredicate(andPredicate, predicate);
        }

        // Querydsl adds no condition for a null where argument, so with neither id nor predicate
        // every row is loaded.
        List<T> dataList = jpaQueryFactory.select(qModel)
                .from(qModel)
                .where(andPredicate)
                .fetch();

        // The list holds no elements, so it serves as an empty List<R>.
        if (dataList.isEmpty()) {
            return (List<R>) dataList;
        }

        // 获取所有的根节点
        List<T> topList = filterTopNodes(dataList, fallTopPredicate);
        if (mapper == null) {
            return (List<R>) topList;
        } else {
            return topList.stream().map(mapper).collect(Collectors.toList());
        }
    }

    /**
     * 重构树
     *
     * @param rootId         树中节点id，若为null，则重构全部
     * @param getPidFunction 获取模型pid的方法
     */
    public void rebuildTree(Long rootId, @NotNull Function<T, Long> getPidFunction) {
        // Returns the rootId of the tree holding the given id, or null when every tree is rebuilt.
        rootId = this.detachTree(rootId);
        logger.info("重构树：{}", rootId);
        List<T> all = jpaQueryFactory.select(qModel)
                .from(qModel)
                .where(rootId == null ? null : rootIdPath().eq(rootId))
                .fetch();

        // Parents come from getPidFunction rather than the pId column, which detachTree has just
        // set to null; a null parent groups under -1.
        Map<Long, List<T>> pidMap = all.stream()
                .collect(Collectors.groupingBy(node -> ObjectUtil.defaultIfNull(getPidFunction.apply(node), -1L)));
        if (pidMap.isEmpty()) {
            return;
        }
        // Each parentless node becomes a separate tree whose rootId is its own id.
        List<T> top = pidMap.getOrDefault(-1L, Collections.emptyList());
        Assert.notEmpty(top, "未查询到根节点数据");

        this.rebuildChildren(top, -1L, pidMap);
    }

    /**
     * 获取下级id
     *
     * @param parentId 父id
     * @return ID列表
     */
    public List<Long> getIdByPid(long parentId) {
        // Direct children only, matched on pId; passing -1 yields the top-level nodes.
        return jpaQueryFactory.select(getIdPath())
                .from(qModel)
                .where(pIdPath().eq(parentId))
                .fetch();
    }

    /**
     * 获取子节点id
     *
     * @param pid 父节点id
     * @return 子节点id
     */
    public List<Long> getChildrenIdByPid(long pid) {
        // Collects descendants at every depth, excluding the node itself, by strict interval
        // containment; an unknown or unplaced node, or -1, gives an empty list.
        TreeNodeBO node = findNodeById(pid);

        if (node == null || node.getLft() == null) {
            return Collections.emptyList();
        }

        return jpaQueryFactory.select(getIdPath())
                .from(qModel)
                .where(lftPath().gt(node.getLft())
                        .and(rgtPath().lt(node.getRgt()))
                        .and(rootIdPath().eq(node.getRootId()))
                ).fetch();
    }

    /**
     * 获取节点的父节点谓语（含自身）
     *
     * @param id 节点id
     * @return 谓语
     */
    protected BooleanExpression predicateForParents(@NotNull Long id) {
        // Ancestors enclose the node: same tree, lft not greater, rgt not smaller. For 四川省(3,4)
        // this matches 世界(1,10), 中国(2,9) and 四川省 itself.
        TreeNodeBO node = findNodeById(id);
        Assert.notNull(node, "节点[" + id + "]不存在");

        return rootIdPath().eq(node.getRootId())
                .and(lftPath().loe(node.getLft()))
                .and(rgtPath().goe(node.getRgt()));
    }

    /**
     * 获取节点的子节点谓语（含自身）
     *
     * @param id 节点id
     * @return 谓语
     */
    protected BooleanExpression predicateForChildren(@NotNull Long id) {
        // For 中国(2,9) this matches 中国 and its three provinces; like the ancestor variant, it fails
        // for an unknown id or -1.
        TreeNodeBO node = findNodeById(id);
        Assert.notNull(node, "节点[" + id + "]不存在");

        return rootIdPath().eq(node.getRootId())
                .and(lftPath().goe(node.getLft()))
                .and(rgtPath().loe(node.getRgt()));
    }

    /**
     * 是否有子节点
     *
     * @param lft lft
     * @param rgt rgt
     * @return 是否有子节点
     */
    protected boolean hasChildren(Integer lft, Integer rgt) {
        // Null-safe form of the existsChildNode test on raw values.
        return lft != null && rgt != null && rgt - lft > 1;
    }

    /**
     * Works in rounds. An item lying strictly inside any item already in topList (same rootId), or
     * failing fallTopPredicate, is set aside; the others survive. Set-aside items join topList, so
     * the next round also drops their descendants. When a round sets nothing aside the survivors
     * are returned: items passing the predicate with no rejected ancestor in dataList. With a null
     * predicate the first round rejects nothing and every item is returned.
     */
    private List<T> filterTopNodes(List<T> dataList, java.util.function.Predicate<T> fallTopPredicate) {

        List<T> topList = new ArrayList<>(dataList.size());

        // Example with 世界 and 四川省 passing and 中国 failing: round one sets aside 中国, round two sets
        // aside 四川省 because (3,4) lies inside (2,9), and round three sets nothing aside, leaving
        // only 世界.
        while (true) {
            List<T> nextList = new ArrayList<>(dataList.size());
            List<T> childList = new ArrayList<>(dataList.size());

            outer:
            for (T item : dataList) {
                for (T topItem : topList) {

                    // Intervals of different trees overlap numerically, so containment is only
                    // meaningful within one rootId.
                    if (topItem.getRootId().longValue() != item.getRootId().longValue()) {
                        continue;
                    }

                    if (item.getLft() > topItem.getLft() && item.getRgt() < topItem.getRgt()) {
                        childList.add(item);
                        continue outer;
                    }
                }
                if (fallTopPredicate == null || fallTopPredicate.test(item)) {
                    nextList.add(item);
                } else {
                    childList.add(item);
                }

            }

            // Only survivors are examined next, so dataList shrinks whenever a round sets
            // something aside, which ends the loop.
            dataList = nextList;
            if (childList.isEmpty()) {
                break;
            }
            topList.addAll(childList);
        }

        return dataList;
    }

    /**
     * 放置节点
     *
     * @param model  目标树节点
     * @param parent 父节点(与left二选一)
     * @param left   左节点(与parent二选一)
     */
    private void placeNode(@NotNull T model, TreeNodeBO parent, TreeNodeBO left) {
        // 有子节点时，子节点随节点一起移动：先取出子节点（lft、rgt取负）并收拢其空位，
        // 节点按叶子节点移动后，再在节点下腾出空位放回子节点
        int childWidth = model.getRgt() - model.getLft() - 1;
        // childWidth is twice the number of descendants: 中国(2,9) gives 6 and a leaf gives 0, which
        // skips the collapse and the restore. The old lft, depth and rootId are captured before
        // the move rewrites the model.
        int oldLft = model.getLft();
        Integer oldDepth = model.getDepth();
        Long oldRootId = model.getRootId();
        NumberPath<Integer> lftPath = lftPath();
        NumberPath<Integer> rgtPath = rgtPath();
        NumberPath<Long> rootPath = rootIdPath();
        // Negated rows sit below zero, so none of the shift updates below, which compare against
        // positive bounds, touches them, even when the node stays in the same tree.
        if (childWidth > 0) {
            jpaQueryFactory.update(qModel)
                    .set(lftPath, lftPath.negate())
                    .set(rgtPath, rgtPath.negate())
                    .where(rootPath.eq(oldRootId)
                            .and(lftPath.gt(oldLft))
                            .and(rgtPath.lt(model.getRgt())))
                    .execute();
            // For 中国(2,9) no lft exceeds 9 and every rgt from 9 up drops by 6, so 中国 becomes
            // (2,3), 世界 (1,4), and the provinces wait at (-3,-4), (-5,-6), (-7,-8).
            jpaQueryFactory.update(qModel)
                    .set(lftPath, lftPath.subtract(childWidth))
                    .where(rootPath.eq(oldRootId)
                            .and(lftPath.gt(model.getRgt())))
                    .execute();
            // goe includes the node's own row, bringing its stored rgt to oldLft+1, matching the
            // leaf-sized model set next.
            jpaQueryFactory.update(qModel)
                    .set(rgtPath, rgtPath.subtract(childWidth))
                    .where(rootPath.eq(oldRootId)
                            .and(rgtPath.goe(model.getRgt())))
                    .execute();
            model.setRgt(oldLft + 1);
        }

        // The node now moves as a leaf; each branch leaves the model's fields describing its new
        // position.
        if (left != null) {
            this.moveAfterSibling(model, left);
        } else if (parent != null) {
            this.moveUnderParent(model, parent);
        } else {
            this.moveToRoot(model);
        }

        if (childWidth > 0) {
            // Reopens childWidth slots after the node's new lft in its new tree. Moving 中国 to the
            // root in the example leaves it at (1,2) in its own tree; rgt above 1 grows by 6, so
            // it becomes (1,8).
            jpaQueryFactory.update(qModel)
                    .set(lftPath, lftPath.add(childWidth))
                    .where(rootPath.eq(model.getRootId())
                            .and(lftPath.gt(model.getLft())))
                    .execute();
            jpaQueryFactory.update(qModel)
                    .set(rgtPath, rgtPath.add(childWidth))
                    .where(rootPath.eq(model.getRootId())
                            .and(rgtPath.gt(model.getLft())))
                    .execute();
            model.setRgt(model.getRgt() + childWidth);
            // Un-negates the descendants and shifts them by the change in lft, adjusts their depth
            // by the node's depth change and moves them to the new rootId. In the example the
            // offset is 1-2 = -1, so 四川省 (-3,-4) becomes (2,3), 广东省 (4,5), 北京市 (6,7), and depth
            // drops by 1. Rows are found by lft below 0 in the old tree, so no other row there may
            // hold a negative lft.
            jpaQueryFactory.update(qModel)
                    .set(lftPath, lftPath.negate().add(model.getLft() - oldLft))
                    .set(rgtPath, rgtPath.negate().add(model.getLft() - oldLft))
                    .set(depthPath(), depthPath().add(model.getDepth() - oldDepth))
                    .set(rootPath, model.getRootId())
                    .where(rootPath.eq(oldRootId)
                            .and(lftPath.lt(0)))
                    .execute();
        }
    }

    /**
     * 将模型移动至同级左树节点后
     *
     * @param model 要移动到目标树节点
     * @param left  左树节点
     */
    private void moveAfterSibling(@NotNull T model, @NotNull TreeNodeBO left) {
        // A node cannot follow itself, so the move is skipped with a warning.
        if (model.getId() == left.getId().longValue()) {
            logger.warn("树节点移动失败，要移动的节点与左节点相同");
            return;
        }
        // 已紧跟在左节点之后，跳过
        if (model.getPId() == left.getPid().longValue()
                && model.getLft() - left.getRgt() == 1) {
            return;
        }
        // Removal comes first so that insertUnderParent, which reads the parent and left sibling
        // from the database afterwards, sees positions with the old gap already closed.
        removeTreeNode(model);
        insertUnderParent(model, left.getPid(), left.getId());
    }

    /**
     * 将模型移动至target下
     *
     * @param model  要移动到目标树节点
     * @param target 目标树节点
     */
    private void moveUnderParent(@NotNull T model, @NotNull TreeNodeBO target) {
        // 已在目标节点下
        if (model.getPId() == target.getId().longValue()) {
            logger.warn("已在指定子节点下，无需移动");
            return;
        }
        // The target's interval is re-read after removal; the node is appended after the target's
        // last child.
        removeTreeNode(model);
        insertUnderParent(model, target.getId(), null);
    }

    /**
     * 将模型移出并作为根节点
     *
     * @param model 要移动到目标树节点
     */
    private void moveToRoot(@NotNull T model) {
        // Closes the old gap, then starts a tree containing only this node.
        removeTreeNode(model);
        initAsRoot(model);
    }

    /**
     * The leaf values are written to the model and to its row, replacing any interval the row
     * still held.
     */
    private void initAsRoot(@NotNull T model) {
        // 设置为根节点
        model.setLft(1);
        model.setRgt(2);
        model.setPId(-1L);
        // A rootId equal to the node's own id keeps this tree's intervals apart from all others.
        model.setRootId(model.getId());
        model.setDepth(1);

        jpaQueryFactory.update(qModel)
                .set(lftPath(), model.getLft())
                .set(rgtPath(), model.getRgt())
                .set(pIdPath(), -1L)
                .set(rootIdPath(), model.getRootId())
                .set(depthPath(), model.getDepth())
                .where(getIdPath().eq(model.getId()))
                .execute();
    }

    /**
     * 把节点插入至父节点下（左节点之后，或子节点最末端）
     *
     * @param model 要移动到目标树节点
     * @param pid   父节点id
     * @param leftId 左节点id
     */
    private void insertUnderParent(@NotNull T model, @NotNull Long pid, Long leftId) {
        // Top-level targets start a new tree instead of joining one.
        if (pid.longValue() == -1L) {
            initAsRoot(model);
            return;
        }

        TreeNodeBO parent;
        TreeNodeBO left = null;
        // Parent and left sibling are loaded in one query; Set.of rejects duplicate elements, so
        // pid and leftId must differ.
        Map<Long, TreeNodeBO> nodeMap = findNodesByIds(leftId == null ?
                Set.of(pid) : Set.of(pid, leftId));

        parent = nodeMap.get(pid);
        Assert.notNull(parent, "父节点不存在");
        // 在父节点无孩子（新创建的或执行过removeTreeNode方法删除树节点）情况下，会出现lft或rgt为空
        Assert.notNull(parent.getLft(), "父节点未初始化");
        // 右值减左值，为1表示无孩子
        if (parent.getRgt() - parent.getLft() > 1 && leftId != null) {
            // leftId is ignored when the parent has no children, and the node becomes its only
            // child.
            left = nodeMap.get(leftId);
            Assert.notNull(left, "左节点不存在");
        }

        this.insertNode(model, parent, left);
    }

    /**
     * 把节点插入至目标节点的子节点最末端，或左节点之后
     *
     * @param model  插入节点
     * @param parent 父节点
     * @param left   左节点，代表放置的位置
     */
    private void insertNode(@NotNull T model, @NotNull TreeNodeBO parent, TreeNodeBO left) {
        // Without an explicit left sibling the node goes after the parent's last child (highest
        // rgt), so new children are appended at the end.
        int pos;
        // 右值减左值大于1，表示存在孩子
        if (parent.getRgt() - parent.getLft() > 1 && left == null) {
            // 查找最后一个孩子作为左节点
            left = findLastChild(parent.getId());
            Assert.notNull(left, "获取左节点失败");
        }
        NumberPath<Long> rootPath = rootIdPath();
        NumberPath<Integer> lftPath = lftPath();
        NumberPath<Integer> rgtPath = rgtPath();

        // Childless parent: the new node takes the parent's rgt as its lft. Adding a child to
        // 四川省(3,4) gives pos 4; lft above 4 (广东省, 北京市) and every rgt from 4 up (四川省 included) grow
        // by 2, so 四川省 becomes (3,6) and the child (4,5).
        if (left == null) {
            // 父节点无孩子：插入位置为父节点的rgt
            pos = parent.getRgt();
            // 右边全部加2
            jpaQueryFactory.update(qModel)
                    .set(lftPath, lftPath.add(2))
                    .where(rootPath.eq(parent.getRootId())
                            .and(lftPath.gt(pos)))
                    .execute();
            jpaQueryFactory.update(qModel)
                    .set(rgtPath, rgtPath.add(2))
                    .where(rootPath.eq(parent.getRootId())
                            .and(rgtPath.goe(pos)))
                    .execute();
        } else {
            // 插入到左节点之后
            pos = left.getRgt() + 1;
            // 右边全部加2
            jpaQueryFactory.update(qModel)
                    .set(lftPath, lftPath.add(2))
                    .where(rootPath.eq(parent.getRootId())
                            .and(lftPath.goe(pos)))
                    .execute();
            // After a sibling, pos is the slot right after its rgt, and lft is compared with goe
            // because a next sibling would start exactly at pos. Appending under 中国(2,9) after
            // 北京市(7,8) gives pos 9: 中国 becomes (2,11), 世界 (1,12) and the new node (9,10).
            jpaQueryFactory.update(qModel)
                    .set(rgtPath, rgtPath.add(2))
                    .where(rootPath.eq(parent.getRootId())
                            .and(rgtPath.goe(pos)))
                    .execute();
        }

        // The inserted node is a leaf, so rgt is lft+1.
        int rgt = pos + 1;

        model.setLft(pos);
        model.setRgt(rgt);
        model.setRootId(parent.getRootId());
        model.setPId(parent.getId());
        // The parent record predates the shifts, but only its id, rootId and depth are used here,
        // and the shifts change none of them.
        model.setDepth(parent.getDepth() + 1);

        // Written by id, which also overwrites any stale interval the node's row kept from before
        // a move.
        jpaQueryFactory.update(qModel)
                .set(lftPath, model.getLft())
                .set(rgtPath, model.getRgt())
                .set(rootPath, model.getRootId())
                .set(pIdPath(), parent.getId())
                .set(depthPath(), model.getDepth())
                .where(getIdPath().eq(model.getId()))
                .execute();
    }

    // 重构子树
    private void rebuildChildren(List<T> childrenList, Long pid, Map<Long, List<T>> pidMap) {
        // Preorder: each node is inserted before its children, and a sibling's whole subtree is
        // rebuilt before the next sibling is placed after it, so the rgt read for that sibling
        // already covers its descendants. Missing sortNo values are filled with the position among
        // siblings (1, 2, ...).
        int sortNo = 1;
        Long left = null;
        for (T item : childrenList) {
            if (item.getSortNo() == null) {
                item.setSortNo(sortNo);
            }
            // left is the previous sibling's id and null for the first child; under pid -1 each
            // item becomes its own root instead.
            this.insertUnderParent(item, pid, left);
            List<T> children = pidMap.getOrDefault(item.getId(), Collections.emptyList());
            if (!children.isEmpty()) {
                this.rebuildChildren(children, item.getId(), pidMap);
            }
            sortNo++;
            left = item.getId();
        }
    }

    /**
     * Unplaces nodes by nulling pId, lft and rgt: every row when id is null, otherwise each row
     * sharing the rootId of id, which is returned. The rootId column is kept, so the caller can
     * still select that tree.
     */
    private Long detachTree(Long id) {
        Long rootId;
        if (id == null) {
            jpaQueryFactory.update(qModel)
                    .setNull(pIdPath())
                    .setNull(lftPath())
                    .setNull(rgtPath())
                    .execute();
            rootId = null;
        } else {
            rootId = jpaQueryFactory.select(rootIdPath())
                    .from(qModel)
                    .where(getIdPath().eq(id))
                    .limit(1)
                    .fetchOne();
            Assert.notNull(rootId, "未知节点[" + id + "]所在树");

            jpaQueryFactory.update(qModel)
                    .setNull(pIdPath())
                    .setNull(lftPath())
                    .setNull(rgtPath())
                    .where(rootIdPath().eq(rootId))
                    .execute();
        }
        return rootId;
    }

    /**
     * 查找节点最近的满足条件的上级节点
     *
     * @param parent          上级节点的别名，与当前实体是同一张表
     * @param parentPredicate 上级节点的条件（使用parent别名）
     * @param childPredicate  要查找的节点的条件
     * @return 节点ID与最近的满足条件的上级节点ID，没有时为-1
     */
    protected Map<Long, Long> filterParentId(@NotNull EntityPathBase<T> parent, Predicate parentPredicate, Predicate childPredicate) {
        // Every node matching childPredicate starts mapped to -1, which stays when no enclosing
        // node satisfies parentPredicate.
        Map<Long, Long> result = new HashMap<>(16);
        jpaQueryFactory.select(getIdPath()).from(qModel).where(childPredicate).fetch()
                .forEach(id -> result.put(id, -1L));
        if (result.isEmpty()) {
            return result;
        }

        // Paths on the alias are built by property name, so the entity must expose id, lft, rgt
        // and rootId under these names; parent is joined with qModel as a second alias of the same
        // table.
        NumberPath<Long> parentId = Expressions.numberPath(Long.class, parent, "id");
        NumberPath<Integer> parentLft = Expressions.numberPath(Integer.class, parent, "lft");
        NumberPath<Integer> parentRgt = Expressions.numberPath(Integer.class, parent, "rgt");
        NumberPath<Long> parentRootId = Expressions.numberPath(Long.class, parent, "rootId");
        // An ancestor encloses the node: same tree, smaller lft and larger rgt. The nearest one has
        // the largest lft, so rows come in ascending lft and later rows overwrite earlier ones.
        jpaQueryFactory.select(getIdPath(), parentId)
                .from(qModel, parent)
                .where(getIdPath().in(result.keySet()), parentPredicate,
                        parentRootId.eq(rootIdPath()), parentLft.lt(lftPath()), parentRgt.gt(rgtPath()))
                .orderBy(parentLft.asc())
                .fetch()
                .forEach(t -> result.put(t.get(getIdPath()), t.get(parentId)));
        return result;
    }

    /**
     * 通过主键查询节点数据
     */
    private TreeNodeBO findNodeById(Long id) {
        // -1 stands for the parent of top-level nodes, which has no row, so it resolves to null
        // without a query.
        if (id.longValue() == -1L) {
            return null;
        }
        return jpaQueryFactory.select(treeNodeProjection())
                .from(qModel)
                .where(getIdPath().eq(id))
                .limit(1)
                .fetchOne();
    }

    /**
     * 通过主键查询多个节点数据
     */
    private Map<Long, TreeNodeBO> findNodesByIds(Set<Long> idSet) {
        // Duplicate ids keep the first row; ids with no row are absent from the map, which callers
        // check with Assert.
        return jpaQueryFactory.select(treeNodeProjection())
                .from(qModel)
                .where(getIdPath().in(idSet))
                .fetch()
                .stream()
                .collect(Collectors.toMap(TreeNodeBO::getId, m -> m, (m1, m2) -> m1));
    }

    /**
     * The child with the highest rgt is the rightmost; null for -1 or a childless parent.
     */
    private TreeNodeBO findLastChild(Long pid) {
        if (pid.longValue() == -1L) {
            return null;
        }
        return jpaQueryFactory.select(treeNodeProjection())
                .from(qModel)
                .where(pIdPath().eq(pid))
                .orderBy(rgtPath().desc())
                .limit(1)
                .fetchOne();
    }

    /**
     * Leftmost child by lowest lft; null for -1 or a childless parent.
     */
    private TreeNodeBO findFirstChild(Long pid) {
        if (pid.longValue() == -1L) {
            return null;
        }
        return jpaQueryFactory.select(treeNodeProjection())
                .from(qModel)
                .where(pIdPath().eq(pid))
                .orderBy(lftPath().asc())
                .limit(1)
                .fetchOne();
    }

    /**
     * Reads only the id and tree columns into a TreeNodeBO instead of loading whole entities.
     */
    private QBean<TreeNodeBO> treeNodeProjection() {
        return Projections.bean(TreeNodeBO.class
                , getIdPath()
                , pIdPath().as("pid")
                , rootIdPath()
                , lftPath()
                , rgtPath()
                , depthPath()
        );
    }

    /**
     * Each path getter resolves a property of qModel by name, so a renamed entity field surfaces
     * only when a query runs, not at compile time.
     */
    private NumberPath<Integer> lftPath() {
        return (NumberPath<Integer>) pathCache.computeIfAbsent("lft",
                (f) -> Expressions.numberPath(Integer.class, qModel, f));
    }

    private NumberPath<Integer> rgtPath() {
        return (NumberPath<Integer>) pathCache.computeIfAbsent("rgt",
                (f) -> Expressions.numberPath(Integer.class, qModel, f));
    }

    private NumberPath<Long> rootIdPath() {
        return (NumberPath<Long>) pathCache.computeIfAbsent("rootId",
                (f) -> Expressions.numberPath(Long.class, qModel, f));
    }

    private NumberPath<Integer> depthPath() {
        return (NumberPath<Integer>) pathCache.computeIfAbsent("depth",
                (f) -> Expressions.numberPath(Integer.class, qModel, f));
    }

    private NumberPath<Long> pIdPath() {
        return (NumberPath<Long>) pathCache.computeIfAbsent("pId",
                (f) -> Expressions.numberPath(Long.class, qModel, f));
    }

    private NumberPath<Integer> sortNoPath() {
        return (NumberPath<Integer>) pathCache.computeIfAbsent("sortNo",
                (f) -> Expressions.numberPath(Integer.class, qModel, f));
    }

}
