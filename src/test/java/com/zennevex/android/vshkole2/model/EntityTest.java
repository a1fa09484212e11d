/*
 * Checks how an answer-book Entity tree is stored in DatabaseManager: hydrate, save, read back
 * with parent links and image URLs, and delete so that children and images go with their owner. It
 * also checks that setSize cuts to two decimals.
 */
package com.zennevex.android.vshkole2.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.zennevex.android.vshkole2.AppTest;
import com.zennevex.android.vshkole2.database.DatabaseManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

public class EntityTest extends AppTest {

    private static List<String> urls(List<Image> images) {
        // Keeps only the text after the last slash, so the assertions do not depend on the mock
        // server's host and port.
        return images.stream().map(image -> image.getUrl().replaceAll(".*/", "")).collect(Collectors.toList());
    }

    @Test
    public void aHydratedTreeReadsBackFromTheDatabaseAndDeletesWhole() throws Exception {
        Entity entity = new Gson().fromJson(serveAnswerBook(false), Entity.class);
        DatabaseManager.init(RuntimeEnvironment.getApplication());
        DatabaseManager db = DatabaseManager.getInstance();
        // hydrate runs before saving. getAllImages lists the cover first, then the page images p1
        // to p5 in tree order.
        entity.hydrate();
        db.addEntity(entity);
        assertEquals(List.of("cover.png", "p1.png", "p2.png", "p3.png", "p4.png", "p5.png"), urls(entity.getAllImages()));

        Entity saved = db.getEntityById(101);
        assertEquals(2, saved.getContents().length);
        assertEquals(urls(entity.getAllImages()), urls(saved.getAllImages()));
        Content section = db.getContentById(1022);
        assertEquals(1002, section.getContentParent().getId());
        assertEquals("Пункт 1", section.getChildren()[0].getName());
        assertArrayEquals(new String[]{server.url("/img/p5.png").toString()},
                db.getContentById(102211).getImage_urls());

        // The images are saved here so that the deletes below can be seen removing them.
        for (Image image : saved.getAllImages())
            db.addImage(image);
        // Deleting section 1002 also removes its descendants 1022 and 102211 and the p5 image they
        // used, leaving the entity with one section.
        db.getContentById(1002).delete();
        assertNull(db.getContentById(1022));
        assertNull(db.getContentById(102211));
        assertNull(db.getImageByURL(server.url("/img/p5.png").toString()));
        assertEquals(1, db.getEntityById(101).getContents().length);

        // Deleting the entity removes the remaining section tree, such as 1011, and its images,
        // such as p3.
        db.getEntityById(101).delete();
        assertNull(db.getEntityById(101));
        assertNull(db.getContentById(1011));
        assertNull(db.getImageByURL(server.url("/img/p3.png").toString()));
    }

    @Test
    public void sizeIsCutToTwoDecimals() {
        Entity entity = new Entity();
        // The value is cut, not rounded: 2.999 becomes 2.99, where rounding would give 3.00.
        entity.setSize(3.14159);
        assertEquals(3.14, entity.getSize(), 0);
        entity.setSize(2.999);
        assertEquals(2.99, entity.getSize(), 0);
    }
}
