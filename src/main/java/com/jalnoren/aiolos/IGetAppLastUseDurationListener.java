package com.jalnoren.aiolos;

public interface IGetAppLastUseDurationListener {
    void onGetDuration(long duration);
}
