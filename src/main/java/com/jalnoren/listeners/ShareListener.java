package com.jalnoren.listeners;

public interface ShareListener {

}
