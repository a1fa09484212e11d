/*
 * Feeds an animated expandable list with two levels of Content. Groups are the children of a
 * Content or the contents of an Entity, and each group's own children are its rows. Both
 * constructors copy the two levels once into the groups and children arrays, and every other
 * method indexes these by group position i and child position i1. Group and row titles are built
 * as coloured HTML: the name, then an optional page range, then a task range from minMaxTasks.
 * Group views also choose between an expand arrow and a star.
 */
package com.zennevex.android.vshkole2.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevex.android.vshkole2.R;
import com.zennevex.android.vshkole2.model.Content;
import com.zennevex.android.vshkole2.model.Entity;

public class SectionsAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    private Context context;
    private Content[] groups;
    private Content[][] children;
    private boolean isBook;



    public SectionsAdapter(Context context, Content content, boolean isBook) {
        this.context = context;
        this.isBook = isBook;
        groups = content.getChildren();
        // children[i] holds the child array of groups[i], so both arrays share the same group
        // positions.
        children = new Content[groups.length][];

        for (int i = 0; i < groups.length; i++) {
            children[i] = groups[i].getChildren();
        }
    }

    public SectionsAdapter(Context context, Entity content, boolean isBook) {
        this.context = context;
        this.isBook = isBook;
        groups = content.getContents();
        children = new Content[groups.length][];

        for (int i = 0; i < groups.length; i++) {
            children[i] = groups[i].getChildren();
        }
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public int getChildrenCount(int i) {

        // When nothing throws, the result is children[i].length whatever isBook is. When the group
        // is empty and isBook is false, reading element 0 throws, the catch keeps count at 0, and
        // the result is still 0.
        int count = 0;

        try {

            if (!isBook) {
                count = children[i][0].getChildren().length;
            }

            count = children[i].length;

        } catch (ArrayIndexOutOfBoundsException e) {
        }

        return count;
    }

    @Override
    public Object getGroup(int i) {
        return groups[i];
    }

    @Override
    public Object getChild(int i, int i1) {
        return children[i][i1];
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions. A group's id is its index, and a child's id is its index inside
        // its group, so children of different groups share ids.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {


        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.section_group, null);
        }

        ImageView arrow = view.findViewById(R.id.ivArrow);
        ImageView star = view.findViewById(R.id.imageView2);



        // The expand arrow is shown only when the first child has children of its own. Then b
        // (expanded) picks minus and collapsed picks plus, on no background. Otherwise the star
        // and the item_selector background are shown instead.
        if (children[i].length > 0 && children[i][0].getChildren().length != 0) {
            star.setVisibility(View.INVISIBLE);
            view.findViewById(R.id.rlBackground).setBackgroundResource(0);


            if (b) {
                arrow.setVisibility(View.VISIBLE);
                arrow.setImageResource(R.drawable.but_minus);

            } else {
                arrow.setVisibility(View.VISIBLE);
                arrow.setImageResource(R.drawable.but_plus);

            }
        } else {
            arrow.setVisibility(View.INVISIBLE);
            star.setVisibility(View.VISIBLE);

            // Find relative Layout and set a new background
            RelativeLayout relativeLayout = view.findViewById(R.id.rlBackground);
            relativeLayout.setBackgroundResource(R.drawable.item_selector);

        }

        TextView textView = view.findViewById(R.id.tvTitleSection);



        // Example: a group "Algebra" with pages 5 and 12 and tasks "1" and "40" ends as grey
        // "Algebra" followed by orange "  [5-12]" and "  №1-40" once Html.fromHtml renders it.
        String text = "<font color=#4f4f4f>" + groups[i].getName() + "</font>";


        // проверка на наличие страниц учебника
        // добавление страниц поддела
        if (groups[i].getBook_page_number_min() != null && groups[i].getBook_page_number_max() != null)
        {
            // Both page bounds must be non-null; if either is missing the whole bracket is left
            // out.
            String pages = "  [" + groups[i].getBook_page_number_min() + "-" + groups[i].getBook_page_number_max() + "]";
            text += "<font color=#ff8100>" + pages + "</font>";
        }

        text = minMaxTasks(text, groups[i].getMin_task(), groups[i].getMax_task());

        textView.setText(Html.fromHtml(text));

        return view;
    }

    @Override
    public View getRealChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {


        // A view passed back for reuse already holds section_item, so only a null view is
        // inflated; the title is rewritten on every call.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.section_item, null);
        }

        // Row names are orange, unlike the grey group names, and they get the same page and task
        // suffixes.
        String text = "<font color=#ff7126>" + children[i][i1].getName() + "</font>";

        if (children[i][i1].getBook_page_number_min() != null && children[i][i1].getBook_page_number_max() != null) {
            String pages = "  [" + children[i][i1].getBook_page_number_min() + "-" + children[i][i1].getBook_page_number_max() + "]";
            text += "<font color=#ff8100>" + pages + "</font>";
        }

        text = minMaxTasks(text, children[i][i1].getMin_task(), children[i][i1].getMax_task());

        TextView textView = view.findViewById(R.id.tvTitleSection);
        textView.setText(Html.fromHtml(text));


        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public int getRealChildrenCount(int i) {
        // Same rule as getChildrenCount without the isBook branch: an empty group throws on
        // element 0 and reports 0, and any other group reports its child count.
        int count = 0;

        try {
            count = children[i][0].getChildren().length;
            count = children[i].length;
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        return count;
    }


    /**
     * Appends an orange task range only when both bounds are non-null and non-empty. For example,
     * min "3" and max "17" add "  №3-17", while an empty max leaves the text unchanged.
     */
    private String minMaxTasks (String text, String min, String max) {

        // проверка на наличие номеров задач
        // добавление в качестве постфикса текста
        if (min != null && max != null && max.length() > 0 && min.length() > 0) {
            String tasks = "  №" + min + "-" + max;
            text += "<font color=#ff8100>" + tasks + "</font>";
        }

        return text;
    }
}
