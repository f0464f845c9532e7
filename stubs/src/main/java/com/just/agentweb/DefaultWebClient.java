// Stand-in for AgentWeb (com.just.agentweb): DefaultWebClient, whose OpenOtherPageWays says whether links may open
// other apps.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        DERECT,
        ASK,
        DISALLOW
    }
}
