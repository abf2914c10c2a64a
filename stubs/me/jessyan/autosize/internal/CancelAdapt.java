package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's marker (me.jessyan:autosize is not served): a screen that
 * implements it is not rescaled. With no AutoSize here, nothing reads it.
 */
public interface CancelAdapt {
}
