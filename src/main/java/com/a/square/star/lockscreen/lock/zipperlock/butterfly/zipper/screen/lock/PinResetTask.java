/*
 * AsyncTask that waits briefly off the main thread. Then, on the main thread, it clears the
 * LockView PIN entry, resets the four dots and clears inputLocked.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.os.AsyncTask;

class PinResetTask extends AsyncTask {
	final LockView lockView;

	PinResetTask(LockView lockView) {
		this.lockView = lockView;
	}

	protected String waitBeforeReset(String... params) {
		// Two 100 ms sleeps give a pause of about 200 ms; an interruption only shortens one sleep,
		// and the loop still runs twice.
		for (int i = 0; i < 2; i++) {
			try {
				Thread.sleep(100L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return "Executed";
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The raw AsyncTask type passes Object arrays, so the cast relies on PinDigitClickListener
		// passing a String array.
		String[] args = (String[]) params;
		return waitBeforeReset(args);
	}

	protected void resetPin(String result) {
		this.lockView.enteredPin = "";
		this.lockView.dotOne.setBackgroundResource(R.drawable.passring);
		this.lockView.dotTwo.setBackgroundResource(R.drawable.passring);
		this.lockView.dotThree.setBackgroundResource(R.drawable.passring);
		this.lockView.dotFour.setBackgroundResource(R.drawable.passring);
		this.lockView.inputLocked = false;
	}

	protected void onProgress(Void... values) {
	}

	@Override
	protected void onPostExecute(Object result) {
		String text = (String) result;
		resetPin(text);
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		Void[] progress = (Void[]) values;
		onProgress(progress);
	}
}
