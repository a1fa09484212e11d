/*
 * Models one node of a book's table of contents as an ORMLite row, built either from a JSON tree
 * of nested __children or from the database through the eager contentForeignField. hydrate saves a
 * parsed tree, getChildren unifies both sources, and delete and getAllImages recurse through it. A
 * top-level node links to its Entity by entityParent, a nested one to its parent node by
 * contentParent.
 */
package com.zennevex.android.vshkole2.model;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.zennevex.android.vshkole2.database.DatabaseManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@DatabaseTable
public class Content implements Serializable
{

    // {"id":  1,"name": "?","__children": []}
    @DatabaseField(id = true)
    private int id;
    @DatabaseField
    private String name;

    @DatabaseField
    private String book_page_number_max;
    @DatabaseField
    private String book_page_number_min;

    @DatabaseField
    private String min;
    @DatabaseField
    private String max;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private String[] image_urls;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Entity entityParent;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Content contentParent;

    /**
     * Filled by ORMLite, when this row is read, with the Content rows whose contentParent column
     * points at this row.
     */
    @ForeignCollectionField(eager = true)
    ForeignCollection<Content> contentForeignField;

    // Name matches the "__children" key of the JSON response
    private Content[] __children;


    public Content(int id, String name, Content[] contents)
    {
        this.id = id;
        this.name = name;
        this.__children = contents;

    }

    public Content()
    {

    }

    /**
     * Saves every descendant depth first: each child saves its own subtree, then gets this node as
     * parent and is added, so grandchildren reach the database before their parent; this node
     * itself is not added here.
     */
    public void hydrate()
    {
        for (Content content: __children)
        {
            content.hydrate();
            content.setContentParent(this);
            DatabaseManager.getInstance().addContent(content);
        }

    }

    /**
     * Images go first, then the whole subtree, then this row, so deletion runs bottom-up through
     * the tree.
     */
    public void delete()
    {
        if ( image_urls != null && image_urls.length > 0)
        {
            for (String img : image_urls)
                DatabaseManager.getInstance().deleteImageById(img);
        }

        if ( getChildren() != null && getChildren().length > 0)
        {
            for (Content content : getChildren())
                content.delete();
        }


        DatabaseManager.getInstance().deleteContentById(id);
    }

    /**
     * For a node with images a and b and one child holding c, the result is a, b, c; children come
     * from getChildren, so database-loaded nodes are walked too.
     */
    public List<Image> getAllImages()
    {

        List<Image> result = new ArrayList<>();

        if ( image_urls != null && image_urls.length > 0)
        for (String s : image_urls)
        {
            result.add(new Image(s));
        }
        for (Content content : getChildren())
        {
            result.addAll(content.getAllImages());
        }
        return result;
    }


    /**
     * On the first call for a database-loaded node, copies the ORM collection into the array and
     * caches it; a node that already has its children array keeps it.
     */
    public Content[] getChildren()
    {
        if ( __children == null ) {
            __children = new Content[contentForeignField.size()];
            int i = 0;
            for (Content content : contentForeignField) {
                __children[i] = content;
                i++;
            }
        }
        return __children;
    }

    /**
     * True when at least one child has children of its own, meaning the tree goes two levels below
     * this node; only leaf children give false.
     */
    public boolean isNeedSubparagraph()
    {
        boolean res = false;
        for (Content content : getChildren())
        {
            if ( content.getChildren().length > 0) {
                res = true;
                break;
            }
        }
        return res;
    }

    @Override
    public String toString() {
        return "Content{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", book_page_number_max='" + book_page_number_max + '\'' +
                ", book_page_number_min='" + book_page_number_min + '\'' +
                ", image_urls=" + Arrays.toString(image_urls) +
                ", __children=" + Arrays.toString(__children) +
                '}';
    }

    public String getBook_page_number_max() {
        return book_page_number_max;
    }

    public String getBook_page_number_min() {
        return book_page_number_min;
    }

    public Content getContentParent() {
        return contentParent;
    }

    public Entity getEntityParent() {
        return entityParent;
    }

    public int getId() {
        return id;
    }

    public String[] getImage_urls() {
        return image_urls;
    }

    public String getMax_task() {
        return max;
    }

    public String getMin_task() {
        return min;
    }

    public String getName() {
        return name;
    }

    public void setContentParent(Content contentParent) {
        this.contentParent = contentParent;
    }

    public void setEntityParent(Entity entityParent) {
        this.entityParent = entityParent;
    }
}
