/*
 * Searches an object graph by reflection. From a root it follows list, array, map and SparseArray
 * entries and declared fields, and records each object that a match predicate accepts together
 * with the ObjectFieldRef steps that reach it. search does this breadth-first, using SearchNode
 * parent links and an identity map of depths. visit does it recursively, depth-first, using a path
 * deque that it pushes before each child and pops after. findByClass and findByClassAndPredicate
 * call visit when onceMatch is true and search otherwise, while findFirstInstance always calls
 * search. The filter classes call isScalar, isUserClass and isDataObject through the access$
 * bridges.
 */
package com.garleria.quakewarning;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.util.SparseArray;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.plugin.Plugin;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * 引用查找器。
 * 提供基于类型或谓词在对象图中查找可达实例的功能，并返回包含访问路径的结果。
 *
 * 功能
 * - 通过类型查找引用
 * - 查找第一个满足条件的实例
 * - 在对象图中搜索符合条件的对象
 * - 按类和谓词查找引用
 */
public final class ReferenceFinder {
    public static final String TAG = Decode.s(new byte[]{}, new byte[]{});

    /**
     * This is the shared instance. The class has no instance fields, so the filters and enqueue
     * can all reach the helpers through it without sharing any search state.
     */
    public static final ReferenceFinder INSTANCE = new ReferenceFinder();

    /**
     * findByClass 的默认参数版本：mask 中置位的参数使用默认值。
     */
    public static List findByClass$default(ReferenceFinder finder, Object root, Class clazz, int depth, boolean onceMatch, boolean ignoreMinDepth, boolean listAll, int mask, Object unused) {
        // Each set mask bit replaces one parameter with its default. Bit 8 makes onceMatch true,
        // bit 0x10 makes ignoreMinDepth true, and bit 0x20 makes listAll false. depth has no
        // default bit. For example, mask 0x18 runs with both onceMatch and ignoreMinDepth true.
        return finder.findByClass(root, clazz, depth, (mask & 8) != 0 ? true : onceMatch, (mask & 0x10) != 0 ? true : ignoreMinDepth, (mask & 0x20) != 0 ? false : listAll);
    }

    /**
     * findByClassAndPredicate 的默认参数版本：mask 中置位的参数使用默认值。
     */
    public static List findByClassAndPredicate$default(ReferenceFinder finder, Object root, Class clazz, int depth, boolean onceMatch, boolean ignoreMinDepth, boolean listAll, Function1 func1, int mask, Object unused) {
        // Unlike findByClass$default, bit 0x10 here defaults ignoreMinDepth to false. Bit 0x40
        // substitutes AcceptAllFilter, which leaves only the class check. For example, mask 0x48
        // gives onceMatch true and a predicate that accepts every object of clazz.
        return finder.findByClassAndPredicate(root, clazz, depth, (mask & 8) != 0 ? true : onceMatch, (mask & 0x10) != 0 ? false : ignoreMinDepth, (mask & 0x20) != 0 ? false : listAll, (mask & 0x40) != 0 ? AcceptAllFilter.INSTANCE : func1);
    }

    /**
     * 将子节点入队：统一处理 allowLeaf 过滤、空容器剪枝、visited 去重、生成下一跳 parent/step。
     */
    public static final void enqueue(Function1<Object, Boolean> function1, IdentityHashMap<Object, Integer> identityHashMap, SearchNode searchNode, ArrayDeque<SearchNode> workDeque, Object obj, ObjectFieldRef pathStep) {
        // allowLeaf is checked first, and a false result drops the child before any other check.
        if (function1.invoke(obj).booleanValue()) {
            ReferenceFinder referenceFinder = INSTANCE;
            // Scalars never enter the queue, whatever allowLeaf returned.
            if (referenceFinder.isScalar(obj)) {
                return;
            }
            // Empty List, Map, array and SparseArray children are dropped at this point. Because
            // they are never polled, the match predicate never sees them, and an empty container
            // can never be a result of search.
            if (!(obj instanceof List) || !((List) obj).isEmpty()) {
                if (!(obj instanceof Map) || !((Map) obj).isEmpty()) {
                    if (!(obj instanceof Object[]) || ((Object[]) obj).length != 0) {
                        if ((obj instanceof SparseArray) && ((SparseArray) obj).size() == 0) {
                            return;
                        }
                        // The first enqueue wins. The queue is FIFO, so nodes are enqueued in
                        // nondecreasing depth, and the depth recorded here is the shallowest one.
                        // A child that was already queued along another path is skipped, so search
                        // tests each object at most once.
                        if (!identityHashMap.containsKey(obj)) {
                            identityHashMap.put(obj, Integer.valueOf(searchNode.getDepth() + 1));
                            // The new node links back to its parent and carries the step taken, so
                            // the full path is rebuilt only when a match is found and is never
                            // copied at each level.
                            workDeque.add(new SearchNode(obj, searchNode.getDepth() + 1, searchNode, pathStep));
                        }
                    }
                }
            }
        }
    }

    /**
     * These bridges let the filter classes call the classification helpers through INSTANCE.
     */
    public static final boolean access$isUserClass(ReferenceFinder finder, Class cls) {
        return finder.isUserClass(cls);
    }

    public static final boolean access$isScalar(ReferenceFinder finder, Object obj) {
        return finder.isScalar(obj);
    }

    public static final boolean access$isDataObject(ReferenceFinder finder, Object obj) {
        return finder.isDataObject(obj);
    }

    /**
     * Looks up a plugin with Zeus by a decoded name. Any Throwable from the lookup, or a missing
     * plugin, yields 0.
     */
    public final int getPluginVersion() {
        try {
            String name = Decode.s(new byte[]{}, new byte[]{});
            Plugin plugin = Zeus.getPlugin(name);
            if (plugin != null) {
                // A nonzero version is used only when the plugin is also installed. For example,
                // version 0 falls back to the API version code, and so does version 5 when the
                // plugin is not installed.
                return plugin.getVersion() != 0 && Zeus.isPluginInstalled(name) ? plugin.getVersion() : plugin.getApiVersionCode();
            }
        } catch (Throwable unused) {
            Decode.s(new byte[]{}, new byte[]{});
            return 0;
        }
        return 0;
    }

    /**
     * 查找第一个匹配给定父类型之一的可达实例，返回其值；未命中返回 null。
     *
     * @param root  搜索起点（通常为宿主对象）
     * @param types 目标类列表（实例检查）
     * @param depth 最大搜索深度
     */
    public final Object findFirstInstance(Object root, List<? extends Class<?>> types, int depth) {
        Intrinsics.checkNotNullParameter(root, Decode.s(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(types, Decode.s(new byte[]{}, new byte[]{}));
        // With onceMatch true, search stops at the first hit, so matches holds at most one entry.
        // Because search is breadth-first, that hit lies at the smallest depth that has any match,
        // and the root itself is tested first. NonJsonFilter limits field descent, and
        // LeafValueFilter limits which children are enqueued.
        List<Match> matches = search(root, depth, new InstanceOfAnyFilter(types), true, false, NonJsonFilter.INSTANCE, LeafValueFilter.INSTANCE);
        Match first = (Match) CollectionsKt.getOrNull(matches, 0);
        // A null return means nothing within depth matched, including the case where the root is
        // never expanded.
        if (first == null) {
            return null;
        }
        // This finds the first class in types, in list order, that accepts the hit.
        // InstanceOfAnyFilter already required such a class, and the append below also allows for
        // null.
        Iterator<? extends Class<?>> it = types.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Class) obj).isInstance(first.getValue())) {
                break;
            }
        }
        Class cls = (Class) obj;
        StringBuilder builder = new StringBuilder().append(Decode.s(new byte[]{}, new byte[]{})).append(cls != null ? cls.getName() : null).append(Decode.s(new byte[]{}, new byte[]{}));
        Match first2 = (Match) CollectionsKt.getOrNull(matches, 0);
        builder.append(first2 != null ? first2.getPath() : null).append(Decode.s(new byte[]{}, new byte[]{})).append(first.getValue().getClass());
        Match first3 = (Match) CollectionsKt.getOrNull(matches, 0);
        return first3 != null ? first3.getValue() : null;
    }

    /**
     * 获取类及其父类中的所有字段（包括私有字段）。
     *
     * @param clazz 要反射的类
     * @return 包含该类及其所有父类字段的列表
     */
    public final List<Field> getAllFields(Class<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, Decode.s(new byte[]{}, new byte[]{}));
        ArrayList arrayList = new ArrayList();
        // The walk goes from clazz up through its superclasses and stops before Object, so
        // Object's own fields are never included and Object.class yields an empty list. Subclass
        // fields come before superclass fields. Interfaces are not walked. getDeclaredFields
        // includes static fields, so the search also follows static fields.
        for (Class<?> cls = clazz; cls != null && !Intrinsics.areEqual(cls, Object.class); cls = cls.getSuperclass()) {
            Field[] declaredFields = cls.getDeclaredFields();
            Intrinsics.checkNotNullExpressionValue(declaredFields, Decode.s(new byte[]{}, new byte[]{}));
            for (Field field : declaredFields) {
                Intrinsics.checkNotNullExpressionValue(field, Decode.s(new byte[]{}, new byte[]{}));
                arrayList.add(field);
            }
        }
        return arrayList;
    }

    /**
     * 使用广度优先搜索（BFS）从根对象遍历对象图，返回所有满足条件的路径。
     *
     * 设计要点
     * - 以路径（ObjectFieldRef + parent）形式构建路径，避免重复复制。
     * - 可切换“命中即停”与“遍历全部”模式、以及按深度去重策略。
     * - 针对集合、数组、稀疏数组、Map 做分支展开；其余对象在 allowDescend 允许时递归扫描字段。
     * - 通过 allowLeaf 在入队时剪枝，降低分支。
     *
     * @param rootObj         遍历起点对象。
     * @param searchDepth     最大遍历深度（根为 0）。
     * @param matcher         匹配谓词，true 表示找到目标。
     * @param onceMatch       是否“命中即停”。
     * @param ignoreMinDepth  为 true 时，命中后移除同一对象深度不小于当前的旧结果。
     * @param allowDescend    是否允许递归进入非容器对象的字段。
     * @param allowLeaf       是否允许子对象入队。
     * @return                返回匹配列表（包含完整路径）。
     */
    public final List<Match> search(Object rootObj, int searchDepth, Function1<Object, Boolean> matcher, boolean onceMatch, boolean ignoreMinDepth, Function1<Object, Boolean> allowDescend, Function1<Object, Boolean> allowLeaf) {
        // visitedMap is keyed by identity and maps each queued object to its depth. The queue
        // starts with capacity 256 and grows as needed.
        ArrayList matches = new ArrayList();
        IdentityHashMap visitedMap = new IdentityHashMap();
        ArrayDeque workQueue = new ArrayDeque(256);
        // A null root leaves the queue empty, so the loop returns an empty list straight away.
        if (rootObj != null) {
            workQueue.add(new SearchNode(rootObj, 0, null, null));
            visitedMap.put(rootObj, 0);
        }
        while (true) {
            SearchNode currentNode = (SearchNode) workQueue.poll();
            if (currentNode == null) {
                return matches;
            }
            Object currentObj = currentNode.getValue();
            // A matched object is not expanded, so objects reachable only through it are never
            // tested.
            if (matcher.invoke(currentObj).booleanValue()) {
                SearchNode backNode = currentNode;
                ArrayList pathSteps = new ArrayList(currentNode.getDepth());
                // The path is rebuilt by following parent links up to the root, which has no step,
                // collecting steps from leaf to root and then reversing them. For example, root to
                // field a to list index 2 gives the steps [a, 2]. The number of steps equals the
                // node's depth, which is why that value sizes the list.
                while ((backNode != null ? backNode.getStep() : null) != null) {
                    ObjectFieldRef step = backNode.getStep();
                    Intrinsics.checkNotNull(step);
                    pathSteps.add(step);
                    backNode = backNode.getParent();
                }
                CollectionsKt.reverse(pathSteps);
                // The comparison uses equals(), not identity, so an equal but distinct object
                // already in matches is removed when its recorded depth is not smaller than the
                // current depth.
                if (ignoreMinDepth && !matches.isEmpty()) {
                    Iterator resultIterator = matches.iterator();
                    while (resultIterator.hasNext()) {
                        Match existMatch = (Match) resultIterator.next();
                        if (Intrinsics.areEqual(existMatch.getValue(), currentObj) && existMatch.getDepth() >= currentNode.getDepth()) {
                            resultIterator.remove();
                        }
                    }
                }
                matches.add(new Match(currentObj, pathSteps));
                // In once mode the returned list has exactly one element.
                if (onceMatch) {
                    return matches;
                }
            } else {
                // Nodes at searchDepth are tested but not expanded, so with searchDepth 0 only the
                // root is tested.
                if (currentNode.getDepth() < searchDepth) {
                    // Lists are walked with an iterator and a running index, and that index
                    // becomes the step's key. The index check mirrors Kotlin's indexed iteration
                    // and throws if the count goes past Integer.MAX_VALUE.
                    if (currentObj instanceof List) {
                        int idx = 0;
                        Iterator iterator = ((List) currentObj).iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int curIndex = idx;
                            idx++;
                            if (curIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            // Null elements are skipped here because enqueue and SearchNode
                            // require a non-null value.
                            if (element != null) {
                                enqueue(allowLeaf, visitedMap, currentNode, workQueue, element, new ObjectFieldRef(Integer.valueOf(curIndex), currentObj, Decode.s(new byte[]{}, new byte[]{})));
                            }
                        }
                    } else if (currentObj instanceof Object[]) {
                        int idx = 0;
                        for (Object element : (Object[]) currentObj) {
                            int curIndex = idx;
                            idx++;
                            if (element != null) {
                                enqueue(allowLeaf, visitedMap, currentNode, workQueue, element, new ObjectFieldRef(Integer.valueOf(curIndex), currentObj, Decode.s(new byte[]{}, new byte[]{})));
                            }
                        }
                    } else if (currentObj instanceof Map) {
                        // Both the key and the value of an entry are candidates, and each gets a
                        // step keyed by the entry key. An entry with a null key is skipped
                        // entirely, including its value.
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) currentObj).entrySet()) {
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            if (key != null) {
                                enqueue(allowLeaf, visitedMap, currentNode, workQueue, key, new ObjectFieldRef(key, currentObj, Decode.s(new byte[]{}, new byte[]{})));
                                if (value != null) {
                                    enqueue(allowLeaf, visitedMap, currentNode, workQueue, value, new ObjectFieldRef(key, currentObj, Decode.s(new byte[]{}, new byte[]{})));
                                }
                            }
                        }
                    } else if (currentObj instanceof SparseArray) {
                        int size = ((SparseArray) currentObj).size();
                        for (int index = 0; index < size; index++) {
                            // The step records the SparseArray key from keyAt, not the position,
                            // so a path shows the key that looks the value up.
                            int curIndex = ((SparseArray) currentObj).keyAt(index);
                            Object element = ((SparseArray) currentObj).valueAt(index);
                            if (element != null) {
                                enqueue(allowLeaf, visitedMap, currentNode, workQueue, element, new ObjectFieldRef(Integer.valueOf(curIndex), currentObj, Decode.s(new byte[]{}, new byte[]{})));
                            }
                        }
                    } else if (allowDescend.invoke(currentObj).booleanValue()) {
                        // Only objects that are none of the four container kinds reach this field
                        // scan, and only when allowDescend accepts them.
                        for (Field field : getAllFields(currentObj.getClass())) {
                            try {
                                // Any Throwable from setAccessible or get falls to the catch
                                // below, which skips just this field and carries on with the next
                                // one.
                                field.setAccessible(true);
                                Object fieldVal = field.get(currentObj);
                                // Values that are already visited are filtered here as well as
                                // inside enqueue, which avoids building an ObjectFieldRef for
                                // them.
                                if (fieldVal != null && !visitedMap.containsKey(fieldVal)) {
                                    String declClassName = field.getDeclaringClass().getName();
                                    byte[] key1 = {-10, -16, -112, 1, 72, -39, -54, 111, -13, -11, -108, 31, 69, -103, -55, 73, -4, -8, -122, 30, 2, -103, -49, 103, -11};
                                    byte[] key2 = {-112, -103, -11, 109, 44, -9, -82, 10};
                                    Intrinsics.checkNotNullExpressionValue(declClassName, Decode.s(key1, key2));
                                    byte[] keyExclude1 = {-22, 0, 39, 98, -29, 94, 111, 90};
                                    byte[] keyExclude2 = {-117, 110, 67, 16, -116, 55, 11, 116};
                                    // Fields declared by classes whose names start with the
                                    // decoded prefix are not followed.
                                    if (!StringsKt.startsWith(declClassName, Decode.s(keyExclude1, keyExclude2), false)) {
                                        byte[] sep1 = {-96, 76, 80, 122, -125};
                                        byte[] sep2 = {-26, 5, 21, 54, -57, -72, -46, 12};
                                        String stepLabel = Decode.s(sep1, sep2);
                                        // A field step holds the Field itself together with the
                                        // owning object.
                                        enqueue(allowLeaf, visitedMap, currentNode, workQueue, fieldVal, new ObjectFieldRef(field, currentObj, stepLabel));
                                    }
                                }
                            } catch (Throwable ignored) {
                                Decode.s(new byte[]{}, new byte[]{});
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 返回所有满足 ClassLoaderFilter 的匹配实例。
     *
     * 注意事项：
     * - onceMatch 为 true 时使用递归 visit（带回溯）；
     * - 否则使用广度优先的 search。
     */
    public final List<Match> findByClass(Object root, Class<?> clazz, int depth, boolean onceMatch, boolean ignoreMinDepth, boolean listAll) {
        Intrinsics.checkNotNullParameter(root, Decode.s(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(clazz, Decode.s(new byte[]{}, new byte[]{}));
        // In once mode, the recursive visit runs with a fresh identity map and a path deque sized
        // to depth. Otherwise, search runs with ScalarValueFilter deciding which children are
        // enqueued.
        ClassLoaderFilter predicate = new ClassLoaderFilter(clazz);
        DataObjectFilter allowDescend = DataObjectFilter.INSTANCE;
        if (onceMatch) {
            IdentityHashMap visitedMap = new IdentityHashMap();
            ArrayList matches = new ArrayList();
            visit(root, 0, depth, visitedMap, matches, new ArrayDeque(depth), onceMatch, ignoreMinDepth, predicate, allowDescend);
            return matches;
        }
        // onceMatch is always false on this line, so search collects every match it reaches.
        return search(root, depth, predicate, onceMatch, ignoreMinDepth, allowDescend, ScalarValueFilter.INSTANCE);
    }

    /**
     * 返回类型匹配且满足自定义谓词的实例列表。
     */
    public final List<Match> findByClassAndPredicate(Object root, Class<?> clazz, int depth, boolean onceMatch, boolean ignoreMinDepth, boolean listAll, Function1<Object, Boolean> func1) {
        Intrinsics.checkNotNullParameter(root, Decode.s(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(clazz, Decode.s(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(func1, Decode.s(new byte[]{}, new byte[]{}));
        // The split is the same as in findByClass, except that the match also runs func1 and the
        // breadth-first path enqueues children through a TypeMatchFilter built from clazz.
        ClassAndPredicateFilter predicate = new ClassAndPredicateFilter(clazz, func1);
        DataObjectOnlyFilter allowDescend = DataObjectOnlyFilter.INSTANCE;
        if (onceMatch) {
            IdentityHashMap visitedMap = new IdentityHashMap();
            ArrayList matches = new ArrayList();
            visit(root, 0, depth, visitedMap, matches, new ArrayDeque(depth), onceMatch, ignoreMinDepth, predicate, allowDescend);
            return matches;
        }
        return search(root, depth, predicate, onceMatch, ignoreMinDepth, allowDescend, new TypeMatchFilter(clazz));
    }

    /**
     * 深度优先递归遍历对象图，queue 保存当前访问路径：进入子对象前压入路径节点，返回后弹出。
     *
     * 行为：
     * - 先记录 visited 深度，再评估匹配；ignoreMinDepth 为 true 时，跳过不再需要展开的对象，
     *   命中时移除同一对象更深的旧结果。
     * - 依次展开 List、SparseArray、数组、Map；allowDescend 为 true 时再递归对象字段。
     * - 遍历中的异常被捕获，不向调用方抛出。
     */
    public final void visit(Object obj, int depth, int searchDepth, IdentityHashMap<Object, Integer> identityHashMap, List<Match> results, ArrayDeque<ObjectFieldRef> queue, boolean onceMatch, boolean ignoreMinDepth, Function1<Object, Boolean> predicate, Function1<Object, Boolean> allowDescend) {
        try {
            // The previous depth is read before the map is overwritten, so visitedDepth still
            // shows whether this object was reached before and at what depth.
            Integer visitedDepth = identityHashMap.get(obj);
            if (obj == null) {
                return;
            }
            // 未超出深度，且首次访问或以更浅深度再次访问时才继续展开
            boolean shouldDescend = depth <= searchDepth && (visitedDepth == null || visitedDepth.intValue() > depth);
            // The map always takes the current depth, even when that depth is greater than the
            // stored one. For example, an object seen at depth 1 and then at depth 3 is stored as
            // 3, so a later visit at depth 2 counts as shallower and expands again.
            identityHashMap.put(obj, Integer.valueOf(depth));
            // Without ignoreMinDepth, an object that is revisited or too deep is still tested, so
            // the same object can be added to results once for each path that reaches it.
            if (!shouldDescend && ignoreMinDepth) {
                return;
            }
            if (predicate.invoke(obj).booleanValue()) {
                // Pruning only runs on a revisit. It removes earlier results for the identical
                // object (==) whose depth is greater than the current one.
                if (ignoreMinDepth && !results.isEmpty() && visitedDepth != null) {
                    Iterator<Match> res = results.iterator();
                    while (res.hasNext()) {
                        Match m = res.next();
                        if (m.getValue() == obj && m.getDepth() > depth) {
                            res.remove();
                        }
                    }
                }
                // toList snapshots the deque, so later pushes and pops leave the stored paths
                // unchanged. A matched object is never expanded.
                results.add(new Match(obj, CollectionsKt.toList(queue)));
                return;
            }
            if (!shouldDescend) {
                return;
            }
            // An object at exactly searchDepth is tested but not expanded, which matches the rule
            // in search.
            if (depth >= searchDepth) {
                return;
            }
            if (obj instanceof List) {
                int size = ((List) obj).size();
                for (int index = 0; index < size; index++) {
                    // Here lists are read by index with get, whereas search uses an iterator.
                    Object item = ((List) obj).get(index);
                    if (item == null) {
                        continue;
                    }
                    try {
                        // Each push is paired with exactly one removeLast. If the recursive call
                        // throws, a message string is decoded and the Throwable is swallowed, and
                        // the pop after the catch still runs. If the decoding itself throws, the
                        // pop happens before that error is rethrown. Either way the deque stays as
                        // deep as the recursion.
                        queue.add(new ObjectFieldRef(Integer.valueOf(index), obj, Decode.s(new byte[]{}, new byte[]{})));
                        Unit unit = Unit.INSTANCE;
                        visit(item, depth + 1, searchDepth, identityHashMap, results, queue, onceMatch, ignoreMinDepth, predicate, allowDescend);
                    } catch (Throwable th) {
                        try {
                            byte[] encoded = {106, 116, 76, 5, 101, -99, 91, 52, 109, 121, 19, 85, 69, -116, 95, 54, 46, 102, 72, 25, 93, -40, 118, 47, 125, 101, 9, 16, 68, -118};
                            Decode.s(encoded, new byte[]{});
                        } catch (Throwable th2) {
                            queue.removeLast();
                            throw th2;
                        }
                    }
                    queue.removeLast();
                    Unit unit = Unit.INSTANCE;
                }
            }
            if (obj instanceof SparseArray) {
                int size = ((SparseArray) obj).size();
                if (size >= 0) {
                    for (int index = 0; index < size; index++) {
                        // As in search, the step records the SparseArray key, not the position.
                        int pushIndex = ((SparseArray) obj).keyAt(index);
                        Object item = ((SparseArray) obj).valueAt(index);
                        if (item != null) {
                            try {
                                queue.add(new ObjectFieldRef(Integer.valueOf(pushIndex), obj, Decode.s(new byte[]{}, new byte[]{})));
                                Unit unit = Unit.INSTANCE;
                                visit(item, depth + 1, searchDepth, identityHashMap, results, queue, onceMatch, ignoreMinDepth, predicate, allowDescend);
                            } catch (Throwable th) {
                                try {
                                    byte[] encoded = {48, 36, 109, -52, 103, 102, 45, -47, 55, 41, 50, -100, 71, 119, 41, -45, 116, 54, 105, -48, 95, 35, 13, -47, 38, 32, 113, -100, 81, 113, 62};
                                    Decode.s(encoded, new byte[]{});
                                } catch (Throwable th2) {
                                    queue.removeLast();
                                    throw th2;
                                }
                            }
                            queue.removeLast();
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                }
            }
            if (obj instanceof Object[]) {
                int length = ((Object[]) obj).length;
                for (int index = 0; index < length; index++) {
                    Object item = ((Object[]) obj)[index];
                    if (item == null) {
                        continue;
                    }
                    try {
                        queue.add(new ObjectFieldRef(Integer.valueOf(index), obj, Decode.s(new byte[]{}, new byte[]{})));
                        Unit unit = Unit.INSTANCE;
                        visit(item, depth + 1, searchDepth, identityHashMap, results, queue, onceMatch, ignoreMinDepth, predicate, allowDescend);
                    } catch (Throwable th) {
                        try {
                            byte[] encoded = {-87, 44, 104, -89, 79, 85, 26, -47, -82, 33, 55, -9, 111, 68, 30, -45, -19, 62, 108, -69, 119, 16, 58, -47, -65, 40, 116, -9, 121, 66, 9};
                            Decode.s(encoded, new byte[]{});
                        } catch (Throwable th2) {
                            queue.removeLast();
                            throw th2;
                        }
                    }
                    queue.removeLast();
                    Unit unit = Unit.INSTANCE;
                }
            }
            if (obj instanceof Map) {
                // Keys are visited before values. Each visit pushes its own step built from the
                // entry key, so a key and its value share the same path label.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    // A null key skips only the key visit. A non-null value stored under a null
                    // key is still visited, but with no step pushed, so its path leaves out the
                    // map hop.
                    if (key != null) {
                        try {
                            ReferenceFinder finder = INSTANCE;
                            queue.add(new ObjectFieldRef(key, obj, Decode.s(new byte[]{}, new byte[]{})));
                            Unit unit = Unit.INSTANCE;
                            finder.visit(key, depth + 1, searchDepth, identityHashMap, results, queue, onceMatch, ignoreMinDepth, predicate, allowDescend);
                        } catch (Throwable th) {
                            try {
                                byte[] encoded = {33, -102, -45, 111, 41, -117, 90, 13, 38, -105, -116, 63, 9, -102, 94, 15, 101, -120, -41, 115, 17, -50, 86, 30, 53, -33, -35, 122, 3, -50, 94, 13, 55};
                                Decode.s(encoded, new byte[]{});
                            } catch (Throwable th2) {
                                queue.removeLast();
                                throw th2;
                            }
                        }
                        queue.removeLast();
                    }
                    Object value = entry.getValue();
                    if (value != null) {
                        // 仅在压入了键路径节点时才弹出，避免弹出上层路径
                        boolean keyPushed = false;
                        try {
                            ReferenceFinder finder = INSTANCE;
                            int childDepth = depth + 1;
                            Object entryKey = entry.getKey();
                            if (entryKey != null) {
                                keyPushed = true;
                                queue.add(new ObjectFieldRef(entryKey, obj, Decode.s(new byte[]{}, new byte[]{})));
                                Unit unit = Unit.INSTANCE;
                            }
                            Unit unit = Unit.INSTANCE;
                            finder.visit(value, childDepth, searchDepth, identityHashMap, results, queue, onceMatch, ignoreMinDepth, predicate, allowDescend);
                        } catch (Throwable th) {
                            try {
                                byte[] encoded = {0, 63, -119, -53, 35, -55, 121, 52, 7, 50, -42, -101, 3, -40, 125, 54, 68, 45, -115, -41, 27, -116, 117, 39, 20, 122, -102, -38, 28, -39, 125, 102, 1, 40, -98};
                                Decode.s(encoded, new byte[]{});
                            } catch (Throwable th2) {
                                if (keyPushed) {
                                    queue.removeLast();
                                }
                                throw th2;
                            }
                        }
                        if (keyPushed) {
                            queue.removeLast();
                        }
                    }
                }
            }
            // Containers reach this check after their entries have been walked, so whether their
            // own fields are scanned depends only on allowDescend.
            if (!allowDescend.invoke(obj).booleanValue()) {
                return;
            }
            Iterator<Field> iterator = getAllFields(obj.getClass()).iterator();
            while (iterator.hasNext()) {
                Field field = iterator.next();
                // setAccessible is outside the inner try, so a failure here is caught by the outer
                // handler and ends the scan of this object's remaining fields.
                field.setAccessible(true);
                try {
                    String typeName = field.getType().getName();
                    byte[] typeNameLabel = {-5, -15, 28, 107, 16, -126, 50, -44, -19, -3, 87, 105, 21, -63, 35};
                    Intrinsics.checkNotNullExpressionValue(typeName, Decode.s(typeNameLabel, new byte[]{}));
                    byte[] typePrefix = {-57, -64, -59, -79, 20, -87, 85, 1, -38, -62, -97, -76, 19, -77, 30, 25, -62, -50, -35, -13, 49, -90, 22, 9, -56, -50};
                    if (StringsKt.startsWith(typeName, Decode.s(typePrefix, new byte[]{}), false)) {
                        Decode.s(new byte[]{}, new byte[]{});
                    }
                    Object fieldVal = field.get(obj);
                    if (fieldVal == null) {
                        continue;
                    }
                    Class<?> declaringClass = field.getDeclaringClass();
                    Integer fieldVisitedDepth = identityHashMap.get(fieldVal);
                    // A value already reached at depth+1 or shallower is skipped before anything
                    // is pushed. This prunes earlier than the check at the top of visit does.
                    if (fieldVisitedDepth != null && fieldVisitedDepth.intValue() <= depth + 1) {
                        continue;
                    }
                    String clsName = declaringClass.getName();
                    Intrinsics.checkNotNullExpressionValue(clsName, Decode.s(new byte[]{}, new byte[]{}));
                    // Fields declared by classes whose names start with the decoded prefix are not
                    // followed.
                    if (StringsKt.startsWith(clsName, Decode.s(new byte[]{}, new byte[]{}), false)) {
                        continue;
                    }
                    int childDepth = depth + 1;
                    try {
                        // A Throwable from the recursive call pops the step and rethrows to the
                        // per-field catch below, which swallows it and moves on to the next field.
                        queue.add(new ObjectFieldRef(field, obj, Decode.s(new byte[]{}, new byte[]{})));
                        Unit unit = Unit.INSTANCE;
                        visit(fieldVal, childDepth, searchDepth, identityHashMap, results, queue, onceMatch, ignoreMinDepth, predicate, allowDescend);
                    } catch (Throwable th) {
                        queue.removeLast();
                        throw th;
                    }
                    queue.removeLast();
                } catch (Throwable th) {
                    byte[] encoded = {47, -112, -65, 13, -2, -23, -25, 17, 40, -99, -32, 93, -34, -8, -29, 19, 107, -126, -69, 17, -58, -84, -32, 10, 46, -103, -66, 93, -56, -2, -12};
                    Decode.s(encoded, new byte[]{});
                }
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            Decode.s(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 判断对象是否为“标量/叶子”。
     * 覆盖：原始类型、常见装箱类型、主要基本类型数组。
     */
    public final boolean isScalar(Object obj) {
        if (obj.getClass().isPrimitive()) {
            return true;
        }
        // Only int, byte, char, boolean, float and double arrays count as scalar. long[], short[],
        // String and other CharSequence types do not.
        return (obj instanceof Integer) || (obj instanceof Long) || (obj instanceof Float) || (obj instanceof Double) || (obj instanceof Boolean) || (obj instanceof Byte) || (obj instanceof Short) || (obj instanceof Character) || (obj instanceof int[]) || (obj instanceof byte[]) || (obj instanceof char[]) || (obj instanceof boolean[]) || (obj instanceof float[]) || (obj instanceof double[]);
    }

    /**
     * 排除原始类型、String 以及若干包名前缀的类，其余返回 true。
     */
    public final boolean isUserClass(Class<?> cls) {
        // String and primitive classes are refused first. After that, a class is refused when its
        // name starts with any of the four decoded prefixes, and every other class passes.
        if (cls.isPrimitive() || Intrinsics.areEqual(cls, String.class)) {
            return false;
        }
        String name = cls.getName();
        Intrinsics.checkNotNullExpressionValue(name, Decode.s(new byte[]{}, new byte[]{}));
        if (StringsKt.startsWith(name, Decode.s(new byte[]{}, new byte[]{}), false)) {
            return false;
        }
        String name2 = cls.getName();
        Intrinsics.checkNotNullExpressionValue(name2, Decode.s(new byte[]{}, new byte[]{}));
        if (StringsKt.startsWith(name2, Decode.s(new byte[]{}, new byte[]{}), false)) {
            return false;
        }
        String name3 = cls.getName();
        Intrinsics.checkNotNullExpressionValue(name3, Decode.s(new byte[]{}, new byte[]{}));
        if (StringsKt.startsWith(name3, Decode.s(new byte[]{}, new byte[]{}), false)) {
            return false;
        }
        String name4 = cls.getName();
        Intrinsics.checkNotNullExpressionValue(name4, Decode.s(new byte[]{}, new byte[]{}));
        return !StringsKt.startsWith(name4, Decode.s(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 判断对象是否为可递归扫描字段的“数据对象”：排除标量、容器、字符串及若干包名前缀的类。
     * JSONObject 返回 true。
     */
    public final boolean isDataObject(Object obj) {
        // The order matters. Scalars are refused before the JSONObject test, and JSONObject is
        // accepted before the name checks. Lists, maps, object arrays and every CharSequence are
        // refused. Any other object is refused if its class name starts with one of five decoded
        // prefixes, and is otherwise accepted. SparseArray is not listed, so it is judged only by
        // its class name.
        boolean dataObject = false;
        if (isScalar(obj)) {
            dataObject = false;
        } else if (obj instanceof JSONObject) {
            dataObject = true;
        } else if (obj instanceof List) {
            dataObject = false;
        } else if (obj instanceof Map) {
            dataObject = false;
        } else if (obj instanceof Object[]) {
            dataObject = false;
        } else if ((obj instanceof String) || (obj instanceof CharSequence)) {
            dataObject = false;
        } else {
            String name = obj.getClass().getName();
            Intrinsics.checkNotNullExpressionValue(name, Decode.s(new byte[]{}, new byte[]{}));
            if (!StringsKt.startsWith(name, Decode.s(new byte[]{}, new byte[]{}), false)) {
                String name2 = obj.getClass().getName();
                Intrinsics.checkNotNullExpressionValue(name2, Decode.s(new byte[]{}, new byte[]{}));
                if (!StringsKt.startsWith(name2, Decode.s(new byte[]{}, new byte[]{}), false)) {
                    String name3 = obj.getClass().getName();
                    Intrinsics.checkNotNullExpressionValue(name3, Decode.s(new byte[]{}, new byte[]{}));
                    if (!StringsKt.startsWith(name3, Decode.s(new byte[]{}, new byte[]{}), false)) {
                        String name4 = obj.getClass().getName();
                        Intrinsics.checkNotNullExpressionValue(name4, Decode.s(new byte[]{}, new byte[]{}));
                        if (StringsKt.startsWith(name4, Decode.s(new byte[]{}, new byte[]{}), false)) {
                            dataObject = false;
                        } else {
                            String name5 = obj.getClass().getName();
                            Intrinsics.checkNotNullExpressionValue(name5, Decode.s(new byte[]{}, new byte[]{}));
                            if (StringsKt.startsWith(name5, Decode.s(new byte[]{}, new byte[]{}), false)) {
                                dataObject = false;
                            } else {
                                dataObject = true;
                            }
                        }
                    }
                }
            }
        }
        return dataObject;
    }

}
