/*
 * Child row holding name, time and rmb as public strings; item type 1 separates it from the type-0
 * parent rows.
 */
package com.cydanor.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AgentIcnomItemBase implements MultiItemEntity {
    public String time ;
    public String name ;
    public String rmb ;

    public AgentIcnomItemBase(String name ,String time,String rmb){
        this.time = time ;
        this.name = name ;
        this.rmb = rmb ;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
