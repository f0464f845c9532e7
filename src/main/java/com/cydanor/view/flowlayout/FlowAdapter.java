package com.cydanor.view.flowlayout;

/**
 * A FlowTagLayout adapter that says which tags start selected.
 */
public interface FlowAdapter {
    boolean isSelectedByDefault(int position);
}
