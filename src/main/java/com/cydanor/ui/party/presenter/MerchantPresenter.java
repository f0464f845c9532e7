/*
 * Issues ShopApi requests for MerchantDetailView, each guarded by a null view check and paired
 * with its own callback that reports through the view field. Method names differ from the request
 * sent: loadList calls getUserInfo, loadDetail calls getCart, loadFiltered calls getShopInfo,
 * loadSummary calls uploadPicture and loadItemAt calls getGoodsList. Go by the call when changing
 * one.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ShopApi;
import com.cydanor.ui.party.view.MerchantDetailView;

public class MerchantPresenter {
    final MerchantDetailView view;

    public MerchantPresenter(MerchantDetailView view) {
        this.view = view;
    }

    public void loadList(String token){
        if(this.view == null){
            return;
        }
        ShopApi.getUserInfo(token, new UserInfoCallback(this));
    }

    public void loadDetail(String token){
        if(this.view == null){
            return;
        }
        ShopApi.getCart(token, new CartCallback(this));
    }

    public void loadFiltered(String token, String shopId) {
        if(this.view == null){
            return;
        }
        ShopApi.getShopInfo(token, shopId, new MerchantVoidCallback(this));
    }

    public void saveRecord(String name, String figure, String title, String token, String cateId , String intro){
        if(this.view == null){
            return;
        }
        // createShop receives cateId before title, the reverse of this method's parameter order.
        ShopApi.createShop(name, figure, cateId, title, token, intro, new CreateShopCallback(this));

    }

    public void loadSummary(String token, String shopId){
        if(view == null){
            return;
        }
        ShopApi.uploadPicture(token, shopId, new MerchantImgCallback(this));
    }

    public void loadItemAt(String token, String shopId, int index){
        if(view == null){
            return;
        }
        // index is stored in UploadIndexCallback and handed back unchanged to showStatus along
        // with the reply message.
        ShopApi.getGoodsList(token, shopId, new UploadIndexCallback(this, index));
    }
}
