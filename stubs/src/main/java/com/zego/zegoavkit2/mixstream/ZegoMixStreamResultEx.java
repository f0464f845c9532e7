// Stand-in for the ZEGO LiveRoom SDK: the result of a mix (second form).
package com.zego.zegoavkit2.mixstream;

import java.util.ArrayList;

public class ZegoMixStreamResultEx {
    public ArrayList<String> nonExistsStreamIDList = new ArrayList<>();
}
