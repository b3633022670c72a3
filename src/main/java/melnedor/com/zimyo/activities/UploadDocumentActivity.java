package melnedor.com.zimyo.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.net.URISyntaxException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.HealthPojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.PathUtil;

public class UploadDocumentActivity extends BaseActivity {

    Button btnUpload,btnUpdate;
    TextView tvFilename;
    ImageView imgPreview;
    ProgressBar progressBar;
    /**
     * Filesystem path of the picked image as resolved by PathUtil; reset to null on each new pick.
     */
    private String path = null;
    /**
     * Serves as both the permission request code and the picker request code, so both callbacks
     * recognise this screen's requests by the same value.
     */
    private static final int REQUEST_CODE_FILE = 101;
    private File file = null;
    private Toolbar toolbar;
    private TextView tvToolbarHeaderName;
    private Spinner spZones;
    private TextInputLayout etTemprature;
    private Call<ResponseModel> callHealthUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_document);

        findId();
        init();
        setToolBar();
        setListeners();

    }

    @Override
    public void findId() {
        tvFilename=findViewById(R.id.tvFilename);
        btnUpload=findViewById(R.id.btn_upload);
        imgPreview=findViewById(R.id.iv_preview);
        progressBar=findViewById(R.id.progress);
        toolbar = findViewById(R.id.toolbar);
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
        spZones=findViewById(R.id.spZone);
        etTemprature=findViewById(R.id.etTemprature);
        btnUpdate=findViewById(R.id.btn_update);


    }

    @Override
    public void init() {

    }

    @Override
    public void setToolBar() {
        tvToolbarHeaderName.setText("Health Update");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_choose:
                selectFileDialog();
                break;
            case R.id.btn_update:
                updateHealth();
                break;
        }
    }

    @Override
    public void setListeners() {
        btnUpdate.setOnClickListener(this);
    }

    private void selectFileDialog() {

        // Both read and write storage must already be granted to go straight to the picker;
        // otherwise both are requested and onRequestPermissionsResult continues the flow.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            chooseFile();
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_FILE);
        }
    }

    private void chooseFile() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);


        startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    private void updateHealth() {
        // The parsing below relies on this check, which rejects an empty temperature before
        // Double.parseDouble sees it.
        if(!checkValidation()) return;

       // The selected spinner item is cast to String, so the zone spinner's entries are expected
       // to be strings.
       HealthPojo healthPojo=new HealthPojo(Double.parseDouble(etTemprature.getEditText().getText().toString().trim()),(String)spZones.getSelectedItem());

        callHealthUpdate = MyRetrofit.getRetrofit(context).healthUpdate(healthPojo);
        showProgress();
        callHealthUpdate.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                hideProgress();
                // Success needs an HTTP success, a body and isError false; the server's message is
                // shown as a toast and the screen closes.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    showToast(response.body().getMessage());
                    finish();

                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                // A network failure hides the progress indicator and shows a message.
                hideProgress();
                // Connectivity is checked again at failure time to choose between the no-network
                // and the generic message.
                if (!CommonUtils.isNetworkConnected(context))
                    showToast(context.getString(R.string.no_network));
                else
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });

    }

    private boolean checkValidation() {
        // Position 0 counts as no zone chosen, so the first spinner entry acts as a placeholder.
        if (spZones.getSelectedItemPosition() == 0) {
            ((TextView) spZones.getSelectedView()).setError("Please Select Zone");
            ((TextView) spZones.getSelectedView()).requestFocus();
            // Opens the dropdown again so the user can pick a zone right away.
            spZones.performClick();

            return false;
        } else if (etTemprature.getEditText().getText().toString().trim().isEmpty()) {
            etTemprature.setError("Please Enter Temprature");
            return false;
        } else if (CommonUtils.parseTemperature(etTemprature.getEditText().getText().toString().trim())==0) {
            etTemprature.setError("Please Enter a valid Temprature");
            return false;
        } 
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Indexes 0 and 1 follow the order of the request, write then read storage; both must be
        // granted to open the picker.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            chooseFile();
        } else {
            CommonUtils.showToast(context, getString(R.string.storage_permission_error));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (requestCode == REQUEST_CODE_FILE && resultCode == RESULT_OK) {
            Uri returnUri = data.getData();
            // The raw URI path is kept as file; an empty path is used when the picker returned no
            // URI.
            file = new File(returnUri != null ? Objects.requireNonNull(returnUri.getPath()) : "");
            path = null;

            try {
                // PathUtil resolves the content URI to a filesystem path; a URISyntaxException is
                // swallowed and leaves path null.
                path = PathUtil.getPath(this, returnUri);
            } catch (URISyntaxException e) {
            }

            if (file != null) {

                File f = new File(path);
                tvFilename.setText(f.getName());
                // Glide loads the resolved path into the preview and falls back to the doc
                // drawable if the image cannot be loaded.
                Glide.with(context)
                        .load(path)
                        .error(R.drawable.doc)
                        .into(imgPreview);
                imgPreview.setVisibility(View.VISIBLE);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
