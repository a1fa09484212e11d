/*
 * Tests the task grid (PagesActivity) and the answer-image screen (PageActivity), both online
 * through the mock server and offline from DatabaseManager. intentFor parses the answer-book
 * fixture into `entity` and builds the intent both screens take. saveAnswerBookAndGoOffline later
 * stores that same entity, so intentFor must run first. shownPage polls the gallery for a bitmap
 * of a given height, and label folds visibility into the text, so one assertion covers both.
 */
package com.zennevex.android.vshkole2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zennevex.android.vshkole2.database.DatabaseManager;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.model.Image;
import com.zennevex.android.vshkole2.utils.TouchImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PagesTest extends AppTest {

    /**
     * Set only by intentFor; saveAnswerBookAndGoOffline dereferences it, so calling that helper
     * first would throw.
     */
    private Entity entity;

    private Intent intentFor(Class<?> screen, int contentsId, int index) throws Exception {
        entity = new Gson().fromJson(serveAnswerBook(false), Entity.class);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("ContentsId", contentsId)
                .putExtra("ClassId", 1).putExtra("CurrIndex", index).putExtra("Entity", entity);
    }

    /** Saves the answer book with its images as the bag does, then takes the server away. */
    private void saveAnswerBookAndGoOffline() throws Exception {
        // init must precede getInstance. hydrate runs before the images are listed and saved, as
        // in EntityTest. Each image is loaded while the server is still up, and shutdown comes
        // last, so any later fetch by the screen fails.
        DatabaseManager.init(RuntimeEnvironment.getApplication());
        entity.hydrate();
        for (Image image : entity.getAllImages()) {
            image.loadImage();
            DatabaseManager.getInstance().addImage(image);
        }
        DatabaseManager.getInstance().addEntity(entity);
        server.shutdown();
    }

    /**
     * Each table row holds cell layouts, and the text sits in the table_item view inside each
     * cell.
     */
    private static TextView cell(TableLayout table, int row, int column) {
        return ((ViewGroup) ((TableRow) table.getChildAt(row)).getChildAt(column)).findViewById(R.id.table_item);
    }

    @Test
    public void tasksAreLaidOutFourToARowAndOpenTheirPage() throws Exception {
        Intent intent = intentFor(PagesActivity.class, 1001, 0);
        // Five tasks at four per row give 2 rows. The second row holds "Вправа 5" plus 3 filler
        // cells, and the last one is INVISIBLE. Names with a page word keep only the number, e.g.
        // "сторінка 12" becomes " 12" and "сторінки 14-15" becomes " 14-15", while "Вправа 4"
        // stays whole.
        answer("/get_contentsitem_with_tasks?new-app=1&contents_id=1001", """
                {"id":1001,"name":"Розділ 1","tasks":[{"id":1,"name":"сторінка 12"},{"id":2,"name":"страница 13"},
                 {"id":3,"name":"сторінки 14-15"},{"id":4,"name":"Вправа 4"},{"id":5,"name":"Вправа 5"}]}""");
        ActivityController<PagesActivity> controller = Robolectric.buildActivity(PagesActivity.class, intent).setup();
        PagesActivity pages = controller.get();
        waitFor(() -> pages.findViewById(R.id.tablePages) != null);
        TableLayout table = pages.findViewById(R.id.tablePages);
        assertEquals("Розділ 1", ((TextView) pages.findViewById(R.id.tvTitlePages)).getText().toString());
        assertEquals(2, table.getChildCount());
        assertEquals(" 12", cell(table, 0, 0).getText().toString());
        assertEquals(" 13", cell(table, 0, 1).getText().toString());
        assertEquals(" 14-15", cell(table, 0, 2).getText().toString());
        assertEquals("Вправа 5", cell(table, 1, 0).getText().toString());
        assertEquals(4, ((TableRow) table.getChildAt(1)).getChildCount());
        assertEquals(View.INVISIBLE, cell(table, 1, 3).getVisibility());

        // "Вправа 5" is the fifth task, so the page screen gets CurrIndex 4 (row 1 × 4 + column 0)
        // and the same ContentsId.
        cell(table, 1, 0).performClick();
        Intent page = shadowOf(pages).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(4, page.getIntExtra("CurrIndex", 0));
        assertEquals(1001, page.getIntExtra("ContentsId", 0));

        // After recreation the screen reloads its title, and exactly one fragment is expected, so
        // a rebuild must not stack a second one.
        PagesActivity recreated = controller.recreate().get();
        waitFor(() -> ((TextView) recreated.findViewById(R.id.tvTitlePages)).getText().length() > 0);
        settle();
        assertEquals(1, recreated.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void withoutNetworkTheTaskGridComesFromTheSavedBookOrTheScreenCloses() throws Exception {
        Intent intent = intentFor(PagesActivity.class, 1001, 0);
        saveAnswerBookAndGoOffline();
        PagesActivity pages = Robolectric.buildActivity(PagesActivity.class, intent).setup().get();
        waitFor(() -> pages.findViewById(R.id.tablePages) != null);
        assertEquals("Вправа 2", cell(pages.findViewById(R.id.tablePages), 0, 1).getText().toString());

        // putExtra changes the same intent, so this run asks for section 999, which was never
        // saved. With the server gone, the screen finishes and shows the network_troubles toast.
        PagesActivity unsaved = Robolectric.buildActivity(PagesActivity.class, intent.putExtra("ContentsId", 999)).setup().get();
        waitFor(unsaved::isFinishing);
        assertEquals(pages.getString(R.string.network_troubles), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The one-element array lets the lambda record the bitmap it finds, keeping the last match if
     * several views qualify. The height tells the wanted page apart from other gallery views.
     */
    private static Bitmap shownPage(PageActivity page, int height) throws InterruptedException {
        ViewGroup gallery = page.findViewById(R.id.gallery);
        Bitmap[] found = new Bitmap[1];
        waitFor(() -> {
            for (int i = 0; i < gallery.getChildCount(); i++) {
                TouchImageView view = (TouchImageView) gallery.getChildAt(i);
                if (view.getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight() == height)
                    found[0] = ((BitmapDrawable) view.getDrawable()).getBitmap();
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String label(PageActivity page, int id) {
        TextView view = page.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "(hidden)";
    }

    @Test
    public void answerPagesStackTheTaskImagesAndStepWithNamedButtons() throws Exception {
        // CurrIndex 1 opens the second task. Its prev button is named after task 0 as " 12", and
        // next is hidden. Prev moves to index 0, hides prev and names next "Вправа 2". A second
        // prev click at index 0 stays put.
        ActivityController<PageActivity> controller = Robolectric.buildActivity(PageActivity.class, intentFor(PageActivity.class, 1001, 1)).setup();
        PageActivity page = controller.get();
        Bitmap stacked = shownPage(page, 50);
        assertEquals(30, stacked.getWidth());
        assertEquals("Вправа 2", label(page, R.id.tvCurrentElem));
        assertEquals(" 12", label(page, R.id.prevButton));
        assertEquals("(hidden)", label(page, R.id.nextButton));

        page.findViewById(R.id.prevButton).performClick();
        assertEquals(" 12", label(page, R.id.tvCurrentElem));
        assertEquals("(hidden)", label(page, R.id.prevButton));
        assertEquals("Вправа 2", label(page, R.id.nextButton));
        page.findViewById(R.id.prevButton).performClick();
        assertEquals(" 12", label(page, R.id.tvCurrentElem));
        // splitName keeps names without a page word as they are and trims "страница 7" to " 7".
        assertEquals("Вправа 2", page.splitName("Вправа 2"));
        assertEquals(" 7", page.splitName("страница 7"));

        // The recreated screen stays on the task reached by clicking, not the CurrIndex 1 from its
        // intent.
        PageActivity recreated = controller.recreate().get();
        waitFor(() -> ((ViewGroup) recreated.findViewById(R.id.gallery)).getChildCount() > 0);
        assertEquals(" 12", label(recreated, R.id.tvCurrentElem));
    }

    @Test
    public void aPageScreenKeepsItsOwnTasksWhenAnotherOneOpens() throws Exception {
        // Two PageActivity instances are open at once on different sections. The first one's
        // buttons must still step through its own tasks after the second has loaded "§ 1".
        PageActivity first = Robolectric.buildActivity(PageActivity.class, intentFor(PageActivity.class, 1001, 1)).setup().get();
        waitFor(() -> ((ViewGroup) first.findViewById(R.id.gallery)).getChildCount() > 0);
        answer("/get_contentsitem_with_tasks?new-app=1&contents_id=1021",
                "{\"id\":1021,\"name\":\"§ 1\",\"tasks\":[{\"id\":10211,\"name\":\"Вправа 5\",\"image_urls\":[]}]}");
        PageActivity second = Robolectric.buildActivity(PageActivity.class, intentFor(PageActivity.class, 1021, 0)).setup().get();
        waitFor(() -> ((ViewGroup) second.findViewById(R.id.gallery)).getChildCount() > 0);
        assertEquals("Вправа 5", label(second, R.id.tvCurrentElem));

        first.findViewById(R.id.prevButton).performClick();
        assertEquals(" 12", label(first, R.id.tvCurrentElem));
        assertEquals("Вправа 2", label(first, R.id.nextButton));
    }

    @Test
    public void aPageSavedOnlyInPartIsDownloadedWhole() throws Exception {
        // Only p2 is saved beforehand. The page still comes out 30 wide and 50 tall, so a partial
        // save does not stand in for the full set of images.
        Intent intent = intentFor(PageActivity.class, 1001, 1);
        DatabaseManager.init(RuntimeEnvironment.getApplication());
        Image saved = new Image(server.url("/img/p2.png").toString());
        saved.loadImage();
        DatabaseManager.getInstance().addImage(saved);
        PageActivity page = Robolectric.buildActivity(PageActivity.class, intent).setup().get();
        assertEquals(30, shownPage(page, 50).getWidth());
    }

    @Test
    public void withoutNetworkAnswerPagesComeFromTheSavedImages() throws Exception {
        Intent intent = intentFor(PageActivity.class, 1001, 1);
        saveAnswerBookAndGoOffline();
        PageActivity page = Robolectric.buildActivity(PageActivity.class, intent).setup().get();
        // Offline, the composed page is built from the saved images, and the prev button is shown
        // for index 1.
        assertEquals(30, shownPage(page, 50).getWidth());
        assertTrue(page.findViewById(R.id.prevButton).getVisibility() == View.VISIBLE);
    }
}
