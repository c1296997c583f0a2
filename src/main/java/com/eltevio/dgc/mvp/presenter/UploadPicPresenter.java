/*
 * Builds an image/jpeg body from a photo path and sends it through the shared API as the "img"
 * form part. The body is either a JPEG re-encoded from the decoded bitmap or the raw file.
 * UploadSubscriber turns the reply into a served address for the view, or into a toast. The
 * activity supplies strings and the toast context, and the view hears only about successful
 * uploads.
 */
package com.eltevio.dgc.mvp.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.eltevio.api.SchedulerTransformers;
import com.eltevio.dgc.ImageUrls;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.mvp.view.PhotoUploadView;
import com.eltevio.rx.ApiService;

import java.io.ByteArrayOutputStream;
import java.io.File;

import ibuger.jiyishequ.R;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;

/**
 * Uploads one photo and hands the address that serves it to the view.
 */
public class UploadPicPresenter {
    final Activity activity;
    final PhotoUploadView view;

    public UploadPicPresenter(Activity activity, PhotoUploadView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * tag names the uploaded file; with compress the photo is sent as a JPEG of the given quality,
     * otherwise the file is sent as it is.
     */
    public void uploadPic(String path, String tag, boolean compress, int quality) {
        // Both branches label the body image/jpeg, including the raw-file branch, which sends the
        // file's bytes unchanged.
        MediaType jpeg = MediaType.parse("image/jpeg");
        RequestBody body;
        if (compress) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // decodeFile returns null for a missing or undecodable file. The upload is then
            // skipped with the error toast, and the view is never called.
            if (bitmap == null) {
                toast(activity.getString(R.string.oc_upload_pic_error_toast));
                return;
            }
            // quality is Bitmap's 0 to 100 JPEG scale. The whole decoded bitmap is held at full
            // size while it is encoded into the byte stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            body = RequestBody.create(jpeg, out.toByteArray());
        } else {
            body = RequestBody.create(jpeg, new File(path));
        }
        ApiService.getInstance().getOpencomApi()
                .uploadCommImage(MultipartBody.Part.createFormData("img", tag + ".jpg", body))
                .compose(SchedulerTransformers.<CommUpImgApi>ioToMainDelayError())
                .subscribe(new UploadSubscriber(this));
    }

    void toast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    static class UploadSubscriber extends Subscriber<CommUpImgApi> {
        final UploadPicPresenter owner;

        UploadSubscriber(UploadPicPresenter owner) {
            this.owner = owner;
        }

        @Override
        public void onNext(CommUpImgApi result) {
            // A refused reply shows the server's message. An accepted one hands the view the
            // address built from comm_cut_img_url and the returned image id.
            if (result.isRet()) {
                owner.view.onUploaded(ImageUrls.build(owner.activity, R.string.comm_cut_img_url, result.getImg_id()));
            } else {
                owner.toast(result.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            owner.toast(owner.activity.getString(R.string.oc_upload_pic_error_toast));
        }

        @Override
        public void onCompleted() {
        }
    }
}
