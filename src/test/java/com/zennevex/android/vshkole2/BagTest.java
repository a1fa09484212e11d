/*
 * Drives BagActivity through Robolectric against the mock API set up in AppTest. The tests cover
 * opening the three slots from the class picker, filling the add form and saving a book,
 * cancelling a download at two stages, reading a saved book with the server shut down, deleting
 * with a confirmation, and Back handling. saveToSlot seeds Paper and the database directly, so
 * tests about stored books skip the form. waitFor and settle idle the main looper while background
 * threads and the server's delays run.
 */
package com.zennevex.android.vshkole2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zennevex.android.vshkole2.database.DatabaseManager;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.model.Image;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.paperdb.Paper;
import okhttp3.mockwebserver.MockResponse;

public class BagTest extends AppTest {

    /** What BooksLoader leaves behind for a saved book: Paper's entity and slot, the rows. */
    private List<Image> saveToSlot(String slot) throws Exception {
        // serveAnswerBook also registers the book's responses, so the json parsed here matches
        // what the server would send.
        Entity entity = new Gson().fromJson(serveAnswerBook(false), Entity.class);
        DatabaseManager.init(RuntimeEnvironment.getApplication());
        // Paper keeps the entity under its id as a string key; the slot key written last maps a
        // slot number to that id.
        Paper.book().write("101", entity);
        entity.hydrate();
        List<Image> images = entity.getAllImages();
        for (Image image : images) {
            // Each image downloads before it is stored, so its row holds real bytes.
            image.loadImage();
            DatabaseManager.getInstance().addImage(image);
        }
        DatabaseManager.getInstance().addEntity(entity);
        Paper.book().write(slot, "101");
        return images;
    }

    /**
     * isShown also needs every ancestor visible, so a hidden container counts its children as not
     * shown.
     */
    private static boolean shown(BagActivity bag, int id) {
        View view = bag.findViewById(id);
        return view != null && view.isShown();
    }

    private static String text(BagActivity bag, int id) {
        return ((TextView) bag.findViewById(id)).getText().toString();
    }

    private void answerAddForm() throws Exception {
        answer("/get_class_subjects?new-app=1&class_id=1&type=ab", "[{\"id\":7,\"name\":\"Математика\"}]");
        answer("/get_subject_class_entities?new-app=1&class_id=1&subject_id=7&type=ab",
                "[{\"id\":101,\"name\":\"Відповіді\",\"authors\":\"Істер\",\"year\":\"2019\"}]");
        serveAnswerBook(false);
    }

    /**
     * Spinner items arrive from the network, so this waits until the adapter has the position
     * before selecting it.
     */
    private static void choose(BagActivity bag, int spinner, int position) throws InterruptedException {
        waitFor(() -> ((Spinner) bag.findViewById(spinner)).getCount() > position);
        ((Spinner) bag.findViewById(spinner)).setSelection(position);
        settle();
    }

    @Test
    public void theBagLinkOpensThreeSlotsEmptyOrShowingASavedBook() throws Exception {
        // Only slot 2 is filled, so slots 1 and 3 should show their add buttons and slot 2 the
        // book card.
        saveToSlot("2");
        ClassesActivity classes = Robolectric.buildActivity(ClassesActivity.class).setup().get();
        classes.findViewById(R.id.tv_bag2).performClick();
        BagActivity bag = startNext(classes);
        settle();
        assertTrue(shown(bag, R.id.ll_btn_add1));
        assertFalse(shown(bag, R.id.ll_container_book1));
        assertTrue(shown(bag, R.id.ll_btn_add3));
        assertFalse(shown(bag, R.id.ll_btn_add2));
        assertEquals("Істер", text(bag, R.id.tv_authors_container2));
        assertEquals("2019", text(bag, R.id.tv_year_container2));
        assertEquals("Нова програма", text(bag, R.id.tvSpecification_container2));
        assertEquals("0.0 мб.", text(bag, R.id.tvSize_container2));
        assertNotNull(((ImageView) bag.findViewById(R.id.iv_cover_container2)).getDrawable());
    }

    @Test
    public void aCompleteFormSavesTheBookWithAllItsImagesIntoTheSlot() throws Exception {
        answerAddForm();
        BagActivity bag = Robolectric.buildActivity(BagActivity.class).setup().get();
        settle();
        bag.findViewById(R.id.ll_btn_add1).performClick();
        settle();
        bag.findViewById(R.id.btn_add).performClick();
        assertEquals("Заповніть всі поля!", ShadowToast.getTextOfLatestToast());

        choose(bag, R.id.spinner_classes, 5);
        choose(bag, R.id.spinner_subjects, 1);
        // A class and subject without a chosen book still warn, which makes the second toast.
        bag.findViewById(R.id.btn_add).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        choose(bag, R.id.spinner_subject, 1);
        bag.findViewById(R.id.btn_add).performClick();
        waitFor(() -> shown(bag, R.id.ll_container_book1));
        assertEquals("Істер", text(bag, R.id.tv_authors_container1));
        assertEquals("101", Paper.book().read("1"));
        // Six images: the cover plus p1 to p5, with task 1012 contributing two pages.
        assertEquals(6, DatabaseManager.getInstance().getEntityById(101).getAllImages().size());
        for (Image image : DatabaseManager.getInstance().getEntityById(101).getAllImages())
            assertNotNull(DatabaseManager.getInstance().getImageByURL(image.getUrl()).getBitmap());
    }

    @Test
    public void cancellingTheDownloadLeavesTheSlotEmpty() throws Exception {
        answerAddForm();
        // Delaying every image body keeps the download running long enough to cancel it part way.
        for (String page : new String[]{"cover.png", "p1.png", "p2.png", "p3.png", "p4.png", "p5.png"})
            answers.get("/img/" + page).setBodyDelay(200, TimeUnit.MILLISECONDS);
        BagActivity bag = Robolectric.buildActivity(BagActivity.class).setup().get();
        settle();
        bag.findViewById(R.id.ll_btn_add1).performClick();
        settle();
        choose(bag, R.id.spinner_classes, 5);
        choose(bag, R.id.spinner_subjects, 1);
        choose(bag, R.id.spinner_subject, 1);

        // Delaying the book itself lets the first cancel land before the entity arrives, so the
        // request count rises by that single fetch.
        MockResponse book = answers.get("/get_entity_by_id?new-app=1&id=101&type=ab").setBodyDelay(300, TimeUnit.MILLISECONDS);
        int requests = server.getRequestCount();
        bag.findViewById(R.id.btn_add).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Waiting past the 300 ms delay shows that a late answer is not saved.
        Thread.sleep(600);
        settle();
        assertNull(Paper.book().read("101"));
        assertEquals(requests + 1, server.getRequestCount());

        book.setBodyDelay(0, TimeUnit.MILLISECONDS);
        bag.findViewById(R.id.btn_add).performClick();
        // requests + 3 counts both book fetches and at least one image, so the cancel below lands
        // during the image phase.
        waitFor(() -> server.getRequestCount() >= requests + 3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("Завантаження скасоване", ShadowToast.getTextOfLatestToast());
        // The sleep outlasts the image delays, so any download still finishing would have had time
        // to write.
        Thread.sleep(1000);
        settle();
        // A cancelled save must leave no slot entry, entity row or content row behind.
        assertNull(Paper.book().read("1"));
        assertNull(DatabaseManager.getInstance().getEntityById(101));
        assertNull(DatabaseManager.getInstance().getContentById(1001));
        assertTrue(shown(bag, R.id.btn_add));
    }

    @Test
    public void aSavedBookOpensFromItsSlotAndReadsWithoutNetwork() throws Exception {
        saveToSlot("1");
        BagActivity bag = Robolectric.buildActivity(BagActivity.class).setup().get();
        settle();
        // With the server shut down, the book and its pages can only come from storage.
        server.shutdown();
        bag.findViewById(R.id.ll_container_book1).performClick();
        BookActivity book = startNext(bag);
        waitFor(() -> book.findViewById(R.id.elvSections) != null);
        assertEquals("Істер", ((TextView) book.findViewById(R.id.tvTitleBook)).getText().toString());
        assertTrue(book.findViewById(R.id.tv_bag2).isShown());

        com.zennevex.android.vshkole2.adapter.AnimatedExpandableListView sections = book.findViewById(R.id.elvSections);
        // Position 0 is group 1001; the pages table's first row then shows task 1012 in its second
        // cell.
        sections.performItemClick(null, 0, 0);
        PagesActivity pages = startNext(book);
        waitFor(() -> pages.findViewById(R.id.tablePages) != null);
        TableLayout table = pages.findViewById(R.id.tablePages);
        assertEquals("Вправа 2", ((TextView) ((TableRow) table.getChildAt(0)).getChildAt(1).findViewById(R.id.table_item)).getText().toString());
    }

    @Test
    public void deletingASavedBookAsksThenEmptiesTheSlot() throws Exception {
        List<Image> images = saveToSlot("1");
        BagActivity bag = Robolectric.buildActivity(BagActivity.class).setup().get();
        settle();
        bag.findViewById(R.id.im_delete_book1).performClick();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // Answering no must keep everything stored.
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertNotNull(DatabaseManager.getInstance().getEntityById(101));

        bag.findViewById(R.id.im_delete_book1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown(bag, R.id.ll_btn_add1));
        assertFalse(shown(bag, R.id.ll_container_book1));
        assertNull(Paper.book().read("1"));
        assertNull(Paper.book().read("101"));
        assertNull(DatabaseManager.getInstance().getEntityById(101));
        // Every image row of the book must be gone too, not just the entity.
        for (Image image : images)
            assertNull(DatabaseManager.getInstance().getImageByURL(image.getUrl()));
    }

    @Test
    public void backLeavesTheAddFormBeforeClosingTheBag() throws Exception {
        // The 500 arrives after a second, once the form is already closed; no toast may appear for
        // it.
        answers.put("/get_class_subjects?new-app=1&class_id=1&type=ab",
                new MockResponse().setResponseCode(500).setHeadersDelay(1000, TimeUnit.MILLISECONDS));
        BagActivity bag = Robolectric.buildActivity(BagActivity.class).setup().get();
        settle();
        bag.findViewById(R.id.ll_btn_add2).performClick();
        settle();
        choose(bag, R.id.spinner_classes, 5);
        // Back with the form open closes the form, not the activity.
        bag.onBackPressed();
        settle();
        assertFalse(bag.isFinishing());
        assertTrue(shown(bag, R.id.ll_btn_add2));
        Thread.sleep(1200);
        settle();
        assertEquals(0, ShadowToast.shownToastCount());

        bag.findViewById(R.id.ll_btn_add2).performClick();
        settle();
        assertTrue(shown(bag, R.id.btn_add));
        // The on-screen back control follows the same two steps: first the form, then the
        // activity.
        bag.findViewById(R.id.llBack).performClick();
        settle();
        assertFalse(bag.isFinishing());
        assertTrue(shown(bag, R.id.ll_btn_add2));
        bag.findViewById(R.id.llBack).performClick();
        assertTrue(bag.isFinishing());
    }
}
