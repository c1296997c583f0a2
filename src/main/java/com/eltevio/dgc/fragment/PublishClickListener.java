/*
 * Handles the publish button for TradePostNextFragment. It first checks that an amount is
 * selected, then checks that every selected photo with a local path has an uploaded URL, and only
 * then builds image tags and calls TradePostActivity.publish. It reads the owner's radio layout,
 * photo list, adapter URL map, edit text and count view directly, so those fields must be set by
 * the owner's initView first.
 */
package com.eltevio.dgc.fragment;

import android.text.TextUtils;
import android.view.View;

import com.eltevio.dgc.activity.TradePostActivity;
import com.eltevio.dgc.util.post.PostContentUtil;

import ibuger.jiyishequ.R;

class PublishClickListener implements View.OnClickListener {

    final TradePostNextFragment owner;
    /**
     * The service name that is filled into the missing-amount toast.
     */
    final String message;

    PublishClickListener( TradePostNextFragment owner, String message) {
        this.owner = owner;
        this.message = message;
    }


    @Override
    public void onClick(View v) {

        Object amount = owner.radioButtonLayout.getSelectedValue();
        // With no amount selected, a toast is shown and nothing is published.
        if (amount == null) {
            owner.showToast(String.format(owner.getString(R.string.oc_post_need_count_toast_tv), message));
            return;
        }

        // Photos with an empty path need no upload, so they are subtracted before comparing. For
        // example, 3 photos with 1 empty path need 2 uploaded URLs, and with only 1 the
        // check-picture toast is shown.
        if (owner.selectedPhotos != null && owner.selectedPhotos.size() > 0
                && owner.selectedPhotos.size() != owner.adapter.uploadedUrls.size()){
            int pending = 0;
            for (int i=0;i< owner.selectedPhotos.size(); i++){
                if (TextUtils.isEmpty(owner.selectedPhotos.get(i).getPath())){
                    pending++;
                }
            }
            if (owner.selectedPhotos.size() - pending != owner.adapter.uploadedUrls.size()){
                owner.showToast(owner.getString(R.string.oc_post_check_picture_error_toast));
                return;
            }
        }

        if (owner.getActivity() instanceof TradePostActivity) {
            //添加图片地址到文本
            StringBuilder photosUrl = new StringBuilder();
            // Image tags are appended in the order of selectedPhotos.
            for (int j = 0; j < owner.selectedPhotos.size(); j++) {
                // The uploaded URL is looked up by the photo's local path. If there is none, the
                // photo's own URL is used, and a photo with neither adds no tag.
                String url = owner.adapter.uploadedUrls.get(owner.selectedPhotos.get(j).getPath());
                if (url != null) {
                    photosUrl.append(PostContentUtil.toImageTag(url));
                }else{
                    url = owner.selectedPhotos.get(j).getUrl();
                    if (!TextUtils.isEmpty(url)){
                        photosUrl.append(PostContentUtil.toImageTag(url));
                    }
                }
            }

            ((TradePostActivity) v.getContext()).publish(amount, owner.editText.getText().toString() + photosUrl.toString(), photosUrl.toString(), owner.countChoiceView.getResult());
        }
    }
}
