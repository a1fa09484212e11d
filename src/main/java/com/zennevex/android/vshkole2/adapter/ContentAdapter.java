/*
 * Converts a Content into the ContentsItem and Task models, turning the content's direct children
 * into Tasks that keep each child's id, name and image urls.
 */
package com.zennevex.android.vshkole2.adapter;

import com.zennevex.android.vshkole2.model.Content;
import com.zennevex.android.vshkole2.model.ContentsItem;
import com.zennevex.android.vshkole2.model.Task;

public class ContentAdapter {

    public static ContentsItem getContentsItem (Content entityContent) {

        // The Task array has the same length and order as the children array, and only this one
        // level is copied, so grandchildren are not carried over.
        Task[] children = new Task[entityContent.getChildren().length];

        for (int i = 0; i < entityContent.getChildren().length; i++) {

            children[i] = getTask(entityContent.getChildren()[i]);

        }

        return new ContentsItem(entityContent.getId(), entityContent.getName(), children);
    }

    public static Task getTask (Content entityContent) {
        return new Task(entityContent.getId(),
                entityContent.getName(),
                entityContent.getImage_urls());
    }
}
