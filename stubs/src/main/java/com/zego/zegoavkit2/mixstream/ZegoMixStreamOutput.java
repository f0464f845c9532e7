// Stand-in for the ZEGO LiveRoom SDK: one output of a mix.
package com.zego.zegoavkit2.mixstream;

public class ZegoMixStreamOutput {
    public boolean isUrl;
    public String target;
}
