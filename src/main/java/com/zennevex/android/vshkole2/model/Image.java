/*
 * Stores one downloaded picture as a database row whose primary key is its url and whose bytes are
 * a blob. loadImage fills the bytes from the network, while getBitmap and getSizeInMB read them.
 * Null bytes mean no bitmap and zero megabytes.
 */
package com.zennevex.android.vshkole2.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zennevex.android.vshkole2.utils.URLUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A downloaded image of a saved book, keyed by its url.
 */
@DatabaseTable
public class Image
{
    @DatabaseField(id = true)
    private String url;

    @DatabaseField(dataType = DataType.BYTE_ARRAY)
    private byte[] image;

    /**
     * OrmLite builds the rows it reads back through this no-argument constructor.
     */
    public Image()
    {

    }

    public Image(String url)
    {
        this.url = url;
    }

    /**
     * Downloads the bytes from the url. On a failure they stay null.
     */
    public void loadImage()
    {
        // Try-with-resources closes the stream whether the copy finishes or throws.
        try (InputStream in = URLUtil.getRealUrl(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            image = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public byte[] getImage() {
        return image;
    }

    public Bitmap getBitmap() {
        if (image == null)
            return null;
        return BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    public double getSizeInMB() {
        if (image == null)
            return 0;
        // Binary megabytes: 1,572,864 bytes gives 1.5.
        return image.length / (1024.0 * 1024.0);
    }

    public String getUrl() {
        return url;
    }
}
