/*
 * Shows a book's table of contents as an expandable list and turns taps into launches of the page,
 * pages or subparagraph screens. One of the setArguments overloads must run before the view is
 * created, because onCreateView reads the fields they fill; with no entity the view comes back
 * with no adapter and no listeners. When a content is set, its children are the groups; otherwise
 * the entity's contents are, and both listeners index the matching array. Each launch carries the
 * class id and the entity on to the next screen.
 */
package com.zennevex.android.vshkole2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.zennevex.android.vshkole2.PageActivity;
import com.zennevex.android.vshkole2.PagesActivity;
import com.zennevex.android.vshkole2.SubparagraphActivity;
import com.zennevex.android.vshkole2.adapter.SectionsAdapter;
import com.zennevex.android.vshkole2.databinding.BookBinding;
import com.zennevex.android.vshkole2.model.Content;
import com.zennevex.android.vshkole2.model.Entity;

public class BookItemFragment extends Fragment {
    private Entity entity;
    private Content content;
    /**
     * When true, group taps are swallowed without expanding or opening anything.
     */
    private boolean isBook;
    private int classId;
    private int mStartPage;

    private BookBinding binding;

    private static final int REQUEST_CODE_ASK_SD_CARD_PERMISSIONS = 10;

    public BookItemFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BookBinding.inflate(inflater, container, false);

        // Without an entity there is nothing to list or index, so the plain root is returned
        // early.
        if (entity != null) {
            binding.elvSections.setOnChildClickListener(new ChildClickListener());
            binding.elvSections.setOnGroupClickListener(new GroupClickListener());
        }else {
            return binding.getRoot();
        }

        // If the entity has no contents, no adapter is set and the list stays empty.
        if (entity.getContents() != null) {
            if (content == null) {
                SectionsAdapter sectionsAdapter = new SectionsAdapter(getActivity(), entity, false);
                binding.elvSections.setAdapter(sectionsAdapter);
            } else {
                SectionsAdapter sectionsAdapter = new SectionsAdapter(getActivity(), content, false);
                binding.elvSections.setAdapter(sectionsAdapter);
            }
        }
        binding.elvSections.setDividerHeight(0);
        return binding.getRoot();
    }

    class ChildClickListener implements ExpandableListView.OnChildClickListener{

        @Override
        public boolean onChildClick(ExpandableListView expandableListView, View view,
                                    int groupPosition, int childPosition, long id) {
            Content elem;
            // Picks the child from the same source that decides the groups, so positions reported
            // by the list line up with the array.
            if (content == null) {
                elem = entity.getContents()[groupPosition].getChildren()[childPosition];
            }else {
                elem = content.getChildren()[groupPosition].getChildren()[childPosition];
            }
            // Ordinary children open the pages screen by id; children that need a subparagraph
            // open a screen that receives the whole Content object instead.
            if (!elem.isNeedSubparagraph()) {
                startPagesActivity(elem.getId());
            }else {
                Log.d("MyLog","bokitem frag " + elem);
                startSubparagraphActivity(elem);
            }
            return false;
        }
    }

    private class GroupClickListener implements ExpandableListView.OnGroupClickListener{

        @Override
        public boolean onGroupClick(ExpandableListView expandableListView, View view,
                                    int groupPosition, long id) {
            if (!isBook) {
                // With a content set, a group that needs no subparagraph is opened right away as
                // pages rather than expanded.
                if (content != null && !content.getChildren()[groupPosition].isNeedSubparagraph()) {
                    startPagesActivity(content.getChildren()[groupPosition].getId());
                }
                else {
                    // The group comes from the same array the adapter was built from.
                    Content group = content != null ? content.getChildren()[groupPosition] : entity.getContents()[groupPosition];
                    // Only a group with at least one child, whose first child has children of its
                    // own, toggles open or closed; any other group opens its pages directly.
                    if (group.getChildren().length != 0 &&
                            group.getChildren()[0].getChildren().length != 0) {
                        if (binding.elvSections.isGroupExpanded(groupPosition)) {
                            binding.elvSections.collapseGroupWithAnimation(groupPosition);
                        } else {
                            binding.elvSections.expandGroupWithAnimation(groupPosition);
                        }
                    }else {
                        startPagesActivity(group.getId());
                    }
                }
            }
            // Returning true consumes the click, so the list never runs its own expand, and the
            // animated toggle above is the only one.
            return true;
        }
    }

    public void startPagesActivity(int id) {
        Log.d("DEBUG", "ContentsId: " + id);
        Intent pagesActivity = new Intent(getActivity(), PagesActivity.class);
        pagesActivity.putExtra("ContentsId", id);
        pagesActivity.putExtra("ClassId", classId);
        pagesActivity.putExtra("Entity", entity);
        // Always false here, because this screen is reached from a section rather than a book
        // page.
        pagesActivity.putExtra("IsBook", false);
        startActivity(pagesActivity);
    }

    public void startBookPageActivity(int page) {
        Intent intent = new Intent(getActivity(), PageActivity.class);
        intent.putExtra("ClassId", classId);
        intent.putExtra("Entity", entity);
        intent.putExtra("IsBook", true);
        intent.putExtra("StartPage", page);
        // Zero-based index into the book's pages, for example page 10 of a book whose first page
        // is 3 gives index 7.
        intent.putExtra("CurrIndex", page - entity.getFirst_page_number());
        startActivity(intent);
    }

    public void startSubparagraphActivity(Content content) {
        Intent intent = new Intent(getActivity(), SubparagraphActivity.class);
        intent.putExtra("Content", content);
        intent.putExtra("ClassId", classId);
        intent.putExtra("Entity", entity);
        intent.putExtra("IsBook", false);
        startActivity(intent);
    }

    /**
     * Leaves content untouched, so a content set by an earlier four-argument call stays in effect.
     */
    public void setArguments(Entity entity, boolean isBook, int id) {
        this.entity = entity;
        this.isBook = isBook;
        classId = id;
    }

    public void setArguments(Entity entity, boolean isBook, int id, Content content) {
        this.entity = entity;
        this.isBook = isBook;
        classId = id;
        this.content = content;
    }
}
