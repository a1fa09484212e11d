/*
 * Binds a list of Entity books to book_item rows in a RecyclerView, showing authors, year, an
 * optional specification and a cover loaded by Picasso. onCreateViewHolder inflates a row and
 * wraps it in a ViewHolder that caches its views. onBindViewHolder fills those views for one
 * position and sends taps on the row container to the OnItemClick listener with that position. The
 * list is held by reference, so getItemCount follows its current size.
 */
package com.zennevex.android.vshkole2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.android.vshkole2.R;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.utils.OnItemClick;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SubjectBooksAdapter extends RecyclerView.Adapter<SubjectBooksAdapter.ViewHolder> {


    private Context ctx;
    private List<Entity> objects;
    /**
     * Receives the adapter position of a tapped row; the adapter does nothing else with clicks.
     */
    private OnItemClick listener;

    public SubjectBooksAdapter(Context context, List<Entity> objects, OnItemClick listener) {
        ctx = context;
        this.objects = objects;
        this.listener = listener;

    }



    @Override
    public SubjectBooksAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.book_item, parent, false);


        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tvAuthor.setText(objects.get(position).getAuthors());
        holder.tvYear.setText(objects.get(position).getYear());

        // progress bar
        Picasso.get()
                .load(objects.get(position).getImage_url())
                .into(holder.ivCover, new Callback() {
                    @Override
                    public void onSuccess() {
                        // GONE, unlike the INVISIBLE used in the dialog, also frees the progress
                        // bar's space in the row.
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.progressBar.setVisibility(View.GONE);
                        holder.ivCover.setImageResource(R.drawable.no_photo);

                    }
                });


        Entity entity = objects.get(position);

        addSpecification(holder.tvSpecification, holder.specification, entity);

        // обработчки клика по экрану
        holder.cntainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time, so the listener gets the index the row had
                // when it was last bound.
                listener.onClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return objects.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Both branches set visibility because rows are recycled: a row that showed one book's
     * specification must hide the block when it is rebound to a book without one.
     */
    private void addSpecification (TextView specification, LinearLayout container_specification, Entity entity) {
        // проверка на наличие спецификации
        if (entity.getSpecification() != null && entity.getSpecification().length() > 0) {
            specification.setText(entity.getSpecification());
            container_specification.setVisibility(View.VISIBLE);
        } else {
            container_specification.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up each child view once, when a row is inflated, so binding only sets values; the
     * fields stay package-visible for onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout cntainer;
        TextView tvAuthor;
        TextView tvYear;
        TextView tvSpecification;
        LinearLayout specification;
        ImageView ivCover;
        ProgressBar progressBar;


        public ViewHolder(View v) {
            super(v);
            cntainer = v.findViewById(R.id.book_item);
            tvAuthor = v.findViewById(R.id.tv_authors);
            tvYear = v.findViewById(R.id.tv_year);
            tvSpecification = v.findViewById(R.id.tvSpecification);
            specification = v.findViewById(R.id.llSpecification);
            ivCover = v.findViewById(R.id.iv_cover);
            progressBar = v.findViewById(R.id.progressBar);



        }


    }
}
