/*
 * Holds an int code, an int position and a set of boolean flags named zero through four plus
 * delete variants, read and set through is and set methods; a new instance starts with both ints
 * at 0 and every flag false.
 */
package com.cydanor.entity;

public class SwithMessage {

    private int code;
    private boolean zero;
    private boolean one;
    private boolean two;
    private boolean three;
    private boolean four;
    /**
     * threeDelete and zeroDelete are separate flags from three and zero; setting one never changes
     * the other.
     */
    private boolean threeDelete;
    private boolean zeroDelete;
    private boolean OneDelete;

    /**
     * A plain int with no range check here; any value, including a negative one, is stored as
     * given.
     */
    private int position;

    public int getCode() {
        return code;
    }

    public int getPosition() {
        return position;
    }

    public boolean isFour() {
        return four;
    }

    public boolean isOne() {
        return one;
    }

    public boolean isThree() {
        return three;
    }

    public boolean isThreeDelete() {
        return threeDelete;
    }

    public boolean isTwo() {
        return two;
    }

    public boolean isZero() {
        return zero;
    }

    public boolean isZeroDelete() {
        return zeroDelete;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFour(boolean four) {
        this.four = four;
    }

    public void setOne(boolean one) {
        this.one = one;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setThree(boolean three) {
        this.three = three;
    }

    public void setThreeDelete(boolean threeDelete) {
        this.threeDelete = threeDelete;
    }

    public void setTwo(boolean two) {
        this.two = two;
    }

    public void setZero(boolean zero) {
        this.zero = zero;
    }

    public void setZeroDelete(boolean zeroDelete) {
        this.zeroDelete = zeroDelete;
    }
}
