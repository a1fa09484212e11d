package com.zennevex.android.vshkole2.model;

/**
 * One contents item with the tasks whose answer pages it holds.
 */
public class ContentsItem
{
    // {"id":1,"name":"?","tasks":[]}
    private int id;
    private String name;
    private Task[] tasks;

    public ContentsItem(int id, String name, Task[] tasks)
    {
        this.id = id;
        this.name = name;
        this.tasks = tasks;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Task[] getTasks() {
        return tasks;
    }
}
