/*
 * Static helpers for lists: pruning a media list down to the selected paths, converting and
 * filtering game beans, and comparing two lists. The comparison helpers copy one list into a
 * HashSet first, so matching relies on the element type's equals and hashCode. handlePicList and
 * removeElementsPresentInB change the list they are given in place, while the other helpers build
 * and return new lists or arrays.
 */
package com.dranoren.dkwgames.utils;

import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.SimpleGameBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class ListUtil {
    /**
     * 处理图片集合，只保留已选的图片
     *
     * @param paths    已选的图片路径集合
     * @param allPhoto 全部图片的集合
     */
    public static void handlePicList(ArrayList<String> paths, List<LocalMedia> allPhoto) {
        // A null path list leaves allPhoto untouched, but an empty one clears it entirely in the
        // else branch.
        if (paths == null) {
            return;
        }
        if (paths.size() > 0) {
            // Removing through the iterator lets the list be pruned while it is walked without a
            // ConcurrentModificationException; allPhoto must be mutable.
            Iterator<LocalMedia> it = allPhoto.iterator();
            while (it.hasNext()) {
                if (!isPictureSelected(paths, it.next())) {
                    it.remove();
                }
            }
        } else {
            allPhoto.clear();
        }
    }

    /**
     * Does a linear scan with exact string equality against the media's available path; a null
     * entry in paths throws.
     */
    public static boolean isPictureSelected(ArrayList<String> paths, LocalMedia localMedia) {
        for (String path : paths) {
            if (path.equals(localMedia.getAvailablePath())) {
                return true;
            }
        }
        return false;
    }

    public static String[] listToArray(List<String> role) {
        // Passing an array of the exact size lets toArray fill it directly; an empty list gives an
        // empty array.
        return role.toArray(new String[role.size()]);
    }

    public static List<RowsBean> convertRowsBean(List<SimpleGameBean> gameBeans) {
        // Only alias, name and icon are copied; every other RowsBean field keeps its default.
        return gameBeans.stream().map(sim -> {
            RowsBean rowsBean = new RowsBean();
            rowsBean.setAlias(sim.getAlias());
            rowsBean.setName(sim.getName());
            rowsBean.setIcon(sim.getIcon());
            return rowsBean;
        }).collect(Collectors.toList());
    }

    public static List<RowsBean> filterList(List<RowsBean> rowsBeanList, String gameAlias) {
        // Does a case-sensitive substring match on name, not on alias; an empty gameAlias matches
        // every bean, and a bean with a null name throws.
        return rowsBeanList.stream()
                .filter(bean -> bean.getName().contains(gameAlias))
                .collect(Collectors.toList());
    }

    /**
     * 比较两个 List 两者的内容并找到在 B 中不在 A 中的第一个值
     *
     * @param listA List A
     * @param listB List B
     * @return 在 B 中不在 A 中的第一个值，如果不存在返回 null
     */
    public static <T> T findFirstMissing(List<T> listA, List<T> listB) {
        // Example: A = [x, y] and B = [y, z, x] returns z, because it is the first element of B
        // not found in A.
        Set<T> setA = new HashSet<>(listA);
        for (T item : listB) {
            if (!setA.contains(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Uses the same test as findFirstMissing but returns the position in listB; A = [x, y] and B =
     * [y, z] gives 1.
     */
    public static <T> int findFirstMissingIndex(List<T> listA, List<T> listB) {
        Set<T> setA = new HashSet<>(listA);
        for (int i = 0; i < listB.size(); i++) {
            if (!setA.contains(listB.get(i))) {
                return i;
            }
        }
        return -1; // 如果没有找到未匹配的元素，则返回 -1
    }

    /**
     * 从列表A中移除存在于列表B中的元素
     *
     * @param listA 列表A
     * @param listB 列表B
     */
    public static void removeElementsPresentInB(List<?> listA, List<?> listB) {
        // Every element of listA equal to any element of listB is removed, including repeats;
        // listA must support removeIf.
        Set<?> setB = new HashSet<>(listB);
        listA.removeIf(setB::contains);
    }


}
