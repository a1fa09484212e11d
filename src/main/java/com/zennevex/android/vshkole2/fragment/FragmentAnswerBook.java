/*
 * Shows up to three saved answer-book slots and lets the user add, open or delete the book in
 * each. onCreateView reads entity ids from Paper keys "1" to "3", loads each non-null one through
 * DatabaseManager and fills that slot's card via setDataForBookItem, leaving empty slots with
 * their add button. Clicks route through onClick: add buttons swap in FragmentAddAnswerBook with
 * the 1-based slot number, cards open BookActivity, and delete icons go through a confirmation
 * dialog to one of three AsyncTasks. Those tasks share the progressDialog field and the entitiesId
 * array, which holds the ids as they were read when the view was created.
 */
package com.zennevex.android.vshkole2.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zennevex.android.vshkole2.BagActivity;
import com.zennevex.android.vshkole2.BookActivity;
import com.zennevex.android.vshkole2.R;
import com.zennevex.android.vshkole2.database.DatabaseManager;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.model.Image;

import io.paperdb.Paper;

import java.util.List;

public class FragmentAnswerBook extends Fragment implements View.OnClickListener {
    LinearLayout llBtnAdd1, llBtnAdd2, llBtnAdd3, llSpecificationContainer1, llSpecificationContainer2, llSpecificationContainer3;
    LinearLayout llContainerBook1, llContainerBook2, llContainerBook3;
    TextView tvAuthorsContainer1, tvAuthorsContainer2, tvAuthorsContainer3, tvYearContainer1, tvYearContainer2, tvYearContainer3;
    TextView tvSpecificationContainer1, tvSpecificationContainer2, tvSpecificationContainer3;
    TextView tvSizeContainer1, tvSizeContainer2, tvSizeContainer3;
    ImageView iv_cover_container1, iv_cover_container2, iv_cover_container3;
    TextView ivDeleteBook1, ivDeleteBook2, ivDeleteBook3;

    BagActivity bagActivity;
    /**
     * Entity ids per slot as strings read from Paper, index 0 to 2 for keys "1" to "3"; null means
     * the slot is empty. Each value is passed to Integer.parseInt, so it must be a decimal integer
     * string or a NumberFormatException is thrown.
     */
    String[] entitiesId = new String[3];

    /**
     * Counts the slots that held an id when the view was created; with only keys "1" and "3" set
     * it ends at 2.
     */
    int step = 0;

    /**
     * Shared by all three delete tasks: each onPreExecute replaces it and each onPostExecute
     * dismisses whichever dialog it holds at that moment.
     */
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer_book, null);

        // Both stores are initialised here because the Paper reads and the entity lookups below
        // need them before any slot can be filled.
        Paper.init(getContext());
        DatabaseManager.init(getContext());

        llBtnAdd1 = view.findViewById(R.id.ll_btn_add1);
        llBtnAdd2 = view.findViewById(R.id.ll_btn_add2);
        llBtnAdd3 = view.findViewById(R.id.ll_btn_add3);

        llContainerBook1 = view.findViewById(R.id.ll_container_book1);
        llContainerBook2 = view.findViewById(R.id.ll_container_book2);
        llContainerBook3 = view.findViewById(R.id.ll_container_book3);

        llSpecificationContainer1 = view.findViewById(R.id.llSpecification_container1);
        llSpecificationContainer2 = view.findViewById(R.id.llSpecification_container2);
        llSpecificationContainer3 = view.findViewById(R.id.llSpecification_container3);

        tvAuthorsContainer1 = view.findViewById(R.id.tv_authors_container1);
        tvYearContainer1 = view.findViewById(R.id.tv_year_container1);
        tvSpecificationContainer1 = view.findViewById(R.id.tvSpecification_container1);
        tvSizeContainer1 = view.findViewById(R.id.tvSize_container1);
        tvAuthorsContainer2 = view.findViewById(R.id.tv_authors_container2);
        tvYearContainer2 = view.findViewById(R.id.tv_year_container2);
        tvSpecificationContainer2 = view.findViewById(R.id.tvSpecification_container2);
        tvSizeContainer2 = view.findViewById(R.id.tvSize_container2);
        tvAuthorsContainer3 = view.findViewById(R.id.tv_authors_container3);
        tvYearContainer3 = view.findViewById(R.id.tv_year_container3);
        tvSpecificationContainer3 = view.findViewById(R.id.tvSpecification_container3);
        tvSizeContainer3 = view.findViewById(R.id.tvSize_container3);

        iv_cover_container1 = view.findViewById(R.id.iv_cover_container1);
        iv_cover_container2 = view.findViewById(R.id.iv_cover_container2);
        iv_cover_container3 = view.findViewById(R.id.iv_cover_container3);

        ivDeleteBook1 = view.findViewById(R.id.im_delete_book1);
        ivDeleteBook2 = view.findViewById(R.id.im_delete_book2);
        ivDeleteBook3 = view.findViewById(R.id.im_delete_book3);

        // The cast requires the fragment to be hosted by BagActivity; any other host makes it
        // throw ClassCastException.
        bagActivity = (BagActivity) getActivity();

        llBtnAdd1.setOnClickListener(this);
        llBtnAdd2.setOnClickListener(this);
        llBtnAdd3.setOnClickListener(this);

        llContainerBook1.setOnClickListener(this);
        llContainerBook2.setOnClickListener(this);
        llContainerBook3.setOnClickListener(this);

        ivDeleteBook1.setOnClickListener(this);
        ivDeleteBook2.setOnClickListener(this);
        ivDeleteBook3.setOnClickListener(this);

        // Slot keys are 1-based strings while the array is 0-based, so key "2" feeds entitiesId[1]
        // and later the second card.
        entitiesId[0] = Paper.book().read("1");
        entitiesId[1] = Paper.book().read("2");
        entitiesId[2] = Paper.book().read("3");


        // Example: if only key "2" holds "42", i = 1 loads entity 42 into the second card and
        // hides its add button, while cards 1 and 3 are left untouched.
        for (int i = 0; i < entitiesId.length; i++) {

            if(entitiesId[i] != null) {
                setDataForBookItem(DatabaseManager.getInstance().getEntityById(Integer.parseInt(entitiesId[i])), i);
                step++;
            }

        }

        return view;
    }


    @Override
    public void onClick(View v) {
        // Add buttons and delete icons pass 1-based slot numbers, while card taps index entitiesId
        // directly with 0-based indices.
        int id = v.getId();
        if (id == R.id.ll_btn_add1) {
            commitFragment(new FragmentAddAnswerBook(), 1);
        } else if (id == R.id.ll_btn_add2) {
            commitFragment(new FragmentAddAnswerBook(), 2);
        } else if (id == R.id.ll_btn_add3) {
            commitFragment(new FragmentAddAnswerBook(), 3);
        } else if (id == R.id.ll_container_book1) {
            openBookActivity(Integer.parseInt(entitiesId[0]));
        } else if (id == R.id.ll_container_book2) {
            openBookActivity(Integer.parseInt(entitiesId[1]));
        } else if (id == R.id.ll_container_book3) {
            openBookActivity(Integer.parseInt(entitiesId[2]));
        } else if (id == R.id.im_delete_book1) {
            createDeleteDialog(1);
        } else if (id == R.id.im_delete_book2) {
            createDeleteDialog(2);
        } else if (id == R.id.im_delete_book3) {
            createDeleteDialog(3);
        }
    }

    /**
     * position is the 1-based slot. The dialog cannot be dismissed by back or an outside touch, so
     * only Так or Ні closes it. Так removes the Paper record whose key is the entity id string,
     * then starts the slot's delete task, which itself removes the slot key.
     */
    public void createDeleteDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Ви дійсно бажаєте видалити посібник?")
                .setCancelable(false)
                .setPositiveButton("Так",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                switch (position) {
                                    case 1:
                                        // Dismissing first lets the task's progress dialog take
                                        // the confirmation dialog's place.
                                        dialog.dismiss();
                                        Paper.book().delete(entitiesId[0]);
                                        new ProgressDeleteBook1().execute();
                                        break;
                                    case 2:
                                        dialog.dismiss();
                                        Paper.book().delete(entitiesId[1]);
                                        new ProgressDeleteBook2().execute();
                                        break;
                                    case 3:
                                        dialog.dismiss();
                                        Paper.book().delete(entitiesId[2]);
                                        new ProgressDeleteBook3().execute();
                                        break;

                                }


                            }
                        });
        builder.setNegativeButton("Ні", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * SINGLE_TOP reuses a BookActivity already at the top of the stack instead of stacking
     * another; the book is identified by the int extra "id".
     */
    public void openBookActivity(int id) {
        Intent intent = new Intent(getContext(), BookActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", id);
        getActivity().startActivity(intent);
    }

    /**
     * Відкрити фрагмен по його назві(об'єкт класу FRagment) і по номеру кнопки, яка була нажата
     */
    public void commitFragment(Fragment fragment, int position) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // The new fragment reads the slot number from the "position" argument.
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.fl_container, fragment);
        // Adding to the back stack lets back navigation return to this slot list after
        // fl_container is replaced.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * position is 0-based here, unlike the 1-based slot numbers used elsewhere. Each case shows
     * the card, hides the add button, fills authors and year, shows the specification row only for
     * a non-empty specification (getSpecification must not return null, as equals is called on
     * it), sets the cover bitmap from the image stored under the entity's image URL, and appends "
     * мб." to the size, so a size of 12 shows "12 мб.".
     */
    public void setDataForBookItem(Entity entity, int position) {
        switch (position) {
            case 0:
                llContainerBook1.setVisibility(View.VISIBLE);
                llBtnAdd1.setVisibility(View.GONE);
                tvAuthorsContainer1.setText(entity.getAuthors());
                tvYearContainer1.setText(entity.getYear());
                if (!entity.getSpecification().equals("")) {
                    llSpecificationContainer1.setVisibility(View.VISIBLE);
                    tvSpecificationContainer1.setText(entity.getSpecification());
                } else {
                    llSpecificationContainer1.setVisibility(View.GONE);
                }

                iv_cover_container1.setImageBitmap(DatabaseManager.getInstance().getImageByURL(entity.getImage_url()).getBitmap());

                tvSizeContainer1.setVisibility(View.VISIBLE);
                tvSizeContainer1.setText(entity.getSize() + " мб.");

                break;
            // Same steps as case 0, applied to the second card's views.
            case 1:
                llContainerBook2.setVisibility(View.VISIBLE);
                llBtnAdd2.setVisibility(View.GONE);
                tvAuthorsContainer2.setText(entity.getAuthors());
                tvYearContainer2.setText(entity.getYear());
                if (!entity.getSpecification().equals("")) {
                    llSpecificationContainer2.setVisibility(View.VISIBLE);
                    tvSpecificationContainer2.setText(entity.getSpecification());
                } else {
                    llSpecificationContainer2.setVisibility(View.GONE);
                }

                iv_cover_container2.setImageBitmap(DatabaseManager.getInstance().getImageByURL(entity.getImage_url()).getBitmap());

                tvSizeContainer2.setVisibility(View.VISIBLE);
                tvSizeContainer2.setText(entity.getSize() + " мб.");
                break;
            // Same steps as case 0, applied to the third card's views.
            case 2:
                llContainerBook3.setVisibility(View.VISIBLE);
                llBtnAdd3.setVisibility(View.GONE);
                tvAuthorsContainer3.setText(entity.getAuthors());
                tvYearContainer3.setText(entity.getYear());
                if (!entity.getSpecification().equals("")) {
                    llSpecificationContainer3.setVisibility(View.VISIBLE);
                    tvSpecificationContainer3.setText(entity.getSpecification());
                } else {
                    llSpecificationContainer3.setVisibility(View.GONE);
                }

                iv_cover_container3.setImageBitmap(DatabaseManager.getInstance().getImageByURL(entity.getImage_url()).getBitmap());
                tvSizeContainer3.setVisibility(View.VISIBLE);
                tvSizeContainer3.setText(entity.getSize() + " мб.");
                break;
        }

    }


    /**
     * Deletes slot 1's book: onPreExecute and onPostExecute run on the UI thread around
     * doInBackground, which runs off it, so the database work does not block the screen while the
     * dialog shows.
     */
    public class ProgressDeleteBook1 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Non-cancelable so the user cannot leave or interact with the slot while its records
            // are being removed.
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Видалення...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Clears the slot key first, then removes every image listed by the entity, keyed by
            // URL, before the entity itself; the image list is read while the entity still exists.
            Paper.book().delete("1");
            List<Image> imageList = DatabaseManager.getInstance().getEntityById(Integer.parseInt(entitiesId[0])).getAllImages();
            for (int i = 0; i < imageList.size(); i++) {
                Log.d("MyLog", "delete "+ imageList.get(i).getUrl());
                DatabaseManager.getInstance().deleteImageById(imageList.get(i).getUrl());
            }


            DatabaseManager.getInstance().deleteEntityById(Integer.parseInt(entitiesId[0]));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Returns the slot to its empty state, card hidden and add button shown, so a new book
            // can be picked for slot 1.
            llContainerBook1.setVisibility(View.GONE);
            llBtnAdd1.setVisibility(View.VISIBLE);
            progressDialog.dismiss();
        }
    }

    /**
     * Same sequence as ProgressDeleteBook1 for slot 2, using key "2" and entitiesId[1], without
     * the per-image log line.
     */
    public class ProgressDeleteBook2 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Видалення...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            Paper.book().delete("2");
            List<Image> imageList = DatabaseManager.getInstance().getEntityById(Integer.parseInt(entitiesId[1])).getAllImages();
            for (int i = 0; i < imageList.size(); i++) {
                DatabaseManager.getInstance().deleteImageById(imageList.get(i).getUrl());
            }


            DatabaseManager.getInstance().deleteEntityById(Integer.parseInt(entitiesId[1]));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            llContainerBook2.setVisibility(View.GONE);
            llBtnAdd2.setVisibility(View.VISIBLE);
            progressDialog.dismiss();
        }
    }

    /**
     * Same sequence for slot 3, using key "3" and entitiesId[2].
     */
    public class ProgressDeleteBook3 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Видалення...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            Paper.book().delete("3");
            List<Image> imageList = DatabaseManager.getInstance().getEntityById(Integer.parseInt(entitiesId[2])).getAllImages();
            for (int i = 0; i < imageList.size(); i++) {
                DatabaseManager.getInstance().deleteImageById(imageList.get(i).getUrl());
            }


            DatabaseManager.getInstance().deleteEntityById(Integer.parseInt(entitiesId[2]));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Slot 3 returns to its add button once the records are gone.
            llContainerBook3.setVisibility(View.GONE);
            llBtnAdd3.setVisibility(View.VISIBLE);
            progressDialog.dismiss();
        }
    }
}
