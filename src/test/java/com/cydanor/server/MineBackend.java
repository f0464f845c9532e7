// Replacement for the app's backend, for tests: a look at what the user's own pages left on the
// server (feedback, bank cards), which no screen of the app shows back.
package com.cydanor.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MineBackend {
    private MineBackend() {
    }

    /** Each feedback the server took, as "userId:content". */
    public static List<String> feedbacks() {
        synchronized (MineHandler.current) {
            return new ArrayList<>(MineHandler.current.feedbacks);
        }
    }

    /** The card numbers bound by the user. */
    public static List<String> cards(String userId) {
        List<String> numbers = new ArrayList<>();
        synchronized (MineHandler.current) {
            List<Map<String, String>> cards = MineHandler.current.cards.get(userId);
            if (cards != null) {
                for (Map<String, String> c : cards) numbers.add(c.get("bank_card"));
            }
        }
        return numbers;
    }
}
