/*
 * A no-argument function object that supplies the warning text BaseActivity logs below API 23. It
 * is handed to logWarnLazy as a function rather than as a prebuilt string.
 */
package com.kk.android.comvvmhelper.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StatusBarTextColorMessage extends Lambda<Object> implements Function0<Object> {

    public static final StatusBarTextColorMessage INSTANCE = new StatusBarTextColorMessage();

    public StatusBarTextColorMessage() {
        // An arity of 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return "change text color style for status bar only worked on or above Android M(23)";
    }
}
