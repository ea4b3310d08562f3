// Stand-in for XPopup 2.x (com.lxj.xpopup): the confirm button's callback.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
