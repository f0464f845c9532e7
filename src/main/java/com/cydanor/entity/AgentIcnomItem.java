/*
 * Parent row of an expandable list: it holds a title and a time, can own AgentIcnomItemBase
 * children through its base class, and reports item type 0 at level 0.
 */
package com.cydanor.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AgentIcnomItem extends AbstractExpandableItem<AgentIcnomItemBase> implements MultiItemEntity {
    public String time ;
    public String title ;

    /**
     * Parameters come title first, then time, the reverse of the field order.
     */
    public AgentIcnomItem(String title ,String time){
        this.time = time ;
        this.title = title ;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }


}
