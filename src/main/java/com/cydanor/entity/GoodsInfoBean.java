/*
 * Maps a product list reply: code, msg and extras plus a list of DataBean items. Each item
 * describes one product with its id, image, title, price, stock, description, type, owner, time
 * window, flags and money fields. Only the nested DataBean implements Serializable, so a single
 * item can go through Java serialization while the wrapper cannot. The wrapper's toString prints
 * the list by calling each item's toString.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsInfoBean {
    private int code;
    private String msg;
    private String extras;
    /**
     * The list is kept by reference: setData stores the caller's list and getData returns that
     * same list, so changes made through either show up here. It is null until set.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtras() {
        return extras;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Delegates to the list's own toString, which calls DataBean.toString for each item. A null
     * list prints as data=null.
     */
    @Override
    public String toString() {
        return "GoodsInfoBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", extras='" + extras + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Serializable makes every field part of the written form, including the boolean click,
     * because none is transient. No serialVersionUID is declared, so the JVM computes one from the
     * class shape, and adding or removing a field changes it.
     */
    public static class DataBean implements Serializable {


        /**
         * id : 60
         * img : null
         * title : 越来越好了
         * price : 1.00
         * num : 9
         * description : 精选美品
         * type : 1
         * user_id : 11465244627285
         * start_time : 1546680916
         * end_time : 1547285813
         * seckill : 1
         * packages : false
         * remark : testttttssssssssssssss
         * anchor_rebate : 0
         * share : 0
         * choose : 0
         */

        private String id;//商品id
        /**
         * img can be null, as the sample shows.
         */
        private String img;//商品图片
        private String title;//标题
        /**
         * price is text such as "1.00" in the sample. Parse it as a decimal before doing
         * arithmetic, because string order puts "10.00" before "9.00".
         */
        private String price;//市场价格
        /**
         * num is a string too, so "9" and "10" compare wrongly as text.
         */
        private String num;//库存
        private String description;//描述
        private String type;//type=1  商家提供货品  type=2 供应方提供货源封装
        private String user_id;//用户id

        private String start_time;//开始时间（就传0；不需要用）
        private String end_time;//结束时间 （一样不用传需要用）
        /**
         * No default is assigned in code, so seckill stays null until it is set, whatever the note
         * says about choosing 0.
         */
        private String seckill;//是否秒杀 默认选0
        /**
         * In the sample, packages holds false rather than 0, so both text forms can arrive in this
         * string field.
         */
        private String packages;//是否打包 默认选0
        private String remark;//备注 传null
        private String anchor_rebate;//主播返利占比 随机默认按0-1键盘输入顺序返回
        private String share;//分享 默认返回null
        private String choose;//商家端选择   判断是否在商家选择中用到───true显示 已添加 入不显示则显示 添加

        /**
         * total_money and service_money do not appear in the sample above, and they are left out
         * of toString.
         */
        private String total_money;
        private String service_money;
        /**
         * click defaults to false. It does not appear in the sample, and toString prints it last.
         */
        private boolean click;

        public String getAnchor_rebate() {
            return anchor_rebate;
        }

        public String getChoose() {
            return choose;
        }

        public String getDescription() {
            return description;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getNum() {
            return num;
        }

        public String getPackages() {
            return packages;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getSeckill() {
            return seckill;
        }

        public String getShare() {
            return share;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getType() {
            return type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAnchor_rebate(String anchor_rebate) {
            this.anchor_rebate = anchor_rebate;
        }

        public void setChoose(String choose) {
            this.choose = choose;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPackages(String packages) {
            this.packages = packages;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSeckill(String seckill) {
            this.seckill = seckill;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getService_money() {
            return service_money;
        }

        public void setService_money(String service_money) {
            this.service_money = service_money;
        }

        /**
         * The boolean getter uses the is prefix, so bean-style tools see the property as click.
         */
        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        /**
         * Strings are quoted and click is not, so a null field prints as 'null' while click shows
         * true or false.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", img='" + img + '\'' +
                    ", title='" + title + '\'' +
                    ", price='" + price + '\'' +
                    ", num='" + num + '\'' +
                    ", description='" + description + '\'' +
                    ", type='" + type + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", start_time='" + start_time + '\'' +
                    ", end_time='" + end_time + '\'' +
                    ", seckill='" + seckill + '\'' +
                    ", packages='" + packages + '\'' +
                    ", remark='" + remark + '\'' +
                    ", anchor_rebate='" + anchor_rebate + '\'' +
                    ", share='" + share + '\'' +
                    ", choose='" + choose + '\'' +
                    ", click=" + click +
                    '}';
        }
    }
}
