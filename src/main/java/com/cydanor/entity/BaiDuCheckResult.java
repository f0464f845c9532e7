/*
 * Holds a check outcome as a text conclusion plus an int conclusionType; the two are set
 * separately, so nothing here keeps them in agreement, and conclusionType reads 0 when unset.
 */
package com.cydanor.entity;

public class BaiDuCheckResult {

    private String conclusion;
    private int conclusionType;

    public String getConclusion() {
        return conclusion;
    }

    public int getConclusionType() {
        return conclusionType;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public void setConclusionType(int conclusionType) {
        this.conclusionType = conclusionType;
    }

    @Override
    public String toString() {
        return "BaiDuCheckResult{" +
                "conclusion='" + conclusion + '\'' +
                ", conclusionType=" + conclusionType +
                '}';
    }
}
