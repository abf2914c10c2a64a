package com.obdato.realdrum.view.dialog.impl;

/**
 * A dialog's answer: 1 for confirm, 0 for cancel.
 */
public interface OnConfirmListener {
    void onConfirmClick(int position);
}
