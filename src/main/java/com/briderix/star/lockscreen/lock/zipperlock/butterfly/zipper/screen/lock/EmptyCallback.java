package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

class EmptyCallback implements MatrixChangeListener {

    final Back_list activity;


    EmptyCallback(Back_list activity) {
        this.activity = activity;
    }


    /**
     * onMatrixChanged has no effect; the activity reference is only stored.
     */
    @Override
    public void onMatrixChanged() {
    }
}
