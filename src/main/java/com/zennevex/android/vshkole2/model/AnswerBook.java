/*
 * Models an answer book as an Entity that also carries a link to its textbook and links to other
 * answer books, handing them out through the Entity hooks getOpposite and getSimilar so callers
 * can treat answer books and textbooks alike.
 */
package com.zennevex.android.vshkole2.model;

import java.io.Serializable;
import java.util.Arrays;

public class AnswerBook extends Entity implements Serializable
{

    // {"book":{"id":1,"name":"?"},"answerbooks":[]}
    private Relation book;
    private Relation[] answerbooks;
    private int first_page_number;
    private int last_page_number;


    public AnswerBook()
    {

    }

    public Relation[] getAnswerbooks()
    {
        return answerbooks;
    }

    @Override
    public String toString()
    {
        return "AnswerBook{" +
                "book=" + book +
                ", answerbooks=" + Arrays.toString(answerbooks) +
                '}';
    }

    public Relation getBook()
    {
        return book;
    }

    @Override
    public int getFirst_page_number() {
        return first_page_number;
    }

    @Override
    public int getLast_page_number() {
        return last_page_number;
    }

    /**
     * Returns the textbook link, the counterpart of Book.getOpposite, which returns the answer
     * book link.
     */
    @Override
    public Relation getOpposite()
    {
        return book;
    }

    @Override
    public Relation[] getSimilar()
    {
        return answerbooks;
    }

}
