/*
 * Drives a machine or club form against PartyCategoryView. loadCategories fetches categories,
 * submitApplication and submitForm post the form, and submitWithFlag uploads the thumbnail first.
 * After that upload, AuthorizedSubmitCallback calls submitApplication or submitForm with the
 * returned address, so both are also the second step of that chain. Every method is a no-op when
 * view is null.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.network.ImageUploadRequests;
import com.cydanor.ui.party.view.PartyCategoryView;

public class MachinePresenter {
    final PartyCategoryView view;

    public MachinePresenter(PartyCategoryView view){
        this.view = view;
    }

    public void loadCategories(String token){
        if(view == null){
            return;
        }
        ApiRequests.getCategoryIndex(token, new MachineCategoryCallback(this));
    }

    public void submitApplication(String token, String clubName, String classification, String thumbnail, String corporation, String location, String address, String contact, String phone){
        if(view == null){
            return;
        }
        ApiRequests.updatePartyGoods(token, clubName, classification, thumbnail, corporation, location, address, contact, phone, new MachineSubmitCallback(this));
    }

    public void submitForm(String token, String classification, String logo, String corporation, String location, String address, String contact, String phone){
        if(view == null){
            return;
        }
        ApiRequests.addPartyGoods(token, classification, logo, corporation, location, address, contact, phone, new MachineFormCallback(this));
    }

    public void submitWithFlag(String token, boolean notifyEmpty, String clubName, String classification, String thumbnail, String corporation, String location, String address, String contact, String phone){
        if(view == null){
            return;
        }
        // notifyEmpty becomes the callback's withExtra flag, where true leads to submitApplication
        // and false to submitForm. The thumbnail argument goes only to uploadImage, and the
        // follow-up request takes the address from the upload reply instead.
        ImageUploadRequests.uploadImage(token, thumbnail, new AuthorizedSubmitCallback(this, notifyEmpty, token, clubName, classification, corporation, location, address, contact, phone));
    }
}
