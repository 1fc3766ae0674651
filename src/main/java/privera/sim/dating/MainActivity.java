package privera.sim.dating;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class MainActivity extends AppCompatActivity {
    ProgressBar progressBar;
    int progress = 0;
    boolean result = true;
    TextView tv;
    String web;

    private FirebaseDatabase database;
    private DatabaseReference reference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        database = FirebaseDatabase.getInstance();
        reference = database.getReference();

        progressBar = findViewById(R.id.progressBar);
        tv = findViewById(R.id.tv);

        reference.child("web").child("reference").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                web = dataSnapshot.getValue(String.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.d("myLogs", "onCancelled " + databaseError.toException());
            }
        });

        reference.child("PriveRa").child("state").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                result = !Boolean.FALSE.equals(dataSnapshot.getValue(Boolean.class));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.d("myLogs", "onCancelled " + databaseError.toException());
            }
        });


        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progress = Math.min(100, progress + 1);
                progressBar.setProgress(progress);
                tv.setText(String.valueOf(progress) + " %");
                if (progress != 100) {
                    handler.postDelayed(this, 50);
                } else {
                    if (result) {
                        Intent intent = new Intent(MainActivity.this, WebActivity.class);
                        intent.putExtra("web", web);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MainActivity.this, MenuActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
            }
        }, 1000);
    }
}
