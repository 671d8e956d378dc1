/*
 * Receives the outcome of a share as one of the C.RequestState strings.
 */
package com.jalnoren.listeners;

public interface ShareListener {

    /**
     * @param state C.RequestState.SUCCESS when the share sheet opened with the content, FAIL when
     *              it could not (the image could not be put in the gallery to be shared)
     */
    void onResult(String state);
}
