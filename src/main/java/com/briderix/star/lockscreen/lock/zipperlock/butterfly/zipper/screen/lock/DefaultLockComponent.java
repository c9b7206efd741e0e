/*
 * Final, empty concrete subclass of BaseLockComponent that adds no state or behaviour.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

public final class DefaultLockComponent extends BaseLockComponent {}
