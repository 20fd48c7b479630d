/*
 * Fills AddGeneralizeGoodsActivity with a shop's logo and goods. A logo in the reply is stored in
 * shopTel and drawn into image. A goods list in the reply has each class copied into a
 * CateClassBean, and the goods are grouped under the class whose id equals their class_id. The
 * grouped classes feed foodAdapter, and the raw class list is appended to menuAdapter's data.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.bean.CateShopInfoAndGoods;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.cate.CateClassBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.app.BaseApplication;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

class CateShopGoodsCallback extends DialogCallback<ExResults<CateShopInfoAndGoods>> {
    final AddGeneralizeGoodsActivity activity;

    CateShopGoodsCallback(AddGeneralizeGoodsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<CateShopInfoAndGoods>> response) {
        CateShopInfoAndGoods bean = response.body().getData();
        // Null data leaves both the logo and the goods lists untouched.
        if (bean != null) {
            if (bean.getShop_info()!=null && bean.getShop_info().getShopLogo() !=null) {
                activity.shopTel = bean.getShop_info().getShopLogo();
                AppImageLoader.LoadImage(BaseApplication.appContext, activity.shopTel, activity.image);
            }
            // Only the goods list is tested for null, and the class list next to it is iterated as
            // given.
            if (bean.getGoods_list()!=null) {

                List<CateShopInfoAndGoods.GoodsClassListBean> goodsClassListBean = bean.getGoods_class_list();
                List<CateShopInfoAndGoods.GoodsListBean> goodsList = bean.getGoods_list();

                List<CateClassBean> cateClassBeans = new ArrayList<>();

                // The copies keep the server's order, which is the same order the raw class list
                // is later appended to menuAdapter in.
                for (int i = 0; i < goodsClassListBean.size(); i++)
                {
                    CateClassBean cateClassBean = new CateClassBean();
                    cateClassBean.setId(goodsClassListBean.get(i).getId());
                    cateClassBean.setCategories_of_id(goodsClassListBean.get(i).getCategories_of_id());
                    cateClassBean.setCategory_name(goodsClassListBean.get(i).getCategory_name());
                    cateClassBean.setCreatetime(goodsClassListBean.get(i).getCreatetime());
                    cateClassBean.setCreatetime_str(goodsClassListBean.get(i).getCreatetime_str());
                    cateClassBean.setDeletetime(goodsClassListBean.get(i).getDeletetime());
                    cateClassBean.setIs_delete(goodsClassListBean.get(i).getIs_delete());
                    cateClassBean.setShop_id(goodsClassListBean.get(i).getShop_id());
                    cateClassBean.setUpdateuser(goodsClassListBean.get(i).getUpdateuser());
                    cateClassBean.setUser_id(goodsClassListBean.get(i).getUser_id());
                    cateClassBeans.add(cateClassBean);
                }
                // Each class scans every good, so the cost is classes times goods. For example,
                // classes A and B with goods whose class_id is A, B, A give A goods 1 and 3 and
                // give B good 2. A good matching no class id is left out of every class.
                for (int i = 0; i < cateClassBeans.size(); i++) {
                    List<CateShopInfoAndGoods.GoodsListBean> goodsListBeans = new ArrayList<>();
                    for (int j = 0; j < goodsList.size(); j++) {
                        // Each good's class_id must be non-null, since equals is called on it.
                        if (goodsList.get(j).getClass_id().equals(cateClassBeans.get(i).getId())){
                            goodsListBeans.add(goodsList.get(j));
                        }
                    }
                    cateClassBeans.get(i).setGoods_list(goodsListBeans);
                }

                activity.foodAdapter.setCateClassList(cateClassBeans);

                // addAll appends to whatever mData already holds, so classes from an earlier reply
                // stay in the menu. notifyDataSetChanged then redraws the menu.
                activity.menuAdapter.mData.addAll(bean.getGoods_class_list());
                activity.menuAdapter.notifyDataSetChanged();
            }
        }
    }
}
