// Stand-in for JPush: the result of an alias/tag/mobile-number operation.
package cn.jpush.android.api;

public class JPushMessage {
    private int errorCode;
    private int sequence;
    private String alias;

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    public String getAlias() {
        return alias;
    }
}
