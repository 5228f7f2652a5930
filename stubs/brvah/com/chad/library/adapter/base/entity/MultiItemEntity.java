// Stand-in for BRVAH 2.9's MultiItemEntity (library not served): an item that names its row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
