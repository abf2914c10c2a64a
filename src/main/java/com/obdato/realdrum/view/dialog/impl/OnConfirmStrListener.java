package com.obdato.realdrum.view.dialog.impl;

/**
 * A dialog's answer with the item chosen.
 */
public interface OnConfirmStrListener<T> {
    void onConfirmClick(int position, T item);
}
