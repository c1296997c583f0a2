/*
 * Receives PersonalActivity's profile reply and writes into that activity's nameText and
 * avatarImage fields.
 */
package com.eltevio.dgc.personal;

import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.eltevio.dgc.ImageUrls;
import com.eltevio.dgc.entity.api.PersonalMainApi;

import ibuger.jiyishequ.R;
import rx.Subscriber;

/**
 * Shows the profile's name and avatar; a refused or failed request shows a toast.
 */
class PersonalSubscriber extends Subscriber<PersonalMainApi> {
    final PersonalActivity owner;

    PersonalSubscriber(PersonalActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(PersonalMainApi result) {
        // A refused reply leaves both views as they were and only shows the server's message.
        if (!result.isRet()) {
            Toast.makeText(owner, result.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        owner.nameText.setText(result.getName());
        // Glide.with(owner) ties the avatar load to the activity's lifecycle. The address is built
        // from comm_cut_img_url and the returned image id.
        Glide.with(owner).load(ImageUrls.build(owner, R.string.comm_cut_img_url, result.getImg_id())).into(owner.avatarImage);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(owner, R.string.screens_load_user_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted() {
    }
}
