package privera.sim.dating;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public  class MenuActivity extends AppCompatActivity implements View.OnClickListener {
    Button btnProfile, btnSearch, btnFeatured, btnCorrespondence;

    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        //Взаємодія з кнопками!
        btnProfile = findViewById(R.id.btn_profile);
        btnSearch = findViewById(R.id.btn_search);
        btnFeatured = findViewById(R.id.btn_featured);
        btnCorrespondence = findViewById(R.id.btn_correspondence);


        btnProfile.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        btnFeatured.setOnClickListener(this);
        btnCorrespondence.setOnClickListener(this);

        showDialog();
    }

    @Override
    public void onClick(View v) {
        showProgressDialog();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) return;
                dialog.dismiss();
                showDialog2();
            }
        }, 5000);
    }


    public void showProgressDialog() {
        dialog = new ProgressDialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setContentView(R.layout.my_progress);
    }

    public void showDialog() {
        final Dialog yourDialog = new Dialog(MenuActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog, findViewById(R.id.your_dialog_root_element));
        yourDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        yourDialog.setContentView(layout);
        Button btnAgree = layout.findViewById(R.id.btn_agree);
        Button btnClose = layout.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                yourDialog.cancel();
            }
        });
        btnAgree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                yourDialog.cancel();
            }
        });
        yourDialog.show();
    }

    public void showDialog2() {
        final Dialog yourDialog = new Dialog(MenuActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog2, findViewById(R.id.your_dialog_root_element));
        yourDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        yourDialog.setContentView(layout);
        Button btnClose = layout.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                yourDialog.cancel();
            }
        });
        yourDialog.show();

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) return;
                yourDialog.dismiss();
                showDialog();
            }
        }, 1000);

    }
}
