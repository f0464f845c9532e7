/*
 * Log adapter whose isLoggable always returns false, so nothing passed through it is ever printed.
 */
package com.cydanor.base;

import com.orhanobut.logger.AndroidLogAdapter;

class LogFilter extends AndroidLogAdapter {
    final BaseApplication application;

    LogFilter(BaseApplication application) {
        this.application = application;
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return false;
    }
}
