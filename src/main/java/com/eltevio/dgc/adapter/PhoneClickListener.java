package com.eltevio.dgc.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.eltevio.dgc.widget.LogisticsDetailPhoneView;

/**
 * Dials the span's number and closes the phone dialog (the number's parent view).
 */
class PhoneClickListener implements View.OnClickListener {
    final LogisticsDetailAdapter.PhoneSpan owner;

    PhoneClickListener(LogisticsDetailAdapter.PhoneSpan owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL only opens the dialler with the number filled in; no call is placed and no
        // call permission is needed.
        v.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + owner.phone)));
        ((LogisticsDetailPhoneView) v.getParent()).cancel();
    }
}
