/*
 * Digit-key handler for the LockView PIN pad that appends the pressed button's text to enteredPin
 * and fills the four dots. At four digits, a normal unlock checks the entry against
 * lockView.password. While "Password_changers" is true, it instead runs a two-step
 * choose-and-confirm flow that keeps the first entry in LockApplication.firstPin and
 * confirmPending. A wrong unlock PIN starts PinResetTask, which clears the entry and unlocks input
 * shortly afterwards.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock.Main_Apps;

class PinDigitClickListener implements View.OnClickListener {
	final LockView lockView;

	PinDigitClickListener(LockView lockView) {
		this.lockView = lockView;
	}

	@Override
	public void onClick(View view) {
		// Ignores digits while a wrong-PIN reset is pending, so they cannot count toward the next
		// entry.
		if (this.lockView.inputLocked) {
			return;
		}
		Button button = (Button) view;
		// Dots are set from the length before this digit is added, so they count the digit about
		// to be appended. For example, with one digit already entered, the first two dots become
		// passbacks.
		if (this.lockView.enteredPin.length() == 0) {
			this.lockView.dotOne.setBackgroundResource(R.drawable.passbacks);
			this.lockView.dotTwo.setBackgroundResource(R.drawable.passring);
			this.lockView.dotThree.setBackgroundResource(R.drawable.passring);
			this.lockView.dotFour.setBackgroundResource(R.drawable.passring);
		} else if (this.lockView.enteredPin.length() == 1) {
			this.lockView.dotOne.setBackgroundResource(R.drawable.passbacks);
			this.lockView.dotTwo.setBackgroundResource(R.drawable.passbacks);
			this.lockView.dotThree.setBackgroundResource(R.drawable.passring);
			this.lockView.dotFour.setBackgroundResource(R.drawable.passring);
		} else if (this.lockView.enteredPin.length() == 2) {
			this.lockView.dotOne.setBackgroundResource(R.drawable.passbacks);
			this.lockView.dotTwo.setBackgroundResource(R.drawable.passbacks);
			this.lockView.dotThree.setBackgroundResource(R.drawable.passbacks);
			this.lockView.dotFour.setBackgroundResource(R.drawable.passring);
		} else if (this.lockView.enteredPin.length() == 3) {
			this.lockView.dotOne.setBackgroundResource(R.drawable.passbacks);
			this.lockView.dotTwo.setBackgroundResource(R.drawable.passbacks);
			this.lockView.dotThree.setBackgroundResource(R.drawable.passbacks);
			this.lockView.dotFour.setBackgroundResource(R.drawable.passbacks);
		}
		if (this.lockView.enteredPin.length() < 4) {
			this.lockView.enteredPin = (this.lockView.enteredPin + button.getText());
			Log.v("PinView", "User entered a digit");
			if (this.lockView.enteredPin.length() == 4) {
				SharedPreferences sharedPreferences = this.lockView.context
						.getSharedPreferences("Common_names", Context.MODE_PRIVATE);
				// When this flag is true, the four digits are a new PIN being chosen rather than
				// an unlock attempt.
				if (sharedPreferences.getBoolean("Password_changers",
						false)) {
					if (LockApplication.confirmPending) {
						if (this.lockView.enteredPin.equals(LockApplication.firstPin)) {

							LockApplication.confirmPending = false;

							SharedPreferences.Editor editor = sharedPreferences
									.edit();
							// Saves the new PIN under "My_name", ends change mode and sets
							// "PassWord_On"; a single commit writes all three values together.
							editor.putString("My_name", this.lockView.enteredPin);
							editor.putBoolean("Password_changers", false);
							editor.putBoolean("PassWord_On", true);
							editor.commit();
							Toast.makeText(this.lockView.context, "Change Successfully", Toast.LENGTH_SHORT)
									.show();

							this.lockView.dotOne.setBackgroundResource(R.drawable.passring);
							this.lockView.dotTwo.setBackgroundResource(R.drawable.passring);
							this.lockView.dotThree.setBackgroundResource(R.drawable.passring);
							this.lockView.dotFour.setBackgroundResource(R.drawable.passring);

							this.lockView.passwordText.setText("Enter Passode");
							this.lockView.enteredPin = "";
							Main_Apps.hideLockScreen();
						} else {

							// A mismatch sends the user back to the first step: the prompt resets,
							// confirmPending clears, and the next four-digit entry overwrites
							// firstPin.
							this.lockView.passwordText.setText("Choose Passode");

							LockApplication.confirmPending = false;
							Toast.makeText(this.lockView.context, "Please Try Again", Toast.LENGTH_SHORT)
									.show();

							this.lockView.dotOne.setBackgroundResource(R.drawable.passring);
							this.lockView.dotTwo.setBackgroundResource(R.drawable.passring);
							this.lockView.dotThree.setBackgroundResource(R.drawable.passring);
							this.lockView.dotFour.setBackgroundResource(R.drawable.passring);
							this.lockView.enteredPin = "";

						}
					} else {

						// First step: keeps these digits in firstPin, sets confirmPending and
						// clears the pad for the confirmation entry.
						this.lockView.passwordText.setText("Conform Passode");
						LockApplication.firstPin = this.lockView.enteredPin;
						LockApplication.confirmPending = true;

						this.lockView.dotOne.setBackgroundResource(R.drawable.passring);
						this.lockView.dotTwo.setBackgroundResource(R.drawable.passring);
						this.lockView.dotThree.setBackgroundResource(R.drawable.passring);
						this.lockView.dotFour.setBackgroundResource(R.drawable.passring);
						this.lockView.enteredPin = "";
					}

				} else if (this.lockView.enteredPin.equals(this.lockView.password)) {
					// A match with lockView.password plays the sound when enabled, keeps
					// lockLayout visible, hides the lock screen and calls setNavVisibility(false).
					// enteredPin keeps its four digits on this path.
					Log.v("PinView", "Correct PIN");
					this.lockView.dotOne.setBackgroundResource(R.drawable.passring);
					this.lockView.dotTwo.setBackgroundResource(R.drawable.passring);
					this.lockView.dotThree.setBackgroundResource(R.drawable.passring);
					this.lockView.dotFour.setBackgroundResource(R.drawable.passring);
					if (LockApplication.soundEnabled)
						this.lockView.player.start();
					LockView.lockLayout.setVisibility(View.VISIBLE);
					Main_Apps.hideLockScreen();
					this.lockView.setNavVisibility(false);
				} else {
					// Wrong PIN: shakes animLayout, vibrates for 500 ms and sets inputLocked, so
					// digit presses are ignored until PinResetTask finishes.
					this.lockView.animLayout.startAnimation(LockView.shakeAnimation);
					Vibrator vibrator = (Vibrator) this.lockView.context
							.getSystemService(Context.VIBRATOR_SERVICE);
					vibrator.vibrate(500L);
					this.lockView.inputLocked = true;

					Log.v("PinView", "Wrong PIN");
					this.lockView.dotOne.setBackgroundResource(R.drawable.passring);
					this.lockView.dotTwo.setBackgroundResource(R.drawable.passring);
					this.lockView.dotThree.setBackgroundResource(R.drawable.passring);
					this.lockView.dotFour.setBackgroundResource(R.drawable.passring);
					// The entry keeps its four digits here; PinResetTask empties it and clears
					// inputLocked after a pause of about 200 ms.
					new PinResetTask(this.lockView).execute(new String[]{""});
				}
			}
		} else {
			// Reached only when enteredPin already holds four characters, for example after a
			// correct PIN, whose path leaves the digits in place. The entry restarts with this
			// digit as its first.
			this.lockView.enteredPin = "";
			this.lockView.dotOne.setBackgroundResource(R.drawable.passring);
			this.lockView.dotTwo.setBackgroundResource(R.drawable.passring);
			this.lockView.dotThree.setBackgroundResource(R.drawable.passring);
			this.lockView.dotFour.setBackgroundResource(R.drawable.passring);
			this.lockView.enteredPin = (this.lockView.enteredPin + button.getText());
			Log.v("PinView", "User entered a digit");
		}
	}
}
