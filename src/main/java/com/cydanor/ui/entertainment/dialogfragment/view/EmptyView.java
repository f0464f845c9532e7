/*
 * Marker interface with no methods, held by EmptyPresenter.
 */
package com.cydanor.ui.entertainment.dialogfragment.view;

public interface EmptyView {
}
