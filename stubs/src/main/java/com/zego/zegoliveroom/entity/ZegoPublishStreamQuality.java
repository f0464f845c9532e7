// Stand-in for the ZEGO LiveRoom SDK: quality of the published stream.
package com.zego.zegoliveroom.entity;

public class ZegoPublishStreamQuality {
    public double vencFps;
    public double vkbps;
    public double akbps;
    public int rtt;
    public int pktLostRate;
    public int quality;
}
