/*
 * Declares a package-private class with no members or behavior.
 */
package com.veltenia.player.bqlive.di.component;

class EmptyComponentHolder {
}
