/*
 * Holds a lyric reply: three boolean flags, a lyricUser block, an lrc block with the timed lyric
 * text, klyric and tlyric blocks, and an int code. Each nested class mirrors one JSON object in
 * the sample above and is reached through the outer getter of the same name. In the sample, only
 * LrcBean carries text. Its lyric string holds lines separated by newline characters, each
 * starting with a bracketed tag such as "[00:28.35]", the form that LrcRow.createRows checks for.
 */
package com.cydanor.entity;

public class LrcMsg {

    /**
     * sgc : false
     * sfy : false
     * qfy : false
     * lyricUser : {"id":1591339,"status":100,"demand":0,"userid":8,"uptime":1521041963688}
     * lrc : {"version":17,"lyric":"[offset:0]\n[00:28.35]明明和我一样孤单却不相信天长\n[00:34.86]就任悲伤失落日日夜夜敲打心上\n[00:41.33]一直在等一切更改想霸占所有期待\n[00:48.01]不小心偶然忽视爱早出现在对面没谁需要坚强\n[00:55.69]吹哨以前都没失望就不会幻想\n[01:01.59]若等到寒冷来临总会结成冰霜\n[01:08.18]\n[01:08.40]就算不知不觉早已变了心谁都看不见\n[01:15.13]伤害过多却无罪冷冷淡淡谁都看的厌\n[01:22.15]尽兴对谁都好最好默默待人人亦如初\n[01:28.27]不经意间转圈失望却得到惊喜\n[01:36.09]现在还没有结束 请准备迎接挑\n[01:45.73]别害怕就把心给我\n[01:50.35]不管谎言苦了谁累了谁我都窝在你怀中\n[01:58.13]会记得打磨洗涮脸上不沾染痴傻\n[02:04.09]收尾以前也没后悔却留下不少的坏\n[02:09.62]曾输给现实的富裕还已为恋爱的疯狂\n[02:16.41]蕴藏过多却有罪现实冷淡无理睬\n[02:23.12]雨后既然等到彩虹那就继续吧\n[02:29.23]不介意多我给你\n[02:35.08]阳光再大也不烦\n[02:42.33]\n[02:56.88]就任悲伤失落熬尽每一个日夜\n[03:03.20]不曾主动经受痛通通都发生在心上\n[03:09.67]一直在等还不知道如何把握珍惜\n[03:16.05]不知不觉终明白\n[03:21.67]时至今日宣告这个世界我不孤单\n[03:28.75]不曾主动什么情什么爱都没出现再早点\n[03:35.64]暗地偷偷强忍着伤干脆选择遗忘\n[03:41.22]都尝过了嘛都尝过了嘛\n[03:47.59]\n[03:47.61]与你擦肩的那一双眼\n[03:50.77]反复又专一 让人不喜欢不行\n[03:54.96]那难忘的一天会出现\n[03:58.45]仓皇间我还在武装着自己\n[04:05.45]你却已来到身边\n[04:10.66]你这样温柔 怎教人不沉陷\n[04:17.00]叛逆前世的放纵\n[04:22.10]为你失控一场\n[04:25.45]\n[04:32.67]你这样温柔 怎教人不沉陷\n[04:39.25]叛逆前世的放纵\n[04:44.12]为你失控一场\n[04:51.19]\n[04:51.24]我真的累了 却不知该往哪里去\n[04:57.13]我真的怕了 怕这一切都是假象\n[05:03.30]留在我身边陪我把这一切都重新完整\n[05:16.88]我真的累了 却不知该往哪里去\n[05:23.34]我真的怕了 怕这一切都是假象\n[05:29.58]留在我身边陪我把这一切都重新完整"
 * }
 * klyric : {}
 * code : 200
 * tlyric : {"version":17}
 */

    private boolean sgc;
    /**
     * Like sgc above and qfy below, this is a plain boolean that defaults to false when not set.
     */
    private boolean sfy;
    private boolean qfy;
    /**
     * Null until setLyricUser is called. The same holds for lrc, klyric and tlyric below.
     */
    private LyricUserBean lyricUser;
    private LrcBean lrc;
    private KlyricBean klyric;
    /**
     * The sample reply carries 200 here. The value is stored as given and not checked by this
     * class.
     */
    private int code;
    private TlyricBean tlyric;

    public int getCode() {
        return code;
    }

    public KlyricBean getKlyric() {
        return klyric;
    }

    public LrcBean getLrc() {
        return lrc;
    }

    public LyricUserBean getLyricUser() {
        return lyricUser;
    }

    public TlyricBean getTlyric() {
        return tlyric;
    }

    public boolean isQfy() {
        return qfy;
    }

    public boolean isSfy() {
        return sfy;
    }

    public boolean isSgc() {
        return sgc;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setKlyric(KlyricBean klyric) {
        this.klyric = klyric;
    }

    public void setLrc(LrcBean lrc) {
        this.lrc = lrc;
    }

    public void setLyricUser(LyricUserBean lyricUser) {
        this.lyricUser = lyricUser;
    }

    public void setQfy(boolean qfy) {
        this.qfy = qfy;
    }

    public void setSfy(boolean sfy) {
        this.sfy = sfy;
    }

    public void setSgc(boolean sgc) {
        this.sgc = sgc;
    }

    public void setTlyric(TlyricBean tlyric) {
        this.tlyric = tlyric;
    }

    /**
     * Describes the user entry attached to the lyric: id, status, demand, userid, nickname and an
     * update time.
     */
    public static class LyricUserBean {
        /**
         * id : 1591339
         * status : 100
         * demand : 0
         * userid : 8
         * uptime : 1521041963688
         */

        private int id;
        private int status;
        private int demand;
        private int userid;
        /**
         * Not among the sample keys, so it stays null unless supplied.
         */
        private String nickname;
        /**
         * A long, because the sample value 1521041963688 is above the int limit of 2147483647 and
         * an int field could not hold it.
         */
        private long uptime;

        public int getDemand() {
            return demand;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getStatus() {
            return status;
        }

        public long getUptime() {
            return uptime;
        }

        public int getUserid() {
            return userid;
        }

        public void setDemand(int demand) {
            this.demand = demand;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUptime(long uptime) {
            this.uptime = uptime;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }

    /**
     * Holds the whole lyric text together with its version number.
     */
    public static class LrcBean {
        /**
         * version : 17
         * lyric : [offset:0]
         * [00:28.35]明明和我一样孤单却不相信天长
         * [00:34.86]就任悲伤失落日日夜夜敲打心上
         * [00:41.33]一直在等一切更改想霸占所有期待
         * [00:48.01]不小心偶然忽视爱早出现在对面没谁需要坚强
         * [00:55.69]吹哨以前都没失望就不会幻想
         * [01:01.59]若等到寒冷来临总会结成冰霜
         * [01:08.18]
         * [01:08.40]就算不知不觉早已变了心谁都看不见
         * [01:15.13]伤害过多却无罪冷冷淡淡谁都看的厌
         * [01:22.15]尽兴对谁都好最好默默待人人亦如初
         * [01:28.27]不经意间转圈失望却得到惊喜
         * [01:36.09]现在还没有结束 请准备迎接挑
         * [01:45.73]别害怕就把心给我
         * [01:50.35]不管谎言苦了谁累了谁我都窝在你怀中
         * [01:58.13]会记得打磨洗涮脸上不沾染痴傻
         * [02:04.09]收尾以前也没后悔却留下不少的坏
         * [02:09.62]曾输给现实的富裕还已为恋爱的疯狂
         * [02:16.41]蕴藏过多却有罪现实冷淡无理睬
         * [02:23.12]雨后既然等到彩虹那就继续吧
         * [02:29.23]不介意多我给你
         * [02:35.08]阳光再大也不烦
         * [02:42.33]
         * [02:56.88]就任悲伤失落熬尽每一个日夜
         * [03:03.20]不曾主动经受痛通通都发生在心上
         * [03:09.67]一直在等还不知道如何把握珍惜
         * [03:16.05]不知不觉终明白
         * [03:21.67]时至今日宣告这个世界我不孤单
         * [03:28.75]不曾主动什么情什么爱都没出现再早点
         * [03:35.64]暗地偷偷强忍着伤干脆选择遗忘
         * [03:41.22]都尝过了嘛都尝过了嘛
         * [03:47.59]
         * [03:47.61]与你擦肩的那一双眼
         * [03:50.77]反复又专一 让人不喜欢不行
         * [03:54.96]那难忘的一天会出现
         * [03:58.45]仓皇间我还在武装着自己
         * [04:05.45]你却已来到身边
         * [04:10.66]你这样温柔 怎教人不沉陷
         * [04:17.00]叛逆前世的放纵
         * [04:22.10]为你失控一场
         * [04:25.45]
         * [04:32.67]你这样温柔 怎教人不沉陷
         * [04:39.25]叛逆前世的放纵
         * [04:44.12]为你失控一场
         * [04:51.19]
         * [04:51.24]我真的累了 却不知该往哪里去
         * [04:57.13]我真的怕了 怕这一切都是假象
         * [05:03.30]留在我身边陪我把这一切都重新完整
         * [05:16.88]我真的累了 却不知该往哪里去
         * [05:23.34]我真的怕了 怕这一切都是假象
         * [05:29.58]留在我身边陪我把这一切都重新完整
         */

        private int version;
        /**
         * One String with embedded newlines, so parsing it line by line starts with a split on
         * "\n". LrcRow.createRows takes one line and rejects any whose first ']' is not at index
         * 9. "[00:28.35]" passes that check, and so does the header "[offset:0]", whose ']' also
         * sits at index 9.
         */
        private String lyric;

        public String getLyric() {
            return lyric;
        }

        public int getVersion() {
            return version;
        }

        public void setLyric(String lyric) {
            this.lyric = lyric;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

    /**
     * lyric is typed Object, so its runtime type depends on how the reply is read, and callers
     * must check it before casting. In the sample the whole block is empty, leaving version at 0.
     */
    public static class KlyricBean {
        private int version;
        private Object lyric;

        public Object getLyric() {
            return lyric;
        }

        public int getVersion() {
            return version;
        }

        public void setLyric(Object lyric) {
            this.lyric = lyric;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

    /**
     * Same shape as KlyricBean. In the sample only version is present, so lyric stays null.
     */
    public static class TlyricBean {
        private int version;
        private Object lyric;

        public Object getLyric() {
            return lyric;
        }

        public int getVersion() {
            return version;
        }

        public void setLyric(Object lyric) {
            this.lyric = lyric;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
