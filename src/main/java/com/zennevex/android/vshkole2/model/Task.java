/*
 * Holds a task's id, name and image URLs as given to the constructor, with no setters; the array
 * is kept by reference, so later changes by the caller show through getImage_urls.
 */
package com.zennevex.android.vshkole2.model;

import java.util.Arrays;

public class Task
{
    private int id;
    private String name;
    private String image_urls[];

    public Task(int id, String contentName, String[] image_urls)
    {
        this.id = id;
        this.name = contentName;
        this.image_urls = image_urls;
    }

    @Override
    public String toString()
    {
        return "Task{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", image_urls=" + Arrays.toString(image_urls) +
                '}';
    }

    public int getId() {
        return id;
    }

    public String[] getImage_urls() {
        return image_urls;
    }

    public String getName() {
        return name;
    }

}
