/*
 * Static pass-throughs to the LivingMemberAboutManager singleton for saving records, looking one
 * up by user id, checking whether one exists, and clearing them all.
 */
package com.cydanor.music;

import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.utils.LivingMemberAboutManager;

/**
 * LivingMemberAbout本地存储操作类
 */
public class LivingMemberStore {
    public static void saveLivingMember(LivingMemBerAbout a) {
        LivingMemberAboutManager.getInstance().saveAbout(a);
    }
    //按 id 查询
    public static LivingMemBerAbout getLivingMember(String userId) {
        return LivingMemberAboutManager.getInstance().queryByUserId(userId);
    }


    /**
     * True when a record exists for the id; getLivingMember returns that same lookup, or null.
     */
    public static boolean hasLivingMember(String partyKey) {
        return LivingMemberAboutManager.getInstance().queryByUserId(partyKey)!=null;
    }

    public static void clearLivingMembers() {
        LivingMemberAboutManager.getInstance().clearAll();
    }

}
