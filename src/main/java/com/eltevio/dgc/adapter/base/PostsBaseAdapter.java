package com.eltevio.dgc.adapter.base;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter for posts that can replace or extend its rows.
 */
public abstract class PostsBaseAdapter<T> extends BaseAdapter {

    /**
     * setItems replaces the rows; addItems appends a page after them.
     */
    public abstract void setItems(List<T> data);

    public abstract void addItems(List<T> data);
}
