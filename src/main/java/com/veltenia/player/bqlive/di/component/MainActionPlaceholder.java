/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.veltenia.player.bqlive.di.component;

class MainActionPlaceholder {
}
