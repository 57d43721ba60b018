// Stands in for BRVAH 2.x MultiItemEntity: a row that names its item type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
