package com.jalnoren.listeners;

public interface AppUpdateListener {

}
