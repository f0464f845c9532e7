/*
 * Groups a flat list of party packages by the dates in the activity's reserveDateAdapter, then
 * within each date by the attr_id of each package's first attribute. The results go into three
 * lists on the activity. The first pass fills attrLists and packageLists, then calls onNext so the
 * subscriber can show the first date before the second pass builds dateItemMaps. Each pass appends
 * one entry per date in adapter order, so one index picks the same date in all three lists.
 */
package com.cydanor.ui.home.activity;

import com.cydanor.entity.PartyDetailBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class BirthDetailGroupingTask implements ObservableOnSubscribe<Object> {
  final BirthDetailActivity activity;

  final List list;

  BirthDetailGroupingTask(BirthDetailActivity activity, List list) {
    this.activity = activity;
    this.list = list;
  }

  @Override
  public void subscribe(ObservableEmitter<Object> e) {
    try {
      int i;
      // Example: dates [D1, D2] and packages A(D1,a1), B(D1,a1), C(D1,a2), E(D2,a1) give
      // packageLists [[A,B,C],[E]], attrLists [[a1,a2],[a1]] and dateItemMaps [{a1:[A,B], a2:[C]},
      // {a1:[E]}].
      for (i = 0; i < activity.reserveDateAdapter.getData().size(); i++) {
        List<PartyDetailBean.DataBean.ListBean> lb = new ArrayList();
        List<PartyDetailBean.DataBean.ListBean.AttrBean> ab = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
          if (activity.reserveDateAdapter.getData().get(i).getDate()
              .equals(((PartyDetailBean.DataBean.ListBean) list.get(j)).getDate())) {
            lb.add((PartyDetailBean.DataBean.ListBean) list.get(j));
            // Becomes true when this attr_id is already in ab, so each id is kept once, as the
            // AttrBean of its first package.
            boolean is_new = false;
            for (int n = 0; n < ab.size(); n++) {
              // Only the first attribute is read, so a package with an empty attribute list throws
              // here and the catch below ends the whole run.
              if (((PartyDetailBean.DataBean.ListBean) list.get(j)).getAttr().get(0).getAttr_id()
                  .equals(ab.get(n).getAttr_id())) {
                is_new = true;
              }
            }
            if (!is_new) {
              ab.add(((PartyDetailBean.DataBean.ListBean) list.get(j)).getAttr().get(0));
            }
          }
        }
        activity.attrLists.add(ab);
        activity.packageLists.add(lb);
      }
      // Sent between the passes, so the views can fill from index 0 while dateItemMaps is still
      // being built.
      e.onNext(new Object());
      for (i = 0; i < activity.attrLists.size(); i++) {
        List<PartyDetailBean.DataBean.ListBean> lb = activity.packageLists.get(i);
        List<PartyDetailBean.DataBean.ListBean.AttrBean> ab = activity.attrLists.get(i);
        Map<String, List<PartyDetailBean.DataBean.ListBean>> map = new HashMap<>();
        for (int j = 0; j < ab.size(); j++) {
          List<PartyDetailBean.DataBean.ListBean> lbs = new ArrayList<>();
          for (int k = 0; k < lb.size(); k++) {
            if (((PartyDetailBean.DataBean.ListBean.AttrBean) ab.get(j)).getAttr_id()
                .equals(((PartyDetailBean.DataBean.ListBean) lb.get(k)).getAttr().get(0).getAttr_id()))
              lbs.add(lb.get(k));
          }
          // Because ab holds no duplicate ids, each put adds a new key rather than replacing an
          // earlier list.
          map.put(((PartyDetailBean.DataBean.ListBean.AttrBean) ab.get(j)).getAttr_id(), lbs);
        }
        activity.dateItemMaps.add(map);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      e.onError(ex);
    }
    e.onComplete();
  }
}
