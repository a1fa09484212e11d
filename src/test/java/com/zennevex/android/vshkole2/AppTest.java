package com.zennevex.android.vshkole2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;
import com.zennevex.android.vshkole2.database.DatabaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import io.paperdb.Paper;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Shared set-up: the API answered by a MockWebServer that RestClient's setting points at, fresh
 * Paper and database stores, and the host's part Robolectric leaves out (Picasso's provider).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MockWebServer server;
    /** Request path and query, as Retrofit sends them, to the answer's body. */
    protected final Map<String, MockResponse> answers = new HashMap<>();

    @Before
    public void setUpApp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse answer = answers.get(request.getPath());
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty("vshkole2.api", server.url("/").toString());
        Robolectric.setupContentProvider(PicassoProvider.class);
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Paper.init(RuntimeEnvironment.getApplication());
        Paper.book().destroy();
    }

    @After
    public void tearDownApp() throws Exception {
        server.shutdown();
        System.clearProperty("vshkole2.api");
    }

    protected void answer(String pathAndQuery, String json) {
        answers.put(pathAndQuery, new MockResponse().setBody(json));
    }

    /** Serves a width x height PNG at /img/name and returns its absolute url. */
    protected String image(String name, int width, int height) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        answers.put("/img/" + name, new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        return server.url("/img/" + name).toString();
    }

    /**
     * Serves answer book 101 (linked to book 201 when linked): group 1001 holds two tasks, group
     * 1002 a section of tasks (1021) and one whose child has its own tasks (1022); the tasks'
     * images are 30x40 but for the 20x10 second page of task 1012.
     */
    protected String serveAnswerBook(boolean linked) throws Exception {
        String json = """
                {"id":101,"name":"Відповіді","authors":"Істер","year":"2019","specification":"Нова програма",
                 "image_url":"%s","first_page_number":3,"last_page_number":90,
                 "book":%s,"answerbooks":[],
                 "contents":[
                  {"id":1001,"name":"Розділ 1","book_page_number_min":"5","book_page_number_max":"20","min":"1","max":"3",
                   "__children":[
                    {"id":1011,"name":"сторінка 12","image_urls":["%s"],"__children":[]},
                    {"id":1012,"name":"Вправа 2","image_urls":["%s","%s"],"__children":[]}]},
                  {"id":1002,"name":"Розділ 2","__children":[
                    {"id":1021,"name":"§ 1","__children":[
                     {"id":10211,"name":"Вправа 5","image_urls":["%s"],"__children":[]}]},
                    {"id":1022,"name":"§ 2","__children":[
                     {"id":10221,"name":"Пункт 1","__children":[
                      {"id":102211,"name":"Вправа 7","image_urls":["%s"],"__children":[]}]}]}]}]}
                """.formatted(image("cover.png", 10, 10), linked ? "{\"id\":201,\"name\":\"Підручник\"}" : "null",
                image("p1.png", 30, 40), image("p2.png", 30, 40), image("p3.png", 20, 10),
                image("p4.png", 30, 40), image("p5.png", 30, 40));
        answer("/get_entity_by_id?new-app=1&id=101&type=ab", json);
        answer("/get_contentsitem_with_tasks?new-app=1&contents_id=1001", """
                {"id":1001,"name":"Розділ 1","tasks":[
                 {"id":1011,"name":"сторінка 12","image_urls":["%s"]},
                 {"id":1012,"name":"Вправа 2","image_urls":["%s","%s"]}]}
                """.formatted(server.url("/img/p1.png"), server.url("/img/p2.png"), server.url("/img/p3.png")));
        return json;
    }

    /** Runs the main looper until the condition holds, while the network and tasks work. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }

    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T startNext(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
