/*
 * Callback that hands a finished search's list of video entries back to its caller.
 */
package com.raltalix.ethiopiantvdrama;

import java.util.ArrayList;

public interface AsyncResult {
    void getResult(ArrayList<VideoSearch> result);
}
