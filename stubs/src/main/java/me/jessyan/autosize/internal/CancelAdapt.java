// Stand-in for AndroidAutoSize (me.jessyan.autosize): the marker of screens whose density is left as it is.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
