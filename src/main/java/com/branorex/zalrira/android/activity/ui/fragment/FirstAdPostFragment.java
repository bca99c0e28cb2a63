package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.classifiedcategory.Category;
import com.branorex.zalrira.android.activity.data.viewmodel.ClassifiedCategoryViewModel;
import com.branorex.zalrira.android.activity.ui.activity.ClassifiedAdPostActivity;
import com.branorex.zalrira.android.activity.ui.adapter.ClassifiedCategorySpinnerAdapter;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * First step of the classified ad form: the category and the ad's image. The choices are kept in
 * static fields, because the host calls saveData on a new instance when Next is tapped; saveData
 * writes them into the activity's shared field map as "category" and "image".
 */
public class FirstAdPostFragment extends Fragment {

    private static final int PICK_IMAGE = 1101;

    private View rootView;
    private Context mContext;
    private Spinner spnCategory;
    private ImageView ivAdImage;
    private ClassifiedCategoryViewModel classifiedCategoryViewModel;
    private ClassifiedCategorySpinnerAdapter mClassifiedCategorySpinnerAdapter;
    private List<Category> categoryList;

    /**
     * Id of the chosen category, or null while none is chosen.
     */
    private static String categoryID;
    /**
     * The picked image's bytes, or null while no image is picked.
     */
    private static RequestBody imageBody;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new form starts with no category and no image chosen.
        if (savedInstanceState == null) {
            categoryID = null;
            imageBody = null;
        }
    }

    public static FirstAdPostFragment newInstance() {
        return new FirstAdPostFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.first_ad_fragment, container, false);
        spnCategory = rootView.findViewById(R.id.spnCategory);
        ivAdImage = rootView.findViewById(R.id.ivAdImage);

        // In edit mode the map already holds the ad's category and image.
        String editCategory = readValue("category");
        if (editCategory != null) categoryID = editCategory;
        if (ClassifiedAdPostActivity.getValue("image") != null) imageBody = ClassifiedAdPostActivity.getValue("image");

        categoryList = new ArrayList<>();
        mClassifiedCategorySpinnerAdapter = new ClassifiedCategorySpinnerAdapter(mContext, R.layout.spinner_layout, categoryList);
        spnCategory.setAdapter(mClassifiedCategorySpinnerAdapter);
        spnCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                categoryID = categoryList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ivAdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        });

        // Language id 2 only when the saved language is 2, otherwise 1, as in the filter screen.
        int language = AppSharedPrefrenceManager.getInstance(mContext).getIntegerValue(AppSharedPrefrenceConstant.SELECTED_LANGUAGE) == 2 ? 2 : 1;
        classifiedCategoryViewModel = ViewModelProviders.of(this).get(ClassifiedCategoryViewModel.class);
        classifiedCategoryViewModel.getCategoryList(mContext, language).observe(getViewLifecycleOwner(), new Observer<List<Category>>() {
            @Override
            public void onChanged(List<Category> categories) {
                if (categories == null || categories.size() == 0) return;
                categoryList.clear();
                categoryList.addAll(categories);
                mClassifiedCategorySpinnerAdapter.notifyDataSetChanged();
                // Keeps the category chosen before (or the edited ad's one) selected.
                for (int i = 0; i < categoryList.size(); i++) {
                    if (categoryList.get(i).getId() != null && categoryList.get(i).getId().equalsIgnoreCase(categoryID)) {
                        spnCategory.setSelection(i);
                    }
                }
            }
        });
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            try {
                InputStream in = mContext.getContentResolver().openInputStream(uri);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                in.close();
                imageBody = RequestBody.create(MediaType.parse("image/*"), out.toByteArray());
                ivAdImage.setImageURI(uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the chosen category and image into the activity's map; a value not chosen is left out.
     */
    public void saveData() {
        if (categoryID != null) {
            ClassifiedAdPostActivity.setValueInHashMap("category", RequestBody.create(MediaType.parse("text/plain"), categoryID));
        }
        if (imageBody != null) {
            ClassifiedAdPostActivity.setValueInHashMap("image", imageBody);
        }
    }

    private static String readValue(String key) {
        RequestBody body = ClassifiedAdPostActivity.getValue(key);
        if (body == null) return null;
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return null;
        }
    }
}
