/*
 * Drives the book screen and its section list against canned server answers. The openAnswerBook
 * helper writes the entity id, class id and subject name into the Paper store, registers the
 * linked book's JSON and builds BookActivity, then waits until the section list exists. Tests
 * click groups and children by flat position and check which activity each click starts and with
 * which extras. Other tests edit the answer-book JSON text before parsing it, then build
 * SubparagraphActivity or SectionsAdapter directly to check counts, titles and arrows.
 */
package com.zennevex.android.vshkole2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zennevex.android.vshkole2.adapter.AnimatedExpandableListView;
import com.zennevex.android.vshkole2.adapter.SectionsAdapter;
import com.zennevex.android.vshkole2.model.Content;
import com.zennevex.android.vshkole2.model.Entity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.paperdb.Paper;

public class BookTest extends AppTest {

    /**
     * The Paper keys are written before the activity is built, so the screen can read them during
     * setup. The id=201 answer is registered whether or not `linked` is set; the first test
     * expects it to be requested after the answer book when `linked` is true. The cover URL is
     * formatted from the mock server, so the image fetch goes to the same server.
     */
    private BookActivity openAnswerBook(boolean linked) throws Exception {
        Paper.book().write("entitiesId", 101);
        Paper.book().write("classId", 1);
        Paper.book().write("name", "Математика");
        serveAnswerBook(linked);
        answer("/get_entity_by_id?new-app=1&id=201&type=b", """
                {"id":201,"name":"Підручник","authors":"Істер О. С.","year":"2018","specification":"",
                 "image_url":"%s","answerbook":{"id":101,"name":"Відповіді"},"books":[],"contents":[]}
                """.formatted(server.url("/img/cover.png")));
        BookActivity book = Robolectric.buildActivity(BookActivity.class).setup().get();
        // setup() alone does not leave the section list in place, so the helper polls until
        // R.id.elvSections exists; tests that used the list earlier would get null.
        waitFor(() -> book.findViewById(R.id.elvSections) != null);
        return book;
    }

    /**
     * Casts without a check, so `id` must name a TextView under `root`; a missing view makes this
     * throw a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * performItemClick takes a flat position, which counts the visible children of expanded
     * groups. Packing the group index and converting it keeps clicks right after groups above
     * expand. For example, with group 0 collapsed and group 1 expanded, group 1 sits at flat
     * position 1 and its second child at 3. The group index is passed as the row id.
     */
    private static void clickGroup(AnimatedExpandableListView list, int group) {
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
    }

    /**
     * Same conversion for a child row; the child index is passed as the row id.
     */
    private static void clickChild(AnimatedExpandableListView list, int group, int child) {
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
    }

    @Test
    public void anAnswerBookShowsItsContentsAndItsLinkedBooksInfo() throws Exception {
        BookActivity book = openAnswerBook(true);
        // The two takeRequest calls fix the order: the answer book (type=ab) is fetched before the
        // book it links (type=b).
        assertEquals("/get_entity_by_id?new-app=1&id=101&type=ab", server.takeRequest().getPath());
        assertEquals("/get_entity_by_id?new-app=1&id=201&type=b", server.takeRequest().getPath());
        assertEquals("Істер", text(book.getWindow().getDecorView(), R.id.tvTitleBook));
        // Class id 1 is shown as grade 5, which is the mapping ClassesCorrectData gives for the
        // fifth grade row.
        assertEquals("5", text(book.getWindow().getDecorView(), R.id.tvClass));
        ExpandableListView sections = book.findViewById(R.id.elvSections);
        assertEquals(2, sections.getExpandableListAdapter().getGroupCount());

        book.findViewById(R.id.action_info).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        // The dialog title comes from the subject name written into Paper, while authors and year
        // come from the linked book's JSON.
        assertEquals("Математика", text(info.getWindow().getDecorView(), R.id.tv_title_dialog));
        assertEquals("Істер О. С.", text(info.getWindow().getDecorView(), R.id.tv_authors));
        assertEquals("2018", text(info.getWindow().getDecorView(), R.id.tv_year));
    }

    @Test
    public void sectionsExpandOrOpenTheirPagesOrSubparagraphs() throws Exception {
        BookActivity book = openAnswerBook(false);
        AnimatedExpandableListView sections = book.findViewById(R.id.elvSections);

        // Group 0 has no children, so a click opens PagesActivity for section 1001 with the stored
        // class id instead of expanding.
        clickGroup(sections, 0);
        Intent pages = shadowOf(book).getNextStartedActivity();
        assertEquals(PagesActivity.class.getName(), pages.getComponent().getClassName());
        assertEquals(1001, pages.getIntExtra("ContentsId", 0));
        assertEquals(1, pages.getIntExtra("ClassId", 0));

        clickGroup(sections, 1);
        assertTrue(sections.isGroupExpanded(1));
        // Child 0 opens the page list for 1021 directly, while child 1 starts a
        // SubparagraphActivity; a second click on the expanded group 1 then collapses it.
        clickChild(sections, 1, 0);
        assertEquals(1021, shadowOf(book).getNextStartedActivity().getIntExtra("ContentsId", 0));
        clickChild(sections, 1, 1);
        SubparagraphActivity subparagraph = startNext(book);
        clickGroup(sections, 1);
        assertFalse(sections.isGroupExpanded(1));

        // The nested screen fills its list after setup, so settle() runs before its title and
        // groups are read.
        settle();
        assertEquals("§ 2", text(subparagraph.getWindow().getDecorView(), R.id.tvTitleParagraph));
        AnimatedExpandableListView nested = subparagraph.findViewById(R.id.elvSections);
        assertEquals(1, nested.getExpandableListAdapter().getGroupCount());
        clickGroup(nested, 0);
        assertEquals(10221, shadowOf(subparagraph).getNextStartedActivity().getIntExtra("ContentsId", 0));
    }

    @Test
    public void aSubparagraphGroupWithSectionsOfItsOwnExpands() throws Exception {
        // The replace targets the exact closing text of the deepest node and adds a child "Вправа
        // 8" under it. This gives the subparagraph's first group a section of its own. If the
        // fixture text ever differs, replace changes nothing and the expand assertion fails. A
        // null next activity shows that the click expanded the group and started nothing.
        Entity entity = new Gson().fromJson(serveAnswerBook(false).replace("\"__children\":[]}]}]}]}]}",
                "\"__children\":[{\"id\":1022111,\"name\":\"Вправа 8\",\"__children\":[]}]}]}]}]}]}"), Entity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubparagraphActivity.class)
                .putExtra("Content", entity.getContents()[1].getChildren()[1]).putExtra("Entity", entity).putExtra("ClassId", 1);
        SubparagraphActivity subparagraph = Robolectric.buildActivity(SubparagraphActivity.class, intent).setup().get();
        settle();
        AnimatedExpandableListView nested = subparagraph.findViewById(R.id.elvSections);
        clickGroup(nested, 0);
        assertTrue(nested.isGroupExpanded(0));
        assertEquals(null, shadowOf(subparagraph).getNextStartedActivity());
    }

    @Test
    public void sectionTitlesCarryTheirRangesAndCountsFollowTheTree() throws Exception {
        // An extra first section, 1003, with an empty min, max "4" and no children is inserted.
        // This pushes the fixture's two sections to groups 1 and 2, for 3 groups in all.
        Entity entity = new Gson().fromJson(serveAnswerBook(false).replace("\"contents\":[",
                "\"contents\":[{\"id\":1003,\"name\":\"Порожній\",\"min\":\"\",\"max\":\"4\",\"__children\":[]},"), Entity.class);
        SectionsAdapter adapter = new SectionsAdapter(RuntimeEnvironment.getApplication(), entity, false);
        assertEquals(3, adapter.getGroupCount());
        assertEquals(0, adapter.getChildrenCount(0));
        assertEquals(0, adapter.getRealChildrenCount(0));
        assertEquals(2, adapter.getChildrenCount(2));
        assertEquals(2, adapter.getRealChildrenCount(2));

        // With an empty min, the title is the bare name with no range. Group 1 adds its range and
        // numbers, as in "Розділ 1 [5-20] №1-3", and hides the arrow because it has no children.
        assertEquals("Порожній", text(adapter.getGroupView(0, false, null, null), R.id.tvTitleSection));
        View first = adapter.getGroupView(1, false, null, null);
        assertEquals("Розділ 1 [5-20] №1-3", text(first, R.id.tvTitleSection));
        assertEquals(View.INVISIBLE, first.findViewById(R.id.ivArrow).getVisibility());
        View expandable = adapter.getGroupView(2, false, null, null);
        assertEquals(View.VISIBLE, expandable.findViewById(R.id.ivArrow).getVisibility());
        assertEquals("Розділ 2", text(expandable, R.id.tvTitleSection));
        assertEquals("§ 1", text(adapter.getChildView(2, 0, false, null, null), R.id.tvTitleSection));

        // An adapter built on a single section that needs a subparagraph screen reports one child
        // under group 0.
        Content section = entity.getContents()[2].getChildren()[1];
        assertTrue(section.isNeedSubparagraph());
        assertEquals(1, new SectionsAdapter(RuntimeEnvironment.getApplication(), section, false).getChildrenCount(0));
    }
}
