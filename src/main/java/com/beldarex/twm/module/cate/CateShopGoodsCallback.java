/*
 * Handles the shop goods response for CateGoodsFragment. Each goods class is copied into a
 * CateClassBean, and each bean is given the goods whose class id equals its id. foodsAdapter
 * receives that grouped list, and the raw class list is appended to menuAdapter. A null payload or
 * goods list ends the handler with no changes.
 */
package com.beldarex.twm.module.cate;

import com.beldarex.twm.bean.CateShopInfoAndGoods;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.cate.CateClassBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

class CateShopGoodsCallback extends DialogCallback<ExResults<CateShopInfoAndGoods>> {
  final CateGoodsFragment host;

  CateShopGoodsCallback(CateGoodsFragment host) {
    this.host = host;
  }

  @Override
  public void onSuccess(Response<ExResults<CateShopInfoAndGoods>> response) {
    CateShopInfoAndGoods data = response.body().getData();
    // A missing payload or goods list returns before either adapter is touched.
    if (data == null || data.getGoods_list() == null) {
      return;
    }
    List<CateShopInfoAndGoods.GoodsClassListBean> dataList = data.getGoods_class_list();
    List dataListS = data.getGoods_list();
    List<CateClassBean> dataListG = new ArrayList<>();
    // Fields are copied one by one in server order, so index i in dataListG matches index i of the
    // class list later given to menuAdapter.
    for (int i = 0; i < dataList.size(); i++) {
      CateClassBean b = new CateClassBean();
      b.setId(dataList.get(i).getId());
      b.setCategories_of_id(dataList.get(i).getCategories_of_id());
      b.setCategory_name(dataList.get(i).getCategory_name());
      b.setCreatetime(dataList.get(i).getCreatetime());
      b.setCreatetime_str(dataList.get(i).getCreatetime_str());
      b.setDeletetime(dataList.get(i).getDeletetime());
      b.setIs_delete(dataList.get(i).getIs_delete());
      b.setShop_id(dataList.get(i).getShop_id());
      b.setUpdateuser(dataList.get(i).getUpdateuser());
      b.setUser_id(dataList.get(i).getUser_id());
      dataListG.add(b);
    }

    // group the goods under their class by class id
    for (int i = 0; i < dataListG.size(); i++) {
      // Every class scans the whole goods list. For example, classes A and B with goods of class
      // ids A, B, A give A two items and B one; goods matching no class end up in no group.
      List b = new ArrayList<>();
      for (int y = 0; y < dataListS.size(); y++) {
        if (((CateShopInfoAndGoods.GoodsListBean) dataListS.get(y)).getClass_id().equals(dataListG.get(i).getId())) {
          b.add(dataListS.get(y));
        }
      }
      dataListG.get(i).setGoods_list(b);
    }

    host.foodsAdapter.setClassList(dataListG);
    // Classes are appended to menuAdapter's existing data, and notifyDataSetChanged then redraws
    // the menu.
    host.menuAdapter.mData.addAll(data.getGoods_class_list());
    host.menuAdapter.notifyDataSetChanged();
  }
}
