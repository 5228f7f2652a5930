/*
 * Empty class with no members or state at all.
 */
package com.veltenia.player.bqlive.app.holder;

public class PageHolder {
}
