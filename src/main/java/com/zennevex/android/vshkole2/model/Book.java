/*
 * Models a textbook as an Entity with a link to its answer book, links to related books and a file
 * URL; getOpposite and getSimilar hand those links to code that works with any Entity.
 */
package com.zennevex.android.vshkole2.model;

import java.io.Serializable;
import java.util.Arrays;

public class Book extends Entity implements Serializable
{

    //    {"answerbook":{"id":1,"name":"130"},"books":[...]}
    private Relation answerbook;
    private Relation[] books;

    private String file_url;


    public Book()
    {

    }

    @Override
    public String toString()
    {
        return "Book{" +
                "answerbook=" + answerbook +
                ", books=" + Arrays.toString(books) +
                '}';
    }



    public Relation getAnswerbook()
    {
        return answerbook;
    }

    public Relation[] getBooks()
    {
        return books;
    }

    @Override
    public Relation getOpposite()
    {
        return answerbook;
    }

    /**
     * Related textbooks play the role that other answer books play in AnswerBook.getSimilar.
     */
    @Override
    public Relation[] getSimilar() {
        return books;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
