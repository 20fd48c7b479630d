package com.beldarex.twm.view.pinyin;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.Comparator;

/**
 * Orders list items by their sort letter (the target they are indexed by), A to Z, with "#"
 * after every letter.
 */
public class PinyinComparator implements Comparator<BaseIndexPinyinBean> {

    @Override
    public int compare(BaseIndexPinyinBean o1, BaseIndexPinyinBean o2) {
        if (o1.getTarget().equals("#") != o2.getTarget().equals("#")) {
            return o1.getTarget().equals("#") ? 1 : -1;
        }
        return o1.getTarget().compareTo(o2.getTarget());
    }
}
