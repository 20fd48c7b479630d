/*
 * Models a three-level tree of names. Each GoodsCategoryBean has a title and a list of MoldBean,
 * each MoldBean has a name and a list of MoldsBean, and each MoldsBean holds only a name. All the
 * nested types are static, so each level can be built on its own and then attached through its
 * setter.
 */
package com.beldarex.twm.bean.manageShop;

import java.util.List;

public class ThreeBean {


    /**
     * Null until set, and so is each nested list, so code walking the tree has to check every
     * level for null.
     */
    private List<GoodsCategoryBean> goods_category;

    public List<GoodsCategoryBean> getGoods_category() {
        return goods_category;
    }

    public void setGoods_category(List<GoodsCategoryBean> goods_category) {
        this.goods_category = goods_category;
    }

    public static class GoodsCategoryBean {
        private String title;
        private List<MoldBean> mold;

        public List<MoldBean> getMold() {
            return mold;
        }

        public String getTitle() {
            return title;
        }

        public void setMold(List<MoldBean> mold) {
            this.mold = mold;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class MoldBean {
            private String name;
            private List<MoldsBean> molds;

            public List<MoldsBean> getMolds() {
                return molds;
            }

            public String getName() {
                return name;
            }

            public void setMolds(List<MoldsBean> molds) {
                this.molds = molds;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static class MoldsBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
