package com.cydanor.ui.merchant.activity;

import java.util.Comparator;

/**
 * Orders the week's income amounts (numbers as text) from low to high, so the last one is the
 * largest bar of AgentBackstageActivity's chart.
 */
class DateOrderComparator implements Comparator<String> {
    final AgentBackstageActivity activity;

    DateOrderComparator(AgentBackstageActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(String a, String b) {
        return Float.compare(Float.parseFloat(a), Float.parseFloat(b));
    }
}
