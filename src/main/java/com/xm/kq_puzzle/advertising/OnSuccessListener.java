/*
 * Callback that reports an ad failure by code, or completion.
 */
package com.xm.kq_puzzle.advertising;

public interface OnSuccessListener {
    void onFail(int codeType);
    void onComplete(int i,int j ,boolean type);
}
