/*
 * Carries a list of items, each a read-only name, key and avatar string; getItems returns the
 * stored list itself rather than a copy.
 */
package com.cydanor.event;

import java.util.List;

public class MessageListEvent {

    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public static class Item{
        private String name;
        private String key;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
