/*
 * One ranking row of avatar, rank and user name. Rank is a string, so sorting on it directly
 * orders by text, where "10" comes before "9".
 */
package com.cydanor.entity;

import java.io.Serializable;

public class RankData implements Serializable {
    private String avatar;
    private String rank;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getRank() {
        return rank;
    }

    public String getUsername() {
        return username;
    }
}
