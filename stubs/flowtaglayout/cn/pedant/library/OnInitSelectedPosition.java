// Stand-in for FlowTagLayout's OnInitSelectedPosition (library not served): an adapter that says which tags start selected.
package cn.pedant.library;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
