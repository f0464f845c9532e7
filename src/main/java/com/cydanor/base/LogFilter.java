package com.cydanor.base;

import com.orhanobut.logger.a_2;

class LogFilter extends a_2 {
    final BaseApplication application;

    LogFilter(BaseApplication application) {
        this.application = application;
    }

    /**
     * Answers false for every priority and tag, with no exception.
     */
    @Override
    public boolean a(int priority, String tag) {
        return false;
    }
}
