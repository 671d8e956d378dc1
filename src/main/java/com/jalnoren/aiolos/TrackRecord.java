/*
 * Plain holder of the seven string fields of a click-tracking record, each with a getter and a
 * setter that do no checking.
 */
package com.jalnoren.aiolos;

/**
 * One click-tracking record: position (tr1), sub-position (tr2), client time (stc), app version
 * (spv), target package (aim), its activation way (aic) and the extra "tcs" value.
 */
class TrackRecord {
    /**
     * All of these are strings, the time stc included, and each is null until its setter is
     * called.
     */
    private String tr1, tr2, stc, spv, aim, aic, tcs;

    /**
     * Getters return exactly what was set, with no defaults or conversion.
     */
    public String getTr1() {
        return tr1;
    }

    public void setTr1(String v) {
        tr1 = v;
    }

    public String getTr2() {
        return tr2;
    }

    public void setTr2(String v) {
        tr2 = v;
    }

    public String getStc() {
        return stc;
    }

    public void setStc(String v) {
        stc = v;
    }

    public String getSpv() {
        return spv;
    }

    public void setSpv(String v) {
        spv = v;
    }

    public String getAim() {
        return aim;
    }

    public void setAim(String v) {
        aim = v;
    }

    public String getAic() {
        return aic;
    }

    public void setAic(String v) {
        aic = v;
    }

    public String getTcs() {
        return tcs;
    }

    public void setTcs(String v) {
        tcs = v;
    }
}
