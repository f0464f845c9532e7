// Stand-in for FlowTagLayout (com.hhl.library): the adapter side that says which tags start selected; callers know it
// as b_2 with a(position).
package com.hhl.library;

public interface b_2 {
    /** Whether the tag at this position starts selected. */
    boolean a(int position);
}
