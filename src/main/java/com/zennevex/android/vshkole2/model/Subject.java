package com.zennevex.android.vshkole2.model;

/**
 * A school subject as the server lists it for a class.
 */
public class Subject
{
    // {"id":1,"name":"?"}
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
