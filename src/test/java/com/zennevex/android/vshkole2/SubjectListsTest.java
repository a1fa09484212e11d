/*
 * Covers the subject list for a grade and the book list for a subject, both loaded from mock
 * server answers. Selections pass between screens through Paper keys: classId and subjectId for
 * subjects, name for the chosen subject, and entitiesId for the chosen book. An HTTP error or a
 * dropped server closes either screen with a toast.
 */
package com.zennevex.android.vshkole2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.android.vshkole2.adapter.SubjectBooksAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.paperdb.Paper;
import okhttp3.mockwebserver.MockResponse;

public class SubjectListsTest extends AppTest {

    @Test
    public void subjectsOfTheGradeAreListedAndOneOpensItsBooks() throws Exception {
        // classId is written before setup because the request path carries class_id=1. With any
        // other id, this answer would not match.
        Paper.book().write("classId", 1);
        answer("/get_class_subjects?new-app=1&class_id=1&type=ab",
                "[{\"id\":7,\"name\":\"Математика\"},{\"id\":9,\"name\":\"Фізика\"}]");
        ListSubjectsActivity subjects = Robolectric.buildActivity(ListSubjectsActivity.class).setup().get();
        ListView list = subjects.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("5", ((TextView) subjects.findViewById(R.id.tvClass)).getText().toString());
        assertEquals(2, list.getAdapter().getCount());
        TextView second = list.getAdapter().getView(1, null, list).findViewById(R.id.tv_label_subject);
        assertEquals("Фізика", second.getText().toString());

        // Position 1 is "Фізика", so its name and id 9 are stored before ListSubjectActivity
        // starts.
        list.performItemClick(null, 1, 1);
        assertEquals("Фізика", Paper.book().read("name"));
        assertEquals(9, (int) Paper.book().read("subjectId"));
        assertTrue(startNext(subjects) instanceof ListSubjectActivity);
    }

    @Test
    public void booksOfTheSubjectAreShownAndOneOpensTheBook() throws Exception {
        Paper.book().write("classId", 1);
        Paper.book().write("subjectId", 7);
        Paper.book().write("name", "Математика");
        // The first book's cover is a registered 10×10 image, while the second points at a path
        // with no registered answer, so the list is expected to render both rows anyway.
        answer("/get_subject_class_entities?new-app=1&class_id=1&subject_id=7&type=ab", """
                [{"id":101,"name":"А","authors":"Істер","year":"2019","specification":"Нова програма","image_url":"%s"},
                 {"id":102,"name":"Б","authors":"Мерзляк","year":"2018","specification":"","image_url":"%s"}]
                """.formatted(image("c1.png", 10, 10), server.url("/missing.png")));
        ListSubjectActivity books = Robolectric.buildActivity(ListSubjectActivity.class).setup().get();
        RecyclerView list = books.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null);
        // RecyclerView creates its child views only after measure and layout, so getChildCount
        // would be 0 without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Математика", ((TextView) books.findViewById(R.id.tv_subjectTitle)).getText().toString());
        assertEquals(2, list.getChildCount());
        assertEquals("Істер", ((TextView) list.getChildAt(0).findViewById(R.id.tv_authors)).getText().toString());
        assertEquals("2019", ((TextView) list.getChildAt(0).findViewById(R.id.tv_year)).getText().toString());
        assertEquals("Нова програма", ((TextView) list.getChildAt(0).findViewById(R.id.tvSpecification)).getText().toString());
        // An empty specification hides the whole llSpecification block.
        assertEquals(android.view.View.GONE, list.getChildAt(1).findViewById(R.id.llSpecification).getVisibility());

        list.getChildAt(1).findViewById(R.id.book_item).performClick();
        assertEquals(102, (int) Paper.book().read("entitiesId"));
        assertTrue(startNext(books) instanceof BookActivity);

        // Rebinding book Б's holder to position 0, which has a specification, must make the block
        // visible again. Otherwise a reused row would keep the GONE state.
        SubjectBooksAdapter.ViewHolder recycled = (SubjectBooksAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(1));
        ((SubjectBooksAdapter) list.getAdapter()).onBindViewHolder(recycled, 0);
        assertEquals(android.view.View.VISIBLE, recycled.itemView.findViewById(R.id.llSpecification).getVisibility());
    }

    @Test
    public void anHttpErrorOrANetworkFailureClosesTheListWithAMessage() throws Exception {
        Paper.book().write("classId", 1);
        // A 500 response counts as failure: the screen finishes and shows network_troubles.
        answers.put("/get_class_subjects?new-app=1&class_id=1&type=ab", new MockResponse().setResponseCode(500));
        ListSubjectsActivity subjects = Robolectric.buildActivity(ListSubjectsActivity.class).setup().get();
        waitFor(subjects::isFinishing);
        assertEquals(subjects.getString(R.string.network_troubles), ShadowToast.getTextOfLatestToast());

        Paper.book().write("subjectId", 7);
        Paper.book().write("name", "Математика");
        // With the server shut down, the book list fails the same way, and the second toast brings
        // the count to 2.
        server.shutdown();
        ListSubjectActivity books = Robolectric.buildActivity(ListSubjectActivity.class).setup().get();
        waitFor(books::isFinishing);
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
