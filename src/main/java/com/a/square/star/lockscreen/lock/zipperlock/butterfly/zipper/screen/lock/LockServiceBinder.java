/*
 * Binder that hands the Service_locks instance to clients that bind to it, through getService, so
 * they can call its methods directly.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.os.Binder;

public class LockServiceBinder extends Binder {
	final Service_locks service;

	public LockServiceBinder(Service_locks service_locks) {
		this.service = service_locks;
	}

	public Service_locks getService() {
		return this.service;
	}
}
