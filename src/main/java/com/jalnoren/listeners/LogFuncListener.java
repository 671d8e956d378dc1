package com.jalnoren.listeners;

public interface LogFuncListener {

}
