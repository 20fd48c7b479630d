/*
 * Binds merchandise items to rows of a shop article search list. Each row shows the price, the
 * product name with the current keyword highlighted in red, a status text taken from the audit and
 * shelf codes, and an image or a placeholder. The keyword is set from outside through setKeyword
 * and read on every bind, so rows bound after a change use the new keyword.
 */
package com.beldarex.twm.module.oupon.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.oupon.ChooseArticleBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.HighlightUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchShopArticleAdapter extends BaseQuickAdapter<ChooseArticleBean.myGeneralMerchandiseGoods, BaseViewHolder> {
    /**
     * Starts empty rather than null, so convert takes the highlight branch until null is set.
     */
    private String keyword = "";

    public SearchShopArticleAdapter(List<ChooseArticleBean.myGeneralMerchandiseGoods> datas) {
        super(R.layout.item_shoparticle_list,datas);
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseArticleBean.myGeneralMerchandiseGoods item) {
        helper.addOnClickListener(R.id.rl_item);
        helper.setText(R.id.tv_price,item.getPromotion_price());
        StringBuffer buffer = new StringBuffer("");
        helper.setText(R.id.tv_shop_name, Html.fromHtml(buffer.toString()));
        helper.setText(R.id.tv_shop_name, getKeyword()!=null?HighlightUtils.highlight(Color.RED,item.getProduct_name(),getKeyword()): item.getProduct_name());
        // Audit code 10 shows on or off shelf depending on users_on, where 10 means on; codes 20
        // and 30 show audit failed and pending audit.
        if(item.getAudit_status().equals("10")){
            helper.setText(R.id.tv_status,  item.getUsers_on().equals("10")?"上架":"下架");
        }else if(item.getAudit_status().equals("20")){
            helper.setText(R.id.tv_status,"审核失败");
        }else if(item.getAudit_status().equals("30")){
            helper.setText(R.id.tv_status,"待审核");
        }

        String img_url = item.getAddress();
        if (TextUtils.isEmpty(img_url)) {
            RoundedImageView iv = helper.getView(R.id.iv_shop_img);
            iv.setImageResource(R.drawable.ic_shop_image);
        } else {
            AppImageLoader.LoadImage(mContext, img_url, (RoundedImageView) helper.getView(R.id.iv_shop_img));
        }

    }
}
