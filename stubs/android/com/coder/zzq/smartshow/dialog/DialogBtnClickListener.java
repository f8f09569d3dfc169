// Stand-in for SmartShow dialog 2.6.x (not served): a dialog button's callback. which is the
// button (DialogInterface.BUTTON_POSITIVE for the confirm button); data is what the dialog
// collected (a ChooseResult for ChooseListDialog, the entered String for InputTextDialog).
package com.coder.zzq.smartshow.dialog;

public interface DialogBtnClickListener {
    void onBtnClick(SmartDialog smartDialog, int which, Object data);
}
