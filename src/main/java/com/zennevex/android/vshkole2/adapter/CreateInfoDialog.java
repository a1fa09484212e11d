/*
 * Builds and shows a dialog describing one Entity: a heading from the constructor's title,
 * authors, year, an optional specification block and a cover fetched by Picasso while a progress
 * bar is shown. The constructor only stores the entity, context and title. Each createDialog call
 * inflates a new Dialog from dialog_view, fills it and shows it, and a tap outside dismisses it.
 */
package com.zennevex.android.vshkole2.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zennevex.android.vshkole2.R;
import com.zennevex.android.vshkole2.model.Entity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class CreateInfoDialog {

    Entity entity;
    Context context;
    String title;

    public CreateInfoDialog(Entity entity, Context context, String title) {
        this.entity = entity;
        this.context = context;
        this.title = title;
    }


    public void createDialog() {
        final Dialog dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView. With it, setTitle below
        // draws nothing, and the heading is written into tv_title_dialog instead.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view);
        dialog.setTitle(title);
        dialog.setCanceledOnTouchOutside(true);

        // This local shadows the title field, so further down the field is read as this.title.
        TextView title = dialog.findViewById(R.id.tv_title_dialog);
        TextView author = dialog.findViewById(R.id.tv_authors);
        TextView year = dialog.findViewById(R.id.tv_year);
        TextView specification = dialog.findViewById(R.id.tvSpecification);
        // Final because the Picasso callback below uses these views after createDialog has
        // returned.
        final ImageView cover = dialog.findViewById(R.id.iv_cover);
        final ProgressBar progressBar = dialog.findViewById(R.id.progressBar);

        LinearLayout llSpecification = dialog.findViewById(R.id.ll_specification);


        author.setText(entity.getAuthors());
        year.setText(entity.getYear());
        // проверка на наличие спецификации
        if (entity.getSpecification() != null && entity.getSpecification().length() > 0) {
            specification.setText(entity.getSpecification());
            // Without a non-empty specification the block keeps the visibility it has in the
            // layout.
            llSpecification.setVisibility(View.VISIBLE);
        }

        // Picasso loads the cover asynchronously. The progress bar is hidden either way. On error
        // the no_photo image replaces the cover.
        Picasso.get()
                .load(entity.getImage_url())
                .into(cover, new Callback() {
                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        progressBar.setVisibility(View.INVISIBLE);
                        cover.setImageResource(R.drawable.no_photo);
                    }
                });


        title.setText(this.title);
        dialog.show();

    }
}
