/*
 * Pages through a content item's tasks in a ViewPager, with one zoomable image view per task.
 * instantiateItem adds a view that first shows a bundled preloader drawable through Ion. It then
 * starts a MassiveImageLoader for that task's image URLs and keeps it in asyncTasks at the page's
 * index. destroyItem cancels that page's task and removes its view, and stopAllProcesses cancels
 * every task started so far. The task array is sized once, from the task count, in the
 * constructor.
 */
package com.zennevex.android.vshkole2.adapter;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zennevex.android.vshkole2.PageActivity;
import com.zennevex.android.vshkole2.model.ContentsItem;
import com.zennevex.android.vshkole2.model.Task;
import com.zennevex.android.vshkole2.utils.MassiveImageLoader;
import com.zennevex.android.vshkole2.utils.TouchImageView;
import com.koushikdutta.ion.Ion;

public class TouchImageAnswerBookAdapter extends PagerAdapter {

    private Task[] tasks;
    private PageActivity pageActivity;
    /**
     * One slot per page, indexed by position; a slot is replaced each time its page is
     * instantiated again.
     */
    private AsyncTask asyncTasks[];

    public TouchImageAnswerBookAdapter(PageActivity pageActivity,
                                 ContentsItem contentsItem) {
        this.pageActivity = pageActivity;
        // The same array is also stored in the activity's tasks, so both see the same page order.
        this.tasks = pageActivity.tasks = contentsItem.getTasks();
        this.asyncTasks = new AsyncTask[tasks.length];
    }

    @Override
    public int getCount() {
        return tasks.length;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {

        Log.d("цфвывпавыак", "Instantiating item at position: " + position);
        final TouchImageView img = new TouchImageView(container.getContext());

        // Width matches the container while height is fixed at 500 pixels.
        container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, 500);

        if (tasks[position].getImage_urls() != null) {
            for (String url : tasks[position].getImage_urls()) {
                Log.d("цфвывпавыак", "Image URL at position " + position + ": " + url);
            }
        }

        // The bundled preloader drawable is set before the loader task starts.
        Ion.with(img)
                .load("android.resource://" + pageActivity.getApplicationContext().getPackageName() + "/drawable/preloader");
        asyncTasks[position] = new MassiveImageLoader(tasks[position].getImage_urls(), img, false);

        asyncTasks[position].execute();

        Log.d("цфвывпавыак", "Started async task for position " + position);
        return img;

    }

    @Override
    public void destroyItem(ViewGroup container, final int position, Object object) {
        // Cancels with interruption allowed; the slot keeps the cancelled task until the page is
        // instantiated again.
        asyncTasks[position].cancel(true);
        Log.d("DEBUG", "Canceled: " + position);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void stopAllProcesses(){
        for (AsyncTask asyncTask : asyncTasks) {
            if (asyncTask != null) { // null for pages that were never instantiated
                asyncTask.cancel(true);
            }
        }
    }
}
