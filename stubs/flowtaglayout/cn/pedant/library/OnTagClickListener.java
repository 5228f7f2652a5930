// Stand-in for FlowTagLayout's OnTagClickListener (library not served): told which tag was clicked.
package cn.pedant.library;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
