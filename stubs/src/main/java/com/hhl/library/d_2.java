// Stand-in for FlowTagLayout (com.hhl.library): the tag selection listener; callers know it as d_2 with
// a(layout, selectedPositions).
package com.hhl.library;

import java.util.List;

public interface d_2 {
    void a(FlowTagLayout parent, List<Integer> selectedList);
}
