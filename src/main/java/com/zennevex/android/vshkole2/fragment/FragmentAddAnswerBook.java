/*
 * Lets the user pick a class, then a subject, then a manual, in three chained spinners, and hands
 * the chosen manual to BooksLoader for the host BagActivity. Each spinner starts with a prompt at
 * index 0. Picking a class fetches that class's subjects from the REST API into the second
 * spinner, and picking a subject fetches the manuals into the third. The chosen ids build up in
 * fields that the add button reads once checkSelectItem finds no spinner left on its prompt. An
 * optional "position" argument is passed on to the loader unchanged.
 */
package com.zennevex.android.vshkole2.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zennevex.android.vshkole2.BagActivity;
import com.zennevex.android.vshkole2.R;
import com.zennevex.android.vshkole2.database.DatabaseManager;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.model.Subject;
import com.zennevex.android.vshkole2.network.RestClient;
import com.zennevex.android.vshkole2.utils.BooksLoader;
import com.zennevex.android.vshkole2.utils.ClassesCorrectData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentAddAnswerBook extends Fragment {
    List<Subject> subjects;
    List<Entity> entities;

    /**
     * Index 0 is a prompt, so the class in this list at index n is looked up as n - 1 in
     * ClassesCorrectData.
     */
    String[] classesList = {"Оберіть клас", "1 клас", "2 клас", "3 клас", "4 клас", "5 клас",
            "6 клас", "7 клас", "8 клас", "9 клас", "10 клас", "11 клас"};
    ArrayAdapter<String> adepterClasses;
    ArrayAdapter<String> adapterSubjects;
    ArrayAdapter<String> adapterSubject;

    Spinner spinnerClasses;
    Spinner spinnerSubjects;
    Spinner spinnerSubject;
    Button btnAdd;
    BagActivity bagActivity;
    /**
     * Ids picked so far, each written by a spinner listener and read by later requests or by the
     * add button; position comes from the fragment arguments.
     */
    int classesId, subjectsId, entitiesId, position;

    public FragmentAddAnswerBook() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_add_answer_book, null);

        spinnerClasses = root.findViewById(R.id.spinner_classes);
        spinnerSubjects = root.findViewById(R.id.spinner_subjects);
        spinnerSubject = root.findViewById(R.id.spinner_subject);
        btnAdd = root.findViewById(R.id.btn_add);

        // The host must be a BagActivity, or this cast throws.
        bagActivity = (BagActivity) getActivity();

        setDataClasses(spinnerClasses);
        Bundle bundle = getArguments();
        if (bundle != null) {
           // Defaults to 0 both when the key is absent and when no arguments were given, since the
           // field starts at 0.
           position = bundle.getInt("position", 0);
        }

        spinnerClasses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedItemPosition, long l) {
                // Index 0 is the prompt and is ignored; for example "5 клас" at index 5 asks
                // ClassesCorrectData for entry 4.
                if (selectedItemPosition != 0) {
                    classesId = ClassesCorrectData.getClassId(selectedItemPosition - 1);
                    callGetSubjects(classesId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinnerSubjects.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedItemPosition, long l) {
                if (selectedItemPosition != 0) {
                    // The subjects spinner has a prompt at 0, so index 3 maps to subjects.get(2),
                    // the third subject from the last response.
                    subjectsId = subjects.get(selectedItemPosition - 1).getId();
                    callGetSubjectList(classesId, subjectsId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedItemPosition, long l) {
                if (selectedItemPosition != 0) {
                    // Same one-place offset against the manual list from the latest entities
                    // response.
                    entitiesId = entities.get(selectedItemPosition - 1).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkSelectItem returns true when something is still missing, so true means warn
                // and false means load.
                if(checkSelectItem()) {
                    Toast.makeText(getContext(), "Заповніть всі поля!", Toast.LENGTH_SHORT).show();
                }else {
                    BooksLoader.loadBook(entitiesId, getActivity(), bagActivity, position, entitiesId);
                }
            }
        });
        // Runs each time the view is created, before any load the button can start.
        DatabaseManager.init(getContext());
        return root;
    }

    public void setDataClasses(Spinner spinner) {
        adepterClasses = new ArrayAdapter<>(getContext(), R.layout.item_for_spinner, classesList);
        adepterClasses.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adepterClasses);
    }

    public void setDataSubjects(Spinner spinner, List<Subject> list) {
        // One extra slot holds the prompt, so three subjects make a four-entry array with names at
        // 1 to 3.
        String[] subjectsArray = new String[list.size() + 1];
        subjectsArray[0] = "Оберіть предмет";
        for (int i = 0; i < list.size(); i++) {
            subjectsArray[i + 1] = list.get(i).getName();
        }
        adapterSubjects = new ArrayAdapter<>(getContext(), R.layout.item_for_spinner, subjectsArray);
        adapterSubjects.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterSubjects);
    }

    public void setDataSubject(Spinner spinner, List<Entity> list) {
        // Same layout as the subjects array: prompt at 0, manual names from 1 onward.
        String[] subjectArray = new String[list.size() + 1];
        subjectArray[0] = "Оберіть посібник";
        for (int i = 0; i < list.size(); i++) {
            subjectArray[i + 1] = list.get(i).getName();
        }
        adapterSubject = new ArrayAdapter<>(getContext(), R.layout.item_for_spinner, subjectArray);
        adapterSubject.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterSubject);
    }

    /**
     * Returns true if any of the three spinners still sits on its prompt; only all three past
     * index 0 gives false.
     */
    public boolean checkSelectItem() {
        boolean flag = false;
        if (spinnerClasses.getSelectedItemPosition() == 0) {
            flag = true;
        }
        if (spinnerSubjects.getSelectedItemPosition() == 0) {
            flag = true;
        }
        if (spinnerSubject.getSelectedItemPosition() == 0) {
            flag = true;
        }
        return flag;
    }

    private void callGetSubjects(int classesId) {
        RestClient.getApi()
                .getSubjects(classesId, "ab")
                .enqueue(new Callback<List<Subject>>() {

                    @Override
                    public void onResponse(Call<List<Subject>> call, Response<List<Subject>> response) {
                        // A detached fragment has no context, and an answer for a class chosen
                        // before the current one is stale.
                        if (!isAdded() || classesId != FragmentAddAnswerBook.this.classesId) return;
                        if (response.isSuccessful()) {
                            Log.d("MyLog", "getting subjects onResponse success");
                            // A successful answer with an empty body changes nothing and shows no
                            // message.
                            if (response.body() != null) {
                                subjects = response.body();
                                // Any IllegalArgumentException or IllegalStateException from
                                // filling the spinner is dropped, leaving the subjects spinner as
                                // it was.
                                try {
                                    setDataSubjects(spinnerSubjects, subjects);
                                }catch (IllegalArgumentException | IllegalStateException e) {
                                }
                            }
                        } else {
                            Log.d("MyLog", "getting subjects onResponse NO success");
                            // A non-success HTTP status gets the same toast as a network failure.
                            Toast.makeText(getContext(), getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Subject>> call, Throwable t) {
                        if (!isAdded()) return;
                        Toast.makeText(getContext(), getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void callGetSubjectList(int classId, int subjectId) {
        RestClient.getApi()
                .getClassEntities(classId, String.valueOf(subjectId), "ab")
                .enqueue(new Callback<List<Entity>>() {
                    @Override
                    public void onResponse(Call<List<Entity>> call, Response<List<Entity>> response) {
                        // Only detachment is checked here; the answer is applied whatever subject
                        // is selected now.
                        if (!isAdded()) return;
                        if (response.isSuccessful()) {
                            Log.d("MyLog", "getting subjects onResponse success");
                            if (response.body() != null) {
                                entities = response.body();
                                // Replacing the entities list and the adapter together keeps the
                                // spinner's index offset in step with the list that the manual
                                // listener reads.
                                setDataSubject(spinnerSubject, entities);
                            }
                        } else {
                            Log.d("MyLog", "getting subjects onResponse NO success");
                            Toast.makeText(getContext(), getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Entity>> call, Throwable t) {
                        if (!isAdded()) return;
                        Log.d("MyLog", "getting subjects FAILURE");
                        Toast.makeText(getContext(), getString(R.string.network_troubles), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
