/*
 * Lays out the tasks of one ContentsItem as a grid of page buttons, four per row, and opens
 * PageActivity at the tapped task's index. The caller must supply content, context, class id and
 * entity through setArguments before the view is created; populateButtons then builds the rows and
 * decorateButton sizes, labels and wires each cell.
 */
package com.zennevex.android.vshkole2.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zennevex.android.vshkole2.PageActivity;
import com.zennevex.android.vshkole2.R;
import com.zennevex.android.vshkole2.model.ContentsItem;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.model.Task;

public class PagesFragment extends Fragment {
    View view;
    TableLayout table;

    private Context context;
    private ContentsItem content;
    private int classId;
    private Entity entity;
    private boolean isBook;

    /**
     * Cells per row; populateButtons starts a new TableRow whenever the task index is a multiple
     * of this.
     */
    static final int COUNT_COLUMNS = 4;

    private int positionStart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.pages_fragment, null);
        table = view.findViewById(R.id.tablePages);

        // The fields come only from setArguments, not from the arguments Bundle, so without that
        // call, or after the system recreates the fragment, content is null and the table stays
        // empty.
        if (content != null && content.getTasks() != null)
            populateButtons(content.getTasks());

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void populateButtons(final Task[] tasks) {

        TableRow tableRow = null;

        // Example: 10 tasks open rows at i = 0, 4 and 8, leaving the third row with two cells.
        for (int i = 0; i < tasks.length; i++) {
            if (i % COUNT_COLUMNS == 0) {
                // Rows are built with the context given to setArguments, while cells are inflated
                // with getContext().
                tableRow = new TableRow(context);
                tableRow.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                table.addView(tableRow);
            }

            final int position = i;

            View view = LayoutInflater.from(getContext()).inflate(R.layout.table_item, null);
            TextView tvTableItem = view.findViewById(R.id.table_item);
            decorateButton(tasks[i], position, tvTableItem);

            tableRow.addView(view);
        }

        // fill the last row with hidden placeholders
        for (int i = tasks.length; i % COUNT_COLUMNS != 0; i++) {
            // Continuing that example, i = 10 and 11 add two invisible, disabled cells so the last
            // row keeps four equal columns; with no tasks the body never runs, since 0 is already
            // a multiple of four.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.table_item, null);
            TextView tvTableItem = view.findViewById(R.id.table_item);
            decorateButton(null, 0, tvTableItem);
            tvTableItem.setVisibility(View.INVISIBLE);
            tvTableItem.setEnabled(false);

            tableRow.addView(view);
        }
    }

    /**
     * Every cell, placeholders included, gets the click listener, a fixed height from dimens and
     * equal margins on all four sides; placeholders pass a null task and so get no text.
     */
    private void decorateButton(Task task, final int position, TextView tvTableItem) {
        tvTableItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped index is kept in positionStart and passed on as the starting page.
                positionStart = position;

                startPageActivity(positionStart);
            }
        });

        TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.height_text_view_table));

        params.setMargins(getResources().getDimensionPixelOffset(R.dimen.margin_for_table_item),
                getResources().getDimensionPixelOffset(R.dimen.margin_for_table_item),
                getResources().getDimensionPixelOffset(R.dimen.margin_for_table_item),
                getResources().getDimensionPixelOffset(R.dimen.margin_for_table_item));
        tvTableItem.setLayoutParams(params);

        if (task != null) {
            String taskName = task.getName();

            Log.d("MyLog", "task " + taskName);
            // Drops the leading word's 8 characters. For example, "сторінка 12" becomes " 12".
            if (taskName.startsWith("сторінка") || taskName.startsWith("страница") || taskName.startsWith("сторінки")) {
                tvTableItem.setText(task.getName().substring(8));
            } else {
                tvTableItem.setText(taskName);
            }

        }

    }

    private void startPageActivity(int positionStart) {
        // A tap arriving after the fragment is detached is ignored, as there is no activity to
        // start from.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        Intent i = new Intent(getActivity(), PageActivity.class);
        // PageActivity receives the contents id, class id, start index and the Entity object as
        // extras.
        i.putExtra("ContentsId", content.getId());
        i.putExtra("ClassId", classId);
        i.putExtra("CurrIndex", positionStart);
        i.putExtra("Entity", entity);
        startActivity(i);
    }


    /**
     * Stores the values in plain fields that onCreateView and the click handler read later.
     */
    public void setArguments(ContentsItem content, Context context, int classId, boolean isBook, Entity entity) {
        this.content = content;
        this.context = context;
        this.classId = classId;
        this.entity = entity;
        this.isBook = isBook;
    }
}
