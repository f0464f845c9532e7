/*
 * Reloads the nearby party list on pull-to-refresh by resetting the fragment's shared page counter
 * to 1 and requesting that page at the session's latitude and longitude.
 */
package com.cydanor.ui.entertainment.fragment;

import com.cydanor.ui.session.UserSession;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class NewCreatePartyRefreshListener implements OnRefreshListener {
  final NewCreatePartyFragment fragment;

  NewCreatePartyRefreshListener(NewCreatePartyFragment fragment) {this.fragment = fragment;}

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    // The reset must come before the call so that later load-more requests continue from page 2.
    fragment.page = 1;
    fragment.presenter.loadNearby(fragment.tag, fragment.page, UserSession.getLatitude(), UserSession.getLongitude());
  }
}
