package com.eltevio.dgc.netmonitor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import ibuger.jiyishequ.R;

/**
 * Hands a fresh copy of the error database to the system's share chooser; a toast says when no
 * copy could be made.
 */
class ExportClickListener implements View.OnClickListener {
    final ErrorNetInfoActivity owner;

    ExportClickListener(ErrorNetInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        File file = NetErrorLogger.getErrorInfoFile(owner);
        // Null when no copy could be made; nothing is shared in that case.
        if (file == null) {
            Toast.makeText(owner, R.string.screens_export_none, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A generic binary type is used, since the file is a database copy.
        intent.setType("application/octet-stream");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // The chooser always appears, so the user picks the receiving app each time.
        owner.startActivity(Intent.createChooser(intent, owner.getString(R.string.oc_export)));
    }
}
