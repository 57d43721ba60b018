// Stands in for XPopup's OnInputConfirmListener: gets the text typed into an input-confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
