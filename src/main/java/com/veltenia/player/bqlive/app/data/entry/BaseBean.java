/*
 * Common Serializable parent for the app's data entry classes.
 */
package com.veltenia.player.bqlive.app.data.entry;

import java.io.Serializable;

public abstract class BaseBean implements Serializable {
    private static final long serialVersionUID = -1254097609247164089L;

}
