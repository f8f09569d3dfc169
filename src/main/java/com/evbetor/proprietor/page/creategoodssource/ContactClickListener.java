package com.evbetor.proprietor.page.creategoodssource;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * 打开通讯录选择联系人，结果按 requestCode 回到 onActivityResult
 */
class ContactClickListener implements View.OnClickListener {

    final CreateGoodsSourceActivity activity;
    final int requestCode;

    ContactClickListener(CreateGoodsSourceActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Phone rows carry both the display name and the number read in readContact.
        intent.setType("vnd.android.cursor.dir/phone_v2");
        activity.startActivityForResult(intent, requestCode);
    }
}
