package com.jalnoren.aiolos;

class TrackRecord {
    public String getTr1() {
        // GAP
        return "";
    }

    public void setTr1(String v) {
        // GAP
    }

    public String getTr2() {
        // GAP
        return "";
    }

    public void setTr2(String v) {
        // GAP
    }

    public String getStc() {
        // GAP
        return "";
    }

    public void setStc(String v) {
        // GAP
    }

    public String getSpv() {
        // GAP
        return "";
    }

    public void setSpv(String v) {
        // GAP
    }

    public String getAim() {
        // GAP
        return "";
    }

    public void setAim(String v) {
        // GAP
    }

    public String getAic() {
        // GAP
        return "";
    }

    public void setAic(String v) {
        // GAP
    }

    public String getTcs() {
        // GAP
        return "";
    }

    public void setTcs(String v) {
        // GAP
    }
}
