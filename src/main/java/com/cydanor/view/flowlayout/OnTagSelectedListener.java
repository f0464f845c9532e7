package com.cydanor.view.flowlayout;

import java.util.List;

/**
 * Told the positions selected after each tap on a tag.
 */
public interface OnTagSelectedListener {
    void onTagSelected(FlowTagLayout parent, List<Integer> selectedList);
}
