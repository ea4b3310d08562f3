// Stand-in for XPopup 2.x (com.lxj.xpopup): the cancel button's callback.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
