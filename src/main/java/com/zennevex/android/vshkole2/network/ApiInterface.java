/*
 * Declares Retrofit GET endpoints for subjects, entities and contents items; each adds the fixed
 * new-app=1 parameter plus its own query values, and no request is sent until the returned Call is
 * executed or enqueued.
 */
package com.zennevex.android.vshkole2.network;

import com.zennevex.android.vshkole2.model.ContentsItem;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.model.Subject;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface
{

    @GET("get_class_subjects?new-app=1")
    Call<List<Subject>> getSubjects(@Query("class_id") int class_id, @Query("type") String type);

    @GET("get_subject_class_entities?new-app=1")
    Call<List<Entity>> getClassEntities(@Query("class_id") int class_id, @Query("subject_id") String id, @Query("type") String type);


    @GET("get_entity_by_id?new-app=1")
    Call<Entity> getEntityById(@Query("id") int id, @Query("type") String type);

    /**
     * Same endpoint as getEntityById, but the body comes back unconverted for the caller to parse.
     */
    @GET("get_entity_by_id?new-app=1")
    Call<ResponseBody> getRawEntityById(@Query("id") int id, @Query("type") String type);


    @GET("get_contentsitem_with_tasks?new-app=1")
    Call<ContentsItem> getContentsItemWithTasks(@Query("contents_id") int id);


}
