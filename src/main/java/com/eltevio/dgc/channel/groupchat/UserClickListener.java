/*
 * Opens PersonalActivity for one group user when a row is tapped, passing the user's uid as a
 * String extra under user_id and starting the activity from the adapter's context.
 */
package com.eltevio.dgc.channel.groupchat;

import android.content.Intent;
import android.view.View;

import com.eltevio.dgc.entity.api.GroupUsersInfo;
import com.eltevio.dgc.personal.PersonalActivity;

class UserClickListener implements View.OnClickListener {

    final GroupUserAdapter adapter;
    final GroupUsersInfo user;

    UserClickListener(GroupUserAdapter adapter, GroupUsersInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PersonalActivity.class);
        intent.putExtra("user_id", String.valueOf(user.getUid()));
        adapter.context.startActivity(intent);
    }
}
