/*
 * Loads the next page of nearby parties when the list is pulled up: it advances the fragment's
 * shared page counter, then asks the presenter for that page at the session's current coordinates.
 */
package com.cydanor.ui.entertainment.fragment;

import com.cydanor.ui.session.UserSession;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class NewCreatePartyLoadMoreListener implements OnLoadMoreListener {
  final NewCreatePartyFragment fragment;

  NewCreatePartyLoadMoreListener(NewCreatePartyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    // Incremented before the request, so after a refresh sets page 1 the first load-more asks for
    // page 2.
    fragment.page++;
    fragment.presenter.loadNearby(fragment.tag, fragment.page, UserSession.getLatitude(), UserSession.getLongitude());
  }
}
