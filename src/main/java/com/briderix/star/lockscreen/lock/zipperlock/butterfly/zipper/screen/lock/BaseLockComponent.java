/*
 * Empty abstract base. Its package-private constructor means only classes in this package can
 * extend it.
 */
package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

abstract class BaseLockComponent {

    BaseLockComponent() {}
}
