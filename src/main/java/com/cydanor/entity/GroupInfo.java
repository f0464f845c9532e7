/*
 * Adds no members. Both constructors pass straight through to BaseInfo.
 */
package com.cydanor.entity;

public class GroupInfo extends BaseInfo {

    public GroupInfo() {
    }

    public GroupInfo(String groupId, String groupName) {
        super(groupId, groupName);
    }
}
