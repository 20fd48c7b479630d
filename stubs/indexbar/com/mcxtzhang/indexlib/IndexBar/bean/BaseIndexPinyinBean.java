/*
 * Stand-in for SuspensionIndexBar 1.0.0 (com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean):
 * a list item that the IndexBar and SuspensionDecoration group by the initial of its target. The app's
 * targets are index letters already, so no pinyin is made: the tag is the target's first letter when it
 * is A-Z, else "#".
 */
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean {

    /** The text the item is indexed by. */
    public abstract String getTarget();

    public String getBaseIndexTag() {
        String target = getTarget();
        char initial = target == null || target.isEmpty() ? '#' : Character.toUpperCase(target.charAt(0));
        return initial >= 'A' && initial <= 'Z' ? String.valueOf(initial) : "#";
    }
}
