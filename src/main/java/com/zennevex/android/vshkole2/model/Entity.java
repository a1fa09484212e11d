/*
 * Models a book entity (authors, year, cover image, page range, size) stored by ORMLite, with its
 * table of contents as top-level Content nodes. hydrate saves a freshly parsed contents array
 * through DatabaseManager, while getContents rebuilds the array from the eager foreignContents for
 * rows read from the database; delete and getAllImages walk that tree. getOpposite and getSimilar
 * return null here and are overridden by subclasses to expose Relation links.
 */
package com.zennevex.android.vshkole2.model;

import android.util.Log;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.zennevex.android.vshkole2.database.DatabaseManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@DatabaseTable
public class Entity implements Serializable
{
    // {"id":2,"name":"?","authors":"?","year":"2003","specification":"?","image_url":"...","first_page_number":3,"last_page_number":3,"contents":[]}

    @DatabaseField(id = true)
    private int id;
    @DatabaseField
    private String name;

    @DatabaseField
    private String authors;

    @DatabaseField
    private String year;

    @DatabaseField
    private String specification;

    @DatabaseField
    private String image_url;

    @DatabaseField
    private int first_page_number;
    @DatabaseField
    private int last_page_number;
    @DatabaseField
    private double size;

    /**
     * Filled by ORMLite with the Content rows whose entityParent column points at this entity.
     */
    @ForeignCollectionField(eager = true)
    ForeignCollection<Content> foreignContents;

    /**
     * Not a database column: holds contents parsed from JSON or copied from foreignContents.
     */
    private Content[] contents;

    public Entity()
    {

    }

    /**
     * Each top-level content first saves its own subtree, then gets this entity as parent and is
     * added; the entity row itself is not added here.
     */
    public void hydrate()
    {
        for(Content content: contents)
        {
            Log.d("MyLog", "entitiyt hidrate " + content );
            content.hydrate();
            content.setEntityParent(this);
            DatabaseManager.getInstance().addContent(content);
        }
    }

    /**
     * Deletes the whole contents tree before this entity's own row.
     */
    public void delete()
    {
        if ( getContents() != null && getContents().length > 0)
        {
            for (Content content : getContents())
                content.delete();
        }
        DatabaseManager.getInstance().deleteEntityById(id);
    }

    /**
     * Returns the parsed array when present; otherwise copies the database collection once and
     * caches it, and returns null if neither exists.
     */
    public Content[] getContents()
    {
        if ( contents == null && foreignContents != null)
        {
            contents = new Content[foreignContents.size()];
            int i=0;
            for (Content content: foreignContents)
            {
                contents[i] =  content;
                i++;
            }
        }
        return contents;
    }

    /**
     * The cover image comes first, followed by every content image in tree order.
     */
    public List<Image> getAllImages()
    {
        List<Image> result = new ArrayList<>();

        result.add(new Image(image_url ));
        Content[] contents = getContents();
        for ( Content c : contents)
        {
            result.addAll(c.getAllImages());
        }
        return result;
    }

    @Override
    public String toString() {
        return "Entity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", authors='" + authors + '\'' +
                ", year='" + year + '\'' +
                ", specification='" + specification + '\'' +
                ", image_url='" + image_url + '\'' +
                ", first_page_number=" + first_page_number +
                ", last_page_number=" + last_page_number +
                ", contents=" + Arrays.toString(contents) +
                '}';
    }

    /**
     * Truncates to two decimals rather than rounding: 12.349 becomes floor(1234.9)/100 = 12.34.
     */
    public double getSize() {
        if ( size == 0 )
            return 0;

        return Math.floor(size * 100)/100;

    }

    public String getAuthors() {
        return authors;
    }

    public int getFirst_page_number() {
        return first_page_number;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getLast_page_number() {
        return last_page_number;
    }

    public String getName() {
        return name;
    }

    public Relation getOpposite()
    {
        return null;
    };

    public Relation[] getSimilar()
    {
        return null;
    };

    public String getSpecification() {
        return specification;
    }

    public String getYear() {
        return year;
    }

    public void setSize(double size) {
        this.size = size;
    }

    /**
     * A non-static inner class, so each Relation keeps a reference to an enclosing Entity; it
     * holds only the id and name of a linked record.
     */
    public class Relation implements Serializable
    {
        private int id;
        private String name;

        @Override
        public String toString()
        {
            return "Relation{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
